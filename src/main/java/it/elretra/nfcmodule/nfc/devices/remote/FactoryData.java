package it.elretra.nfcmodule.nfc.devices.remote;

import java.util.Arrays;

import it.elretra.nfcmodule.nfc.devices.remote.data.NDEF;

/**
 * The factory image of a remote that a reset writes, in the 888-byte layout Remote parses. A
 * non-zero mask byte marks a byte that the reset restores: the NDEF link (whose model, serial and
 * battery Remote.getResetData then takes from the tag), the associated name and the button
 * aliases. Serial number, battery, buttons and identifier stay as read.
 */
final class FactoryData {

    private FactoryData() {}

    static final byte[] data = new byte[888];
    static final byte[] mask = new byte[888];

    /** The link a new remote carries: host, section, model, then its parameters. */
    private static final String URL = NDEF.HTTPURL.PROTOCOL_CODE_HTTPS + "remote.example/nfc/remote?nm=&sn=&bl=100&p1=&p2=&p3=&p4=";

    static {
        // NDEF (0..330): header and link
        System.arraycopy(NDEF.calculateHeader(URL), 0, data, 0, NDEF.HEADER_TOTAL_SIZE);
        System.arraycopy(URL.getBytes(), 0, data, NDEF.HEADER_TOTAL_SIZE, URL.length());
        restore(0, 330);
        // Info (336..415): no associated name
        restore(352, 391);
        data[415] = (byte) 0x6C;  // info CRC
        // Aliases (416..608): four empty names
        restore(416, 607);
        data[608] = (byte) 0x1D;  // aliases CRC
        // Buttons (624..688)
        data[688] = (byte) 0xDD;  // buttons CRC
    }

    private static void restore(int from, int to) {
        Arrays.fill(mask, from, to + 1, (byte) 1);
    }
}
