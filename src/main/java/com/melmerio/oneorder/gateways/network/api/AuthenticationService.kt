/*
 * Declares the authentication calls as Retrofit suspend functions: sign-in, sign-up, password
 * validation and change, and the OTP reset flow. Most of them wrap the result in Response, so HTTP
 * errors come back as values that the caller must check with isSuccessful. validatePassword
 * instead returns its body directly and throws on a non-2xx status.
 */
package com.melmerio.oneorder.gateways.network.api

import com.melmerio.oneorder.gateways.network.form.password.ChangePasswordForm
import com.melmerio.oneorder.gateways.network.form.password.ValidPasswordForm
import com.melmerio.oneorder.gateways.network.form.signin.SignInForm
import com.melmerio.oneorder.gateways.network.form.signin.SignInUser
import com.melmerio.oneorder.gateways.network.form.signup.RvpSignUpForm
import com.melmerio.oneorder.gateways.network.response.OneOrderResponse
import com.melmerio.oneorder.gateways.network.response.ValidPasswordResponse
import com.melmerio.oneorder.gateways.network.response.auth.LoginResponseForm
import com.melmerio.oneorder.vo.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthenticationService {

    @POST("/auth/login")
    suspend fun signIn(@Body form: SignInForm): Response<OneOrderResponse<LoginResponseForm>>

    @POST("/auth/signup")
    suspend fun signUp(@Body form: RvpSignUpForm): Response<User>

    @POST("/auth/valid_password")
    suspend fun validatePassword(@Body form: ValidPasswordForm): ValidPasswordResponse

    /**
     * Uses PUT on the same path as signUp, so the HTTP method alone separates changing a password
     * from creating an account.
     */
    @PUT("/auth/signup")
    suspend fun changePassword(@Body form: ChangePasswordForm): Response<Unit>

    /**
     * This call and the next two reset-flow calls reuse SignInForm as their body rather than a
     * dedicated form.
     */
    @POST("/auth/verify_password_otp")
    suspend fun verifyResetPasswordOTP(@Body form: SignInForm): Response<SignInUser>

    @POST("/auth/reset_password_otp")
    suspend fun requestResetPasswordOTP(@Body form: SignInForm): Response<Unit>

    @PUT("/auth/reset_password")
    suspend fun resetPassword(@Body form: SignInForm): Response<Unit>
}
