/*
 * Verifies the sign-up code against the logged-in user's id, then marks onboarding as phone
 * verified and logs an event. Resending also goes by that id and is silently skipped without a
 * user or id.
 */
package com.melmerio.oneorder.ui.helper.otpverificationstrategy

import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import javax.inject.Inject

class SignUpOtpVerificationStrategy @Inject constructor(
    private val authenticationGateway: AuthenticationGateway,
    private val eventLogger: EventLogger
) : OtpVerificationStrategy {

    /**
     * Returns an empty string on every path, whether or not a user or id was found, and never
     * reads phoneNumber.
     */
    override suspend fun verifyOtp(otp: String, phoneNumber: String?): String? {
        val user = authenticationGateway.loadLoggedUser() ?: return ""

        val id = user.id ?: return ""
        // If this call throws, the onboarding status update and the event below do not run.
        authenticationGateway.verifyOTP(id, otp)
        authenticationGateway.updateOnBoardingStatus("phone_number_verified")

        eventLogger.logEvent("Sign Up Phone Number Completed")

        return ""
    }

    override suspend fun resendOtp(phoneNumber: String) {
        val user = authenticationGateway.loadLoggedUser() ?: return
        val id = user.id ?: return

        authenticationGateway.requestOTP(id, phoneNumber)
    }
}
