// Stand-in for OtpTextView's listener (in.aabhasjindal.otptextview), which no registry serves:
// written from the app's caller (UpdatePhoneOtpFragment), with only what it uses.
package `in`.aabhasjindal.otptextview

/** Told of every change of the code, and of the code once all its characters are entered. */
interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}
