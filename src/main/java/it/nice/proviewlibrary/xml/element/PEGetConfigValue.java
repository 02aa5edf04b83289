/*
 * Maps a GetConfigValue element: an optional type attribute plus many configuration values, each
 * held in a PEElements wrapper so it can carry a read-only flag. The value fields are inherited
 * from PEConfigValue, and this class adds chaining getters and setters over them. Plain getters
 * return the stored wrapper or null. The defaulting getters (firmware version, frame number,
 * priority, the copy, key and encoding fields, among others) instead build a fresh default when
 * the field is null: an empty string, zero or false.
 */
package it.nice.proviewlibrary.xml.element;

import it.nice.proviewlibrary.xml.element.PEElements.PWBooleanText;
import it.nice.proviewlibrary.xml.element.PEElements.PWEnumAccessModesText;
import it.nice.proviewlibrary.xml.element.PEElements.PWEnumCardTypesText;
import it.nice.proviewlibrary.xml.element.PEElements.PWEnumChannelsTypeText;
import it.nice.proviewlibrary.xml.element.PEElements.PWEnumStatusText;
import it.nice.proviewlibrary.xml.element.PEElements.PWIntegerText;
import it.nice.proviewlibrary.xml.element.PEElements.PWLongText;
import it.nice.proviewlibrary.xml.element.PEElements.PWStringText;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="GetConfigValue", strict=false)
public class PEGetConfigValue extends PEConfigValue {

    /**
     * Optional attribute; stays null when the element has no type attribute.
     */
    @Attribute(required = false)
    private String type;

    public String getType() {
        return type;
    }

    /**
     * Returns this so calls can be chained in one expression, as every setter in this class does.
     */
    public PEGetConfigValue setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * When no firmware version was read or set, returns a new PWStringText holding "" with a null
     * flag. The default is not stored, so calling setValue on it changes nothing in this object;
     * use setFwVersion to keep a value.
     */
    public PWStringText getFwVersion() {
        if (fwVersion != null) {
            return fwVersion;
        } else {
            return new PWStringText().setValue("");
        }
    }

