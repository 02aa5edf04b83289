// Stand-in for an NFC tag in the field (Robolectric has no working NfcA/NfcV): a chip with its
// memory, answering the commands the reader sends (NXP NTAG-type 1k/2k over NfcA, ST M24LR16E over NfcV).
package nfctag;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcV;
import android.os.Bundle;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PlayedTag {

    public enum Chip { NXP_1K, NXP_2K, ST_M24LR16E }

    private static final int TECH_NFC_A = 1;   // TagTechnology.NFC_A
    private static final int TECH_NFC_V = 5;   // TagTechnology.NFC_V
    /** Pages 4 to 0xE1 of sector 0. */
    private static final int NXP_SECTOR0_USER = 888;
    private static final Map<String, PlayedTag> TAGS = new HashMap<>();

    public final Chip chip;
    final byte[] uid;
    /** NXP: two sectors of 256 pages of 4 bytes. ST: 512 blocks of 4 bytes. */
    final byte[] memory;
    private int sector;
    private boolean sectorSelectPending;
    private final byte[][] stPasswords = new byte[4][4];
    private final byte[] stSectorSecurity = new byte[16];
    private boolean inField = true;

    private PlayedTag(Chip chip, byte[] uid, int size) {
        this.chip = chip;
        this.uid = uid;
        this.memory = new byte[size];
    }

    /**
     * An NXP tag holding image in its user pages: sector 0 from page 4 (222 pages), then sector 1
     * from page 0 on a 2k chip.
     */
    public static PlayedTag nxp(boolean twoK, byte[] image) {
        PlayedTag tag = new PlayedTag(twoK ? Chip.NXP_2K : Chip.NXP_1K,
                new byte[]{0x04, 0x11, 0x22, 0x33, 0x44, 0x55, (byte) (twoK ? 0x66 : 0x77)}, 2 * 1024);
        System.arraycopy(image, 0, tag.memory, 16, Math.min(image.length, NXP_SECTOR0_USER));
        if (image.length > NXP_SECTOR0_USER)
            System.arraycopy(image, NXP_SECTOR0_USER, tag.memory, 1024, image.length - NXP_SECTOR0_USER);
        return tag;
    }

    /** An ST M24LR16E-R whose memory starts with image (which holds the tag's CC in its first bytes). */
    public static PlayedTag st(byte[] image) {
        PlayedTag tag = new PlayedTag(Chip.ST_M24LR16E,
                new byte[]{(byte) 0x88, 0x77, 0x66, 0x55, 0x44, 0x33, 0x02, (byte) 0xE0}, 2048);
        System.arraycopy(image, 0, tag.memory, 0, image.length);
        return tag;
    }

    /** The bytes of the image as the module reads them (NXP: user pages only). */
    public byte[] image(int length) {
        if (chip == Chip.ST_M24LR16E) return Arrays.copyOf(memory, length);
        byte[] image = Arrays.copyOfRange(memory, 16, 16 + length);
        if (length > NXP_SECTOR0_USER)
            System.arraycopy(memory, 1024, image, NXP_SECTOR0_USER, length - NXP_SECTOR0_USER);
        return image;
    }

    public void setInField(boolean inField) {
        this.inField = inField;
    }

    /** The Android Tag for this chip, as the reader hands it over. */
    public Tag toTag() {
        Bundle extras = new Bundle();
        int tech;
        if (chip == Chip.ST_M24LR16E) {
            tech = TECH_NFC_V;
            extras.putByte(NfcV.EXTRA_RESP_FLAGS, (byte) 0);
            extras.putByte(NfcV.EXTRA_DSFID, (byte) 0);
        } else {
            tech = TECH_NFC_A;
            extras.putShort(NfcA.EXTRA_SAK, (short) 0);
            extras.putByteArray(NfcA.EXTRA_ATQA, new byte[]{0x44, 0x00});
        }
        TAGS.put(Arrays.toString(uid), this);
        return Tag.createMockTag(uid, new int[]{tech}, new Bundle[]{extras}, 0L);
    }

    static PlayedTag of(Tag tag) throws IOException {
        PlayedTag played = TAGS.get(Arrays.toString(tag.getId()));
        if (played == null || !played.inField) throw new IOException("Tag was lost.");
        return played;
    }

    // NfcA: GET_VERSION, FAST_READ, WRITE, PWD_AUTH, SECTOR_SELECT
    byte[] nfcA(byte[] cmd) throws IOException {
        if (sectorSelectPending) {
            sectorSelectPending = false;
            if (chip == Chip.NXP_2K && cmd.length == 4 && cmd[0] >= 0 && cmd[0] <= 1) sector = cmd[0];
            return new byte[0];
        }
        switch (cmd[0]) {
            case 0x60:
                return new byte[]{0x00, 0x04, 0x04, 0x05, 0x02, 0x02, (byte) (chip == Chip.NXP_2K ? 0x15 : 0x13), 0x03};
            case 0x3A: {
                int from = cmd[1] & 0xFF, to = cmd[2] & 0xFF;
                if (to < from) throw new IOException("Transceive failed");
                return Arrays.copyOfRange(memory, sector * 1024 + from * 4, sector * 1024 + (to + 1) * 4);
            }
            case (byte) 0xA2:
                System.arraycopy(cmd, 2, memory, sector * 1024 + (cmd[1] & 0xFF) * 4, 4);
                return new byte[]{0x0A};
            case 0x1B:
                // password page E5, PACK in page E6 of sector 0
                if (Arrays.equals(Arrays.copyOfRange(cmd, 1, 5), Arrays.copyOfRange(memory, 0xE5 * 4, 0xE5 * 4 + 4)))
                    return Arrays.copyOfRange(memory, 0xE6 * 4, 0xE6 * 4 + 2);
                throw new IOException("Transceive failed");
            case (byte) 0xC2:
                if (chip != Chip.NXP_2K) throw new IOException("Transceive failed");
                sectorSelectPending = true;
                return new byte[]{0x0A};
            default:
                throw new IOException("Transceive failed");
        }
    }

    // NfcV (ISO 15693 with 2-byte block numbers): GET SYSTEM INFO, READ/WRITE SINGLE BLOCK,
    // WRITE PASSWORD, LOCK SECTOR, PRESENT PASSWORD
    byte[] nfcV(byte[] cmd) {
        byte[] ok = {0x00};
        switch (cmd[1]) {
            case 0x2B: {
                byte[] rsp = new byte[15];
                rsp[1] = 0x0F;
                for (int i = 0; i < 8; i++) rsp[2 + i] = uid[i];
                rsp[12] = (byte) 0xFF;           // 512 blocks - 1, low byte
                rsp[13] = 0x01;                  // high byte
                rsp[14] = 0x03;                  // 4-byte blocks - 1
                return appendIcRef(rsp);
            }
            case 0x20: {
                int block = block(cmd);
                if (block < 0) return error(0x10);
                byte[] rsp = new byte[5];
                System.arraycopy(memory, block * 4, rsp, 1, 4);
                return rsp;
            }
            case 0x21: {
                int block = block(cmd);
                if (block < 0 || cmd.length < 8) return error(0x10);
                System.arraycopy(cmd, 4, memory, block * 4, 4);
                return ok;
            }
            case (byte) 0xB1:
            case (byte) 0xB3: {
                int number = cmd.length == 8 ? cmd[3] : 0;
                if (number < 1 || number > 3) return error(0x10);
                byte[] password = Arrays.copyOfRange(cmd, 4, 8);
                if (cmd[1] == (byte) 0xB3) return Arrays.equals(password, stPasswords[number]) ? ok : error(0x0F);
                stPasswords[number] = password;
                return ok;
            }
            case (byte) 0xB2: {
                int sector = (cmd[3] & 0xFF) / 32;
                if (cmd.length != 6 || sector > 15) return error(0x10);
                stSectorSecurity[sector] = cmd[5];
                return ok;
            }
            default:
                return error(0x01);
        }
    }

    private byte[] appendIcRef(byte[] rsp) {
        byte[] out = Arrays.copyOf(rsp, rsp.length + 1);
        out[rsp.length] = 0x4E;                  // IC reference of the M24LR16E-R
        return out;
    }

    private int block(byte[] cmd) {
        if (cmd.length < 4) return -1;
        int block = (cmd[2] & 0xFF) | ((cmd[3] & 0xFF) << 8);
        return block < 512 ? block : -1;
    }

    private static byte[] error(int code) {
        return new byte[]{0x01, (byte) code};
    }
}
