/*
 * Turns values from the T4 library into text and icons for the screen. Enum list values become
 * text through string resources looked up by the enum constant's name. Numeric readings are scaled
 * against their range and given a unit suffix, and event categories become drawable resources.
 * getFormattedValues uses the same name-to-resource lookup to build selectable options from a
 * command-info response. formatValueForPageOpener calls getListValueString for list readings and
 * getUnitString for numeric ones. All methods are static and keep no state between calls.
 */
package it.evviria.connection.view_utils.t4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.EventCategory;
import it.elretra.appoview.libraryt4.t4.ListCommand;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.elretra.appoview.libraryt4.t4.ListDeviceCommand;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.elretra.appoview.libraryt4.t4.ListIn;
import it.elretra.appoview.libraryt4.t4.ListOut;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.t4.ListVariableString;
import it.evviria.base_settings.BaseApplication;
import it.evviria.commons.utils.ResourcesUtils;
import it.evviria.commons.utils.StringUtils;
import it.evviria.connection.R;
import it.evviria.connection.T4Utils;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;

import java.util.ArrayList;
import java.util.List;

public class T4ResourcesUtils {

    /**
     * Each supported enum type is cast and its constant name is used as the string resource name,
     * so every constant needs a string resource with exactly that name. Any other ListValues type,
     * such as ListVariableString, falls back to its toString. A null argument passes none of the
     * instanceof tests and reaches toString, which throws NullPointerException.
     */
    public static String getListValueString(Context context, ListValues listValues) {
        if (listValues instanceof ListFunctionsMode) {
            return ResourcesUtils.getStringByName(context, ((ListFunctionsMode) listValues).name());
        } else if (listValues instanceof ListDeviceCanc) {
            return ResourcesUtils.getStringByName(context, ((ListDeviceCanc) listValues).name());
        } else if (listValues instanceof ListIn) {
            return ResourcesUtils.getStringByName(context, ((ListIn) listValues).name());
        } else if (listValues instanceof ListOut) {
            return ResourcesUtils.getStringByName(context, ((ListOut) listValues).name());
        } else if (listValues instanceof ListDeviceCommand) {
            return ResourcesUtils.getStringByName(context, ((ListDeviceCommand) listValues).name());
        } else if (listValues instanceof ListCommand) {
            return ResourcesUtils.getStringByName(context, ((ListCommand) listValues).name());
        } else if (listValues instanceof ListDevice) {
            return ResourcesUtils.getStringByName(context, ((ListDevice) listValues).name());
        } else {
            return listValues.toString();
        }
    }

    /**
     * Maps a data format to its localized unit label, reading strings from the application
     * instance instead of a caller's context. PCTVALUE and PCT both give the percent unit. Formats
     * with no case here, such as ONOFF or the list formats, give an empty string. A null format
     * throws NullPointerException as soon as the switch reads it.
     */
    public static String getUnitString(DataFormat dataFormat) {
        Context ctx = BaseApplication.getBaseInstance();
        switch (dataFormat) {
            case PCTVALUE:
                return ctx.getString(R.string.UNIT_PCT);
            case METERS:
                return ctx.getString(R.string.UNIT_METERS);
            case MILLIAMP:
                return ctx.getString(R.string.UNIT_MILLIAMP);
            case MILLISECONDS:
                return ctx.getString(R.string.UNIT_MILLISECONDS);
            case MILLIVOLT:
                return ctx.getString(R.string.UNIT_MILLIVOLT);
            case MILLIWATT:
                return ctx.getString(R.string.UNIT_MILLIWATT);
            case MINUTES:
                return ctx.getString(R.string.UNIT_MINUTES);
            case AMPERE:
                return ctx.getString(R.string.UNIT_AMPERE);
            case CENTIMETERS:
                return ctx.getString(R.string.UNIT_CENTIMETERS);
            case NEWTON:
                return ctx.getString(R.string.UNIT_NEWTON);
            case SECONDS:
                return ctx.getString(R.string.UNIT_SECONDS);
            case PULSE:
                return ctx.getString(R.string.UNIT_PULSE);
            case VOLT:
                return ctx.getString(R.string.UNIT_VOLT);
            case WATT:
                return ctx.getString(R.string.UNIT_WATT);
            case DEGREES:
                return ctx.getString(R.string.UNIT_DEGREES);
            case PCT:
                return ctx.getString(R.string.UNIT_PCT);
        }
        // Reached by every format without a unit; formatValueForPageOpener passes this result to
        // StringUtils.formatUnit.
        return "";
    }

