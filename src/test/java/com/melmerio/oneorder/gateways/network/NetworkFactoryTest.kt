/*
 * Builds the JSON:API service the way the app does, from NetworkFactory's parser and its
 * authenticated OkHttp client, and points it at a local MockWebServer. The client reads the token
 * and locale from PreferencesHelper, so each test writes preferences before calling `service()`,
 * then inspects the request the server recorded. One test checks the headers and query parameters
 * added to a request. The other checks how a 401 body reaches the caller. The server is shut down
 * after each test.
 */
package com.melmerio.oneorder.gateways.network

import android.app.Application
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository
import com.melmerio.oneorder.gateways.network.response.ErrorResponse
import com.melmerio.oneorder.gateways.storage.preferences.PreferencesHelper
import com.melmerio.oneorder.gateways.storage.preferences.createAppPreferences
import com.melmerio.oneorder.utils.encryption.EarlierEncryptionHelper
import com.melmerio.oneorder.utils.encryption.EncryptionHelperProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The authenticated JSON:API service as ProvideNetworkModule builds it, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkFactoryTest {

    private val server = MockWebServer()
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * These are the same preferences the authenticated client reads the token from. The first test
     * also writes raw values into the underlying app preferences.
     */
    private val preferences = PreferencesHelper(application, EncryptionHelperProvider.provideEncryptionHelper())
    private val factory = NetworkFactory()

    /**
     * The service is built per call, after the test has set up preferences, with the server's root
     * URL as the base URL.
     */
    private fun service() = factory.initJsonApiRetrofit(
        server.url("/").toString(),
        factory.generateIzzyParser(factory.buildGson()),
        factory.buildAuthenticatedHttpClient(preferences)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `adds the client headers, the stored token and the locale to every request`() {
        // A token kept by the earlier encryption scheme is still read and sent as stored.
        application.createAppPreferences().edit()
            .putString("key.token", EarlierEncryptionHelper().encrypt("Bearer abc")).commit()
        // The stored locale `ar` has to show up as the `locale` query parameter.
        LanguageRepository(preferences).updateLocale("ar")
        server.enqueue(MockResponse().setBody("""{"data": {"id": "8", "type": "users", "attributes": {"name": "Ann"}}}"""))

        // `fetchUserDetails` is a suspend function, so it is run under `runBlocking`.
        val user = runBlocking { service().fetchUserDetails() }.data!!.toModel()

        // `takeRequest` returns the request the server recorded, so headers and URL are checked as
        // they were actually sent.
        val request = server.takeRequest()
        assertEquals("Ann", user.name)
        assertEquals("application/json", request.getHeader("Accept"))
        assertEquals("android_customer", request.getHeader("X-Platform"))
        assertEquals("2.3.14", request.getHeader("X-Client-Version"))
        assertEquals("Bearer abc", request.getHeader("Authorization"))
        // The request URL carries `include=permissions,country`, so related resources are asked
        // for in the same call.
        assertEquals("permissions,country", request.requestUrl!!.queryParameter("include"))
        assertEquals("ar", request.requestUrl!!.queryParameter("locale"))
    }

    @Test
    fun `a 401 reaches the caller as an ErrorResponse with the server's messages`() {
        server.enqueue(
            MockResponse().setResponseCode(401)
                .setBody("""{"errors": [{"title": "Unauthorized", "detail": "Token expired", "meta": {"code": "expired"}}]}""")
        )

        // `assertThrows` returns the thrown ErrorResponse, so its fields can be checked
        // afterwards.
        val error = assertThrows(ErrorResponse::class.java) { runBlocking { service().fetchUserDetails() } }

        assertEquals(401, error.code)
        // Each error's `detail` becomes a message, and its `meta.code` becomes an error code, in
        // the same order.
        assertEquals(listOf("Token expired"), error.errors)
        assertEquals(listOf("expired"), error.errorCodes)
        // Without a stored token the request goes out without Authorization.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
