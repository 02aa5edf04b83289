package it.elretra.appoview.libraryt4.msg.event;

import java.io.Serializable;

/**
 * The decoded detail of a T4 event or log row; the description is plain text that
 * T4Utils.formatLogEventDescription turns into a string resource name.
 */
public interface T4EventDetail extends Serializable {
    String getDescription();
}
