/*
 * Parcelable procedure that pairs its model name strings with an ordered list of step screens.
 */
package it.evviria.json_views.installation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Procedure(val models: List<String>, val views: List<StepScreen>) : Parcelable
