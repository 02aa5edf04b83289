/*
 * Wraps a free-form label with an index, and exposes either the label's bytes or the index as its
 * value, depending on keyOrIndex.
 */
package it.elretra.appoview.libraryt4.t4;

public class ListVariableString implements ListValues, ListValues.VariableString, ListValues.ProvideValues {
	private String value;
	private short index;
	private boolean keyOrIndex;

	public ListVariableString(short index, String value, boolean keyOrIndex) {
		this.value = value;
		this.index = index;
		this.keyOrIndex = keyOrIndex;
	}
	
	@Override
	public short[] getValue() {
		// True gives one entry per byte of the label in the platform default charset, each masked
		// to 0..255, so "AB" becomes {65, 66}. False gives just {index}.
		if (keyOrIndex)
		{
			byte[] bytes = value.getBytes();
			short[] res = new short[bytes.length];
			for (int i = 0; i < bytes.length; i++)
				res[i] = (short) (bytes[i] & 0xFF);
			return res;
		}
		else
			return new short[]{index};
	}

	@Override
	public String getDescription() {
		// Yields text such as (3,abc,false) through toString.
		return this.toString(); 
	}
	
	@Override
	public String getLabel() {
		return value;
	}

	@Override
	public short getIndex() {
		return index;
	}

	public boolean getKeyOrIndex() {
		return keyOrIndex;
	}
	
	@Override
	public String toString() {
		return "(" + index + "," + value + "," + keyOrIndex + ")";
	}
	
}
