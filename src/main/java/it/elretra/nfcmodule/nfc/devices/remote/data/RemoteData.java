/*
 * Gathers everything read from one remote: its NDEF record, info block, alias list and button
 * list, with a CRC-ok flag next to each of the last three, plus an identifier. Every field starts
 * null or false, so callers must set the NDEF, alias and button data before the getters or helpers
 * that use them. The two helpers derive values from that stored state: a per-button device count
 * and a model name taken from the NDEF URL path.
 */
package it.elretra.nfcmodule.nfc.devices.remote.data;

import it.elretra.nfcmodule.nfc.devices.Identifier;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteData implements Serializable {

    public static final int NUM_ALIASES_REMOTE = 4;
    public static final int NUM_ALIASES_EDSWG = 3;
    public static final int ALIAS_SIZE = 40;

    private NDEF mNDEF;
    private Info mInfo;
    private boolean mInfoCRCOk;
    private List<String> mAliases;
    private boolean mAliasesCRCOk;
    private List<Button> mButtons;
    private boolean mButtonsCRCOk;
    private Identifier mIdentifier;

    public RemoteData() {

    }

    public NDEF getNDEF() {
        return mNDEF;
    }

    public void setNDEF(NDEF NDEF) {
        mNDEF = NDEF;
    }

    public Info getInfo() {
        return mInfo;
    }

    public void setInfo(Info info) {
        mInfo = info;
    }

    public boolean isInfoCRCOk() {
        return mInfoCRCOk;
    }

    public void setInfoCRCOk(boolean infoCRCOk) {
        mInfoCRCOk = infoCRCOk;
    }

    /**
     * Copies the list, which throws NullPointerException if setAliases was never called.
     */
    public List<String> getAliases() {
        return new ArrayList<>(mAliases);
    }

    public void setAliases(List<String> aliases) {
        mAliases = aliases;
    }

    public boolean isAliasesCRCOk() {
        return mAliasesCRCOk;
    }

    public void setAliasesCRCOk(boolean aliasesCRCOk) {
        mAliasesCRCOk = aliasesCRCOk;
    }

    public List<Button> getButtons() {
        return new ArrayList<>(mButtons);
    }

    public void setButtons(List<Button> buttons) {
        mButtons = buttons;
    }

    public boolean isButtonsCRCOk() {
        return mButtonsCRCOk;
    }

    public void setButtonsCRCOk(boolean buttonsCRCOk) {
        mButtonsCRCOk = buttonsCRCOk;
    }

    public Identifier getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(Identifier identifier) {
        mIdentifier = identifier;
    }

    /**
     * Counts the buttons whose number equals buttonIndex; for numbers [1, 1, 3, 0] and index 1 the
     * result is 2. Needs setButtons to have been called first.
     */
    public int getNumDevicesAssociatedToButton(int buttonIndex) {
        int numDevicesAssociated = 0;
        for (Button button : mButtons) {
            if (button.getNum() == buttonIndex) {
                ++numDevicesAssociated;
            }
        }
        return numDevicesAssociated;
    }

    /**
     * Takes the last part of the NDEF URL's base path and formats it with
     * Utils.dashedToCapitalized; for parts [example.com, era-one] it formats "era-one". Gives ""
     * when there are no parts or the last one is empty, and requires the NDEF and its HTTPURL to
     * be set.
     */
    public String getModelName() {
        NDEF.HTTPURL httpurl = mNDEF.getHTTPURL();
        if (httpurl.getBaseURLParts().size() > 0) {
            String lastURLPart = httpurl.getBaseURLParts().get(httpurl.getBaseURLParts().size() - 1);
            if (!lastURLPart.isEmpty()) {
                return Utils.dashedToCapitalized(lastURLPart);
            }
        }
        return "";
    }

    /**
     * Fixed model name strings.
     */
    public static final class Model {
        public static final String REMOTE = "Era One";
        public static final String EDSWG = "EDSWG";
        public static final String ONE3LR = "ONE3LR";
    }
}
