// Copies a Kotlin compiler-plugin jar built for kotlin-compiler-embeddable (which moves com.intellij under
// org.jetbrains.kotlin) so that it runs in kotlin-compiler, which the Maven plugin uses: every class-file
// name "org/jetbrains/kotlin/com/intellij/..." becomes "com/intellij/...". Usage: java Relocate.java in.jar out.jar
// Given pairs of package folders after the jar names (from to ...), those are moved instead (an AAR built for
// the old support library onto AndroidX).
import java.io.*;
import java.util.zip.*;

public class Relocate {
    private static String[] moves = {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"};

    public static void main(String[] args) throws IOException {
        if (args.length > 2) moves = java.util.Arrays.copyOfRange(args, 2, args.length);
        new File(args[1]).getAbsoluteFile().getParentFile().mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(entry.getName().endsWith(".class") ? relocate(bytes) : bytes);
                out.closeEntry();
            }
        }
    }

    private static String move(String s) {
        for (int i = 0; i + 1 < moves.length; i += 2)
            s = s.replace(moves[i], moves[i + 1]).replace(moves[i].replace('/', '.'), moves[i + 1].replace('/', '.'));
        return s;
    }

    private static byte[] relocate(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: out.writeUTF(move(in.readUTF())); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        in.transferTo(out);
        return buffer.toByteArray();
    }
}