    public PEGetConfigValue setFwVersion(PWStringText fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    /**
     * Plain getter with no default: returns null when no status was read or set, unlike
     * getFwVersion.
     */
    public PWEnumStatusText getStatus() {
        return status;
    }

    public PEGetConfigValue setStatus(PWEnumStatusText status) {
        this.status = status;
        return this;
    }

    public PWEnumAccessModesText getAccessMode() {
        return accessMode;
    }

    public PEGetConfigValue setAccessMode(PWEnumAccessModesText accessMode) {
        this.accessMode = accessMode;
        return this;
    }

    /**
     * Returns null when absent. A non-null wrapper can still hold a null Boolean if the element
     * had no text, so both levels need checking.
     */
    public PWBooleanText getIsNew() {
        return isNew;
    }

    public PEGetConfigValue setIsNew(PWBooleanText isNew) {
        this.isNew = isNew;
        return this;
    }

    public PWIntegerText getMemorySize() {
        return memorySize;
    }

    public PEGetConfigValue setMemorySize(PWIntegerText memorySize) {
        this.memorySize = memorySize;
        return this;
    }

    public PWIntegerText getSupportedCodes() {
        return supportedCodes;
    }

    public PEGetConfigValue setSupportedCodes(PWIntegerText supportedCodes) {
        this.supportedCodes = supportedCodes;
        return this;
    }

    /**
     * Plain getter with no default; null when absent.
     */
    public PWLongText getKeypadProgPwd() {
        return keypadProgPwd;
    }

    public PEGetConfigValue setKeypadProgPwd(PWLongText keypadProgPwd) {
        this.keypadProgPwd = keypadProgPwd;
        return this;
    }

    public PWStringText getKeypadProgMode() {
        return keypadProgMode;
    }

    public PEGetConfigValue setKeypadProgMode(PWStringText keypadProgMode) {
        this.keypadProgMode = keypadProgMode;
        return this;
    }

    public PWBooleanText getMemoryLock() {
        return memoryLock;
    }

    public PEGetConfigValue setMemoryLock(PWBooleanText memoryLock) {
        this.memoryLock = memoryLock;
        return this;
    }

    public PWBooleanText getSynchronism() {
        return synchronism;
    }

    public PEGetConfigValue setSynchronism(PWBooleanText synchronism) {
        this.synchronism = synchronism;
        return this;
    }

    public PWIntegerText getRndWindow() {
        return rndWindow;
    }

    public PEGetConfigValue setRndWindow(PWIntegerText rndWindow) {
        this.rndWindow = rndWindow;
        return this;
    }

    public PWBooleanText getCheckRND() {
        return checkRND;
    }

    public PEGetConfigValue setCheckRND(PWBooleanText checkRND) {
        this.checkRND = checkRND;
        return this;
    }

    public PWBooleanText getOriginalCode() {
        return originalCode;
    }

    public PEGetConfigValue setOriginalCode(PWBooleanText originalCode) {
        this.originalCode = originalCode;
        return this;
    }

    public PWLongText getTimer1() {
        return timer1;
    }

    public PEGetConfigValue setTimer1(PWLongText timer1) {
        this.timer1 = timer1;
        return this;
    }

    public PWLongText getTimer2() {
        return timer2;
    }

    public PEGetConfigValue setTimer2(PWLongText timer2) {
        this.timer2 = timer2;
        return this;
    }

    /**
     * ch1 and ch2 share the ChannelsType wrapper type but are independent fields, and each is null
     * when absent.
     */
    public PWEnumChannelsTypeText getCh1() {
        return ch1;
    }

    public PEGetConfigValue setCh1(PWEnumChannelsTypeText ch1) {
        this.ch1 = ch1;
        return this;
    }

    public PWEnumChannelsTypeText getCh2() {
        return ch2;
    }

    public PEGetConfigValue setCh2(PWEnumChannelsTypeText ch2) {
        this.ch2 = ch2;
        return this;
    }

    public PWEnumCardTypesText getCardType() {
        return cardType;
    }

    public PEGetConfigValue setCardType(PWEnumCardTypesText cardType) {
        this.cardType = cardType;
        return this;
    }

    public PWIntegerText getDisabledCombinations() {
        return disabledCombinations;
    }

    public PEGetConfigValue setDisabledCombinations(PWIntegerText disabledCombinations) {
        this.disabledCombinations = disabledCombinations;
        return this;
    }

    public PWLongText getNewId() {
        return newId;
    }

    public PEGetConfigValue setNewId(PWLongText newId) {
        this.newId = newId;
        return this;
    }

    /**
     * Defaults to a new PWLongText holding 0 when null. The 0l literal is a long, autoboxed to
     * Long to match setValue(Long).
     */
    public PWLongText getFrameNumber() {
        if (frameNumber != null) {
            return frameNumber;
        } else {
            return new PWLongText().setValue(0l);
        }
    }

    public PEGetConfigValue setFrameNumber(PWLongText frameNumber) {
        this.frameNumber = frameNumber;
        return this;
    }

    /**
     * Same default as getFrameNumber: a detached wrapper with value 0, so a missing priority reads
     * as 0 rather than null.
     */
    public PWLongText getPriority() {
        if (priority != null) {
            return priority;
        } else {
            return new PWLongText().setValue(0l);
        }
    }

    public PEGetConfigValue setPriority(PWLongText priority) {
        this.priority = priority;
        return this;
    }

    /**
     * A missing value reads as false. The default wrapper is created anew on each call, so two
     * calls return different objects and identity comparisons between them fail.
     */
    public PWBooleanText getTxRND() {
        if (txRND != null) {
            return txRND;
        } else {
            return new PWBooleanText().setValue(false);
        }
    }

    public PEGetConfigValue setTxRND(PWBooleanText txRND) {
        this.txRND = txRND;
        return this;
    }

    /**
     * Defaults to false through the same detached-default pattern.
     */
    public PWBooleanText getRepeater() {
        if (repeater != null) {
            return repeater;
        } else {
            return new PWBooleanText().setValue(false);
        }
    }

    public PEGetConfigValue setRepeater(PWBooleanText repeater) {
        this.repeater = repeater;
        return this;
    }

    /**
     * Here the encoding is a string wrapper that defaults to an empty-string wrapper, unlike
     * PEFormat, where Encoding is an Encodings attribute.
     */
    public PWStringText getEncoding() {
        if (encoding != null) {
            return encoding;
        } else {
            return new PWStringText().setValue("");
        }
    }

    public PEGetConfigValue setEncoding(PWStringText encoding) {
        this.encoding = encoding;
        return this;
    }

    /**
     * copyDiffModels and copy both default to false when null, and neither default is stored back.
     */
    public PWBooleanText getCopyDiffModels() {
        if (copyDiffModels != null) {
            return copyDiffModels;
        } else {
            return new PWBooleanText().setValue(false);
        }
    }

    public PEGetConfigValue setCopyDiffModels(PWBooleanText copyDiffModels) {
        this.copyDiffModels = copyDiffModels;
        return this;
    }

    public PWBooleanText getCopy() {
        if (copy != null) {
            return copy;
        } else {
            return new PWBooleanText().setValue(false);
        }
    }

    public PEGetConfigValue setCopy(PWBooleanText copy) {
        this.copy = copy;
        return this;
    }

    /**
     * Unlike the other defaulting getters, this returns a plain Integer rather than a wrapper, so
     * it has no flag; null becomes 0.
     */
    public Integer getRemoteModelId() {
        if (remoteModelId != null) {
            return remoteModelId;
        } else {
            return new Integer(0);
        }
    }

    /**
     * Accepts null, which getRemoteModelId then reports as 0, so the getter cannot tell an unset
     * id from an id of 0.
     */
    public PEGetConfigValue setRemoteModelId(Integer remoteModelId) {
        this.remoteModelId = remoteModelId;
        return this;
    }

    /**
     * Each of the three OperaKey getters returns a new empty-string wrapper when its field is
     * null.
     */
    public PWStringText getOperaKey1() {
        if (operaKey1 != null) {
            return operaKey1;
        } else {
            return new PWStringText().setValue("");
        }
    }

    public PEGetConfigValue setOperaKey1(PWStringText operaKey1) {
        this.operaKey1 = operaKey1;
        return this;
    }

    public PWStringText getOperaKey2() {
        if (operaKey2 != null) {
            return operaKey2;
        } else {
            return new PWStringText().setValue("");
        }
    }

    public PEGetConfigValue setOperaKey2(PWStringText operaKey2) {
        this.operaKey2 = operaKey2;
        return this;
    }

    public PWStringText getOperaKey3() {
        if (operaKey3 != null) {
            return operaKey3;
        } else {
            return new PWStringText().setValue("");
        }
    }

    public PEGetConfigValue setOperaKey3(PWStringText operaKey3) {
        this.operaKey3 = operaKey3;
        return this;
    }

    /**
     * The three PLN2P key getters follow the same empty-string default, building a new wrapper on
     * each call.
     */
    public PWStringText getPLN2PKey1() {
        if (pln2pKey1 != null) {
            return pln2pKey1;
        } else {
            return new PWStringText().setValue("");
        }
    }

    public PEGetConfigValue setPLN2PKey1(PWStringText pln2pKey1) {
        this.pln2pKey1 = pln2pKey1;
        return this;
    }

    public PWStringText getPLN2PKey2() {
        if (pln2pKey2 != null) {
            return pln2pKey2;
        } else {
            return new PWStringText().setValue("");
        }
    }

    public PEGetConfigValue setPLN2PKey2(PWStringText pln2pKey2) {
        this.pln2pKey2 = pln2pKey2;
        return this;
    }

    public PWStringText getPLN2PKey3() {
        if (pln2pKey3 != null) {
            return pln2pKey3;
        } else {
            return new PWStringText().setValue("");
        }
    }

    public PEGetConfigValue setPLN2PKey3(PWStringText pln2pKey3) {
        this.pln2pKey3 = pln2pKey3;
        return this;
    }

    /**
     * Defaults to a wrapper holding 0 when null.
     */
    public PWLongText getCertifCnt() {
        if (certifCnt != null) {
            return certifCnt;
        } else {
            return new PWLongText().setValue(0l);
        }

    }

    public PEGetConfigValue setCertifCnt(PWLongText certifCnt) {
        this.certifCnt = certifCnt;
        return this;
    }

    @Override
    public String toString() {
        // Reads type and the fields from fwVersion to disabledCombinations directly, bypassing the
        // defaulting getters. Absent values therefore print as null here even where a getter would
        // return a default.
        return "PEGetConfigValue{" +
                "type='" + type + '\'' +
                ", fwVersion=" + fwVersion +
                ", status=" + status +
                ", accessMode=" + accessMode +
                ", isNew=" + isNew +
                ", memorySize=" + memorySize +
                ", supportedCodes=" + supportedCodes +
                ", keypadProgPwd=" + keypadProgPwd +
                ", keypadProgMode=" + keypadProgMode +
                ", memoryLock=" + memoryLock +
                ", synchronism=" + synchronism +
                ", rndWindow=" + rndWindow +
                ", checkRND=" + checkRND +
                ", originalCode=" + originalCode +
                ", timer1=" + timer1 +
                ", timer2=" + timer2 +
                ", ch1=" + ch1 +
                ", ch2=" + ch2 +
                ", cardType=" + cardType +
                ", disabledCombinations=" + disabledCombinations +
                '}';
    }
}
