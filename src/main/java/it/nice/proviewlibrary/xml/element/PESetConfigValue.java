/*
 * Holds the values of a SetConfigValue XML element as typed PEElements wrappers. It declares no
 * fields of its own: every accessor reads or writes a field inherited from PEConfigValue. Getters
 * return the stored reference itself, not a copy. Setters store the argument as given, with no
 * check and null accepted. Apart from setPassword, each setter returns this, so a caller can fill
 * in one request with a single chain of calls.
 */
package it.nice.proviewlibrary.xml.element;

import org.simpleframework.xml.Root;

/**
 * The root element name is SetConfigValue. With strict=false, Simple XML skips any element or
 * attribute in the input that has no mapping here, instead of failing the read.
 */
@Root(name = "SetConfigValue", strict = false)
public class PESetConfigValue extends PEConfigValue {

    public PEElements.PWStringText getPassword() {
        return password;
    }

    /**
     * This is the only setter that returns void, so it cannot sit inside a chain; call it as a
     * separate statement before or after the chain.
     */
    public void setPassword(PEElements.PWStringText password) {
        this.password = password;
    }

    public PEElements.PWStringText getAlteraKey() {
        return alteraKey;
    }

    /**
     * Returns this, as every setter below does, so the next setter can be called on the result.
     */
    public PESetConfigValue setAlteraKey(PEElements.PWStringText alteraKey) {
        this.alteraKey = alteraKey;
        return this;
    }

    public PEElements.PWLongText getKeypadProgPwd() {
        return keypadProgPwd;
    }

    public PESetConfigValue setKeypadProgPwd(PEElements.PWLongText keypadProgPwd) {
        this.keypadProgPwd = keypadProgPwd;
        return this;
    }

    public PEElements.PWStringText getKeypadProgMode() {
        return keypadProgMode;
    }

    public PESetConfigValue setKeypadProgMode(PEElements.PWStringText keypadProgMode) {
        this.keypadProgMode = keypadProgMode;
        return this;
    }

    public PEElements.PWBooleanText getMemoryLock() {
        return memoryLock;
    }

    public PESetConfigValue setMemoryLock(PEElements.PWBooleanText memoryLock) {
        this.memoryLock = memoryLock;
        return this;
    }

    public PEElements.PWBooleanText getSynchronism() {
        return synchronism;
    }

    public PESetConfigValue setSynchronism(PEElements.PWBooleanText synchronism) {
        this.synchronism = synchronism;
        return this;
    }

    public PEElements.PWIntegerText getRndWindow() {
        return rndWindow;
    }

    public PESetConfigValue setRndWindow(PEElements.PWIntegerText rndWindow) {
        this.rndWindow = rndWindow;
        return this;
    }

    public PEElements.PWBooleanText getCheckRND() {
        return checkRND;
    }

    public PESetConfigValue setCheckRND(PEElements.PWBooleanText checkRND) {
        this.checkRND = checkRND;
        return this;
    }

    public PEElements.PWBooleanText getOriginalCode() {
        return originalCode;
    }

    public PESetConfigValue setOriginalCode(PEElements.PWBooleanText originalCode) {
        this.originalCode = originalCode;
        return this;
    }

    public PEElements.PWLongText getTimer1() {
        return timer1;
    }

    public PESetConfigValue setTimer1(PEElements.PWLongText timer1) {
        this.timer1 = timer1;
        return this;
    }

    public PEElements.PWLongText getTimer2() {
        return timer2;
    }

    public PESetConfigValue setTimer2(PEElements.PWLongText timer2) {
        this.timer2 = timer2;
        return this;
    }

    public PEElements.PWEnumChannelsTypeText getCh1() {
        return ch1;
    }

    public PESetConfigValue setCh1(PEElements.PWEnumChannelsTypeText ch1) {
        this.ch1 = ch1;
        return this;
    }

    public PEElements.PWEnumChannelsTypeText getCh2() {
        return ch2;
    }

    public PESetConfigValue setCh2(PEElements.PWEnumChannelsTypeText ch2) {
        this.ch2 = ch2;
        return this;
    }

    public PEElements.PWEnumCardTypesText getCardType() {
        return cardType;
    }

    public PESetConfigValue setCardType(PEElements.PWEnumCardTypesText cardType) {
        this.cardType = cardType;
        return this;
    }

    public PEElements.PWIntegerText getDisabledCombinations() {
        return disabledCombinations;
    }

    public PESetConfigValue setDisabledCombinations(PEElements.PWIntegerText disabledCombinations) {
        this.disabledCombinations = disabledCombinations;
        return this;
    }

    public PEElements.PWLongText getNewId() {
        return newId;
    }

    public PESetConfigValue setNewId(PEElements.PWLongText newId) {
        this.newId = newId;
        return this;
    }

    public PEElements.PWLongText getFrameNumber() {
        return frameNumber;
    }

