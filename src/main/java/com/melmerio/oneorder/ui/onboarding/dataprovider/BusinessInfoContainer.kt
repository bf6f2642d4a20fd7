/*
 * Declares a shared button's loading state, enabled state and click action. It also declares a
 * switch between BusinessInfoType views and storage for a CustomerInfo that may be absent.
 */
package com.melmerio.oneorder.ui.onboarding.dataprovider

import com.melmerio.oneorder.vo.customer.CustomerInfo

interface BusinessInfoContainer {

    var isBtnLoading: Boolean

    fun setButtonAction(action: () -> Unit)

    fun setBtnEnabled(iEnabled: Boolean)

    fun setBusinessInfoUi(businessInfoType: BusinessInfoType)

    fun provideCustomerInfo(): CustomerInfo?

    fun saveCustomerInfo(customerInfo: CustomerInfo)
}
