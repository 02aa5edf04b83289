// Stand-in for the native Pdfium renderer (its JNI part can't load under Robolectric): reads pages, sizes, info and outline of plain PDF files in Java and renders blank pages.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");
    private static final Map<Long, Parsed> documents = new ConcurrentHashMap<>();
    private static long nextPtr = 1;

    private final int mCurrentDpi;

    /** The objects of one document and its pages in page-tree order (object numbers). */
    private static class Parsed {
        final Map<Integer, String> objects = new HashMap<>();
        final List<Integer> pages = new ArrayList<>();
        String trailer = "";
    }

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        PdfDocument document = newDocument(out.toByteArray(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    /**
     * The password is never used, unlike Pdfium, which opens encrypted files with it; only objects
     * written out as plain "n g obj … endobj" text are found, so objects inside compressed object
     * streams are missed.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("File is not a PDF");
        Parsed parsed = new Parsed();
        Matcher m = OBJECT.matcher(text);
        while (m.find()) parsed.objects.put(Integer.parseInt(m.group(1)), m.group(2));
        int trailer = text.lastIndexOf("trailer");
        parsed.trailer = trailer >= 0 ? text.substring(trailer) : "";
        Integer root = ref(parsed.trailer, "Root");
        addPages(parsed, root != null ? ref(parsed.objects.get(root), "Pages") : null, new HashSet<>());
        if (parsed.pages.isEmpty()) throw new IOException("PDF without pages");
        PdfDocument document = new PdfDocument();
        synchronized (documents) {
            document.mNativeDocPtr = nextPtr++;
        }
        documents.put(document.mNativeDocPtr, parsed);
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return documents.get(doc.mNativeDocPtr).pages.size();
    }

    /**
     * Returns the page index itself, not a native page handle as in Pdfium, and loads nothing.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** The page's MediaBox (own or inherited, else US Letter) in pixels at the screen's density. */
    public Size getPageSize(PdfDocument doc, int index) {
        Parsed parsed = documents.get(doc.mNativeDocPtr);
        String dict = parsed.objects.get(parsed.pages.get(index));
        Matcher m = BOX.matcher(dict);
        boolean found = m.find();
        for (int depth = 0; !found && depth < 32; depth++) {
            Integer parent = ref(dict, "Parent");
            if (parent == null || (dict = parsed.objects.get(parent)) == null) break;
            m = BOX.matcher(dict);
            found = m.find();
        }
        float width = 612, height = 792;
        if (found) {
            width = Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1));
            height = Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2));
        }
        return new Size((int) (width * mCurrentDpi / 72), (int) (height * mCurrentDpi / 72));
    }

    /** Page content is not drawn: the page shows blank. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        documents.remove(doc.mNativeDocPtr);
        doc.mNativePagesPtr.clear();
        try {
            if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        Parsed parsed = documents.get(doc.mNativeDocPtr);
        Integer info = ref(parsed.trailer, "Info");
        String dict = info != null ? parsed.objects.get(info) : null;
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = string(dict, "Title");
        meta.author = string(dict, "Author");
        meta.subject = string(dict, "Subject");
        meta.keywords = string(dict, "Keywords");
        meta.creator = string(dict, "Creator");
        meta.producer = string(dict, "Producer");
        meta.creationDate = string(dict, "CreationDate");
        meta.modDate = string(dict, "ModDate");
        return meta;
    }

    /** The document outline: titles and target pages of /Outlines, children nested. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        Parsed parsed = documents.get(doc.mNativeDocPtr);
        List<PdfDocument.Bookmark> top = new ArrayList<>();
        Integer root = ref(parsed.trailer, "Root");
        Integer outlines = root != null ? ref(parsed.objects.get(root), "Outlines") : null;
        if (outlines != null) addBookmarks(parsed, top, ref(parsed.objects.get(outlines), "First"), new HashSet<>());
        return top;
    }

    /**
     * Always empty here, while Pdfium returns the link annotations of the page.
     */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps page points (origin bottom left) onto the device area the page is drawn in. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        // The rotate argument is ignored here, unlike Pdfium; sx comes to sizeX over the page
        // width in points, so a 612-point page drawn 1224 wide maps x = 100 to startX + 200, with
        // y flipped from the bottom.
        Size size = getPageSize(doc, pageIndex);
        float sx = sizeX * mCurrentDpi / 72f / size.getWidth(), sy = sizeY * mCurrentDpi / 72f / size.getHeight();
        return new RectF(startX + coords.left * sx, startY + sizeY - coords.top * sy,
                startX + coords.right * sx, startY + sizeY - coords.bottom * sy);
    }

    private static void addPages(Parsed parsed, Integer node, Set<Integer> seen) {
        String dict = node != null && seen.add(node) ? parsed.objects.get(node) : null;
        if (dict == null) return;
        if (dict.matches("(?s).*/Type\\s*/Page\\b(?!s).*")) {
            parsed.pages.add(node);
            return;
        }
        Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(dict);
        if (kids.find()) {
            Matcher r = Pattern.compile("(\\d+)\\s+\\d+\\s+R").matcher(kids.group(1));
            while (r.find()) addPages(parsed, Integer.parseInt(r.group(1)), seen);
        }
    }

    private static void addBookmarks(Parsed parsed, List<PdfDocument.Bookmark> list, Integer item, Set<Integer> seen) {
        for (; item != null && seen.add(item); item = ref(parsed.objects.get(item), "Next")) {
            String dict = parsed.objects.get(item);
            if (dict == null) return;
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = string(dict, "Title");
            bookmark.mNativePtr = item;
            Matcher dest = Pattern.compile("/(?:Dest|D)\\s*\\[\\s*(\\d+)\\s+\\d+\\s+R").matcher(dict);
            // A destination that is not a direct page reference, such as a named one, gives page 0
            // here, where Pdfium resolves it.
            bookmark.pageIdx = dest.find() ? Math.max(parsed.pages.indexOf(Integer.parseInt(dest.group(1))), 0) : 0;
            addBookmarks(parsed, bookmark.getChildren(), ref(dict, "First"), seen);
            list.add(bookmark);
        }
    }

    /** The object number that key refers to ("/Key n 0 R") in a dictionary, or null. */
    private static Integer ref(String dict, String key) {
        if (dict == null) return null;
        Matcher m = Pattern.compile("/" + key + "\\s+(\\d+)\\s+\\d+\\s+R").matcher(dict);
        return m.find() ? Integer.parseInt(m.group(1)) : null;
    }

    /** A literal string value "/Key (text)" with its escapes undone, or "" when missing. */
    private static String string(String dict, String key) {
        if (dict == null) return "";
        Matcher m = Pattern.compile("/" + key + "\\s*\\(((?:\\\\.|[^\\\\)])*)\\)").matcher(dict);
        // Hex strings are not read, and escapes such as \n or octal codes only lose their
        // backslash, where Pdfium decodes them.
        return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : "";
    }
}
