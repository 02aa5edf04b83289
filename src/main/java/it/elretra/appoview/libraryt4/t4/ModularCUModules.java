/*
 * Names the module slots of a modular control unit by numeric id.
 */
package it.elretra.appoview.libraryt4.t4;

public enum ModularCUModules 
{
	CONTROL_UNIT(0), 	//0x00
	MOTOR_BOARD1(1), 	//0x01
	INTEGRATED_RADIO(2),//0x02
	WIFI_MODULE(3), 	//0x03
	EXPANSION_MODULE_1(4), //0x04
	EXPANSION_MODULE_2(5), //0x05
	EXPANSION_MODULE_3(6), //0x06
	EXPANSION_MODULE_4(7), //0x07
	MAX_MODULES(8), //0x08
	INVALID_MODULE(0xFF); //0xFF
	
	private int idx;
	
	/**
	 * Linear scan over the ids. An id without a constant, such as 9, falls back to INVALID_MODULE,
	 * and 255 reaches it by direct match.
	 */
	public static ModularCUModules valueOf (int idx) 
	{
		for (ModularCUModules item : ModularCUModules.values())
		{
			if (item.idx == idx)
			{
				return item;
			}
		}

		return INVALID_MODULE;
	}
	
	public Integer getModuleId()
	{
		return idx;
	}
	
	private ModularCUModules(int idx)
	{
		this.idx = idx;
	}
}
