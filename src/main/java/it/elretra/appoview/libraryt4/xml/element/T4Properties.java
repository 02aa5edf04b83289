/*
 * Holds one Interface element of a Properties section: a required id attribute and text settings
 * for Protocol, Break, IAddr, IEndp, Tout, Status, Logs, Baud and Events, plus a Link value of
 * type LinkType. Status is the only required child, so reading fails without it, while missing
 * children simply stay null. The class is Serializable, so instances can also pass through Java
 * serialization. toString lists the settings one per line.
 */
package it.elretra.appoview.libraryt4.xml.element;

import it.elretra.appoview.libraryt4.data.LinkType;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <ul>
 * <li>"Interface" element in parent"Properties" </li>
 * <li>parent "Protocol" elements</li>
 * <li>parent "Break" elements</li>
 * <li>parent "IAddr" elements</li>
 * <li>parent "IEndp" elements</li>
 * <li>parent "Tout" elements</li>
 * <li>parent "Status" elements</li>
 * <li>parent "Logs" elements</li>
 * <li>parent "Events" elements</li>
 * <li>parent "Link" elements</li>
 * <li>parent "Baud" elements</li>
 * </ul>
*/
@Root(name = "Interface", strict = false)
public class T4Properties implements Serializable {
  /**
   * Primitive int, so it defaults to 0 and is always written.
   */
  @Attribute
  private int id;
  public int getId() { return id; }
  public void setId(int id) { this.id = id; }

  @Element(name = "Protocol", required = false)
  private String protocol;
  public String getProtocol() { return protocol; }
  public void setProtocol(String protocol) { this.protocol = protocol; }

  /**
   * The field iBreak maps the Break element; its accessors are getBreak and setBreak.
   */
  @Element(name = "Break", required = false)
  private String iBreak;
  public String getBreak() { return iBreak; }
  public void setBreak(String iBreak) { this.iBreak = iBreak; }

  @Element(name = "IAddr", required = false)
  private String iAddr;
  public String getiAddr() { return iAddr; }
  public void setiAddr(String iAddr) { this.iAddr = iAddr; }

  @Element(name = "IEndp", required = false)
  private String iEndp;
  public String getiEndp() { return iEndp; }
  public void setiEndp(String iEndp) { this.iEndp = iEndp; }

  @Element(name = "Tout", required = false)
  private String tout;
  public String getTout() { return tout; }
  public void setTout(String tout) { this.tout = tout; }

  /**
   * No required=false here, so deserializing an Interface without a Status child fails.
   */
  @Element(name = "Status")
  private String status;
  public String getStatus() { return status; }
  public void setStatus(String status) { this.status = status; }

  @Element(name = "Logs", required = false)
  private String logs;
  public String getLogs() { return logs; }
  public void setLogs(String logs) { this.logs = logs; }

  @Element(name = "Baud", required = false)
  private String baud;
  public String getBaud() { return baud; }
  public void setBaud(String baud) { this.baud = baud; }

  @Element(name = "Events", required = false)
  private String events;
  /**
   * Replaces the whole Events text; nothing is accumulated.
   */
  public void setEvents(String newEvent) { events = newEvent; }
  public String getEvents() { return events; }

  @Element(name = "Link", required = false)
  private LinkType link;
  public void setLink(LinkType link) { this.link = link; }
  public LinkType getLink() { return link; }

  //  toString()
  @Override
  public String toString() {
    // Leaves out id; IAddr and IEndp print under the labels addr and endp.
    return "protocol: " + protocol + "\n" +
        "break: " + iBreak + "\n" +
        "addr: " + iAddr + "\n" +
        "endp: " + iEndp + "\n" +
        "tout: " + tout + "\n" +
        "status: " + status + "\n" +
        "logs: " + logs + "\n" +
        "events: " + events + "\n" +
        "link: " + link + "\n" +
        "baud: " + baud + "\n";
  }
}
