/*
 * Verifies and resends the reset-password code through AuthenticationGateway by phone number.
 * Verification needs a number and returns early without one.
 */
package com.melmerio.oneorder.ui.helper.otpverificationstrategy

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import javax.inject.Inject

class ForgotPasswordOtpVerificationStrategy @Inject constructor(
    private val authenticationGateway: AuthenticationGateway
) : OtpVerificationStrategy {

    override suspend fun verifyOtp(otp: String, phoneNumber: String?): String? {
        // Overrides inherit the interface default of null, so calling verifyOtp(otp) alone returns
        // null and never reaches the gateway.
        phoneNumber ?: return null

        return authenticationGateway.verifyResetPasswordOtp(phoneNumber, otp)
    }

    override suspend fun resendOtp(phoneNumber: String) {
        authenticationGateway.requestResetPasswordOtp(phoneNumber)
    }
}
