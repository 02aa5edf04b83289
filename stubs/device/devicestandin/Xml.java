// Device stand-in: a small XML tree, read from and written to the NHK message text.
package devicestandin;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

final class Xml {
    final String name;
    final Map<String, String> attrs = new LinkedHashMap<>();
    final List<Xml> kids = new ArrayList<>();
    String text;

    Xml(String name) {
        this.name = name;
    }

    static Xml parse(String s) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        return of(root);
    }

    private static Xml of(Element e) {
        Xml x = new Xml(e.getTagName());
        NamedNodeMap at = e.getAttributes();
        for (int i = 0; i < at.getLength(); i++) x.attrs.put(at.item(i).getNodeName(), at.item(i).getNodeValue());
        StringBuilder sb = new StringBuilder();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) x.kids.add(of((Element) n));
            else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) sb.append(n.getNodeValue());
        }
        x.text = sb.toString().trim();
        return x;
    }

    /** Sets an attribute; a null value leaves it out. */
    Xml a(String k, Object v) {
        if (v != null) attrs.put(k, String.valueOf(v));
        return this;
    }

    Xml t(Object v) {
        text = v == null ? null : String.valueOf(v);
        return this;
    }

    Xml add(Xml c) {
        kids.add(c);
        return this;
    }

    /** Adds a child element holding a text; a null value leaves it out. */
    Xml el(String name, Object v) {
        return v == null ? this : add(new Xml(name).t(v));
    }

    Xml child(String n) {
        for (Xml k : kids) if (k.name.equals(n)) return k;
        return null;
    }

    /** The child at the path (e.g. "Interface/Settings"), or null. */
    Xml at(String path) {
        Xml x = this;
        for (String p : path.split("/")) if (x != null) x = x.child(p);
        return x;
    }

    List<Xml> all(String n) {
        List<Xml> l = new ArrayList<>();
        for (Xml k : kids) if (k.name.equals(n)) l.add(k);
        return l;
    }

    String attr(String k) {
        return attrs.get(k);
    }

    /** The text of the child at the path, or null. */
    String text(String path) {
        Xml x = at(path);
        return x == null ? null : x.text;
    }

    int intAttr(String k, int def) {
        try {
            return Integer.parseInt(attrs.get(k).trim());
        } catch (Exception e) {
            return def;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("<").append(name);
        for (Map.Entry<String, String> e : attrs.entrySet())
            sb.append(' ').append(e.getKey()).append("=\"").append(esc(e.getValue())).append('"');
        if (kids.isEmpty() && (text == null || text.isEmpty())) return sb.append("/>").toString();
        sb.append('>');
        if (text != null) sb.append(esc(text));
        for (Xml k : kids) sb.append(k);
        return sb.append("</").append(name).append('>').toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
