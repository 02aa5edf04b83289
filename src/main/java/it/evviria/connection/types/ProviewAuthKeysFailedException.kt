/*
 * Exception for authentication with wrong device keys; the message appends the status when one is
 * given, and checkIsException tells whether a library status is one of the four invalid-password
 * codes that call for this exception.
 */
package it.evviria.connection.types

import it.nice.proviewlibrary.exception.ProViewException
import kotlin.jvm.JvmStatic

class ProviewAuthKeysFailedException(
    errorCode: ProViewException.ProViewExceptionStatus? = null
) : Exception("Wrong keys used to auth on device ${errorCode ?: ""}") {
    companion object {
        @JvmStatic
        fun checkIsException(errorCode: ProViewException.ProViewExceptionStatus): Boolean {
            return listOf(
                ProViewException.ProViewExceptionStatus.INVALID_ALTERA_PWD,
                ProViewException.ProViewExceptionStatus.INVALID_DISTRIBUTOR_PWD,
                ProViewException.ProViewExceptionStatus.INVALID_INSTALLER_PWD,
                ProViewException.ProViewExceptionStatus.INVALID_INSTALLATION_PWD
            ).contains(errorCode)
        }
    }
}