    /**
     * Returns null both for a null category and for any category other than the six handled below.
     * The default label is written first, but a switch still matches every case label before
     * falling back to it.
     */
    public static Drawable getIconForEvent(Context context, EventCategory category) {
        if (category == null) {
            return null;
        }
        int res;
        switch (category) {
            default:
                return null;
            case ERROR:
                res = R.drawable.ic_event_error;
                break;
            case WARNING:
                res = R.drawable.ic_event_caution;
                break;
            case MOVEMENT:
                res = R.drawable.ic_event_movement;
                break;
            case CONFIGURATION:
                res = R.drawable.ic_event_settings_log;
                break;
            case INPUT:
                res = R.drawable.ic_event_input;
                break;
            case OUTPUT:
                res = R.drawable.ic_event_output;
                break;
        }
        // res is always assigned here, because every path that reaches this line went through one
        // of the six cases.
        return ContextCompat.getDrawable(context, res);
    }

    /**
     * Builds one display label for each possible value of a command, keeping the original value
     * next to its label so a caller can map a chosen label back to the value. The response's data
     * format decides which enum type each value is cast to, so every value must be of that type or
     * the cast throws ClassCastException. A null data format, or a format without a case here such
     * as a numeric one, yields an empty list.
     */
    public static List<FormattedListValue> getFormattedValues(T4CommandInfoEventResponse commandInfoEventResponse, Context context) {
        List<FormattedListValue> formattedValues = new ArrayList<>();
        if (commandInfoEventResponse.getInfo().getDataFormat() != null) {
            switch (commandInfoEventResponse.getInfo().getDataFormat()) {
                // ONOFF values are read as ListFunctionsMode, the same type as
                // LIST_FUNCTIONS_MODE, so an on/off command must report its values with that enum.
                case ONOFF:
                    for (ListValues listValue : commandInfoEventResponse.getValues()) {
                        ListFunctionsMode listValues = (ListFunctionsMode) listValue;
                        formattedValues.add(new FormattedListValue(ResourcesUtils.getStringByName(context, listValues.name()), listValues));
                    }
                    break;
                case LIST_FUNCTIONS_MODE:
                    for (ListValues listValue : commandInfoEventResponse.getValues()) {
                        ListFunctionsMode listValues = (ListFunctionsMode) listValue;
                        formattedValues.add(new FormattedListValue(ResourcesUtils.getStringByName(context, listValues.name()), listValues));
                    }
                    break;
                case LIST_DEVICE_CANC:
                    for (ListValues listValue : commandInfoEventResponse.getValues()) {
                        ListDeviceCanc listValues = (ListDeviceCanc) listValue;
                        formattedValues.add(new FormattedListValue(ResourcesUtils.getStringByName(context, listValues.name()), listValues));
                    }
                    break;
                case LIST_IN:
                    for (ListValues listValue : commandInfoEventResponse.getValues()) {
                        ListIn listValues = (ListIn) listValue;
                        formattedValues.add(new FormattedListValue(ResourcesUtils.getStringByName(context, listValues.name()), listValues));
                    }
                    break;
                case LIST_OUT:
                    for (ListValues listValue : commandInfoEventResponse.getValues()) {
                        ListOut listValues = (ListOut) listValue;
                        formattedValues.add(new FormattedListValue(ResourcesUtils.getStringByName(context, listValues.name()), listValues));
                    }
                    break;
                case LIST_DEVICE_COMMAND:
                    for (ListValues listValue : commandInfoEventResponse.getValues()) {
                        ListDeviceCommand listValues = (ListDeviceCommand) listValue;
                        formattedValues.add(new FormattedListValue(ResourcesUtils.getStringByName(context, listValues.name()), listValues));
                    }
                    break;
                case LIST_COMMAND:
                    for (ListValues listValue : commandInfoEventResponse.getValues()) {
                        ListCommand listValues = (ListCommand) listValue;
                        formattedValues.add(new FormattedListValue(ResourcesUtils.getStringByName(context, listValues.name()), listValues));
                    }
                    break;
                // Free-text entries have no string resource, so their own label is shown instead.
                case LIST_OF_STRINGS:
                    for (ListValues listValue : commandInfoEventResponse.getValues()) {
                        ListVariableString listValues = (ListVariableString) listValue;
                        formattedValues.add(new FormattedListValue(listValues.getLabel(), listValues));
                    }
                    break;
            }
        }
        return formattedValues;
    }

