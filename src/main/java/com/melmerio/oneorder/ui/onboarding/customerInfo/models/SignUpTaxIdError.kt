/*
 * Carries a shoError flag together with an errorText message string.
 */
package com.melmerio.oneorder.ui.onboarding.customerInfo.models

class SignUpTaxIdError(val shoError: Boolean, val errorText: String)
