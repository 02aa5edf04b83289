/*
 * Holds a five-byte node alias and its int form. The short[] constructor takes the first five
 * entries through a '|' string, and setAlias writes the int back into the bytes. The byte[]
 * constructor and setAliasRaw replace only the bytes, so the int form keeps its earlier value,
 * which is 0 after construction. Loading the class runs LoadNatives.loadNativeLibrary.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.LoadNatives;

public class RadioPLN2pAliasGet {
    private byte [] nodeId = new byte [5];
    private int numNodeID;

    static {
        LoadNatives.loadNativeLibrary ();
    }

    public RadioPLN2pAliasGet(byte [] nodeIdRaw) {
        nodeId = nodeIdRaw;
    }

    public RadioPLN2pAliasGet(short [] data) {
        String str = init (data);
		numNodeID = 0;

        // Fewer than five entries give an empty string, which leaves the bytes and the alias at
        // zero.
        if (str == null || str.length () == 0) return;

        String[] parts;
        parts = str.split("\\|");
        for (int i = 0; i < 5 && parts.length > i; i++) {
            nodeId[i] = (byte)Integer.parseInt(parts[i]);
        }

		numNodeID = 0;
		for (int i = 0; i < (4); i++)
			numNodeID |= (long)((nodeId[( i )] & 0xFF)) << (8 * i);
    }

	public byte[] getAliasRaw () {
		return nodeId;
	}

	public int getAlias () {
		return numNodeID;
	}

	public void setAliasRaw (byte [] nodeIdRaw) {
		nodeId = nodeIdRaw;
	}

	public void setAlias (int nodeId) {
		numNodeID = nodeId;
		this.nodeId[4] = 0;
		this.nodeId[3] = (byte)((nodeId & 0xFF000000) >> 24);
		this.nodeId[2] = (byte)((nodeId & 0x00FF0000) >> 16);
		this.nodeId[1] = (byte)((nodeId & 0x0000FF00) >> 8);
		this.nodeId[0] = (byte)(nodeId & 0x000000FF);
	}

    // The first 5 bytes, '|'-separated; empty when fewer.
    private String init (short [] data) {
        if (data == null || data.length < 5) return "";
        return data[0] + "|" + data[1] + "|" + data[2] + "|" + data[3] + "|" + data[4];
    }

    @Override
    public String toString() {
        // The bytes print from byte 4 down to byte 0, so the most significant byte comes first.
        return "{ " +
				String.format ("%02X", nodeId [0 + 4]) +
				String.format ("%02X", nodeId [0 + 3]) +
				String.format ("%02X", nodeId [0 + 2]) +
				String.format ("%02X", nodeId [0 + 1]) +
				String.format ("%02X", nodeId [0]) + " } \n";
    }
}
