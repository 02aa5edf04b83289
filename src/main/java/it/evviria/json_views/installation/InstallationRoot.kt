/*
 * Parcelable root that holds the installation procedures, with parceling generated by Parcelize.
 */
package it.evviria.json_views.installation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallationRoot(val procedures: List<Procedure>) : Parcelable
