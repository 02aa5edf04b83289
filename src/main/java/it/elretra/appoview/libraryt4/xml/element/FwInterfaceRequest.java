/*
 * Describes an Interface request element: a required id attribute and optional Protocol, Type,
 * Position, FileSize, nested Data, DAddress and DEndpoint children. The Order annotation fixes the
 * sequence in which Simple XML writes those children, whatever order the fields are declared or
 * set in. Optional fields left unset are not written.
 */
package it.elretra.appoview.libraryt4.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <ul>
 * <li>"Interface" element in Root</li>
 * <li>parent "Protocol" elements</li>
 * <li>parent "Type" elements</li>
 * <li>parent "Position" elements</li>
 * <li>parent "FileSize" elements</li>
 * <li>parent "Data" elements</li>
 * <li>parent "DAddress" elements</li>
 * <li>parent "DEndpoint" elements</li>
 * </ul>
*/
@Root(name = "Interface", strict = false)
@Order(elements = {"Protocol", "Type", "Position", "FileSize", "Data", "DAddress", "DEndpoint"})
public class FwInterfaceRequest {
  // Primitive int: when never set it holds 0, and the attribute is always written.
  @Attribute
  private int id;
  public int getId() {return id;}
  public void setId(int id) {this.id = id;}

  @Element(name = "Protocol", required = false)
  private String protocol;
  public String getProtocol() {return protocol;}
  public void setProtocol(String protocol) {this.protocol = protocol;}

  @Element(name = "Type", required = false)
  private String type;
  public String getType() { return type; }
  public void setType(String type) { this.type = type; }

  // Integer rather than int, so an unset position can stay null and be left out of the XML, which
  // a primitive could not express.
  @Element(name = "Position", required = false)
  private Integer position;
  public Integer getPosition() { return position; }
  public void setPosition(Integer position) { this.position = position; }

  @Element(name = "FileSize", required = false)
  private Integer fileSize;
  public Integer getFileSize() { return fileSize; }
  public void setFileSize(Integer fileSize) { this.fileSize = fileSize; }

  // Nested element mapped by FwData rather than a plain string.
  @Element(name = "Data", required = false)
  private FwData data;
  public FwData getData() { return data; }
  public void setData(FwData data) { this.data = data; }

  @Element(name = "DAddress", required = false)
  private String dAddress;
  public String getdAddress() {return dAddress;}
  public void setdAddress(String dAddress) {this.dAddress = dAddress;}

  @Element(name = "DEndpoint", required = false)
  private String dEndpoint;
  public String getdEndpoint() {return dEndpoint;}
  public void setdEndpoint(String dEndpoint) {this.dEndpoint = dEndpoint;}


}
