/*
 * Parcelable step screen whose type is one of the StepScreenType constants. Each constant carries
 * a text name, and fromString turns an exact name back into its constant, falling back to
 * UNDEFINED.
 */
package it.evviria.json_views.installation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The type is nullable, so a screen may carry no type at all, which is distinct from carrying
 * UNDEFINED.
 */
@Parcelize
data class StepScreen(val type: StepScreenType?) : Parcelable {

    enum class StepScreenType(val typeName: String) {

        TYPE_INPUT_AUX("input_aux_type"),
        TYPE_DEVICES_SCAN("devices_scan"),
        TYPE_ASSOCIATION("association"),

        TYPE_MOTORS_NO_SELECTION("motors_no_selection"),
        TYPE_MOTORS_TYPE_SELECTION("motors_type_selection"),

        TYPE_QUOTES_INSTRUCTIONS_AUTOMATIC("quotes_instructions_auto"),
        TYPE_MANUAL_QUOTES_DOOR_1("manual_quotes_door_1"),
        TYPE_MANUAL_QUOTES_DOOR_2("manual_quotes_door_2"),
        TYPE_MANUAL_QUOTES_OPENING("manual_quotes_opening"),
        TYPE_MANUAL_QUOTES_CLOSING("manual_quotes_closing"),
        TYPE_QUOTE_GATHERING("quote_gathering"),

        TYPE_MASTER_SLAVE_SELECTION("master_slave_selection"),
        TYPE_AUTOMATION_FIRST_MANEUVERS("automation_first_maneuvers"),

        TYPE_DPRO_FUNCTION_MODE("function_mode"),
        TYPE_FETCH_DATA("fetch_data"),

        TYPE_INPUT_CONFIGURATION("input_configuration"),
        TYPE_OUTPUT_CONFIGURATION("output_configuration"),
        TYPE_COMMANDS_CONFIGURATION("commands_configuration"),

        /**
         * fromString returns this for any name that matches no constant, and also for the literal
         * name "undefined".
         */
        UNDEFINED("undefined");

        companion object {
            @JvmStatic
            fun fromString(type: String): StepScreenType {
                // Scans in declaration order with a case-sensitive comparison, so "Fetch_Data"
                // yields UNDEFINED rather than TYPE_FETCH_DATA.
                values().forEach { enumType ->
                    if (type == enumType.typeName) {
                        return enumType
                    }
                }
                return UNDEFINED
            }
        }
    }
}
