package com.melmerio.oneorder.ui.newfeature.models

import android.content.Context
import com.melmerio.oneorder.R

object NewFeatureObjectFactory {

    /**
     * Version 103 announces the financials, which the positive button opens. No video ships with
     * it, so videoRes is 0.
     */
    fun financials(context: Context) = NewFeatureObject(
        screenTitle = context.getString(R.string.new_feature_title),
        featureTitle = context.getString(R.string.new_feature_financials_title),
        featureDescription = context.getString(R.string.new_feature_financials_description),
        positiveButtonText = context.getString(R.string.go_to_financials),
        negativeButtonText = context.getString(R.string.will_check_later),
        version = "103",
        action = NewFeatureAction.GO_TO_FINANCIALS,
        videoRes = 0
    )
}
