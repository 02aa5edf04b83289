/*
 * Maps an Interface element that carries a Protocol, DAddress and DEndpoint followed by any number
 * of inline T4 rows, written in that order. The rows live in one list: setT4 grows it lazily,
 * getT4 exposes a row only when exactly one exists, and getListT4 exposes the list only when it is
 * non-empty.
 */
package it.elretra.appoview.libraryt4.xml.element;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <ul>
 * <li>"Interface" element in Root</li>
 * <li>parent "Protocol" elements</li>
 * <li>parent "T4" elements [M]</li>
 * <li>parent "DAddress" elements</li>
 * <li>parent "DEndpoint" elements</li>
 * </ul>
*/
@Root(name = "Interface", strict = false)
@Order(elements = {"Protocol", "DAddress", "DEndpoint", "T4"})
public class T4Interface {
  @Attribute
  private int id;
  public int getId() { return id; }
  public void setId(int id) { this.id = id; }

  @ElementListUnion(
      @ElementList(inline = true, entry = "T4", type = T4Row.class)
  )
  private List<T4Row> list;
  // Both zero rows and two or more rows give null, so after two setT4 calls this returns null.
  public T4Row getT4() {
    T4Row ret;
    if (list != null && list.size() == 1)
      ret = list.get(0);
    else
      ret = null;
    return ret;
  }
  // Returns the internal list itself, or null instead of an empty list.
  public List<T4Row> getListT4() {
    List<T4Row> ret = null;
    if (list != null && list.size() > 0)
      ret = list;
    return ret;
  }
  // Appends instead of replacing, and creates the list on first use.
  public void setT4(T4Row val) {
    if (list != null)
      list.add(val);
    else {
      list = new ArrayList<T4Row>();
      list.add(val);
    }
  }

  @Element(name = "Protocol", required = false)
  private T4Protocol protocol;
  public T4Protocol getProtocol() { return protocol; }
  public void setProtocol(T4Protocol protocol) { this.protocol = protocol; }

  // Starts as an empty string rather than null, so an unset address is still written as an empty
  // DAddress element.
  @Element(name = "DAddress", required = false)
  private String dAddress = "";
  public String getdAddress() {return dAddress;}
  public void setdAddress(String dAddress) {this.dAddress = dAddress;}

  @Element(name = "DEndpoint", required = false)
  private String dEndpoint =  "";
  public String getdEndpoint() {return dEndpoint;}
  public void setdEndpoint(String dEndpoint) {this.dEndpoint = dEndpoint;}
}
