/*
 * Lists the selectable languages. For every language the list index equals the stored value, so
 * translate and valueOf agree on the numbers 0 to 6.
 */
package it.elretra.appoview.libraryt4.t4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ListLanguages implements ListValues, ListValues.ProvideValues
{
	UNDEFINED(-1, "Undefined", -1),
	ENGLISH  (0, "ENGLISH", 0),
	ITALIAN  (1, "ITALIAN", 1),
	SPANISH  (2, "SPANISH", 2),
	FRENCH   (3, "FRENCH", 3),
	DUTCH    (4, "DUTCH", 4),
	GERMAN   (5, "GERMAN", 5),
	POLISH   (6, "POLISH", 6);

	static Map<Integer, ListLanguages> map = new HashMap<>();
	static
	{
		for (ListLanguages item : ListLanguages.values())
			map.put(item.idx, item);	
	}
	
	/**
	 * Any value outside 0 to 6 returns UNDEFINED; -1 matches UNDEFINED directly.
	 */
	public static ListLanguages valueOf (int idx)
	{
		for (ListLanguages item : ListLanguages.values())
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
    		// This list has no 1000 threshold, so every unknown code is dropped and {1, 9, 1000}
    		// gives [ITALIAN]. -1 still maps to UNDEFINED through the map.
    		ListLanguages tmp= map.get(list[i]);
    		if (tmp != null)
    			res.add(tmp);
    	}
    	
    	return res;
    }
    
	private int idx;
	private String description;
	private short[] value;

	ListLanguages(int idx, String description, int value)
	{
		this.idx = idx;
		this.description = description;
		this.value = new short[]{(short)value};
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public short[] getValue()
	{
		return value;
	}

}
