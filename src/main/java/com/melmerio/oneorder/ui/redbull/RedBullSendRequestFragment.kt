/*
 * Screen that sends a request for one brand. The brand id arrives in the arguments built by
 * bundle() and is handed to the view model in onCreate, before any view exists. The send button
 * calls createRedBullRequest on the view model, and the button is visible only while the view
 * model's branch LiveData holds a non-null value. Loading mode 231312 shows progress on the
 * button, and the screen closes itself when the view model posts the request-created action.
 */
package com.melmerio.oneorder.ui.redbull

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentRedBullSendRequestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedBullSendRequestFragment :
    Hilt_RedBullSendRequestFragment<RedBullSendRequestViewModel>() {


    companion object {
        const val KEY_BRAND_ID = "key_brand_id"

        /**
         * Builds the arguments that onCreate reads back under KEY_BRAND_ID.
         */
        fun bundle(brandId: String) = bundleOf(
            KEY_BRAND_ID to brandId
        )
    }

    private lateinit var binding: FragmentRedBullSendRequestBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key yields an empty brand id rather than null, so
        // setBrandId always receives a String.
        viewModel.setBrandId(arguments?.getString(KEY_BRAND_ID, "") ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_red_bull_send_request, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the view inflated in onCreateView, so it must be assigned before
        // initViews and initDataObservers touch it.
        binding = FragmentRedBullSendRequestBinding.bind(view)
        initViews()
        initDataObservers()
    }

    private fun initViews() {
        binding.fRbsrBtnSendRequest.setOnSingleClickListener {
            viewModel.createRedBullRequest()
        }
        binding.fPdIvClose.setOnSingleClickListener {
            backPress()
        }
    }

    private fun initDataObservers() {
        // Observing with viewLifecycleOwner delivers updates only while the view and its binding
        // exist.
        viewModel.ldBranch.observe(viewLifecycleOwner) { branch ->
            if (branch != null) {
                binding.fRbsrBtnSendRequest.visibility = View.VISIBLE
            } else {
                binding.fRbsrBtnSendRequest.visibility = View.GONE
            }
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        when (loadingMode) {
            // loading mode that only shows progress on the send button
            231312 -> {
                binding.fRbsrBtnSendRequest.setLoading(true)
            }
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        when (loadingMode) {
            // Same mode as in showLoading, so the button's progress is cleared only for that mode;
            // other modes only reach super.
            231312 -> {
                binding.fRbsrBtnSendRequest.setLoading(false)
            }
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "action_request_created" -> {
                backPress()
            }
        }
    }
}
