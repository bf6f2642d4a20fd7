/*
 * Shows one password rule as a name plus an icon, colored green or red by whether the rule passes.
 * With showDisable set, setValidation also uses its text argument: a null or empty text gives grey
 * text and a grey check icon whatever isValid says, and only a non-empty text gives the green or
 * red result.
 */
package com.melmerio.oneorder.ui.components

import androidx.core.content.ContextCompat
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutPasswordValidationRuleBinding

class PasswordRuleViewHolder constructor(
    private val binding: LayoutPasswordValidationRuleBinding,
    name: String,
    private val showDisable: Boolean = false
) {
    private val context = binding.root.context
    private val greenColor = ContextCompat.getColor(context, R.color.rvp_secondary_green)
    private val redColor = ContextCompat.getColor(context, R.color.rvp_secondary_error)
    private val greyColor = ContextCompat.getColor(context, R.color.rvp_grey_text)
    private val validImage = R.drawable.ic_password_check
    private val invalidImage = R.drawable.ic_wrong
    private val disabledImage = R.drawable.ic_check_grey

    init {
        binding.lPvrTvPasswordRuleName.text = name
    }

    fun setValidation(isValid: Boolean, text: String? = null) {
        if (showDisable) {
            disableRule(text, isValid)
        } else {
            // Without showDisable the text argument is ignored, so the rule always shows as either
            // passing or failing.
            binding.lPvrTvPasswordRuleName.setTextColor(if (isValid) greenColor else redColor)
            binding.lPvrIvPasswordRuleIcon.setImageResource(if (isValid) validImage else invalidImage)
        }
    }

    private fun disableRule(text: String?, isValid: Boolean) {
        binding.lPvrTvPasswordRuleName.setTextColor(
            if (text.isNullOrEmpty()) greyColor else {
                if (isValid) greenColor else redColor
            }
        )
        binding.lPvrIvPasswordRuleIcon.setImageResource(
            if (text.isNullOrEmpty()) disabledImage else {
                if (isValid) validImage else invalidImage
            }
        )
    }

    /**
     * Replaces the name set by the constructor; the color and icon stay as they were.
     */
    fun setRuleName(ruleName: String) {
        binding.lPvrTvPasswordRuleName.text = ruleName
    }
}
