/*
 * Lists decoded log replies and adds two integer counters, events and last, which stay at 0 until
 * their setters are called.
 */
package it.elretra.appoview.libraryt4.msg;

import java.util.ArrayList;

/**
 * Object used to hold returned logs from logs commands.
 *
 */
public class T4Logs extends ArrayList<T4LogReply> {
    private int events;
    private int last;

    public int getEvents() {
        return events;
    }

    public void setEvents(int events) {
        this.events = events;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }
}
