package it.evviria.data.api;

/**
 * One error of a server response's error list.
 */
public class ResponseError {
    private String error;
    private String field;

    public String getError() {
        return error;
    }

    public String getField() {
        return field;
    }
}
