/*
 * Binds the selected branch and user into the search toolbar and wires its click handlers. The
 * branch name, arrow and branch row are shown or enabled only when the user's onboarding status is
 * "verified". The other setters each change one part afterward.
 */
package com.melmerio.oneorder.ui.components

import android.content.Context
import android.view.View

import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ViewToolbarSearchBinding
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails

class BranchToolbarViewHolder(private val binding: ViewToolbarSearchBinding) {
    private val context: Context = binding.root.context
    fun bindSelectedBranch(
        selectedBranch: Branch?,
        userDetails: UserDetails?,
    ) {
        // The formatted account and branch name appears only with both a branch and a verified
        // user; a null account name becomes an empty string, and every other case shows the
        // no-branch text.
        binding.vTsTvName.text = if (selectedBranch != null) {
            if (userDetails?.onBoardingStatus == "verified") {
                context.getString(R.string.branch_name_formatted_dashed,
                    selectedBranch.accountName ?: "",
                    selectedBranch.name
                )
            } else {
                context.getString(R.string.no_branch_yet)
            }
        } else {
            context.getString(R.string.no_branch_yet)
        }
        val isVerified: Boolean = userDetails?.onBoardingStatus == "verified"
        binding.vTsIvArrow.visibility = if (userDetails != null && isVerified)
            View.VISIBLE else View.GONE

        // The branch row is enabled under the same condition that shows the arrow.
        binding.vTsLlBranch.isEnabled = userDetails != null && isVerified
    }

    fun setNoBranchYet() {
        binding.vTsTvName.text = context.getString(R.string.no_branch_yet)
    }

    fun setBranchClickListener(listener: () -> Unit) {
        binding.vTsLlBranch.setOnSingleClickListener { listener() }
    }

    fun setSearchClickListener(listener: () -> Unit) {
        binding.vTsToolbarSearch.fCatEdtSearch.setOnSingleClickListener { listener() }
    }

    /**
     * This overrides the arrow visibility chosen in bindSelectedBranch until the next bind.
     */
    fun setBranchIcon(isVisible: Boolean) {
        binding.vTsIvArrow.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
