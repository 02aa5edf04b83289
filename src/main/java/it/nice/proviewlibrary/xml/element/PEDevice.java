/*
 * Represents one Device element exchanged as XML through Simple XML. It combines device
 * properties, flags that mark which passwords or keys are required, and nested objects such as
 * GetCode, SetCode, GetConfigValue, SetConfigValue, SetCertificate, Format and Restore. Every
 * value is optional and stays null when absent, so a message can carry only the parts one exchange
 * needs. id, time and token travel as attributes of Device, and everything else travels as child
 * elements. Setters return this for chaining, and getters return the stored value unchanged,
 * except getOriginal, which turns a missing value into false.
 */
package it.nice.proviewlibrary.xml.element;

import it.nice.proviewlibrary.hw.Encodings;
import it.nice.proviewlibrary.hw.Status;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict false, reading tolerates Device children or attributes that no field declares, so a
 * reply may carry more than is mapped here.
 */
@Root(name = "Device", strict = false)
public class PEDevice {

    /**
     * Simple XML converts Boolean, Integer and String elements to and from their text; an absent
     * element leaves the field null, and a null field is not written.
     */
    @Element(name = "AlteraKeyReq", required = false)
    private Boolean alteraKeyReq;
    @Element(name = "Button", required = false)
    private Integer button;
    /**
     * Encodings and Status (below) are enums, which Simple XML reads and writes by constant name,
     * so the element text must match a constant exactly.
     */
    @Element(name = "Encoding", required = false)
    private Encodings encoding;
    /**
     * The XML element is Error even though the field and its accessors say eventError; the
     * annotation names, not the field names, decide the XML.
     */
    @Element(name = "Error", required = false)
    private String eventError;
    /**
     * Format, GetCode and GetConfigValue hold nested objects whose own mappings decide their
     * content.
     */
    @Element(name = "Format", required = false)
    private PEFormat format;
    @Element(name = "GetCode", required = false)
    private PEGetCode getCode;
    @Element(name = "GetConfigValue", required = false)
    private PEGetConfigValue getConfigValue;
    /**
     * Attributes of Device itself. id is kept as a String, unlike the Long ids of PECode and
     * PECertificate.
     */
    @Attribute(required = false)
    private String id;
    @Element(name = "IndexMemory", required = false)
    private Integer indexMemory;
    /**
     * Each of the three OperaKey and three PLN2PKey strings pairs with a Req flag further down,
     * which is a separate element.
     */
    @Element(name = "OperaKey1", required = false)
    private String keyOpera1;
    @Element(name = "OperaKey2", required = false)
    private String keyOpera2;
    @Element(name = "OperaKey3", required = false)
    private String keyOpera3;
    @Element(name = "PLN2PKey1", required = false)
    private String keyPLN2P_1;
    @Element(name = "PLN2PKey2", required = false)
    private String keyPLN2P_2;
    @Element(name = "PLN2PKey3", required = false)
    private String keyPLN2P_3;
    @Element(name = "MemorySize", required = false)
    private Integer memorySize;
    @Element(name = "OperaKey1Req", required = false)
    private Boolean operaKey1Req;
    @Element(name = "OperaKey2Req", required = false)
    private Boolean operaKey2Req;
    @Element(name = "OperaKey3Req", required = false)
    private Boolean operaKey3Req;
    /**
     * Kept boxed, so toString can still show null when no Original element was present.
     */
    @Element(name = "Original", required = false)
    private Boolean original;
    /**
     * Written as the Password element but reached through getPwd and setPwd.
     */
    @Element(name = "Password", required = false)
    private String password;
    @Element(name = "PLN2PKey1Req", required = false)
    private Boolean pln2pKey1Req;
    @Element(name = "PLN2PKey2Req", required = false)
    private Boolean pln2pKey2Req;
    @Element(name = "PLN2PKey3Req", required = false)
    private Boolean pln2pKey3Req;
    /**
     * These three flags start upper-case, yet their accessors are named getPwd...Required and
     * setPwd...Required, and none of them appears in toString.
     */
    @Element(name = "PWDDistributorRequired", required = false)
    private Boolean PWDDistributorRequired;
    @Element(name = "PWDInstallationRequired", required = false)
    private Boolean PWDInstallationRequired;
    @Element(name = "PWDInstallerRequired", required = false)
    private Boolean PWDInstallerRequired;
    @Element(name = "Priority", required = false)
    private Integer priority;
    /**
     * The AlteraKey element is held in pwdAltera and reached through getPwdAltera and
     * setPwdAltera.
     */
    @Element(name = "AlteraKey", required = false)
    private String pwdAltera;
    /**
     * PwdAlteraRequired has no accessor, so its value comes only from reading XML and shows only
     * in toString.
     */
    @Element(name = "PwdAlteraRequired", required = false)
    private Boolean pwdAlteraRequired;
    @Element(name = "PwdReq", required = false)
    private Boolean pwdRequired;
    /**
     * RemoteModelId is an Integer both here and in PEConfigValue.
     */
    @Element(name = "RemoteModelId", required = false)
    private Integer remoteModelId;
    /**
     * Restore and SetCertificate are mapped and have accessors, but toString leaves them out.
     */
    @Element(name = "Restore", required = false)
    private PERestore restore;
    @Element(name = "Rnd", required = false)
    private Integer rnd;
    @Element(name = "SetCertificate", required = false)
    private PESetCertificate setCertificate;
    @Element(name = "SetCode", required = false)
    private PESetCode setCode;
    @Element(name = "SetConfigValue", required = false)
    private PESetConfigValue setConfigValue;
    @Element(name = "Status", required = false)
    private Status status;
    @Element(name = "SupportedCodes", required = false)
    private Integer supportedCodes;
    /**
     * time is kept as the raw attribute text, with no parsing into a date or number.
     */
    @Attribute(required = false)
    private String time;
    /**
     * The explicit name token matches the field name, so renaming the field keeps the attribute
     * name.
     */
    @Attribute(name = "token", required = false)
    private Integer token;

