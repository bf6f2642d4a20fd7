/*
 * Lists the three kinds accepted by setBusinessInfoUi.
 */
package com.melmerio.oneorder.ui.onboarding.dataprovider

enum class BusinessInfoType {
    BusinessInfo ,IdCardUploader , BranchesList
}
