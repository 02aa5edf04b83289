/*
 * Decodes one memory record read back from the radio receiver into typed fields. The constructor
 * turns the reply bytes into a ten-field comma string with parseResponse, splits it, and fills the
 * fields only when exactly ten parts come out. The layout matches the record that
 * RadioQueryMemorySet writes, except the last byte, which holds either the abilitation group or a
 * battery reading, depending on the remote type. The fields are set once in the constructor and
 * only read afterwards.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioQueryMemoryResult implements RadioValue {

	/**
	 * valid is false, and empty and virgin are both true, for any reply with fewer than 14 data
	 * elements, so callers should check isValid before trusting the other flags.
	 */
	private boolean valid;
	private boolean empty;
	private boolean virgin;
	private int position;
	private RadioCode code;
	private int button;
	private int round;
	private int functionMode2;
	private int t4Group;
	private int priority;
	private RadioRemoteType remoteTyp;
	private int abilitationGroup;
	private int batteryLev;

	public RadioQueryMemoryResult(T4Reply response, RadioCodingType codingType) {
		String str = parseResponse(response.getData());
		// A null string from parseResponse becomes zero parts, which skips the whole decode and
		// keeps the defaults set just below.
		String[] parts = (str==null) ? new String[0] : str.split(",");
		this.valid = false;
		this.empty = true;
		this.virgin = true;

		// position,codeRaw,codingType,button,round,f2,t4Group,priority,remoteType,battery/abilitationGroup
		if (parts.length==10) {
			this.position 		= Integer.parseInt(parts[0]);
			// parts[2], the coding type byte from the record, is not read; the coding type passed
			// in by the caller decides how the raw code is interpreted.
			this.code 			= RadioCode.codeFromRaw(Integer.parseInt(parts[1]), codingType);
			this.button 		= Integer.parseInt(parts[3]);
			this.round 			= Integer.parseInt(parts[4]);
			this.functionMode2 	= Integer.parseInt(parts[5]);
			this.t4Group 		= Integer.parseInt(parts[6]);
			this.priority 		= Integer.parseInt(parts[7]);
			// Any index other than 0 maps to BIDI_PLN2P, so every non-zero remote type takes the
			// battery branch below.
			this.remoteTyp		= RadioRemoteType.valueOf(Integer.parseInt(parts[8]));

			// One shared byte: monodirectional records store the abilitation group there, and
			// other remotes store a battery reading.
			if (this.remoteTyp == RadioRemoteType.MONO) {
				this.abilitationGroup 	= Integer.parseInt(parts[9]);
				this.batteryLev = 0;
			} else {
				this.abilitationGroup = 0;
				// Integer division scales the raw reading, for example 203 / 4 = 50.
				this.batteryLev		= Integer.parseInt(parts[9]) / 4;
			}

			this.valid = true;
			// A slot counts as empty when code, button and round are all zero.
			this.empty 	= ((code.getCodeRaw() == 0) && (button == 0) && (round==0));
			// A virgin slot has every bit of each field set: 28 bits of code, 4 bits of button and
			// 16 bits of round.
			this.virgin = ((code.getCodeRaw() == 0xfffffff) && (button == 0xf) && (round==0xffff));
		}

	}

	public boolean isValid() {
		return valid;
	}

	public boolean isEmpty() {
		return empty;
	}

	public boolean isVirgin() {
		return virgin;
	}

	public int getPosition() {
		return position;
	}

	public RadioCode getCode() {
		return code;
	}

	public int getButton() {
		return button;
	}

	public int getRound() {
		return round;
	}

	public int getFunctionMode2() {
		return functionMode2;
	}

	public int getT4Group() {
		return t4Group;
	}

	public int getPriority() {
		return priority;
	}

	public int getAbilitationGroup() {
		return abilitationGroup;
	}

	public RadioRemoteType getRemoteType() { return remoteTyp; }

	public int getBatteryLevel() { return batteryLev; }

	/**
	 * Builds a new bit view on each call, so changes made to the returned object do not reach this
	 * record.
	 */
	public T4AbilitationGroup getAbilitationGroupAsBooleans() {
		return new T4AbilitationGroup(abilitationGroup);
	}

	@Override
	public String toString() {
		// Only bits 0 to 3 of the abilitation group appear in the boolean lines.
		T4AbilitationGroup abilitationGroup1 = new T4AbilitationGroup(this.abilitationGroup);
		return "Valid: " + valid + "\n" +
				"Empty: " + empty + "\n" +
				"Virgin: " + virgin + "\n" +
				"Position: " + position + "\n" +
				"Code: " + code + "\n" +
				"Button: " + button + "\n" +
				"Round: " + round + "\n" +
				"Function Mode2: " + functionMode2 + "\n" +
				"T4Group: " + t4Group + "\n" +
				"Priority: " + priority + "\n" +
				"Abilitation group: " + abilitationGroup + "\n" +
				"Abilitation group as bool(1): " + abilitationGroup1.getEnabledGroups()[0].booleanValue() + "\n" +
				"Abilitation group as bool(2): " + abilitationGroup1.getEnabledGroups()[1].booleanValue() + "\n" +
				"Abilitation group as bool(3): " + abilitationGroup1.getEnabledGroups()[2].booleanValue() + "\n" +
				"Abilitation group as bool(4): " + abilitationGroup1.getEnabledGroups()[3].booleanValue() + "\n" +
				"Remote type: " + remoteTyp + "\n" +
				"Remote Battery level: " + batteryLev + "\n";
	}

	// The record of RadioQueryMemorySet. Null when shorter.
	private String parseResponse(short[] response) {
		if (response == null || response.length < 14) return null;
		// Bytes 2 to 5 are combined big-endian into one 32-bit word, with the button in the top 4
		// bits and the code in the lower 28.
		long word = ((long) response[2] << 24) | (response[3] << 16) | (response[4] << 8) | response[5];
		// Field order is position (bytes 0-1), code, coding type (byte 8), button, round (bytes
		// 6-7), then bytes 9 to 13. For example, with word 0x31234567 the code is 0x1234567 and
		// the button is 3.
		return ((response[0] << 8) | response[1]) + "," + (word & 0x0FFFFFFF) + "," + response[8] + "," + (word >> 28) + ","
				+ ((response[6] << 8) | response[7]) + "," + response[9] + "," + response[10] + "," + response[11] + "," + response[12] + "," + response[13];
	}
}
