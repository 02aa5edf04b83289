package it.elretra.nfcmodule.nfc.devices.motor;

import java.util.Arrays;

/**
 * The factory image of a motor that a reset writes, in the 2048-byte layout Motor parses. A
 * non-zero mask byte marks a byte that the reset restores: the general settings (dry type, radio
 * type, weather, torque reduction, partial quotes), the remote addresses and the speeds. The state
 * flags are taken bit by bit by Motor.getResetData. Info, properties and identifier stay as read.
 */
final class FactoryData {

    private FactoryData() {}

    static final byte[] data = new byte[2048];
    static final byte[] mask = new byte[2048];

    static {
        // General (126..399): limits not acquired, memory and motor not locked (active low),
        // sun level 8, sunrise opens and sunset closes, torque reduction at its minimum
        data[127] = (byte) 0x9A;
        data[139] = 8;
        data[141] = 0x01;
        restore(130, 130);
        restore(137, 142);
        restore(144, 205);
        data[143] = (byte) 0x6C;  // first CRC
        data[206] = (byte) 0xFF;  // second CRC
        data[399] = (byte) 0xFF;  // third CRC
        // Addresses (400..696): no TLC address, TTB address not configured
        Arrays.fill(data, 400, 641, (byte) 0xFF);
        restore(400, 640);
        data[696] = 0x00;         // addresses CRC
        // Speed (697..711): 17 rpm up, down and partial, 2 revolutions to accelerate and slow down
        data[697] = 17;
        data[699] = 17;
        data[701] = 17;
        data[703] = 2;
        data[710] = 2;
        restore(697, 710);
        data[711] = (byte) 0xEE;  // speed CRC
    }

    private static void restore(int from, int to) {
        Arrays.fill(mask, from, to + 1, (byte) 1);
    }
}