    public PESetConfigValue setFrameNumber(PEElements.PWLongText frameNumber) {
        this.frameNumber = frameNumber;
        return this;
    }

    public PEElements.PWLongText getPriority() {
        return priority;
    }

    public PESetConfigValue setPriority(PEElements.PWLongText priority) {
        this.priority = priority;
        return this;
    }

    public PEElements.PWBooleanText getTxRND() {
        return txRND;
    }

    public PESetConfigValue setTxRND(PEElements.PWBooleanText txRND) {
        this.txRND = txRND;
        return this;
    }

    public PEElements.PWBooleanText getRepeater() {
        return repeater;
    }

    public PESetConfigValue setRepeater(PEElements.PWBooleanText repeater) {
        this.repeater = repeater;
        return this;
    }

    public PEElements.PWBooleanText getCopyDiffModels() {
        return copyDiffModels;
    }

    public PESetConfigValue setCopyDiffModels(PEElements.PWBooleanText copyDiffModels) {
        this.copyDiffModels = copyDiffModels;
        return this;
    }

    /**
     * This getter is named getCopys while its setter is setCopy, though both use the copy field.
     * Code or tools that pair getters and setters by property name will not match them.
     */
    public PEElements.PWBooleanText getCopys() {
        return copy;
    }

    public PESetConfigValue setCopy(PEElements.PWBooleanText copy) {
        this.copy = copy;
        return this;
    }

    /**
     * This is a plain Integer rather than a PEElements wrapper, so it carries only the number and
     * none of the wrapper's extra structure.
     */
    public Integer getRemoteModelId() {
        return remoteModelId;
    }

    public PESetConfigValue setRemoteModelId(Integer remoteModelId) {
        this.remoteModelId = remoteModelId;
        return this;
    }

    /**
     * The three operaKey values, and the three pln2pKey values below, are separate fields rather
     * than an indexed collection. Adding a fourth key therefore needs its own field and accessor
     * pair.
     */
    public PEElements.PWStringText getOperaKey1() {
        return operaKey1;
    }

    public PESetConfigValue setOperaKey1(PEElements.PWStringText operaKey1) {
        this.operaKey1 = operaKey1;
        return this;
    }

    public PEElements.PWStringText getOperaKey2() {
        return operaKey2;
    }

    public PESetConfigValue setOperaKey2(PEElements.PWStringText operaKey2) {
        this.operaKey2 = operaKey2;
        return this;
    }

    public PEElements.PWStringText getOperaKey3() {
        return operaKey3;
    }

    public PESetConfigValue setOperaKey3(PEElements.PWStringText operaKey3) {
        this.operaKey3 = operaKey3;
        return this;
    }

    /**
     * For the pln2pKey fields the setter comes before the getter, and the accessor names use an
     * upper-case PLN2p prefix while the fields use pln2pKey.
     */
    public PESetConfigValue setPLN2pKey1(PEElements.PWStringText pln2pKey1) {
        this.pln2pKey1 = pln2pKey1;
        return this;
    }

    public PEElements.PWStringText getPLN2pKey1() {
        return pln2pKey1;
    }

    public PESetConfigValue setPLN2pKey2(PEElements.PWStringText pln2pKey2) {
        this.pln2pKey2 = pln2pKey2;
        return this;
    }

    public PEElements.PWStringText getPLN2pKey2() {
        return pln2pKey2;
    }

    public PESetConfigValue setPLN2pKey3(PEElements.PWStringText pln2pKey3) {
        this.pln2pKey3 = pln2pKey3;
        return this;
    }

    public PEElements.PWStringText getPLN2pKey3() {
        return pln2pKey3;
    }

    @Override
    public String toString() {
        // Concatenates each listed field through its own toString, printing null for any that is
        // unset. The output is labelled PWSetConfigValues. It leaves out newId, frameNumber,
        // priority, txRND, repeater, copyDiffModels, copy and remoteModelId, so a log line never
        // shows those values.
        return "PWSetConfigValues [password=" + password + ", alteraKey=" + alteraKey + ", keypadProgPwd="
                + keypadProgPwd + ", keypadProgMode=" + keypadProgMode + ", memoryLock=" + memoryLock
                + ", synchronism=" + synchronism + ", rndWindow=" + rndWindow + ", checkRND=" + checkRND
                + ", originalCode=" + originalCode + ", timer1=" + timer1 + ", timer2=" + timer2 + ", ch1=" + ch1
                + ", ch2=" + ch2 + ", cardType=" + cardType + ", disabledCombinations=" + disabledCombinations
                + ", operaKey1=" + operaKey1 + ", operaKey2=" + operaKey2 + ", operaKey3=" + operaKey3 + ", pln2pKey1="
                + pln2pKey1 + ", pln2pKey2=" + pln2pKey2 + ", pln2pKey3=" + pln2pKey3 + "]";
    }
}
