/*
 * Holds one session's values, set once in the constructor and exposed only through getters.
 * NHKConnection uses the password to sign outgoing messages. The array is stored and returned as
 * the same reference, so later changes by the caller show through.
 */
package it.elretra.nice.nhkconnectionlibrary.base;

public class NHKSession {
    private int id;
    private byte[] sessionPassword;
    private String username;
    private String source;
    private String target;
    private String gwId;

    public NHKSession(int id, byte[] sessionPassword, String username, String source, String target, String gwId) {
        this.id = id;
        this.sessionPassword = sessionPassword;
        this.username = username;
        this.source = source;
        this.target = target;
        this.gwId = gwId;
    }

    public int getId() {
        return id;
    }

    public byte[] getSessionPassword() {
        return sessionPassword;
    }

    public String getUsername() {
        return username;
    }

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }

    public String getGwId() {
        return gwId;
    }
}
