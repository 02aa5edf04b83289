/*
 * Maps one Device entry of a Devices list to and from XML with Simple XML: a required integer id
 * attribute plus optional DAddress, DEndpoint and HwVer text elements. The root is not strict, so
 * unknown children are ignored when reading.
 */
package it.elretra.appoview.libraryt4.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <ul>
 * <li>"Device" list item in FwDevices</li>
 * <li>"DAddress" element</li>
 * <li>"DEndpoint" element</li>
 * <li>"HwVer" element</li>
 * </ul>
*/
@Root(name = "Device", strict = false)
public class FwDevice {
  /**
   * Simple XML attributes are required by default, so reading a Device without an id attribute
   * fails.
   */
  @Attribute
  private Integer id;
  public Integer getId() {return id;}
  public void setId(Integer id) {this.id = id;}

  @Element(name = "DAddress", required = false)
  private String dAddress;
  public String getdAddress() {return dAddress;}
  public void setdAddress(String dAddress) {this.dAddress = dAddress;}

  @Element(name = "DEndpoint", required = false)
  private String dEndpoint;
  public String getdEndpoint() {return dEndpoint;}
  public void setdEndpoint(String dEndpoint) {this.dEndpoint = dEndpoint;}

  @Element(name = "HwVer", required = false)
  private String hwVer;
  public String getHwVer() {return hwVer;}
  public void setHwVer(String hwVer) {this.hwVer = hwVer;}

  //  toString
  @Override
  public String toString() {
    // Debug text only; fields that were never set print as null.
    return "FwDevice{" +
        "id=" + id +
        ", dAddress='" + dAddress + '\'' +
        ", dEndpoint='" + dEndpoint + '\'' +
        ", hwVer='" + hwVer + '\'' +
        '}';
  }
}
