/*
 * Holds a radio code with its coding type and, for FLOR coding only, uses bit 27 of the stored
 * value to mark a code that is not original. codeFromRaw stores the value as given, while
 * codeFromUser sets bit 27 for FLOR. setCoding(coding) reads the original state from that bit, and
 * setCoding(coding, original) writes the bit. getCode strips bit 27 only under FLOR.
 */
package it.elretra.appoview.libraryt4.t4;

import java.io.Serializable;

public class RadioCode implements Serializable {
	/**
	 * Bit 27 is the non-original marker, and ORIGINAL_MASK keeps bits 0-26; for example, raw
	 * 0x08000005 under FLOR gives getCode 5.
	 */
	private static final int ORIGINAL_FLAG = 1 << 27;
	private static final int ORIGINAL_MASK = ORIGINAL_FLAG - 1;

	public static RadioCode codeFromRaw (int code, RadioCodingType coding) {
		return new RadioCode (code, coding);
	}

	public static RadioCode codeFromUser (int code, RadioCodingType coding) {
		RadioCode ret = new RadioCode (code, coding);
		if (coding == RadioCodingType.FLOR) ret.code = ret.code | ORIGINAL_FLAG;
		return ret;
	}

	private int code;
	private RadioCodingType coding;
	private boolean original;

	private RadioCode(int code, RadioCodingType coding) {
		this.code = code;
		setCoding(coding);
	}

	public RadioCode setCoding(RadioCodingType coding) {
		this.coding = coding;
		if (coding == RadioCodingType.FLOR) {
		    original = (code & ORIGINAL_FLAG) == 0;
        }
		return this;
	}

	public RadioCode setCoding(RadioCodingType coding, boolean original) {
		this.coding = coding;
		if (coding == RadioCodingType.FLOR) {
			if (original) this.code = this.code & ORIGINAL_MASK;
			else this.code = this.code | ORIGINAL_FLAG;
            this.original = original;
		}
		return this;
	}

    public boolean isOriginal() {
        return original;
    }

    public RadioCodingType getCoding () {
		return coding;
	}

	public int getCodeRaw () {
		return this.code;
	}

	public int getCode () {
		// Under any other coding the raw value comes back unchanged with bit 27 included, unlike
		// getCodeAliasIfOriginal, which masks whatever the coding.
		if (coding == RadioCodingType.FLOR) return this.code & ORIGINAL_MASK;
		else return this.code;
	}

	public int getCodeAliasIfOriginal () {
		return this.code & ORIGINAL_MASK;
	}

    @Override
    public String toString() {
        return "RadioCode{" +
                "original=" + original +
                ",coding=" + coding +
                ", codeRaw=" + code +
                ", code=" + getCode() +
                ", codeAliasIfOriginal=" + getCodeAliasIfOriginal() +
                '}';
    }
}
