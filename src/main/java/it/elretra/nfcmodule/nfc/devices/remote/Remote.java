/*
 * Maps the 888-byte memory image of a remote-control NFC tag to and from a RemoteData object.
 * parseData slices the image into fixed sections (an NDEF URL record, an info block, four aliases,
 * eight buttons and a trailing identifier) and decodes each one. When a section's parse throws
 * WrongCRCException, parseData puts placeholder values in its place. getUpdatedData and
 * getResetData work the other way: they copy the image, patch the URL parameters, rewrite sections
 * in place and recompute the CRC-8 bytes so that a later parse accepts them. All members are
 * static and share only the layout constants.
 */
package it.elretra.nfcmodule.nfc.devices.remote;

import android.util.Log;

import it.elretra.nfcmodule.nfc.debug.D;
import it.elretra.nfcmodule.nfc.devices.Identifier;
import it.elretra.nfcmodule.nfc.devices.remote.data.Button;
import it.elretra.nfcmodule.nfc.devices.remote.data.Info;
import it.elretra.nfcmodule.nfc.devices.remote.data.NDEF;
import it.elretra.nfcmodule.nfc.devices.remote.data.RemoteData;
import it.elretra.nfcmodule.nfc.exceptions.WrongCRCException;
import it.elretra.nfcmodule.nfc.utils.Menu;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Remote
{
	// Debug
	private static final String TAG = "Remote";
	/**
	 * Polynomial x^8+x^2+x+1 for the MSB-first CRC-8 computed in calculateCRC.
	 */
	private static final byte CRC_GENERATOR = 0x07;

	// Data
	private static final int TOTAL_SIZE = 888;
	private static final int NDEF_SIZE = 331;
	private static final int ALIASES_NUM = 4;
	private static final int ALIAS_SIZE = 40;
	private static final int ALIAS_EMPTY_END = 8;
	/**
	 * Each alias slot is 40 text bytes plus 8 unused bytes, so four slots take 4 * 48 = 192 bytes,
	 * and the section's CRC byte follows at relative offset 192.
	 */
	private static final int ALIASES_TOTAL_SIZE = ALIASES_NUM * (ALIAS_SIZE + ALIAS_EMPTY_END);
	private static final int ALIASES_CRC = ALIASES_TOTAL_SIZE;
	private static final int BUTTONS_NUM = 8;
	private static final int BUTTON_SIZE = 8;
	private static final int BUTTONS_TOTAL_SIZE = BUTTONS_NUM * BUTTON_SIZE;
	private static final int BUTTONS_CRC = BUTTONS_TOTAL_SIZE;
	public static final int[] MENU = {Menu.NAME, Menu.BUTTONS, Menu.BATTERY_LEVEL, Menu.SERIAL_NUMBER};

	// Data section (aliases and buttons end positions are their CRC bytes)
	private static final int NDEF_START_POS = 0;
	/**
	 * Worked absolute layout: NDEF 0..330, info 336..415 (bytes 331..335 belong to no section),
	 * aliases 416..607 with CRC at 608, buttons 624..687 with CRC at 688, identifier 856..887.
	 */
	private static final int NDEF_END_POS = NDEF_START_POS + NDEF_SIZE - 1;
	private static final int INFO_START_POS = NDEF_END_POS + 6;
	private static final int INFO_END_POS = INFO_START_POS + (10 * 8) - 1;
	private static final int ALIASES_START_POS = INFO_END_POS + 1;
	private static final int ALIASES_END_POS = ALIASES_START_POS + ALIASES_TOTAL_SIZE;
	private static final int BUTTONS_START_POS = ALIASES_END_POS + 16; // gap before the buttons section
	private static final int BUTTONS_END_POS = BUTTONS_START_POS + BUTTONS_TOTAL_SIZE;
	private static final int IDENTIFIER_END_POS = TOTAL_SIZE - 1;
	/**
	 * Derived from TOTAL_SIZE, so the identifier always sits in the last 32 bytes of the image,
	 * independent of where the buttons end.
	 */
	private static final int IDENTIFIER_START_POS = IDENTIFIER_END_POS - 31;

	// Start positions and lengths, relative to their section
	private static final int NDEF_HEADER = NDEF_START_POS;
	private static final int NDEF_HEADER_SIZE = 11;

	private static final int NDEF_HTTP_URL = NDEF_HEADER + NDEF_HEADER_SIZE;
	/**
	 * The URL fills the rest of the NDEF section: 331 - 11 = 320 bytes at offsets 11..330.
	 */
	private static final int NDEF_HTTP_URL_SIZE = NDEF_SIZE - NDEF_HEADER_SIZE;

	private static final int INFO_SERIAL_NUMBER = 0;
	private static final int INFO_SERIAL_NUMBER_SIZE = 5;
	/**
	 * Relative to the info section, INFO_CRC = 415 - 336 = 79 and INFO_FLAGS = 76, so the CRC
	 * covers offsets 0..75 and bytes 76..78 stay outside it.
	 */
	private static final int INFO_CRC = INFO_END_POS - INFO_START_POS;
	private static final int INFO_FLAGS = INFO_CRC - 3;

	private static final int INFO_ASSOCIATED_NAME = INFO_SERIAL_NUMBER + 16;
	private static final int INFO_ASSOCIATED_NAME_SIZE = 40;

	/**
	 * Three big-endian 32-bit values at info offsets 64, 68 and 72, four bytes each; the
	 * associated name occupies 16..55 just before them.
	 */
	private static final int INFO_BATTERY_LEVEL_MIN = 64;
	private static final int INFO_BATTERY_LEVEL_MAX = 68;
	private static final int INFO_BATTERY_LEVEL_CURRENT = 72;

	private static final int BUTTON_NUM = 0;
	private static final int BUTTON_ADDR = 4;
	/**
	 * Each 8-byte button record is a 4-byte big-endian number followed by a 4-byte address.
	 */
	private static final int BUTTON_ADDR_SIZE = BUTTON_SIZE - 4;

	private static final int IDENTIFIER_FW_VERSION = 0;
	private static final int IDENTIFIER_FW_VERSION_SIZE = 8;
	private static final int IDENTIFIER_HW_VERSION = IDENTIFIER_FW_VERSION + IDENTIFIER_FW_VERSION_SIZE;
	private static final int IDENTIFIER_HW_VERSION_SIZE = 8;
	private static final int IDENTIFIER_PRODUCT_CODE = IDENTIFIER_HW_VERSION + IDENTIFIER_HW_VERSION_SIZE;
	private static final int IDENTIFIER_PRODUCT_CODE_SIZE = 15;
	/**
	 * Brand is the single byte after the 15-byte product code, at identifier offset 31.
	 */
	private static final int IDENTIFIER_BRAND = IDENTIFIER_PRODUCT_CODE + IDENTIFIER_PRODUCT_CODE_SIZE;

	/**
	 * Recognises the image by its length alone, so any 888-byte array passes whatever its content.
	 */
	public static boolean isRemoteData(byte[] data)
	{
		return data.length == TOTAL_SIZE;
	}

	public static RemoteData parseData(byte[] data)
	{
		RemoteData remoteData = new RemoteData();

		// NDEF
		remoteData.setNDEF(parseNDEF(Arrays.copyOfRange(data, NDEF_START_POS, NDEF_END_POS + 1)));

		// Info
		try
		{
			remoteData.setInfo(parseInfo(Arrays.copyOfRange(data, INFO_START_POS, INFO_END_POS + 1)));
			remoteData.setInfoCRCOk(true);
			// A bl parameter in the tag URL overrides the battery level read from the info block.
			// A non-numeric value throws NumberFormatException, which this try does not catch.
			if (remoteData.getNDEF().getHTTPURL().getParameters().containsKey("bl"))
			{
				remoteData.getInfo().setBatteryLevelCurrent(Integer.parseInt(
						remoteData.getNDEF().getHTTPURL().getParameters().get("bl")));
			}
		}
		catch (WrongCRCException e)
		{
			// The section is replaced by defaults and its flag is cleared, so callers can tell
			// parsed values from placeholders.
			remoteData.setInfo(new Info());
			remoteData.setInfoCRCOk(false);
		}

		// Aliases
		try
		{
			remoteData.setAliases(parseAliases(Arrays.copyOfRange(data, ALIASES_START_POS, ALIASES_END_POS + 1)));
			remoteData.setAliasesCRCOk(true);
		}
		catch (WrongCRCException e)
		{
			// Four empty strings keep the list as long as updateAliases expects, because it calls
			// get(i) for i up to 3.
			List<String> aliases = new ArrayList<>(ALIASES_NUM);
			for (int i = 0; i < ALIASES_NUM; i++)
				aliases.add("");
			remoteData.setAliases(aliases);
			remoteData.setAliasesCRCOk(false);
		}

		// Buttons
		try
		{
			remoteData.setButtons(parseButtons(Arrays.copyOfRange(data, BUTTONS_START_POS, BUTTONS_END_POS + 1)));
			remoteData.setButtonsCRCOk(true);
		}
		catch (WrongCRCException e)
		{
			// Eight blank buttons give the list the same length a successful parse would produce.
			List<Button> buttons = new ArrayList<>(BUTTONS_NUM);
			for (int i = 0; i < BUTTONS_NUM; i++)
				buttons.add(new Button());
			remoteData.setButtons(buttons);
			remoteData.setButtonsCRCOk(false);
		}

		// Identifier
		remoteData.setIdentifier(
				parseIdentifier(Arrays.copyOfRange(data, IDENTIFIER_START_POS, IDENTIFIER_START_POS + 32)));

		return remoteData;
	}

	/**
	 * Returns a patched copy and leaves data untouched; when remoteData has no info, the copy
	 * comes back unchanged. Only the NDEF URL, the associated name, the four aliases and three CRC
	 * bytes are rewritten. The serial number, the battery values and the button records keep their
	 * bytes from data.
	 */
	public static byte[] getUpdatedData(byte[] data, RemoteData remoteData) throws UnsupportedEncodingException
	{
		byte[] newData = Arrays.copyOf(data, data.length);

		Info info = remoteData.getInfo();

		if (info != null)
		{
			List<String> aliases = remoteData.getAliases();
			NDEF.HTTPURL httpurl = remoteData.getNDEF().getHTTPURL();
			List<String> baseURLParts = httpurl.getBaseURLParts();
			// Forces the second base part to nfc, e.g. [a, b, c] becomes [a, nfc, c]; a list with
			// one part is left as it is.
			if (baseURLParts.size() > 1 && !baseURLParts.get(1).equals("nfc"))
				baseURLParts.set(1, "nfc");
			httpurl.setBaseURLParts(baseURLParts);
			Map<String, String> parameters = httpurl.getParameters();
			// Parameters are only replaced, never added, so a URL without nm gets no name even if
			// it changed. p1..p4 take aliases 0..3 when the list is long enough, and sn becomes
			// the hex form of the serial number.
			if (parameters.containsKey("nm"))
				parameters.put("nm", info.getAssociatedName());
			if (parameters.containsKey("sn"))
				parameters.put("sn", Utils.bytesToHex(info.getSerialNumber()));
			if (parameters.containsKey("p1") && aliases.size() > 0)
				parameters.put("p1", aliases.get(0));
			if (parameters.containsKey("p2") && aliases.size() > 1)
				parameters.put("p2", aliases.get(1));
			if (parameters.containsKey("p3") && aliases.size() > 2)
				parameters.put("p3", aliases.get(2));
			if (parameters.containsKey("p4") && aliases.size() > 3)
				parameters.put("p4", aliases.get(3));
			httpurl.setParameters(parameters);

			// NDEF
			byte[] ndef = Arrays.copyOfRange(newData, NDEF_START_POS, NDEF_END_POS + 1);
			updateNDEF(ndef, remoteData.getNDEF());
			System.arraycopy(ndef, 0, newData, NDEF_START_POS, ndef.length);

			// Info
			byte[] updateInfo = Arrays.copyOfRange(newData, INFO_START_POS, INFO_END_POS + 1);
			updateInfo(updateInfo, remoteData.getInfo());
			System.arraycopy(updateInfo, 0, newData, INFO_START_POS, updateInfo.length);

			// Aliases
			byte[] updateAliases = Arrays.copyOfRange(newData, ALIASES_START_POS, ALIASES_END_POS + 1);
			updateAliases(updateAliases, remoteData.getAliases());
			System.arraycopy(updateAliases, 0, newData, ALIASES_START_POS, updateAliases.length);

			// Buttons
			byte[] updateButtons = Arrays.copyOfRange(newData, BUTTONS_START_POS, BUTTONS_END_POS + 1);
			updateButtons(updateButtons, remoteData.getButtons());
			System.arraycopy(updateButtons, 0, newData, BUTTONS_START_POS, updateButtons.length);
		}

		return newData;
	}

	/**
	 * Builds a factory-reset image. Each byte whose FactoryData.mask entry is non-zero takes the
	 * factory value, and each byte whose entry is zero keeps the tag's current value. Both
	 * FactoryData arrays must be at least as long as data.
	 */
	public static byte[] getResetData(byte[] data) throws UnsupportedEncodingException
	{
		byte[] newData = new byte[data.length];

		for (int i = 0; i < data.length; i++)
		{
			newData[i] = (FactoryData.mask[i] == 0)? data[i] : FactoryData.data[i];
		}

		// Info CRC
		newData[INFO_END_POS] = calculateCRC(Arrays.copyOfRange(newData,
				INFO_START_POS, INFO_END_POS - 3));
		// Aliases CRC
		newData[ALIASES_END_POS] = calculateCRC(Arrays.copyOfRange(newData,
				ALIASES_START_POS, ALIASES_END_POS));
		// Buttons CRC
		newData[BUTTONS_END_POS] = calculateCRC(Arrays.copyOfRange(newData,
				BUTTONS_START_POS, BUTTONS_END_POS));

		// The CRC ranges just computed match parseInfo and the update methods: info over 336..411
		// stored at 415, aliases over 416..607 at 608, buttons over 624..687 at 688. Both images
		// are then parsed so that the factory URL can take values from the old tag.
		RemoteData newFactoryData = parseData(newData);
		RemoteData oldData = parseData(data);
		// If the old info section failed to parse, this is the placeholder Info that parseData
		// created.
		Info info = oldData.getInfo();

		// NDEF
		NDEF.HTTPURL httpurl = newFactoryData.getNDEF().getHTTPURL();
		List<String> baseURLParts = httpurl.getBaseURLParts();
		if (baseURLParts.size() > 1 && !baseURLParts.get(1).equals("nfc"))
			baseURLParts.set(1, "nfc");
		// With more than two base parts, the last one is copied from the old URL at the same
		// index, e.g. factory [a, b, x] and old [a, nfc, y] give [a, nfc, y]. This relies on the
		// old list being at least as long.
		if (baseURLParts.size() > 2)
			baseURLParts.set(baseURLParts.size() - 1,
					oldData.getNDEF().getHTTPURL().getBaseURLParts().get(baseURLParts.size() - 1));
		httpurl.setBaseURLParts(baseURLParts);
		Map<String, String> parameters = httpurl.getParameters();
		// bl receives the old battery percentage and sn the hex of the old serial, only when the
		// factory URL already carries those parameters.
		if (parameters.containsKey("bl"))
			parameters.put("bl", String.valueOf(info.getBatteryLevelPercent()));
		if (parameters.containsKey("sn"))
			parameters.put("sn", Utils.bytesToHex(info.getSerialNumber()));
		httpurl.setParameters(parameters);

		// Only the NDEF section is rewritten here. It lies under no CRC, so the CRC bytes set
		// above stay valid.
		byte[] ndef = Arrays.copyOfRange(newData, NDEF_START_POS, NDEF_END_POS + 1);
		updateNDEF(ndef, newFactoryData.getNDEF());
		System.arraycopy(ndef, 0, newData, NDEF_START_POS, ndef.length);

		return newData;
	}

	/**
	 * Rebuilds the image from newRemoteData and reports whether any byte differs. Because
	 * getUpdatedData also recomputes CRCs, a stale CRC on the tag counts as a change by itself. If
	 * encoding fails, data is compared against an empty array.
	 */
	public static boolean hasDataChanged(byte[] data, RemoteData newRemoteData)
	{
		byte[] newData = new byte[0];

		try
		{
			newData = getUpdatedData(data, newRemoteData);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		return !Utils.arrayEquals(data, newData);
	}

	/**
	 * The URL bytes become a string that is then percent-decoded as UTF-8, which also turns + into
	 * a space. On an encoding failure the NDEF keeps only its header.
	 */
	private static NDEF parseNDEF(byte[] data)
	{
		NDEF ndef = new NDEF();
		ndef.setHeader(Arrays.copyOfRange(data, NDEF_HEADER, NDEF_HEADER_SIZE));
		try
		{
			ndef.setHTTPURL(new NDEF.HTTPURL(URLDecoder.decode(
					Utils.bytesToString(Arrays.copyOfRange(data, NDEF_HTTP_URL, NDEF_HTTP_URL + NDEF_HTTP_URL_SIZE)),
					"UTF-8")));
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return ndef;
	}

	private static Info parseInfo(byte[] data) throws WrongCRCException
	{
		// A CRC mismatch is only logged, and parsing continues with the bytes as they are.
		if (calculateCRC(Arrays.copyOfRange(data, INFO_SERIAL_NUMBER, INFO_FLAGS)) != data[INFO_CRC])
			Log.d(TAG, "parseInfo: wrong CRC, got " +
					D.hex(calculateCRC(Arrays.copyOfRange(data, INFO_SERIAL_NUMBER, INFO_FLAGS))) + ", should be " +
					D.hex(data[INFO_CRC]));
		else
			Log.d(TAG, "parseInfo: CRC ok");

		Info info = new Info();
		info.setSerialNumber(Arrays.copyOfRange(data, INFO_SERIAL_NUMBER,
				INFO_SERIAL_NUMBER + INFO_SERIAL_NUMBER_SIZE));
		info.setAssociatedName(Utils.bytesToString(Arrays.copyOfRange(data,
				INFO_ASSOCIATED_NAME, INFO_ASSOCIATED_NAME + INFO_ASSOCIATED_NAME_SIZE)));

		// Big-endian 32-bit read. Each byte is masked after shifting because Java bytes
		// sign-extend: e.g. bytes 00 00 01 2C give 300, and 0x80 in the low byte adds 128, not
		// -128.
		info.setBatteryLevelMin(
				(data[INFO_BATTERY_LEVEL_MIN] << 24) & 0xFF000000 |
				(data[INFO_BATTERY_LEVEL_MIN + 1] << 16) & 0x00FF0000 |
				(data[INFO_BATTERY_LEVEL_MIN + 2] << 8) & 0x0000FF00 |
				(data[INFO_BATTERY_LEVEL_MIN + 3] & 0x000000FF));
		info.setBatteryLevelMax(
				(data[INFO_BATTERY_LEVEL_MAX] << 24) & 0xFF000000 |
				(data[INFO_BATTERY_LEVEL_MAX + 1] << 16) & 0x00FF0000 |
				(data[INFO_BATTERY_LEVEL_MAX + 2] << 8) & 0x0000FF00 |
				(data[INFO_BATTERY_LEVEL_MAX + 3] & 0x000000FF));
		info.setBatteryLevelCurrent(
				(data[INFO_BATTERY_LEVEL_CURRENT] << 24) & 0xFF000000 |
				(data[INFO_BATTERY_LEVEL_CURRENT + 1] << 16) & 0x00FF0000 |
				(data[INFO_BATTERY_LEVEL_CURRENT + 2] << 8) & 0x0000FF00 |
				(data[INFO_BATTERY_LEVEL_CURRENT + 3] & 0x000000FF));
		return info;
	}

	private static List<String> parseAliases(byte[] data) throws WrongCRCException
	{
		// The check runs over 193 bytes, including the stored CRC; a mismatch is only logged.
		if (!checkCRC(Arrays.copyOfRange(data, 0, ALIASES_CRC + 1)))
			Log.d(TAG, "parseAliases: wrong CRC, got " + calculateCRC(Arrays.copyOfRange(data, 0,
					ALIASES_CRC + 1)));
		else
			Log.d(TAG, "parseAliases: CRC ok");

		List<String> aliases = new ArrayList<>(ALIASES_NUM);
		for (int i = 0; i < ALIASES_NUM; i++)
		{
			// Slot i starts at i * 48, e.g. slot 2 reads bytes 96..135; the 8 bytes after each
			// name are skipped.
			aliases.add(Utils.bytesToString(Arrays.copyOfRange(data, i * (ALIAS_SIZE + ALIAS_EMPTY_END),
					i * (ALIAS_SIZE + ALIAS_EMPTY_END) + ALIAS_SIZE)));
		}
		return aliases;
	}

	private static List<Button> parseButtons(byte[] data) throws WrongCRCException
	{
		if (!checkCRC(Arrays.copyOfRange(data, 0, BUTTONS_CRC + 1)))
			Log.d(TAG, "parseButtons: wrong CRC, got " + calculateCRC(Arrays.copyOfRange(data, 0,
					BUTTONS_CRC + 1)));
		else
			Log.d(TAG, "parseButtons: CRC ok");

		List<Button> buttons = new ArrayList<>(BUTTONS_NUM);
		// One scratch buffer serves every record. Reusing it works because setNum receives an int
		// and setAddr receives a fresh array from copyOfRange.
		byte[] byteButton = new byte[BUTTON_SIZE];
		for (int i = 0; i < BUTTONS_NUM; i++)
		{
			System.arraycopy(data, i * BUTTON_SIZE, byteButton, 0, BUTTON_SIZE);
			Button button = new Button();
			button.setNum(
					(byteButton[BUTTON_NUM] << 24) & 0xFF000000 |
					(byteButton[BUTTON_NUM + 1] << 16) & 0x00FF0000 |
					(byteButton[BUTTON_NUM + 2] << 8) & 0x0000FF00 |
					(byteButton[BUTTON_NUM + 3] & 0x000000FF));
			button.setAddr(Arrays.copyOfRange(byteButton, BUTTON_ADDR, BUTTON_ADDR + BUTTON_ADDR_SIZE));
			buttons.add(button);
		}
		return buttons;
	}

	private static Identifier parseIdentifier(byte[] data)
	{
		// The versions and the product code are decoded as strings, while the brand is stored as
		// its raw byte.
		Identifier identifier = new Identifier();
		identifier.setFWVersion(Utils.bytesToString(
				Arrays.copyOfRange(data, IDENTIFIER_FW_VERSION,
						IDENTIFIER_FW_VERSION + IDENTIFIER_FW_VERSION_SIZE)));
		identifier.setHWVersion(Utils.bytesToString(
				Arrays.copyOfRange(data, IDENTIFIER_HW_VERSION,
						IDENTIFIER_HW_VERSION + IDENTIFIER_HW_VERSION_SIZE)));
		identifier.setProductCode(Utils.bytesToString(
				Arrays.copyOfRange(data, IDENTIFIER_PRODUCT_CODE,
						IDENTIFIER_PRODUCT_CODE + IDENTIFIER_PRODUCT_CODE_SIZE)));
		identifier.setBrand(data[IDENTIFIER_BRAND]);
		return identifier;
	}

	private static void updateNDEF(byte[] data, NDEF ndef)
	{
		// The URL string is encoded with the default charset, then truncated or zero-padded to 320
		// bytes. The header is derived from that same string, and NDEF.calculateHeader must return
		// at least 11 bytes for the copy.
		String HTTPUrl = ndef.getHTTPURL().toString();
		System.arraycopy(NDEF.calculateHeader(HTTPUrl), 0, data, NDEF_HEADER, NDEF_HEADER_SIZE);
		System.arraycopy(Arrays.copyOf(HTTPUrl.getBytes(), NDEF_HTTP_URL_SIZE), 0, data, NDEF_HTTP_URL,
				NDEF_HTTP_URL_SIZE);
	}

	private static void updateInfo(byte[] data, Info info)
	{
		// The name is truncated or zero-padded to 40 bytes at offsets 16..55. It must be written
		// before the CRC, since it lies inside the CRC range 0..75, whose result goes to offset
		// 79.
		System.arraycopy(Arrays.copyOf(info.getAssociatedName().getBytes(), INFO_ASSOCIATED_NAME_SIZE), 0, data,
				INFO_ASSOCIATED_NAME, INFO_ASSOCIATED_NAME_SIZE);
		data[INFO_CRC] = calculateCRC(Arrays.copyOfRange(data, INFO_SERIAL_NUMBER, INFO_FLAGS));
		Log.d(TAG, "updateInfo: CRC " + D.hex(data[INFO_CRC]));
	}

	private static void updateAliases(byte[] data, List<String> aliases)
	{
		for (int i = 0; i < ALIASES_NUM; i++)
		{
			// aliases must hold at least four entries. Each is truncated or zero-padded to 40
			// bytes, and the 8 bytes after it keep their old content.
			System.arraycopy(Arrays.copyOf(aliases.get(i).getBytes(), ALIAS_SIZE), 0, data,
					i * (ALIAS_SIZE + ALIAS_EMPTY_END), ALIAS_SIZE);
		}
		// CRC over the 192 slot bytes, stored at offset 192 right after them.
		data[ALIASES_CRC] = calculateCRC(Arrays.copyOfRange(data, 0, ALIASES_TOTAL_SIZE - 1 + 1));
		Log.d(TAG, "updateAliases: CRC " + D.hex(data[ALIASES_CRC]));
	}

	/**
	 * The CRC covers record bytes 0..63 and goes to offset 64, the last byte of the 65-byte slice.
	 */
	private static void updateButtons(byte[] data, List<Button> buttons)
	{
		// Buttons are not written back; only the CRC is refreshed
		data[BUTTONS_CRC] = calculateCRC(Arrays.copyOfRange(data, 0, BUTTONS_TOTAL_SIZE - 1 + 1));
		Log.d(TAG, "updateButtons: CRC " + D.hex(data[BUTTONS_CRC]));
	}

	private static void logData(byte[] data)
	{
		// Dumps the image as a Java byte-array literal, four unsigned values per log line, with
		// the offset padded to width 4. The length must be a multiple of 4, as 888 is, or data[i +
		// 3] runs past the end.
		Log.d(TAG, "public static byte[] data = new byte[] {\n");
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < data.length; i += 4)
		{
			sb.append("/* ").append(Utils.padWith(i, ' ', 4)).append(" */ ").append("(byte)").append(data[i] &
					0xff).append(", ").append("(byte)").append(data[i + 1] & 0xff).append(", ").append("(byte)").append(data[i + 2] & 0xff).append(", ").append("(byte)").append(data[i + 3] & 0xff).append(",\n");
			Log.d(TAG, sb.toString());
			sb.setLength(0);
		}
		Log.d(TAG, "};");
	}

	private static byte calculateCRC(byte[] array)
	{
		// CRC-8, MSB first, starting at 0xFF with no final XOR; an empty array yields 0xFF. The
		// cast back to byte keeps the low 8 bits, e.g. 0xFF has its top bit set, so it becomes
		// (0xFF << 1) ^ 0x07, whose low byte is 0xF9.
		byte crc = (byte) 0xff;

		for (byte a : array)
		{
			crc ^= a;
			for (int bit = 0; bit < 8; bit++)
			{
				crc = (byte) (((crc & 0x80) != 0) ? ((crc << 1) ^ CRC_GENERATOR) : (crc << 1));
			}
		}
		return crc;
	}

	/**
	 * True when the last byte equals the CRC of the bytes before it. XORing that byte into the
	 * register zeroes it, and eight shifts of zero stay zero.
	 */
	private static boolean checkCRC(byte[] array)
	{
		return calculateCRC(array) == 0;
	}
}
