/*
 * Checks OOBaseViewModel.checkInvalidAuth against two hand-built error responses, then reads the
 * actions and toasts both calls left behind, so both calls must run before the assertions.
 */
package com.melmerio.oneorder.ui.base

import android.app.Application
import com.melmerio.oneorder.gateways.network.response.ErrorResponse
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * How every view model treats a 401 from the server: the token expired, so the user is logged out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvalidAuthTest {

    /**
     * An empty anonymous subclass, so checkInvalidAuth and ldActions behave exactly as the base
     * view model defines them.
     */
    private val viewModel = object : OOBaseViewModel(RuntimeEnvironment.getApplication()) {}

    /**
     * OkHttp's Response.Builder needs a request, protocol, code and message before build()
     * succeeds; the same code goes into both the ErrorResponse and the Response.
     */
    private fun errorResponse(code: Int) = ErrorResponse(
        listOf("Token expired"), code,
        Response.Builder().request(Request.Builder().url("https://api.example/v1/me").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("").build()
    )

    @Test
    fun `a 401 posts the log out action with a toast, any other error does not`() {
        assertTrue(viewModel.checkInvalidAuth(errorResponse(401)))
        assertFalse(viewModel.checkInvalidAuth(errorResponse(500)))

        // Exactly one log-out action in total shows that the 500 added nothing next to the 401's
        // action.
        assertEquals(listOf(OOBaseViewModel.ACTION_LOG_OUT), viewModel.ldActions.value!!.map { it.action })
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
