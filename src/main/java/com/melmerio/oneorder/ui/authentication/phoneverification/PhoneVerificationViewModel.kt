/*
 * Holds the phone number as a mutable string that any holder of the view model can overwrite.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification

import android.app.Application
import com.melmerio.oneorder.ui.base.OOBaseViewModel

class PhoneVerificationViewModel(application: Application): OOBaseViewModel(application) {

    var phoneNumber = ""
}
