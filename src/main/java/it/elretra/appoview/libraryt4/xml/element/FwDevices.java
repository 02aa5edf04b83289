/*
 * Wraps the Device entries found under a Devices element, reading each one as an FwDevice;
 * FwInterfaceResponse holds it as its optional Devices child.
 */
package it.elretra.appoview.libraryt4.xml.element;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

/**
 * <ul>
 * <li>parent "Device" elements</li>
 * </ul>
*/
@Root(name = "Devices", strict = false)
public class FwDevices {
  /**
   * Inline list: Device elements sit directly under Devices with no extra wrapper element around
   * them.
   */
  @ElementListUnion(
      @ElementList(inline = true, entry = "Device", type = FwDevice.class)
  )
  private List<FwDevice> list;
  public List<FwDevice> getList() { return list; }
  public void setList(List<FwDevice> list) { this.list = list; }
  
  //  toString
  @Override
  public String toString() {
    return "FwDevices{" +
        "list=" + list +
        '}';
  }
}
