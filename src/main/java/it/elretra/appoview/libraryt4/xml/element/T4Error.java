/*
 * Reads an Error element whose Code child is required, and can carry a Java exception alongside
 * it.
 */
package it.elretra.appoview.libraryt4.xml.element;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <ul>
 * <li>parent "Code" elements</li>
 * </ul>
*/
@Root(name = "Error", strict = false)
public class T4Error {
  @Element(name = "Code")
  private String code;
  public String getCode() { return code; }
  public void setCode(String code) { this.code = code; }

  /**
   * Not annotated, so Simple XML neither reads nor writes it; the setter returns this so calls can
   * be chained.
   */
  private Exception ex;
  //  getter and setter
  public T4Error setSpecificException(Exception ex) {
    this.ex = ex;
    return this;
  }
  public Exception getSpecificException() { return ex; }
}
