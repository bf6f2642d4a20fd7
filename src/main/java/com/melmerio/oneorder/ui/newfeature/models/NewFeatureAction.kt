/*
 * Outcomes the feature sheet's positive button reports to its container.
 */
package com.melmerio.oneorder.ui.newfeature.models

enum class NewFeatureAction {
    GO_TO_FINANCIALS,
    TO_HOME
}
