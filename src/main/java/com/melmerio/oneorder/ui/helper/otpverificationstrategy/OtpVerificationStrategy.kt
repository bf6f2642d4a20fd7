/*
 * Contract for checking an entered code and requesting a new one; the phone number is optional
 * only for verification.
 */
package com.melmerio.oneorder.ui.helper.otpverificationstrategy

interface OtpVerificationStrategy {
    suspend fun verifyOtp(otp: String, phoneNumber: String? = null): String?

    suspend fun resendOtp(phoneNumber: String)
}
