package it.elretra.nfcmodule.nfc.devices.krono;

import java.util.Arrays;

/**
 * The factory image of a krono that a reset writes, in the layout Krono parses once the 24 unused
 * bytes are dropped (1888 bytes). A non-zero mask byte marks a byte that the reset restores: the
 * settings the user can change (city, contrast, segments, channel limits, block, PIN), the events
 * and the paired devices. Identity, counters, model, logs and brand stay as read.
 */
final class FactoryData {

    private FactoryData() {}

    static final byte[] data = new byte[1888];
    static final byte[] mask = new byte[1888];

    static {
        // Settings (80..167): city Venezia (50), contrast 5, all six channels allowed, no PIN
        data[92] = 50;
        data[93] = 5;
        data[95] = 0x3F;
        restore(92, 96);
        restore(161, 162);
        data[167] = (byte) 0xD3;   // settings CRC
        // Flags (168..177): update flag set
        data[168] = 1;
        data[177] = (byte) 0x76;   // flags CRC
        // Events (184..964): thirty empty events
        restore(184, 963);
        data[964] = (byte) 0xA9;   // events CRC
        // Logs (976..1135): ten empty records, each with its CRC
        for (int i = 0; i < 10; i++)
            data[976 + 16 * i + 15] = (byte) 0x90;
        // Devices (1136..1856): sixty empty slots
        restore(1136, 1855);
        data[1856] = (byte) 0x35;  // devices CRC
    }

    private static void restore(int from, int to) {
        Arrays.fill(mask, from, to + 1, (byte) 1);
    }
}
