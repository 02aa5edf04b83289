/*
 * Maps a Protocol element whose text comes from a BusProtocols value's toString and whose optional
 * tout attribute holds a positive timeout.
 */
package it.elretra.appoview.libraryt4.xml.element;

import it.elretra.appoview.libraryt4.t4.BusProtocols;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * <ul>
 * <li>"Protocol" of parent "Interface"</li>
 * </ul>
*/
@Root(name = "Protocol", strict = false)
public class T4Protocol implements Serializable {
  @Attribute(required = false)
  private Integer tout = null;
  public int getTout() {
    return tout == null ? -1 : tout;
  }
  /**
   * Only positive values are kept; 0 or a negative value clears the timeout to null, so the tout
   * attribute is omitted and getTout returns -1. For example, setTout(0) followed by getTout()
   * gives -1.
   */
  public void setTout(int val) {
    if (val > 0)
      this.tout = val;
    else
      this.tout = null;
  }

  @Text
  private String text;
  public String getText() { return text; }
  public void setText(String text) { this.text = text; }

  //  Constructors
  public T4Protocol(BusProtocols pro, int wto) {
    // A null protocol gives empty text, not null.
    this.text = pro != null ? pro.toString() : "";
    setTout(wto);
  }
  public T4Protocol(BusProtocols pro) {
    this(pro, -1);
  }
  public T4Protocol() { this(null, -1); }
}
