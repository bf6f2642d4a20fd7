/*
 * Shows a list of countries to pick from, running in a guest or a login mode, and moves on to
 * other screens when the view model sends a notification. onCreate reads the mode from the
 * arguments and passes it to the view model. It also looks up the force-update and logout
 * executors from the parent fragments or the host activity. onViewCreated binds the views, then
 * sets up the listeners, then the adapter, then the observers. The Continue button stays disabled
 * until the view model reports a selected country.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentAppCountrySelectorBinding
import com.melmerio.oneorder.ui.authentication.appcountryselector.adapter.GuestAdapter
import com.melmerio.oneorder.ui.authentication.signup.models.SignUpCountrySelection
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.home.HomeFragment
import com.melmerio.oneorder.ui.main.ForceUpdateExecutor
import com.melmerio.oneorder.ui.main.LogoutExecutor
import com.melmerio.oneorder.ui.onboarding.OnBoardingFragment
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AppCountrySelectorFragment : Hilt_AppCountrySelectorFragment<AppCountrySelectorViewModel>() {

    private lateinit var binding : FragmentAppCountrySelectorBinding

    private lateinit var adapter: GuestAdapter
    private lateinit var layoutError: LayoutErrorViewHolder

    /**
     * Both executors stay null when no parent fragment or the activity implements the interface,
     * so the related actions then do nothing.
     */
    private var forceUpdateExecutor: ForceUpdateExecutor? = null
    private var logoutExecutor: LogoutExecutor?                = null

    companion object {
        const val KEY_MODE = "KEY_MODE"
        const val MODE_GUEST = "mode_guest"
        const val MODE_LOGIN = "mode_login"

        /**
         * Builds the arguments that onCreate reads; the mode is expected to be MODE_GUEST or
         * MODE_LOGIN.
         */
        fun bundle(mode: String) = bundleOf(KEY_MODE to mode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceUpdateExecutor = findParentExecutor<ForceUpdateExecutor>()
        logoutExecutor      = findParentExecutor<LogoutExecutor>()
        // A missing arguments bundle or a missing key both fall back to guest mode.
        viewModel.setData(arguments?.getString(KEY_MODE) ?: MODE_GUEST)
    }

    // Walks up the parent fragments for an implementation of T, falling back to the host activity.
    private inline fun <reified T> findParentExecutor(): T? {
        var parent = parentFragment
        while (parent != null) {
            // The reified type parameter makes this runtime check possible, and the nearest
            // matching parent fragment wins over the activity.
            if (parent is T) return parent
            parent = parent.parentFragment
        }
        return activity as? T
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_app_country_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentAppCountrySelectorBinding.bind(view)
        // This order matters: listeners create layoutError and initAdapter creates the adapter
        // before any observer is registered. LiveData can deliver a stored value as soon as
        // observe is called, and both lateinit fields must already be set by then.
        initViewListeners()
        initAdapter()
        initDataObservers()
    }

    private fun initDataObservers() {
        viewModel.ldDisplayList.observe(viewLifecycleOwner, ::submitDisplayList)
        // The button is enabled only while a country is selected, and a null value disables it
        // again.
        viewModel.ldCountry.observe(viewLifecycleOwner)   { binding.fGBtnContinue.isEnabled = it != null }
        // The error layout follows the load status of the countries resource, and its button, set
        // below, retries the fetch.
        viewModel.ldCountries.observe(viewLifecycleOwner) { resource ->
            layoutError.setStatus(resource.status)
        }
    }

    private fun initViewListeners() {
        binding.fGBtnContinue.isEnabled = false
        binding.fGIvBack.setOnSingleClickListener { backPress() }
        binding.fGBtnContinue.setOnSingleClickListener{ viewModel.onContinueClicked() }

        layoutError = LayoutErrorViewHolder(binding.fGLayoutError)
        layoutError.setButtonAction { viewModel.fetchCountries() }
    }

    private fun initAdapter() {
        // The first callback handles country taps, and the second ignores its events.
        adapter = GuestAdapter(
            itemClicked { _, item, _ -> onCountryClicked(item) },
            itemClicked { _, _, _ ->})


        binding.fGRvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.fGRvCountries.adapter = adapter
    }

    private fun onCountryClicked(item: Any?) {
        // The display list holds Any, so rows of other types are ignored here.
        if(item !is SignUpCountrySelection) return

        viewModel.onCountryClicked(item)
    }

    private fun submitDisplayList(list: List<Any>?) {
        adapter.submitList(list)
    }

    override fun onBackPressed(): Boolean {

        // In login mode, back logs the user out and consumes the event. Otherwise the base
        // handling applies.
        return if(viewModel.mode == MODE_LOGIN){
            logoutExecutor?.logout()
            true
        }else
            super.onBackPressed()
    }
    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)

        Timber.d("doAction: ${vmNotification.action}")
        // The base class handles the notification first, and actions not listed here are ignored.
        // The two onboarding actions differ only in the flag passed to OnBoardingFragment.bundle.
        when (vmNotification.action) {
            "ACTION_SETTINGS_FETCHED" ->
                navigateToFragment(findNavController(), R.id.homeFragment)

            "ACTION_VERIFY_PHONE" ->
                navigateToFragment(findNavController(), R.id.phoneVerificationFragment)

            "ACTION_FORCE_UPDATE" ->
                forceUpdateExecutor?.showForceUpdate()

            "ACTION_ON_BOARDING" -> {
                val bundle = OnBoardingFragment.bundle(false)
                navigateToFragment(findNavController(), R.id.onBoardingFragment, bundle)
            }

            "ACTION_TO_HOME" -> {
                val bundle = HomeFragment.bundle("MODE_USER")
                navigateToFragment(findNavController(), R.id.homeFragment, bundle, R.id.main_nav_graph_xml)
            }

            "ACTION_ADD_BRANCH" -> {
                val bundle = OnBoardingFragment.bundle(true)
                navigateToFragment(findNavController(), R.id.onBoardingFragment, bundle)
            }
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Loading mode shown on the continue button
        if(231312 == loadingMode)
            binding.fGBtnContinue.setLoading(true)
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        // Mirrors showLoading, so the button's loading state is switched off for the same mode it
        // was switched on for. Other modes get only the base handling.
        if(231312 == loadingMode)
            binding.fGBtnContinue.setLoading(false)
    }
}
