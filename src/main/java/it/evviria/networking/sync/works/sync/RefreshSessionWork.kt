/*
 * Renews the session through a WorkManager worker and stores what the server returns. On an
 * error-free response it sets the crash-report user id and writes the account, company, key and
 * privacy fields to PersistentPreferences. The response has no email, so the email already stored
 * is passed back in unchanged. The Result is built from the response in every case.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.WorkerParameters

import it.evviria.base_settings.BaseApplication
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.networking.requests.auth.RefreshTokenRequest
import it.evviria.networking.responses.auth.UserLoginResponse
import it.evviria.networking.sync.NetworkWorker

class RefreshSessionWork(context: Context, workerParameters: WorkerParameters) : NetworkWorker(context, workerParameters) {

    override fun doWorkImplementation(): Result {
        val response = executeNetworkCall(RefreshTokenRequest(), gson, UserLoginResponse::class.java) as UserLoginResponse
        if (!response.hasError()) {
            BaseApplication.getBaseInstance().setCrashlyticsUserId(response.accountId)
            PersistentPreferences.setSessionData(
                    response.accessToken, response.companyCategory.stringValue,
                    response.accountName, response.accountId, response.accountSurname,
                    PersistentPreferences.userEmail, response.companyId, response.companyName,
                    response.companyVatCode, response.companyCountry, response.noVatCodeRegistration,
                    response.keyAltera, response.keyInstallerOpera, response.keyDistributorOpera,
                    response.isUserAdmin, response.privacy, response.privacyA, response.privacyB)
        } else {
            // Only a non-null error clears the token. A response that reports an error with error
            // left null leaves the stored token as it was.
            if (response.error != null) {
                PersistentPreferences.sessionToken = ""
            }
        }
        return buildResult(response)
    }

    companion object {
        const val KEY_FAIL = "refreshSessionFail"
    }
}
