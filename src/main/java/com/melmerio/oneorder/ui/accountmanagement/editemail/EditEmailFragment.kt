/*
 * Lets the user edit the email address held in the view model's ldEmail and submit it. Once the
 * view exists, the input is tied to ldEmail for validation, clicks are wired, and each ldEmail
 * change re-checks whether the update button should be enabled. Submitting validates first, then
 * asks the view model to update. Loading callbacks for one mode toggle the button's spinner, and
 * an ACTION_EMAIL_CHANGED notification shows a toast and navigates back.
 */
package com.melmerio.oneorder.ui.accountmanagement.editemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.lorlerex.utils.showKeyboardPostDelayed
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentEditEmailBinding
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.view.TextInputLayoutValidation
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class EditEmailFragment : Hilt_EditEmailFragment<EditEmailViewModel>() {

    private lateinit var binding: FragmentEditEmailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so it must be assigned here before the init calls below read it;
        // reading it earlier throws.
        binding = FragmentEditEmailBinding.bind(view)

        initValidation()
        initViewListeners()
        initDataObservers()
    }

    private fun initViewListeners() {
        binding.run {
            dEeIvBackIconGrey.setOnSingleClickListener { backPress() }
            fEeBtnUpdate.setOnSingleClickListener { updateEmail() }

            // Opens the keyboard on the email field after a delay so the user can type at once.
            this@EditEmailFragment.showKeyboardPostDelayed(binding.fEeEdtEmail.editText)
        }
    }

    private fun initDataObservers(){
        // Runs on each new ldEmail value and is tied to the view lifecycle, so it stops once the
        // view is destroyed.
        viewModel.ldEmail.observe(viewLifecycleOwner) {
            onEmailUpdated()
        }
    }

    private fun initValidation() {
        ValidationBinder.bind(
            viewLifecycleOwner,
            viewModel.ldEmail,
            TextInputLayoutValidation(binding.fEeEdtEmail)
        )
    }

    private fun updateEmail() {
        // When validation fails, nothing is sent and the keyboard stays open.
        if (viewModel.validate()) {
            viewModel.updateEmail()
            this.hideKeyboard()
        }
    }

    private fun onEmailUpdated() {
        // The button stays disabled while the entered email matches the current one, so an
        // unchanged address cannot be submitted.
        binding.fEeBtnUpdate.isEnabled = !viewModel.isTheSameEmail()
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)

        // loading mode of the update request
        if(loadingMode == 231312) {
            binding.fEeBtnUpdate.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)

        // Other loading modes go only to the base class and leave the button as it is.
        if(loadingMode == 231312) {
            binding.fEeBtnUpdate.setLoading(false)
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)

        Timber.d("doAction: ${vmNotification.action}")

        if (vmNotification.action == "ACTION_EMAIL_CHANGED") {
            Toast.makeText(
                requireContext(),
                getString(R.string.your_email_address_has_been_changed_successfully),
                Toast.LENGTH_SHORT
            )
                .show()

            // Leaves the screen only after the success toast has been shown.
            backPress()
        }
    }

}
