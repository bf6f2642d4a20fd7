/*
 * Two constants naming the ways a login can be made: by email or by phone.
 */
package com.melmerio.oneorder.ui.authentication.login.models

enum class LoginWay {
    EMAIL,
    PHONE
}
