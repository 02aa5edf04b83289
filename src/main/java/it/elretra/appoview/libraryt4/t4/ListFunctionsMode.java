/*
 * Lists the function modes, each with a list index, a description and a single stored value, and
 * converts codes to constants. translate looks codes up by index through a map built when the
 * class loads, while valueOf searches by stored value. The same number can therefore mean
 * different modes: 0 is AUTO to translate but OFF to valueOf.
 */
package it.elretra.appoview.libraryt4.t4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ListFunctionsMode implements ListValues, ListValues.ProvideValues {
	UNDEFINED  ( -1, "Undefined", -1),
	OFF        (  5, "Off", 0),
	ON         (  6, "On", 1),
	MANU       (  3, "Manuale", 4),
	AUTO       (  0, "Automatico", 5),
	SEMI_1     ( 12, "Semi automatico 1", 6),
	SEMI_2     ( 13, "Semi automatico 2", 7),
	MNVR       (  4, "Manovre", 8),
	OPN_ALL    (  7, "Apre tutto", 16),
	OPN_DIS    (  8, "Apre fino a disimpegno", 17),
	STP        ( 14, "Ferma", 18),
	OPN_ALL_2  ( 20, "Apre tutto 2", 19),
	CLS_ALL    (  1, "Chiude sempre", 32),
	CLS_SAVE   (  2, "Salva chiusura", 33),
	SBY_BB     (  9, "Stand-by Blue Bus", 48),
	SBY_SEC    ( 11, "Stand-by sicurezze", 49),
	SBY_HRD    ( 10, "Stand-by tutto", 50),
	SBY_AUTO   ( 15, "Stand-by automatico", 51),
	STAND_BY   ( 21, "Stand-by automatico", 52),
	PHOTO_TEST ( 22, "Photo test", 53),
	LIGHT      ( 23, "Light", 54),
	HEAVY      ( 24, "Heavy", 55),
	ALL        ( 16, "Tutto", 64),
	LOOP       ( 17, "Loop", 65),
	PHOTO      ( 18, "Foto", 66),
	CMD        ( 19, "Comando", 67);


	static Map<Integer, ListFunctionsMode> map = new HashMap<>();

	static {
		for (ListFunctionsMode item : ListFunctionsMode.values())
			map.put(item.idx, item);	
	}

	/**
	 * Returns UNDEFINED when nothing matches, and also for -1, since UNDEFINED itself stores -1.
	 */
	public static ListFunctionsMode valueOf (int idx) {
		for (ListFunctionsMode item : ListFunctionsMode.values())
			if (item.value[0] == idx)
				return item;

		return UNDEFINED;
	}

	public static List<ListValues> translate(int[] list) {
		List<ListValues> res = new ArrayList<>();
		
		if ((list == null) || (list.length == 0))
			return res;
		
		for (int i = 0; i < list.length; i++) {
			ListFunctionsMode tmp= map.get(list[i]);
			
			// Unknown codes from 1000 up become UNDEFINED, and smaller unknown ones are dropped.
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

	ListFunctionsMode(int idx, String description, int value) {
		this.idx = idx;
		this.description = description;
		// Wrapped in a one-element array so that getValue fits ProvideValues.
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
