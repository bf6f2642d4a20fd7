/*
 * Shows a bottom sheet with the onboarding-finished layout. Its only wired control is a done
 * button that closes the sheet. The view is inflated in onCreateView and bound in onViewCreated,
 * so the binding exists only after onViewCreated has run.
 */
package com.melmerio.oneorder.ui.onboarding.onboardingfinished

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentOnBoardingFinishedBinding
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment

class OnBoardingFinishedFragment : OOBottomSheetFragment<OOBaseViewModel>() {

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnBoardingFinishedBinding

    companion object {

        /**
         * JvmStatic lets Java code call newInstance on the class itself. No arguments are passed,
         * so the fragment needs no saved state to rebuild.
         */
        @JvmStatic
        fun newInstance() = OnBoardingFinishedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_on_boarding_finished, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated above, so the layout and the binding class must match.
        binding = FragmentOnBoardingFinishedBinding.bind(view)
        binding.fObfBtnDone.setOnSingleClickListener {
            // Closes the sheet and does nothing else.
            dismiss()
        }
    }

}
