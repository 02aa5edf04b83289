package it.evviria.networking

import android.content.Intent
import android.provider.Settings
import it.evviria.networking.responses.HttpBaseResponse
import it.evviria.networking.responses.auth.UserLoginResponse
import it.evviria.networking.responses.company.CreateCompanyResponse
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Bridge requests run by ClientService against the server stand-in: the reply, or its error code, reaches the HTTP bus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class ClientServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as NetTestApp
    private val responses = mutableListOf<HttpBaseResponse>()

    @Subscribe
    fun onResponse(response: HttpBaseResponse) {
        responses += response
    }

    @Before
    fun setUp() {
        StandInServer.server
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device")
        app.httpEventBus.register(this)
    }

    /** Runs the request Bridge last sent, as the service's worker does. */
    private fun run(): HttpBaseResponse {
        val intent = Intent(app, ClientService::class.java).putExtra("request", app.sent.last())
        Robolectric.buildService(ClientService::class.java, intent).create().get().onHandleWork(intent)
        return responses.last()
    }

    @Test
    fun loginRepliesWithTheSessionOrTheErrorCode() {
        Bridge.getActiveInstallationsList()
        assertEquals(401, run().responseCode)
        Bridge.sendLoginRequest("installer@example.com", "Installer1")
        assertEquals("Ada", (run() as UserLoginResponse).accountName)
        Bridge.sendLoginRequest("installer@example.com", "nope")
        assertEquals(400, run().responseCode)
        Bridge.sendLoginRequest("nobody@example.com", "x")
        assertEquals(404, run().responseCode)
    }

    @Test
    fun companySignupCreatesTheCompanyThenAPendingUser() {
        Bridge.createCompany(null, "Cancelli Spa", "IT", null, "IT-25", "IT-MI", null)
        val company = run() as CreateCompanyResponse
        assertEquals(201, company.responseCode)
        val signup = {
            Bridge.sendNewUserRequestNoVat(company.noVatCodeRegistration, "IT", "Dario", "Gallo", "dario@example.com", "Password1", true, false, false)
            run().responseCode
        }
        assertEquals(201, signup())
        assertEquals(409, signup())
        Bridge.sendLoginRequest("dario@example.com", "Password1")
        assertEquals(403, run().responseCode)
    }
}
