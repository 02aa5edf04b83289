package it.evviria.networking

import android.content.Intent
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.requests.auth.LoginRequest
import it.evviria.networking.requests.wifiInterfaces.GetWiFiInterfacesListActiveRequest
import it.evviria.networking.responses.HttpBaseResponse
import it.evviria.networking.responses.auth.UserLoginResponse
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A request through ClientService: its reply, or its error code, reaches the HTTP bus as the response class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class ClientServiceTest {
    private val responses = mutableListOf<HttpBaseResponse>()

    @Subscribe
    fun onResponse(response: HttpBaseResponse) {
        responses += response
    }

    private fun send(request: HttpBaseRequest): HttpBaseResponse {
        StandInServer.server
        val bus = BaseApplication.getBaseInstance().httpEventBus
        if (!bus.isRegistered(this)) bus.register(this)
        val intent = Intent(RuntimeEnvironment.getApplication(), ClientService::class.java).putExtra("request", request)
        Robolectric.buildService(ClientService::class.java, intent).create().get().onHandleWork(intent)
        return responses.last()
    }

    @Test
    fun loginRepliesWithTheSessionOrTheWrongPasswordCode() {
        val ok = send(LoginRequest("installer@example.com", "Installer1", "device")) as UserLoginResponse
        assertEquals(200, ok.responseCode)
        assertEquals("Ada", ok.accountName)
        assertTrue(ok.accessToken.isNotEmpty())

        val wrong = send(LoginRequest("installer@example.com", "nope", "device"))
        assertTrue(wrong is UserLoginResponse && wrong.hasError())
        assertEquals(400, wrong.responseCode)
        assertEquals(404, send(LoginRequest("nobody@example.com", "x", "device")).responseCode)
        assertEquals(403, send(LoginRequest("pending@example.com", "Pending123", "device")).responseCode)
    }

    @Test
    fun requestWithoutSessionGets401() {
        val r = send(GetWiFiInterfacesListActiveRequest(null))
        assertEquals(401, r.responseCode)
        assertTrue(r.hasError())
    }
}
