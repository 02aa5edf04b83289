/*
 * Records the timing and outcome of one T4 message exchange and turns it into multi-line log text.
 * It is built with an id, a start time and the message; callers set the send, receive and end
 * times and a status code before calling getLogMessage. Times that are never set stay 0, which
 * skews the computed durations.
 */
package it.evviria.connection;

import android.text.TextUtils;

import it.elretra.appoview.libraryt4.msg.T4Message;

import java.util.ArrayList;
import java.util.List;

public class LogObject {

    private long id;
    private int status;
    private long startTime, endTime, sendTime, receivedTime;
    private T4Message t4Message;

    public LogObject(long id, long startTime, T4Message t4Message) {
        this.id = id;
        this.startTime = startTime;
        this.t4Message = t4Message;
    }

    public String getLogMessage() {

        // Travel is the span from send to receive, and process is the rest of the total. For
        // example, start 100, send 110, received 150 and end 170 give travel 40, process 30 and
        // total 70.
        long travel = receivedTime - sendTime;
        long process = (endTime - startTime) - travel;
        long total = endTime - startTime;

        List<String> list = new ArrayList<>();
        list.add(t4Message.getFlags().toString());
        list.add(t4Message.getCommand().name());
        list.add(getStatusString());
        list.add("Travel: " + travel);
        list.add("Process: " + process);
        list.add("Total: " + total);

        return TextUtils.join(System.lineSeparator(), list);
    }

    public long getId() {
        return id;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public void setT4Message(T4Message t4Message) {
        this.t4Message = t4Message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String getStatusString() {
        // Because status starts at 0, an exchange whose status was never set reads as OK response.
        switch (status) {
            case 0:
                return "OK response";
            case -1:
                return "null response";
            case -2:
                return "InterruptedException response";
            case -3:
                return "IOException response";
            default:
                return "";
        }
    }
}
