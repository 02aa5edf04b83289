package it.evviria.networking

import it.evviria.base_settings.BaseApplication
import it.evviria.networking.responses.HttpBaseResponse
import it.evviria.networking.responses.auth.UserLoginResponse
import it.evviria.networking.responses.company.CreateCompanyResponse
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Bridge requests run by ClientService against the server stand-in: the reply, or its error code, reaches the HTTP bus. */
@RunWith(RobolectricTestRunner::class)
class ClientServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val responses = java.util.concurrent.CopyOnWriteArrayList<HttpBaseResponse>()
    private var seen = 0

    @Subscribe
    fun onResponse(response: HttpBaseResponse) {
        responses += response
    }

    @Before
    fun setUp() {
        (app as BaseApplication).httpEventBus.register(this)
    }

    /** The reply to the request Bridge sent last, once ClientService has run it. */
    private fun run(): HttpBaseResponse {
        StandInServer.await { responses.size > seen }
        return responses[seen++]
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
