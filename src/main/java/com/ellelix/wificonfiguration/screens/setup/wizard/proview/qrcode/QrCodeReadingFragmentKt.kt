@file:JvmName("QrCodeReadingFragmentKt")

package com.ellelix.wificonfiguration.screens.setup.wizard.proview.qrcode

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigates with the given action if its destination differs from the current destination,
 * otherwise it does nothing.
 * @param resId an action id to navigate with
 * @param args arguments to pass to the destination
 * @param navOptions special options for this navigation operation
 * @param navExtras extras to pass to the Navigator
 * @see getCurrentDestination
 */
fun NavController.navigateSafe(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navExtras: Navigator.Extras? = null,
) {
    // Checks the current destination's actions first, then the graph-level actions. An unknown id
    // or a target that is already shown does nothing instead of throwing.
    val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(resId, args, navOptions, navExtras)
    }
}