    public String getId() {
        return id;
    }

    /**
     * Like every setter here, this stores the value as given, without validation, and returns this
     * for chaining.
     */
    public PEDevice setId(String id) {
        this.id = id;
        return this;
    }

    public Integer getIndexMemory() {
        return indexMemory;
    }

    public PEDevice setIndexMemory(Integer indexMemory) {
        this.indexMemory = indexMemory;
        return this;
    }

    public Encodings getEncoding() {
        return encoding;
    }

    public PEDevice setEncoding(Encodings encoding) {
        this.encoding = encoding;
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public PEDevice setStatus(Status status) {
        this.status = status;
        return this;
    }

    public Boolean getPwdRequired() {
        return pwdRequired;
    }

    public PEDevice setPwdRequired(Boolean pwdRequired) {
        this.pwdRequired = pwdRequired;
        return this;
    }

    public Boolean getPwdDistributorRequired() {
        return PWDDistributorRequired;
    }

    public PEDevice setPwdDistributorRequired(Boolean pwdDistributorRequired) {
        this.PWDDistributorRequired = pwdDistributorRequired;
        return this;
    }

    public Boolean getPwdInstallerRequired() {
        return PWDInstallerRequired;
    }

    public PEDevice setPwdInstallerRequired(Boolean pwdInstallerRequired) {
        this.PWDInstallerRequired = pwdInstallerRequired;
        return this;
    }

    public Boolean getPwdInstallationRequired() {
        return PWDInstallationRequired;
    }

    public PEDevice setPwdInstallationRequired(Boolean pwdInstallationRequired) {
        this.PWDInstallationRequired = pwdInstallationRequired;
        return this;
    }

    public Integer getMemorySize() {
        return memorySize;
    }

    public PEDevice setMemorySize(Integer memorySize) {
        this.memorySize = memorySize;
        return this;
    }

    public Integer getSupportedCodes() {
        return supportedCodes;
    }

    public PEDevice setSupportedCodes(Integer supportedCodes) {
        this.supportedCodes = supportedCodes;
        return this;
    }

    public String getPwd() {
        return password;
    }

    public PEDevice setPwd(String pwd) {
        this.password = pwd;
        return this;
    }

    public String getPwdAltera() {
        return pwdAltera;
    }

    public PEDevice setPwdAltera(String pwdAltera) {
        this.pwdAltera = pwdAltera;
        return this;
    }

    public String getOperaKey1() {
        return keyOpera1;
    }

    public PEDevice setOperaKey1(String operaKey_1) {
        this.keyOpera1 = operaKey_1;
        return this;
    }

    public String getOperaKey2() {
        return keyOpera2;
    }

    public PEDevice setOperaKey2(String operaKey_2) {
        this.keyOpera2 = operaKey_2;
        return this;
    }

    public String getOperaKey3() {
        return keyOpera3;
    }

    public PEDevice setOperaKey3(String operaKey_3) {
        this.keyOpera3 = operaKey_3;
        return this;
    }

    public String getKeyPLN2P_1() {
        return keyPLN2P_1;
    }

    public PEDevice setKeyPLN2P_1(String keyPLN2P_1) {
        this.keyPLN2P_1 = keyPLN2P_1;
        return this;
    }

    public String getKeyPLN2P_2() {
        return keyPLN2P_2;
    }

    public PEDevice setKeyPLN2P_2(String keyPLN2P_2) {
        this.keyPLN2P_2 = keyPLN2P_2;
        return this;
    }

    public String getKeyPLN2P_3() {
        return keyPLN2P_3;
    }

    public PEDevice setKeyPLN2P_3(String keyPLN2P_3) {
        this.keyPLN2P_3 = keyPLN2P_3;
        return this;
    }

    /**
     * The nested objects are stored by reference, so changing one after setting it also changes
     * what this device will write.
     */
    public PEGetConfigValue getGetConfigValue() {
        return getConfigValue;
    }

    public PEDevice setGetConfigValue(PEGetConfigValue getConfigValue) {
        this.getConfigValue = getConfigValue;
        return this;
    }

    public PEGetCode getGetCode() {
        return getCode;
    }

    public PEDevice setGetCode(PEGetCode getCode) {
        this.getCode = getCode;
        return this;
    }

    public PESetConfigValue getSetConfigValue() {
        return setConfigValue;
    }

    public PEDevice setSetConfigValue(PESetConfigValue setConfigValue) {
        this.setConfigValue = setConfigValue;
        return this;
    }

    public PESetCertificate getSetCertificate() {
        return setCertificate;
    }

    public PEDevice setSetCertificate(PESetCertificate setCertificate) {
        this.setCertificate = setCertificate;
        return this;
    }

    public PESetCode getSetCode() {
        return setCode;
    }

    public PEDevice setSetCode(PESetCode setCode) {
        this.setCode = setCode;
        return this;
    }

    public Integer getRemoteModelId() {
        return remoteModelId;
    }

    public PEDevice setRemoteModelId(Integer remoteModelId) {
        this.remoteModelId = remoteModelId;
        return this;
    }

    public PEFormat getFormat() {
        return format;
    }

    public PEDevice setFormat(PEFormat format) {
        this.format = format;
        return this;
    }

    public String getTime() {
        return time;
    }

    public PEDevice setTime(String time) {
        this.time = time;
        return this;
    }

    public Integer getRnd() {
        return rnd;
    }

    public PEDevice setRnd(Integer rnd) {
        this.rnd = rnd;
        return this;
    }

    public Integer getToken() {
        return token;
    }

    public PEDevice setToken(Integer token) {
        this.token = token;
        return this;
    }

    /**
     * This unboxes the field, returning false when no <Original> element was read and setOriginal
     * was never called.
     */
    public boolean getOriginal() {
        return original != null && original;
    }

    /**
     * Because this takes a primitive, a caller can set true or false but can never clear the field
     * back to null, so once it is set the Original element is always written.
     */
    public PEDevice setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public Integer getPriority() {
        return priority;
    }

    public PEDevice setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public Integer getButton() {
        return button;
    }

    public PEDevice setButton(Integer button) {
        this.button = button;
        return this;
    }

    public Boolean getAlteraKeyReq() {
        return alteraKeyReq;
    }

    public PEDevice setAlteraKeyReq(Boolean alteraKeyReq) {
        this.alteraKeyReq = alteraKeyReq;
        return this;
    }

    public Boolean getOperaKey1Req() {
        return operaKey1Req;
    }

    public PEDevice setOperaKey1Req(Boolean operaKey1Req) {
        this.operaKey1Req = operaKey1Req;
        return this;
    }

    public Boolean getOperaKey2Req() {
        return operaKey2Req;
    }

    public PEDevice setOperaKey2Req(Boolean operaKey2Req) {
        this.operaKey2Req = operaKey2Req;
        return this;
    }

    public Boolean getOperaKey3Req() {
        return operaKey3Req;
    }

    public PEDevice setOperaKey3Req(Boolean operaKey3Req) {
        this.operaKey3Req = operaKey3Req;
        return this;
    }

    public Boolean getPLN2pKey1Req() {
        return pln2pKey1Req;
    }

    public PEDevice setPLN2pKey1Req(Boolean pln2pKey1Req) {
        this.pln2pKey1Req = pln2pKey1Req;
        return this;
    }

    public Boolean getPLN2pKey2Req() {
        return pln2pKey2Req;
    }

    public PEDevice setPLN2pKey2Req(Boolean pln2pKey2Req) {
        this.pln2pKey2Req = pln2pKey2Req;
        return this;
    }

    public Boolean getPLN2pKey3Req() {
        return pln2pKey3Req;
    }

    public PEDevice setPLN2pKey3Req(Boolean pln2pKey3Req) {
        this.pln2pKey3Req = pln2pKey3Req;
        return this;
    }

    public PERestore getRestore() {
        return restore;
    }

    public PEDevice setRestore(PERestore restore) {
        this.restore = restore;
        return this;
    }

    public String getEventError() {
        return eventError;
    }

    public PEDevice setEventError(String eventError) {
        this.eventError = eventError;
        return this;
    }

    @Override
    public String toString() {
        // Prints the raw original field, so it may show null where getOriginal returns false. rnd
        // is wrapped in quotes although it holds a number.
        return "PEDevice{" +
                "id='" + id + '\'' +
                ", indexMemory=" + indexMemory +
                ", encoding=" + encoding +
                ", status='" + status + '\'' +
                ", eventError='" + eventError + '\'' +
                ", pwdRequired=" + pwdRequired +
                ", password=" + password +
                ", pwdAlteraRequired=" + pwdAlteraRequired +
                ", pwdAltera=" + pwdAltera +
                ", keyOpera1=" + keyOpera1 +
                ", keyOpera2=" + keyOpera2 +
                ", keyOpera3=" + keyOpera3 +
                ", keyPLN2P_1=" + keyPLN2P_1 +
                ", keyPLN2P_2=" + keyPLN2P_2 +
                ", keyPLN2P_3=" + keyPLN2P_3 +
                ", memorySize=" + memorySize +
                ", supportedCodes=" + supportedCodes +
                ", getConfigValue=" + getConfigValue +
                ", getCode=" + getCode +
                ", setConfigValue=" + setConfigValue +
                ", setCode=" + setCode +
                ", remoteModelId=" + remoteModelId +
                ", format=" + format +
                ", time=" + time +
                ", rnd='" + rnd + '\'' +
                ", original=" + original +
                ", priority=" + priority +
                ", button=" + button +
                ", alteraKeyReq=" + alteraKeyReq +
                ", operaKey1Req=" + operaKey1Req +
                ", operaKey2Req=" + operaKey2Req +
                ", operaKey3Req=" + operaKey3Req +
                ", pln2pKey1Req=" + pln2pKey1Req +
                ", pln2pKey2Req=" + pln2pKey2Req +
                ", pln2pKey3Req=" + pln2pKey3Req +
                '}';
    }
}
