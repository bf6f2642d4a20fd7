/*
 * Holds the announcement for NewFeatureFragment as LiveData. It is seeded in the constructor, so
 * observers get a value at once.
 */
package com.melmerio.oneorder.ui.newfeature

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.newfeature.models.NewFeatureObject
import com.melmerio.oneorder.ui.newfeature.models.NewFeatureObjectFactory
import javax.inject.Inject

class NewFeatureViewModel @Inject constructor(
    application: Application
): OOBaseViewModel(application) {

    /**
     * Starts with the financials announcement, whose texts come from application string resources.
     */
    val ldNewFeatureObject: MutableLiveData<NewFeatureObject> =
        MutableLiveData(NewFeatureObjectFactory.financials(application))

}
