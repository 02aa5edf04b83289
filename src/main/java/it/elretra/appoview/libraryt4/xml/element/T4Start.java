/*
 * Maps a T4Start element with optional startid, max and time attributes. It also provides the
 * conversions between a Timestamp and the yyyy-mm-ddThh:mm:ss text used for time attributes here
 * and in T4Row.
 */
package it.elretra.appoview.libraryt4.xml.element;

import java.io.Serializable;
import java.sql.Timestamp;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "T4Start", strict = false)
public class T4Start implements  Serializable {
  public T4Start(Integer startid) { this(startid, null, null); }
  public T4Start() { this(null, null, null); }
  public T4Start(Integer startid, Integer max, String time) {
    this.startid = startid; this.max = max; this.time = time;
  }

  //  startid
  @Attribute(required = false)
  private Integer startid;
  public Integer getStartid() { return startid; }
  public void setStartid(Integer startid) {this.startid = startid;}
  //  max
  @Attribute(required = false)
  private Integer max;
  public Integer getMax() { return max; }
  public void setMax(Integer max) {this.max = max;}
  //  time
  @Attribute(name = "time", required = false)
  private String time;
  public void setTime(String time) { this.time = time; }
  public String getTime() {return time;}
  public Timestamp getTimeAsTimestamp() { return stringToTs(time); }

  //  helpers
  public static String tsToString(Timestamp ts) {
    // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff; the space becomes T and the fraction
    // is dropped. A null ts throws NullPointerException.
    String[] parts = ts.toString().split(" ");
    return parts[0]+"T"+parts[1].split("\\.")[0];
  }
  public static Timestamp stringToTs(String tst) {
    // Needs at least the 19 characters of yyyy-mm-ddThh:mm:ss. Text without a T, or in any other
    // bad format, raises an exception inside the try and yields null.
    if ((tst != null) && (tst.length() >= 19)) {
      Timestamp ret;
      String[] parts = tst.split("T");
      try {
        ret = Timestamp.valueOf(parts[0]+" "+parts[1]);
      } catch (Exception e) {
        ret = null;
      }
      return ret;
    }
    return null;
  }
}
