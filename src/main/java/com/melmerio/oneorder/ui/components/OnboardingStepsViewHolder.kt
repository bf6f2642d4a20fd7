/*
 * Highlights onboarding progress across three step views: indexes up to step, counted from zero,
 * get full opacity and later ones are dimmed.
 */
package com.melmerio.oneorder.ui.components

import android.view.View
import com.melmerio.oneorder.databinding.LayoutOnboardingStepsBinding

class OnboardingStepsViewHolder(binding: LayoutOnboardingStepsBinding) {

    private val stepsUiList: List<View> = listOf(binding.fObVStep1, binding.fObVStep2, binding.fObVStep3)

    fun setStep(step: Int) {
        stepsUiList.forEachIndexed { i, view ->
            view.alpha = if (i <= step) 1.0f else 0.2f
        }
    }
}
