package it.evviria.connection.events.errors

import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.evviria.connection.R
import it.evviria.connection.manager.RadioEventManager

/**
 * Extended class for Throwable errors linked to Proview Bus connection
 * This is used to associate some usable info to the error:
 *
 * a [messageResource] is calculated depending on the underlaying [exception]
 * the user can associate custom recovery logic by defining the [action] to be taken
 */
class ProviewConnectionError(val exception: Throwable, messageResourceOverride: Int? = null, val action: () -> Unit) {

    // Allow Resource overriding
    var messageResource = messageResourceOverride

    /**
     * Runs after messageResource takes the override, so a caller-supplied resource always wins.
     */
    init {
        // If message Resource was not overridden and we have something more specific, use it
        if (messageResourceOverride == null && exception is RadioEventManager.T4ErrorException) {
            // Only these three T4 codes map to a message. Other codes, or non-T4 exceptions, leave
            // messageResource null.
            messageResource = when (exception.t4ErrorCodes) {
                T4ErrorCodes.INTERFACE_TIMEOUT -> R.string.alert_interface_timeout_generic_error
                T4ErrorCodes.INTERFACE_BUSY -> R.string.alert_interface_busy_generic_error
                T4ErrorCodes.INTERFACE_INVALID_COMMAND -> R.string.alert_interface_invalid_command_generic_error
                else -> null
            }
        }
    }
}
