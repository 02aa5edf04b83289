/*
 * Pairs an Interfaces type with a PEDevice that holds the interface's state, and exposes the
 * device's fields through delegating accessors. Every getter except getType reads from the wrapped
 * device. Every setter except setType writes to the device and returns the device itself.
 * getRemoteModelId turns the device's stored model value into a RemoteModelId and defaults to
 * NONE.
 */
package it.nice.proviewlibrary.msg;

import it.nice.proviewlibrary.hw.Encodings;
import it.nice.proviewlibrary.hw.Interfaces;
import it.nice.proviewlibrary.hw.RemoteModelId;
import it.nice.proviewlibrary.hw.Status;
import it.nice.proviewlibrary.xml.element.PEDevice;
import it.nice.proviewlibrary.xml.element.PEGetCode;
import it.nice.proviewlibrary.xml.element.PEGetConfigValue;

/**
 * This class maps an ProViewInterface.
 * <p>
 */

public class ProViewInterface {

    private Interfaces type;
    /**
     * Never null after construction, because the constructor replaces a null argument with a new
     * PEDevice; the delegating methods rely on this and do no null checks.
     */
    private PEDevice status;


    public ProViewInterface(Interfaces type){
        this(type, null);
    }

    public ProViewInterface(Interfaces type, PEDevice status){
        this.type = type;
        if (status == null )
            this.status = new PEDevice();
        else
            this.status = status;
    }

    public Interfaces getType() {
        return type;
    }

    public void setType(Interfaces type) {
        this.type = type;
    }

    public String getId() {
        return status.getId();
    }

    public Integer getIndexMemory() {
        return status.getIndexMemory();
    }

    /**
     * Returns the wrapped PEDevice, not this wrapper, so a chained call continues on the device.
     * The same holds for the other device setters below.
     */
    public PEDevice setIndexMemory(Integer indexMemory) {
        return status.setIndexMemory(indexMemory);
    }

    public Encodings getEncoding() {
        return status.getEncoding();
    }

    public PEDevice setEncoding(Encodings encoding) {
        return status.setEncoding(encoding);
    }

    public Status getStatus() {
        return status.getStatus();
    }

    public PEDevice setStatus(Status status) {
        return this.status.setStatus(status);
    }

    public Boolean getPwdRequired() {
        return status.getPwdRequired();
    }

    public PEDevice setPwdRequired(Boolean pwdRequired) {
        return status.setPwdRequired(pwdRequired);
    }

    public Integer getMemorySize() {
        return status.getMemorySize();
    }

    public PEDevice setMemorySize(Integer memorySize) {
        return status.setMemorySize(memorySize);
    }

    public Integer getSupportedCodes() {
        return status.getSupportedCodes();
    }

    public PEDevice setSupportedCodes(Integer supportedCodes) {
        return status.setSupportedCodes(supportedCodes);
    }

    public PEGetConfigValue getGetConfigValue() {
        return status.getGetConfigValue();
    }

    public PEDevice setGetConfigValue(PEGetConfigValue getConfigValue) {
        return status.setGetConfigValue(getConfigValue);
    }

    public PEGetCode getGetCode() {
        return status.getGetCode();
    }

    public PEDevice setGetCode(PEGetCode getCode) {
        return status.setGetCode(getCode);
    }

    /**
     * setRemoteModelId stores remoteModelId.getIdx() in the device, and this getter turns the
     * stored value back through RemoteModelId.valueOf; when the device holds null, NONE is
     * returned instead.
     */
    public RemoteModelId getRemoteModelId() {
        if(this.status.getRemoteModelId() != null ){
            return RemoteModelId.valueOf(this.status.getRemoteModelId());
        }
        return RemoteModelId.NONE;
    }

    /**
     * Package-private, unlike the other setters, so only code in the msg package can set the
     * model. A null argument throws NullPointerException at getIdx().
     */
    PEDevice setRemoteModelId(RemoteModelId remoteModelId) {
        this.status.setRemoteModelId(remoteModelId.getIdx());
        return status;
    }

    @Override
    public String toString() {
        return "ProViewInterface{" +
                "type=" + type +
                ", status=" + status +
                '}';
    }

}
