/*
 * Holds the home object shown by the learn-more page as LiveData for the fragment to observe.
 */
package com.melmerio.oneorder.ui.learnmore

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.vo.homemodels.HomeObject
import javax.inject.Inject

class LearnMoreViewModel @Inject constructor(application: Application) : OOBaseViewModel(application) {

    val ldHomeObject = MutableLiveData<HomeObject>()

    fun setBannerObject(homeObject: HomeObject?) {
        // A null argument returns before assignment, so the previous value stays and observers are
        // not notified.
        ldHomeObject.value = homeObject ?: return
    }
}
