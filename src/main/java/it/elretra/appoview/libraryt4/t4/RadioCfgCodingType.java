/*
 * Holds one status byte that describes a radio coding type, read from a reply or built by
 * setCodingType. getCodingType decodes it, and getValue returns it as a new one-element array.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioCfgCodingType implements RadioValue, RadioValue.ProvideValues {

	//@formatter:off
	private static final short NOTHING =              0xFF;
	private static final short CODING_TYPE_DEFINED =  0x80;
	private static final short CODING_TYPE_MHS =      0x08;
	private static final short CODING_TYPE_FLO =      0x10;
	private static final short CODING_TYPE_FLOR =     0x20;
	private static final short CODING_TYPE_HCS =      0x40;
	//@formatter:on
		
	private short status = NOTHING; 
	
	public RadioCfgCodingType() {
	}
	
	public RadioCfgCodingType(T4Reply msg) {
		short[] resp = msg.getData();
		// A reply that is not exactly one value leaves status at 0xFF, which decodes as UNDEFINED.
		if (resp == null) return;
		if (resp.length != 1) return;
		status = resp[0];
	}

	// Flags are active low: a cleared bit marks the feature as set
	public RadioCodingType getCodingType() {
		// The defined bit must be cleared first. Then FLO, HCS and FLOR are tested in that order,
		// so the first cleared flag wins.
		if ((~status & CODING_TYPE_DEFINED) != CODING_TYPE_DEFINED)
			return RadioCodingType.UNDEFINED;
		
		if ((~status & CODING_TYPE_FLO) == CODING_TYPE_FLO)
			return RadioCodingType.FLO;
		
		if ((~status & CODING_TYPE_HCS) == CODING_TYPE_HCS)
			return RadioCodingType.HCS;
		
		if ((~status & CODING_TYPE_FLOR) == CODING_TYPE_FLOR)
			return RadioCodingType.FLOR;
		
		return RadioCodingType.UNDEFINED;
	}
	
	public void setCodingType(RadioCodingType codingType) {
		// Example: HCS gives 0xFF & ~0xC0 = 0x3F, which getCodingType reads back as HCS. Any other
		// coding type leaves 0xFF.
		status = NOTHING; //reset all
		//@formatter:off
		switch (codingType)
		{		
			case FLO:  status &=  ~(CODING_TYPE_DEFINED|CODING_TYPE_FLO);
				break;

			case HCS:  status &= ~(CODING_TYPE_DEFINED|CODING_TYPE_HCS);
				break;
			
			case FLOR: status &= ~(CODING_TYPE_DEFINED|CODING_TYPE_FLOR);
				break;

			default: 
				break;
		}
		//@formatter:on
	}

	@Override
	public short[] getValue() {
		return new short[] {status};
	}
}
