/*
 * Operation result, WAIT_EVENT or OK, with an Integer token; setToken returns the constant for
 * chaining.
 */
package it.nice.proviewlibrary;

public enum ProviewReturn {
    WAIT_EVENT,
    OK;

    private Integer token;

    public Integer getToken() {
        return token;
    }

    public ProviewReturn setToken(Integer token) {
        this.token = token;
        return this;
    }
}
