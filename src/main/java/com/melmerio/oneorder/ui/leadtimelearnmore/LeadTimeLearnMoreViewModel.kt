/*
 * Reads the lead time from the fragment's arguments and exposes it as LiveData for the sheet's
 * message.
 */
package com.melmerio.oneorder.ui.leadtimelearnmore

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.ui.base.OOBaseViewModel

class LeadTimeLearnMoreViewModel (application: Application): OOBaseViewModel(application) {

    val ldLeadTimeInDays = MutableLiveData<Int?>()

    fun extractArguments(arguments: Bundle?) {
        // Null arguments give null; a bundle without the key gives getInt's default of 0.
        ldLeadTimeInDays.value = arguments?.getInt(LeadTimeLearnMoreFragment.KEY_LEAD_TIME)
    }
}
