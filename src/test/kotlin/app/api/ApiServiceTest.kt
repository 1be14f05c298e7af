/*
 * Checks the HTTP shape of each API call against a local MockWebServer. The service is built from
 * the provider chain (interceptor, client, Retrofit with JSON, service), with the base URL read
 * from a system property. Each call's recorded request is then inspected, and server errors and
 * dropped connections must come back as ApiResponse.Error instead of throwing.
 */
package app.api

import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse

class ApiServiceTest {
    private val server = MockWebServer()

    @After fun stop() {
        server.shutdown()
        System.clearProperty(La.BaseUrlModule.PROPERTY)
    }

    /**
     * runBlocking lets the suspend calls run, and its last expression is Unit, so JUnit still sees
     * a void test method.
     */
    @Test
    fun requestsTakeTheirShapesAndFailuresComeBackAsErrors() = runBlocking {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The base URL ends in /api/. Relative paths resolve under it, while paths starting with a
        // slash resolve against the host root, as the deleteStoreName request shows.
        System.setProperty(La.BaseUrlModule.PROPERTY, "http://127.0.0.1:${server.port}/api/")
        val api = La.ApiServiceModule.provideApiService(La.RetrofitModule.provideRetrofit(La.HttpClientModule.provideHttpClient(La.InterceptorModule.provideInterceptor()), La.JsonModule.provideJson()))
        // One queued body per call before the Call<T> step. MockWebServer serves them in order,
        // and takeRequest returns the requests in the same order.
        repeat(4) { server.enqueue(MockResponse().setBody("""{"result":"Y","unread":1}""")) }

        // form POST with fields, under the base URL's path
        assertTrue(api.saveBookmark("3", "mobile", "9") is ApiResponse.Success)
        var request = server.takeRequest()
        assertEquals("POST /api/_app/bookMarker/modeSaveBookMarker", "${request.method} ${request.path}")
        assertEquals("fn_memberIdx=3&serviceType=mobile&productIdx=9", request.body.readUtf8())

        // root-relative path; the decoded body
        val deleted = api.deleteStoreName("5") as ApiResponse.Success
        assertEquals("Y", deleted.body.resultCode())
        assertEquals("/_app/MemberStore/modeDeleteStoreName", server.takeRequest().path)

        // GET with a query (a null value is left out)
        api.getSalePrice("1", null)
        request = server.takeRequest()
        assertEquals("GET /_app/PhoneSale/modeGetSalePrice?tk_idx=1", "${request.method} ${request.path}")

        // multipart
        api.addJoinData(listOf(MultipartBody.Part.createFormData("E_m_id", "kim")))
        request = server.takeRequest()
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        // Each part carries its own headers; the three-byte value gives Content-Length 3 before
        // the blank line and the value.
        assertTrue(request.body.readUtf8().contains("name=\"E_m_id\"\r\nContent-Length: 3\r\n\r\nkim"))

        // a Call<T> method hands back the decoded body itself
        server.enqueue(MockResponse().setBody("{}"))
        assertNotNull(api.getSalePriceCall("1", "2").execute().body())
        assertEquals("/_app/PhoneSale/modeGetSalePrice?tk_idx=1&PS_idx=2", server.takeRequest().path)

        // HTTP error and a dropped connection: error results, no throw
        server.enqueue(MockResponse().setResponseCode(500))
        val error = api.getServerTime() as ApiResponse.Error
        assertEquals(500, error.code)
        // MockResponse gives a 500 status the reason phrase "Server Error", which is what ends up
        // as the message.
        assertEquals("Server Error", error.message)
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        // With the connection dropped at the start there is no HTTP status, and the expected code
        // is -1.
        assertEquals(-1, (api.getServerTime() as ApiResponse.Error).code)
    }
}
