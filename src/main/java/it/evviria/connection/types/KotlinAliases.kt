/*
 * Defines function types for connection manager callbacks: success and disconnection hooks without
 * arguments, a failure hook receiving the exception, and the shapes of a password change and of a
 * login during one.
 */
package it.evviria.connection.types

// File containing common aliases between connection manager interfaces.

typealias OnConnectionSuccess = (
    () -> Unit
)
typealias OnConnectionFailure = (
    (
        e: Exception
    ) -> Unit
)
typealias OnDisconnection = (
    () -> Unit
)
/**
 * Receives the failure plus three continuations to call on success, failure and end of procedure,
 * and the doLogin flag.
 */
typealias OnPasswordChangeNeeded = (
    (
        e: Exception,
        passwordChangeSuccess: () -> Unit,
        passwordChangeFailure: () -> Unit,
        endOfProcedure: () -> Unit,
        doLogin: Boolean
    ) -> Unit
)
typealias PasswordChange = (
    (
        currentPassword: String,
        newPassword: String,
        verifyNewPassword: String,
        doLogin: Boolean,
        success: OnConnectionSuccess?,
        failure: OnConnectionFailure?,
        end: OnDisconnection?
    ) -> Unit
)
typealias LoginDuringPasswordChange = (
    (
        password: String,
        preventChange: () -> Unit
    ) -> Unit
)