    /**
     * Produces the text shown for a value just read from the device. A null data format gives an
     * empty string. A null current value, a numeric reading without a range, or a reading with
     * neither a single value nor a vector value all fall through to the value_not_set text at the
     * end.
     */
    public static String formatValueForPageOpener(Context context, ReadedValue readedValue) {
        if (readedValue.getDataFormat() != null) {
            if (readedValue.getCurrentValue() != null) {
                InfoGetValue infoGetValue = readedValue.getCurrentValue();
                // ONOFF is checked beside isList so that on/off readings are also shown by enum
                // name, like the list formats.
                if (readedValue.getDataFormat().isList() || readedValue.getDataFormat() == DataFormat.ONOFF) {
                    // A multi-valued list reading becomes its entries' names joined by a comma and
                    // a space.
                    if (readedValue.getCurrentValue().getVectorListValues() != null) {
                        List<ListValues> listValues = readedValue.getCurrentValue().getVectorListValues();
                        List<String> strings = new ArrayList<>();
                        for (ListValues listValue : listValues) {
                            strings.add(getListValueString(context, listValue));
                        }
                        return TextUtils.join(", ", strings);

                    } else {
                        // A single list value is fetched through T4Utils.getSafelyListValues and
                        // then named by getListValueString.
                        return getListValueString(context, T4Utils.getSafelyListValues(readedValue));
                    }
                } else {
                    // Numeric readings need a range for both the maximum and the scaling; without
                    // one, control falls through to value_not_set.
                    if (readedValue.getRange() != null) {
                        if (infoGetValue.getValueLong() != null) {
                            // A raw value above the range maximum is shown as "not set" rather
                            // than printed as a number.
                            if (infoGetValue.getValueLong() > readedValue.getRange().getMax()) {
                                return context.getString(R.string.value_not_set);
                            }
                            if (readedValue.getDataFormat() == DataFormat.PCT) {
                                // A percent reading is the raw value as a share of the maximum:
                                // raw 50 with a maximum of 200 gives 50 * 100 / 200 = 25.0. The
                                // multiplication by 100 is done in long and only then cast to
                                // float.
                                float readedNormal = ((float) (infoGetValue.getValueLong() * 100L)) / readedValue.getRange().getMax();
                                return StringUtils.printNumbers(readedNormal, true) + StringUtils.formatUnit(getUnitString(readedValue.getDataFormat()));
                            } else {
                                long value = infoGetValue.getValueLong();
                                // Other numeric formats are scaled by T4Utils.getScaledRangeValue
                                // using the range. The flag from T4Utils.hasComma, computed from
                                // the format and the range's divider setting, is passed to
                                // printNumbers, and the unit label is appended after the number.
                                return StringUtils.printNumbers(T4Utils.getScaledRangeValue(value, readedValue.getRange()), T4Utils.hasComma(readedValue.getDataFormat(), readedValue.getRange().isDivider())) + StringUtils.formatUnit(getUnitString(readedValue.getDataFormat()));
                            }
                        } else if (infoGetValue.getVectorValues() != null) {
                            // A vector reading formats each element with the same percent or
                            // scaled branch as a single value, then joins the results with ", ".
                            List<Long> values = infoGetValue.getVectorValues();
                            List<String> strings = new ArrayList<>();
                            for (long value : values) {
                                if (readedValue.getDataFormat() == DataFormat.PCT) {
                                    float readedNormal = ((float) (value * 100L)) / readedValue.getRange().getMax();
                                    strings.add(StringUtils.printNumbers(readedNormal, true) + StringUtils.formatUnit(getUnitString(readedValue.getDataFormat())));
                                } else {
                                    strings.add(StringUtils.printNumbers(T4Utils.getScaledRangeValue(value, readedValue.getRange()), T4Utils.hasComma(readedValue.getDataFormat(), readedValue.getRange().isDivider())) + StringUtils.formatUnit(getUnitString(readedValue.getDataFormat())));
                                }
                            }
                            return TextUtils.join(", ", strings);
                        }
                    }
                }
            }
        } else {
            return "";
        }
        // Shared fallback for a reading that has a data format but no usable value or range.
        return context.getString(R.string.value_not_set);
    }
}
