package it.elretra.appoview.libraryt4.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * <ul>
 * <li>"Data" element of a FILE_WRITE interface: key and len attributes, the chunk as text</li>
 * </ul>
 */
@Root(name = "Data", strict = false)
public class FwData {
  @Attribute(required = false)
  private String key;
  public String getKey() { return key; }
  public void setKey(String key) { this.key = key; }

  @Attribute(required = false)
  private int len;
  public int getLen() { return len; }
  public void setLen(int len) { this.len = len; }

  @Text(required = false)
  private String content;
  public String getContent() { return content; }
  public void setContent(String content) { this.content = content; }
}
