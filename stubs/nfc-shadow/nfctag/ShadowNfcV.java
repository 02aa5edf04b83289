// Robolectric shadow of NfcV (stand-in): passes the reader's frames to the PlayedTag in the field.
package nfctag;

import android.nfc.tech.NfcV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.IOException;

@Implements(NfcV.class)
public class ShadowNfcV extends ShadowBasicTagTechnology {
    @RealObject private NfcV realNfcV;

    @Implementation
    @Override
    protected void connect() throws IOException {
        PlayedTag.of(realNfcV.getTag());
        super.connect();
    }

    /**
     * Frames go to the object PlayedTag.of gives for this tag, not through the system tag service
     * that NfcV uses.
     */
    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        if (!isConnected()) throw new IllegalStateException("Call connect() first!");
        return PlayedTag.of(realNfcV.getTag()).nfcV(data);
    }
}
