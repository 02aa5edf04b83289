/*
 * Enumerates the input sources that can be assigned, pairing a list index and label with a
 * one-element stored value. translate resolves list indexes through a map filled when the class
 * loads, and valueOf resolves stored values by scanning, returning UNDEFINED when nothing matches.
 * In translate, unknown codes of 1000 or more yield UNDEFINED and smaller ones are dropped.
 */
package it.elretra.appoview.libraryt4.t4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ListIn implements ListValues, ListValues.ProvideValues
{
	UNDEFINED( -1, "UNDEFINED", -1),
	BBCMD1(  0, "BBCMD1", 26),
	BBCMD2(  1, "BBCMD2", 27),
	BBCMD3(  2, "BBCMD3", 28),
	BBCMD4(  3, "BBCMD4", 29),
	BBTAST1( 4, "BBTAST1", 2),
	BBTAST2( 5, "BBTAST2", 3),
	BBTAST3( 6, "BBTAST3", 4),
	BBTAST4( 7, "BBTAST4", 5),
	BRDSENS( 8, "BRDSENS", 6),
	FTA(     9, "FTA", 19),
	FTAALT( 10, "FTAALT", 22),
	FTB(    11, "FTB", 20),
	FTBALT( 12, "FTBALT", 23),
	FTC(    13, "FTC", 21),
	FTCALT( 14, "FTCALT", 24),
	MOFB1(  15, "MOFB1", 10),
	MOFB1OPN(16, "MOFB1OPN", 17),
	MOFB2(  17, "MOFB2", 11),
	MOFB2OPN(18, "MOFB2OPN", 18),
	MOFB3(  19, "MOFB3", 12),
	MOFB4(  20, "MOFB4", 13),
	MOFB5(  21, "MOFB5", 14),
	MOFB6(  22, "MOFB6", 15),
	MOFB7(  23, "MOFB7", 16),
	MORS1(  24, "MORS1", 7),
	MORS2(  25, "MORS2", 8),
	MORS3(  26, "MORS3", 9),
	NONE (  27, "NONE", 0),
	OVIEW(  28, "OVIEW", 25),
	RADIO(  29, "RADIO", 1),
	LOOP1(  30, "Loop detector 1", 30),
	LOOP2(  31, "Loop detector 2", 31),
	MORS4(  32, "MORS4", 32),
	TST_BOX1(33,"TST_BOX1",33),
	TST_BOX2(34,"TST_BOX2",34),
	MORS5(  35, "MORS5", 35),
	MORS6(  36, "MORS6", 36),
	/**
	 * RADIO1 to RADIO5 reuse index 29 of RADIO but have distinct values 101 to 105, so only
	 * valueOf can tell them apart.
	 */
	RADIO1( 29, "RADIO1", 101),
	RADIO2( 29, "RADIO2", 102),
	RADIO3( 29, "RADIO3", 103),
	RADIO4( 29, "RADIO4", 104),
	RADIO5( 29, "RADIO5", 105);

	static Map<Integer, ListIn> map = new HashMap<>();

	static {
		// Constants are put in declaration order and each later put replaces the earlier one, so
		// index 29 ends up mapped to RADIO5 and translate({29}) returns [RADIO5].
		for (ListIn item : ListIn.values())
			map.put(item.idx, item);	
	}

	/**
	 * Searches values, not indexes: valueOf(29) gives BBCMD4 and valueOf(101) gives RADIO1.
	 */
	public static ListIn valueOf (int idx) {
		for (ListIn item : ListIn.values())
			if (item.value[0] == idx)
				return item;

		return UNDEFINED;
	}

    public static List<ListValues> translate(int[] list) {
    	List<ListValues> res = new ArrayList<>();
    	
    	if ((list == null) || (list.length == 0))
    		return res;
    	
    	for (int i = 0; i < list.length; i++)
    	{
    		ListIn tmp= map.get(list[i]);
    		if (tmp != null)
    			res.add(tmp);
    		else if (list[i] >= 1000)
    			res.add(UNDEFINED);
    	}
    	
    	return res;
    }

	private int idx;
	private String description;
	private short[] value;

	ListIn(int idx, String description, int value)
	{
		this.idx = idx;
		this.description = description;
		this.value = new short[]{(short)value};
	}

	@Override
	public String getDescription() {
		return description;
	}
	
	@Override
	public short[] getValue() {
		return value;
	}
}
