/*
 * Loads FAQs through SettingsGateway on the IO dispatcher and publishes them twice: as a Resource
 * in ldFAQs, which carries the status, and as FAQItem wrappers in ldFAQsUiList, which carry
 * expansion state. The first fetch starts in init, so data may already be arriving when the
 * fragment starts observing.
 */
package com.melmerio.oneorder.ui.faqs

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.replaceItem
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.faqs.adapter.FAQItem
import com.melmerio.oneorder.vo.FAQObject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaqsViewModel @Inject constructor(
    application: Application,
    val settingsGateway: SettingsGateway,
    @Named("IN_OUT") val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {

    val ldFAQs = MutableLiveData<Resource<List<FAQObject>>>()

    val ldFAQsUiList = MutableLiveData<List<FAQItem>>()

    init {
        fetchFAQs()
    }

    /**
     * Finds the item by equality and swaps in a copy with isExpanded flipped. For example, [A, B,
     * C] with collapsed B becomes [A, B expanded, C] as a new list.
     */
    fun toggleFAQExpanding(item: FAQItem?, faqs: List<FAQItem>? = ldFAQsUiList.value) {
        if (item == null || faqs == null) return
        val pos = faqs.indexOf(item)
        ldFAQsUiList.value = faqs.replaceItem(
            pos, item.copy(isExpanded = !item.isExpanded)
        )
    }

    /**
     * On the first call from init, ldFAQs has no value yet, so status is null.
     */
    fun fetchFAQs(status: Status? = ldFAQs.value?.status) {
        viewModelScope.launch {
            // The loading state carries the previous status along
            ldFAQs.value = Resource.loading(status = status)

            try {
                // Only the gateway call runs on the IO dispatcher. The LiveData writes after it
                // run back on viewModelScope's main dispatcher.
                val result = withContext(ioDispatcher) { settingsGateway.fetchFAQs() }
                ldFAQs.value = Resource.success(result)
                // A successful fetch replaces the whole UI list with newly built items, so earlier
                // toggled copies are not kept.
                ldFAQsUiList.value = result.map {
                    FAQItem(it)
                }
            } catch (e: Exception) {
                printThrowable(e)
                checkInvalidAuth(e)
                ldFAQs.value = Resource.error(e)
            }
        }
    }
}
