package it.elretra.appoview.libraryt4.listeners;

/**
 * Waits for the acknowledge of an asynchronous T4 request; the library keys it by the request id.
 */
public abstract class T4Ack {
    private int id = -1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The interface acknowledged the request.
     */
    public abstract void onSuccess();

    public abstract void onFailure();
}
