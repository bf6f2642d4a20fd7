/*
 * Lets the user change their name. The name field is bound to the view model's name LiveData for
 * validation, and each change to that LiveData enables the update button only when the name
 * differs. Tapping update validates, asks the view model to update, and hides the keyboard. View
 * model loading modes and notifications drive the button spinner and the success exit.
 */
package com.melmerio.oneorder.ui.accountmanagement.editname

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
import com.melmerio.oneorder.databinding.FragmentEditNameBinding
import com.melmerio.oneorder.utils.validation.ValidationBinder
import com.melmerio.oneorder.utils.validation.view.TextInputLayoutValidation
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class EditNameFragment : Hilt_EditNameFragment<EditNameViewModel>() {
	private lateinit var binding: FragmentEditNameBinding

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_edit_name, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The binding must be set before the init calls below, since each of them reads it.
		binding = FragmentEditNameBinding.bind(view)
		initValidation()
		initViewListeners()
		initDataObservers()
	}

	private fun initViewListeners() {
		binding.fEnIvBackIconGrey.setOnSingleClickListener { backPress() }
		binding.fEnBtnUpdate.setOnSingleClickListener { updateName() }
		showKeyboardPostDelayed(binding.fEnEdtName.editText)
	}

	private fun initDataObservers() {
		viewModel.ldUserName.observe(
			viewLifecycleOwner
		) { onUserNameUpdated() }
	}

	private fun initValidation() {
		ValidationBinder.bind(
			viewLifecycleOwner, viewModel.ldUserName,
			TextInputLayoutValidation(binding.fEnEdtName)
		)
	}

	private fun updateName() {
		// Invalid input stops here, so the keyboard stays open for correction.
		if (viewModel.validate()) {
			viewModel.updateName()
			hideKeyboard()
		}
	}

	private fun onUserNameUpdated() {
		// Keeps an unchanged name from being submitted.
		binding.fEnBtnUpdate.isEnabled = !viewModel.isTheSameName()
	}

	override fun showLoading(loadingMode: Int) {
		super.showLoading(loadingMode)
		// Only loading mode 231312 shows the spinner on the update button; other modes go only to
		// the base class.
		if (loadingMode == 231312) binding.fEnBtnUpdate.setLoading(
			true)
	}

	override fun hideLoading(loadingMode: Int) {
		super.hideLoading(loadingMode)
		if (loadingMode == 231312) binding.fEnBtnUpdate.setLoading(
			false)
	}

	override fun doAction(vmNotification: VMNotification) {
		super.doAction(vmNotification)
		Timber.d("doAction: " + vmNotification.action)
		if (vmNotification.action == "ACTION_NAME_CHANGED") {
			Toast.makeText(
				requireContext(),
				getString(R.string.your_name_has_been_changed_successfully),
				Toast.LENGTH_SHORT
			).show()
			// Closes the screen after the success toast.
			backPress()
		}
	}
}
