/*
 * Data carrier for a remote event: time, id, remoteId and tokenId strings, a Status, an Encodings
 * value, a PEError and seven Boolean request flags (alteraKey, three operaKey and three pln2pKey).
 * Every setter assigns its argument without checks and returns the same instance, so an event is
 * built as one chained expression. The constructor runs init() after super(), and init() fills
 * only some of these fields, so the rest start as null.
 */
package it.nice.proviewlibrary.listeners;

import it.nice.proviewlibrary.hw.Encodings;
import it.nice.proviewlibrary.hw.PEError;
import it.nice.proviewlibrary.hw.Status;

/**
 * A remote Radio event
 * <p>
 */
public class PWRemoteEvent extends PWEvent{

    private String time;
    private String id;
    /**
     * Starts as an empty string from init(), so unlike tokenId it reads null only if null is
     * passed to setRemoteId.
     */
    private String remoteId   ;
    /**
     * Not touched by init(), so getTokenId() returns null and toString prints "null" until
     * setTokenId is called.
     */
    private String tokenId   ;
    private Status status;
    /**
     * Each of the seven flags is tri-state: null until its setter runs, then whatever Boolean was
     * passed, including null.
     */
    private Boolean alteraKeyReq  ;
    private Boolean operaKey1Req  ;
    private Boolean operaKey2Req  ;
    private Boolean operaKey3Req  ;
    private Boolean pln2pKey1Req  ;
    private Boolean pln2pKey2Req  ;
    private Boolean pln2pKey3Req  ;
    private PEError error;
    private Encodings encodings;

    /**
     * Unboxing any flag getter into a boolean before that flag's setter has run throws
     * NullPointerException, because init() leaves the flags null.
     */
    private void init(){
        this.time = "";
        this.id = "";
        this.status = Status.unknown;
        this.remoteId = "";
        this .encodings = Encodings.UNKNOWN;
        this.error = PEError.SUCCESS;
    }

    public PWRemoteEvent() {
        super();
        this.init();
    }

    public String getTime() {
        return time;
    }

    public String getId() {
        return id;
    }


    public PWRemoteEvent setId(String id) {
        this.id = id;
        return this;
    }

    public PWRemoteEvent setTime(String time) {
        this.time = time;
        return this;
    }

    public PWRemoteEvent setRemoteId(String remoteId) {
        this.remoteId = remoteId;
        return this;
    }

    public PWRemoteEvent setTokenId(String tokenId) {
        this.tokenId = tokenId;
        return this;
    }

    public PWRemoteEvent setStatus(Status status) {
        this.status = status;
        return this;
    }

    public PWRemoteEvent setAlteraKeyReq(Boolean alteraKeyReq) {
        this.alteraKeyReq = alteraKeyReq;
        return this;
    }

    public PWRemoteEvent setOperaKey1Req(Boolean operaKey1Req) {
        this.operaKey1Req = operaKey1Req;
        return this;
    }

    public PWRemoteEvent setOperaKey2Req(Boolean operaKey2Req) {
        this.operaKey2Req = operaKey2Req;
        return this;
    }

    public PWRemoteEvent setOperaKey3Req(Boolean operaKey3Req) {
        this.operaKey3Req = operaKey3Req;
        return this;
    }

    public PWRemoteEvent setPLN2pKey1Req(Boolean pLN2pKey1Req) {
        this.pln2pKey1Req = pLN2pKey1Req;
        return this;
    }

    public PWRemoteEvent setPLN2pKey2Req(Boolean pLN2pKey2Req) {
        this.pln2pKey2Req = pLN2pKey2Req;
        return this;
    }

    public PWRemoteEvent setPLN2pKey3Req(Boolean pLN2pKey3Req) {
        this.pln2pKey3Req = pLN2pKey3Req;
        return this;
    }

    /**
     * Null is accepted, so getError() can return null after this call even though init() set
     * SUCCESS.
     */
    public PWRemoteEvent setError(PEError error) {
        this.error = error;
        return this;
    }

    public PWRemoteEvent setEncodings(Encodings encodings) {
        this.encodings = encodings;
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public Boolean getAlteraKeyReq() {
        return alteraKeyReq;
    }

    public Boolean getOperaKey1Req() {
        return operaKey1Req;
    }

    public Boolean getOperaKey2Req() {
        return operaKey2Req;
    }

    public Boolean getOperaKey3Req() {
        return operaKey3Req;
    }

    public Boolean getPLN2pKey1Req() {
        return pln2pKey1Req;
    }

    public Boolean getPLN2pKey2Req() {
        return pln2pKey2Req;
    }

    public Boolean getPLN2pKey3Req() {
        return pln2pKey3Req;
    }

    public PEError getError() {
        return error;
    }

    public Encodings getEncodings() {
        return encodings;
    }

    @Override
    public String toString() {
        // Prints time, id, status, tokenId, the seven flags and error; remoteId and encodings are
        // not included.
        return "PWRemoteEvent{" +
                "time='" + time + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", tokenId='" + tokenId + '\'' +
                ", alteraKeyReq='" + alteraKeyReq + '\'' +
                ", operaKey1Req='" + operaKey1Req + '\'' +
                ", operaKey2Req='" + operaKey2Req + '\'' +
                ", operaKey3Req='" + operaKey3Req + '\'' +
                ", pln2pKey1Req='" + pln2pKey1Req + '\'' +
                ", pln2pKey2Req='" + pln2pKey2Req + '\'' +
                ", pln2pKey3Req='" + pln2pKey3Req + '\'' +
                ", error='" + error + '}';
    }

}
