/*
 * Maps one T4 element: its text content plus optional attributes for id, len, protocol, key, time,
 * DAddress, DEndpoint, Status and Progress. T4Interface collects these rows. The time attribute is
 * kept as text in the format handled by T4Start.stringToTs and can be read back as a Timestamp.
 */
package it.elretra.appoview.libraryt4.xml.element;

import it.elretra.appoview.libraryt4.msg.T4UpdateStatus;

import java.io.Serializable;
import java.sql.Timestamp;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * <ul>
 * <li>element in "T4" root</li>
 * </ul>
 */
@Root(name = "T4", strict = false)
public class T4Row implements Serializable {
  /**
   * len follows the given text: "ABCD" gives len 4 and text "ABCD", while null or "" gives len 0
   * and text "". A later setText does not update len.
   */
  public T4Row(String val) {
    int tot = (val!=null) ? val.length() : 0;
    this.len = tot;
    this.text = (tot > 0) ? val : "";
  }
  /**
   * Only this path sets protocol to an empty string; the one-argument constructor leaves it null.
   */
  public T4Row() { this(null); this.protocol=""; }
  //  id
  @Attribute(required = false)
  private int id;
  public int getId() { return id; }
  public void setId(int id) { this.id = id; }
  //  len
  @Attribute(required = false)
  private int len;
  /**
   * Primitive like id, so a missing len attribute reads as 0, and the value is always written.
   */
  public int getLen() { return len; }
  public void setLen(int len) { this.len = len; }
  //  protocol
  @Attribute(required = false)
  private String protocol;
  public String getProtocol() { return protocol; }
  public void setProtocol(String protocol) { this.protocol = protocol; }
  //  key
  @Attribute(required = false)
  private String key;
  public String getKey() { return key; }
  public void setKey(String key) { this.key = key; }
  //  time
  @Attribute(required = false)
  private String time;
  public String getTime() {return time;}
  /**
   * Returns null when time is null, shorter than 19 characters, or not parseable.
   */
  public Timestamp getTimeAsTimestamp() { return T4Start.stringToTs(time); }
  public void setTime(String time) {this.time = time;}
  //  text
  @Text(required = false)
  private String text;
  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
  //  dAddress
  @Attribute(name="DAddress",required = false)
  private String dAddress;
  public String getdAddress() { return dAddress; }
  public void setdAddress(String dAddress) { this.dAddress = dAddress; }
  //  dEndpoint
  @Attribute(name="DEndpoint",required = false)
  private String dEndpoint;
  public String getdEndpoint() { return dEndpoint; }
  public void setdEndpoint(String dEndpoint) { this.dEndpoint = dEndpoint; }
  //  Status
  @Attribute (name="Status",required = false)
  private T4UpdateStatus.UploadStatuses status;
  public T4UpdateStatus.UploadStatuses getStatus() { return status; }
  public void setStatus(T4UpdateStatus.UploadStatuses status) { this.status = status; }
  //  Progress
  @Attribute(name="Progress",required = false)
  private Integer progress;
  /**
   * Integer, so an absent Progress attribute stays null.
   */
  public Integer getProgress() { return progress; }
  public void setProgress(Integer progress) { this.progress = progress; }

  //  toString
  @Override
  public String toString() {
    return "T4Row{" +
        "id=" + id +
        ", len=" + len +
        ", protocol='" + protocol + '\'' +
        ", key='" + key + '\'' +
        ", time='" + time + '\'' +
        ", text='" + text + '\'' +
        ", dAddress='" + dAddress + '\'' +
        ", dEndpoint='" + dEndpoint + '\'' +
        ", status=" + status +
        ", progress=" + progress +
        '}';
  }
}
