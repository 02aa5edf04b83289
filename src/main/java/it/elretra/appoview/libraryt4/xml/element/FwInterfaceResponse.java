/*
 * Reads an Interface element of a response: a required id attribute, optional status, progress,
 * checksum, signature, version, address and endpoint values, and an optional nested Devices list.
 * Unknown children are ignored because the root is not strict. parseHwVersionList turns the
 * comma-separated HwVerList text into an array. toString renders every field, including the nested
 * devices through FwDevices and FwDevice.
 */
package it.elretra.appoview.libraryt4.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <ul>
 * <li>"Interface" element in Root</li>
 * <li>parent "Status" elements</li>
 * <li>parent "Progress" elements</li>
 * <li>parent "TotalChecksum" elements</li>
 * <li>parent "FileSignature" elements</li>
 * <li>parent "FwVersion" elements</li>
 * <li>parent "HwVerList" elements</li>
 * <li>parent "BodyChecksum" elements</li>
 * <li>parent "DAddress" elements</li>
 * <li>parent "DEndpoint" elements</li>
 * </ul>
*/
@Root(name = "Interface", strict = false)
public class FwInterfaceResponse {

  /**
   * Returns an empty array when HwVerList is null or empty; otherwise it splits on commas without
   * trimming, so "A,B" gives ["A", "B"] and "A, B" gives ["A", " B"]. String.split drops trailing
   * empty parts, so "A,B," also gives two entries, while a leading comma keeps an empty first
   * entry.
   */
  public String[] parseHwVersionList() {
    String[] res = new String[]{};
    if (this.hwVerList != null && this.hwVerList.length() > 0)
      res = this.hwVerList.split(",");
    return res;
  }

  @Attribute
  private int id;
  public int getId() {return id;}
  public void setId(int id) {this.id = id;}

  @Element(name = "TotalChecksum", required = false)
  private String totalChecksum;
  public String getTotalChecksum() {return totalChecksum;}
  public void setTotalChecksum(String totalChecksum) {this.totalChecksum = totalChecksum;}

  @Element(name = "FileSignature", required = false)
  private String fileSignature;
  public String getFileSignature() { return fileSignature; }
  public void setFileSignature(String fileSignature) { this.fileSignature = fileSignature; }

  @Element(name = "FwVersion", required = false)
  private String fwVersion;
  public String getFwVersion() { return fwVersion; }
  public void setFwVersion(String fwVersion) { this.fwVersion = fwVersion; }

  @Element(name = "HwVerList", required = false)
  private String hwVerList;
  public String getHwVerList() { return hwVerList; }
  public void setHwVerList(String hwVerList) { this.hwVerList = hwVerList; }

  @Element(name = "BodyChecksum", required = false)
  private String bodyChecksum;
  public String getBodyChecksum() { return bodyChecksum; }
  public void setBodyChecksum(String bodyChecksum) {this.bodyChecksum = bodyChecksum;}

  @Element(name = "DAddress", required = false)
  private String dAddress;
  public String getdAddress() { return dAddress; }
  public void setdAddress(String dAddress) { this.dAddress = dAddress;}

  @Element(name = "DEndpoint", required = false)
  private String dEndpoint;
  public String getdEndpoint() { return dEndpoint; }
  public void setdEndpoint(String dEndpoint) { this.dEndpoint = dEndpoint; }

  @Element(name = "Status", required = false)
  private String status;
  public String getStatus() { return status; }
  public void setStatus(String status) { this.status = status; }

  /**
   * Integer, so a response without Progress leaves it null rather than 0; callers must check for
   * null before unboxing.
   */
  @Element(name = "Progress", required = false)
  private Integer progress;
  public Integer getProgress() { return progress; }
  public void setProgress(Integer progress) { this.progress = progress; }

  /**
   * The nested Devices element, whose Device children are read into FwDevices; null when the
   * response has none.
   */
  @Element(name = "Devices", required = false)
  private FwDevices devices;
  public FwDevices getDevices() { return devices; }
  public void setDevices(FwDevices devices) { this.devices = devices; }

  //  toString
  @Override
  public String toString() {
    // Nested devices print through FwDevices.toString, which in turn lists each FwDevice.
    return "FwInterfaceResponse{" +
        "id=" + id +
        ", totalChecksum='" + totalChecksum + '\'' +
        ", fileSignature='" + fileSignature + '\'' +
        ", fwVersion='" + fwVersion + '\'' +
        ", hwVerList='" + hwVerList + '\'' +
        ", bodyChecksum='" + bodyChecksum + '\'' +
        ", dAddress='" + dAddress + '\'' +
        ", dEndpoint='" + dEndpoint + '\'' +
        ", status='" + status + '\'' +
        ", progress=" + progress +
        ", devices=" + devices +
        '}';
  }
}
