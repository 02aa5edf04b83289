// Robolectric shadow of NfcA (stand-in): passes the reader's frames to the PlayedTag in the field.
package nfctag;

import android.nfc.tech.NfcA;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.IOException;

@Implements(NfcA.class)
public class ShadowNfcA extends ShadowBasicTagTechnology {
    @RealObject private NfcA realNfcA;

    @Implementation
    @Override
    protected void connect() throws IOException {
        PlayedTag.of(realNfcA.getTag());
        super.connect();
    }

    /**
     * Does nothing here, while NfcA sets how long transceive waits for the tag.
     */
    @Implementation
    protected void setTimeout(int timeout) {}

    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        if (!isConnected()) throw new IllegalStateException("Call connect() first!");
        return PlayedTag.of(realNfcA.getTag()).nfcA(data);
    }
}
