/*
 * Defines the base type for a parcelable configuration screen, which exposes a display title and
 * an optional activity kind. The nested enum pairs each activity kind with an activity name string
 * and can map such a string back to its kind.
 */
package it.evviria.json_views.configuration

import android.os.Parcelable

import it.evviria.json_views.ResourceString

abstract class ConfigurationScreen : Parcelable {


    abstract val title: ResourceString

    abstract val activity: ConfigurationActivityType?

    enum class ConfigurationActivityType(val activityName: String) {
        INSTALLATION_QUOTES("QuoteMeasureActivity"),
        INSTALLATION_MOTORS_TYPE("MotorTypeSelectionActivity"),
        INSTALLATION_WORK_WITH_2_ENGINES("MotorNoSelectionActivity"),
        INSTALLATION_BLUEBUS("ScanBlueBusActivity"),
        INSTALLATION_LOCATION("InstallationLocationActivity"),
        INSTALLATION_AUX_TYPE("InputAuxTypeActivity"),
        TIME_PROGRAMMING("TimeProgrammingActivity"),
        NON_ENCODED("NonEncodedCommandsActivity"),
        NON_INDEXED("NonIndexedCommandsActivity");

        companion object  {
            @JvmStatic
            fun fromString(activityName: String): ConfigurationActivityType {
                // first throws NoSuchElementException when no constant matches. The match is
                // exact, so "TimeProgrammingActivity" gives TIME_PROGRAMMING.
                return values().first { activityName == it.activityName }
            }
        }
    }

}
