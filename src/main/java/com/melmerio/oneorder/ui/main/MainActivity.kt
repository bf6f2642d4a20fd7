/*
 * Hosts the app's navigation graph and serves as the single activity that fragments call back into
 * for navigation, cart presenters, logout, language changes and forced updates. On creation it
 * records any notification action from the launching intent, creates the Play Core update manager,
 * and asks MainViewModel to check the app version. MainViewModel answers through doAction, and its
 * action strings choose the screen change, update check or logout. Back presses go through one
 * callback that is rebuilt on each resume. That callback lets visible fragments handle the press
 * before the activity's NavController pops or the activity finishes.
 */
package com.melmerio.oneorder.ui.main

import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentSender
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.lorlerex.model.UiError
import com.lorlerex.model.VMNotification
import com.lorlerex.ui.BackPressHandler
import com.lorlerex.ui.fragment.NavControllerOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.jakewharton.processphoenix.ProcessPhoenix
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ActivityMainBinding
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import com.melmerio.oneorder.pushnotification.operators.NotificationActionFactory
import com.melmerio.oneorder.pushnotification.operators.NotificationActionProvider
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.checkout.CheckOutFragment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import com.melmerio.oneorder.ui.components.LoadingDialog
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.helper.setAppLocale
import com.melmerio.oneorder.ui.productalternatives.ProductAlternativesFragment
import com.melmerio.oneorder.ui.selectors.numberpicker.WheelSelectorFragment
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.Product
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel>(), MainCartPresenterProvider,
    LogoutExecutor,
    LanguageUpdater,
    ProductAlternativesFragment.FragmentContainer,
    WheelSelectorFragment.AlternativesNavigator,
    ProductQuantitySelectorFragment.AlternativesNavigator,
    ForceUpdateExecutor,
    AlternativesNavigator, SignUpNavigator, NotificationActionProvider, OrderStatusFragment.CartNavigator {

    companion object {
        private const val UPDATE_REQUEST_CODE = 1000
    }

    private var navController: NavController? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Turns Play Core's IntentSender start request into an IntentSenderRequest and sends it
     * through updateLauncher. Play Core's request code and options are ignored. Note that the
     * builder takes flag values before the mask.
     */
    private val updateResultStarter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
        Timber.tag("Update").d("Update available starter")
        val request = IntentSenderRequest.Builder(intent)
            .setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        updateLauncher.launch(request)
    }

    /**
     * Registered as a field initializer, so the registration happens at construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            // handle callback
            if (result.data == null)
                // A result without data shows no toast, whatever its result code.
                return@registerForActivityResult
            if (result.resultCode == RESULT_OK) {
                Toast.makeText(this, "Downloading stated", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Downloading failed", Toast.LENGTH_SHORT).show()
            }
        }

    private lateinit var binding: ActivityMainBinding

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Hands the launching intent to the view model, so a notification that opened the app is
        // recorded as a pending action.
        viewModel.updateNotificationAction(intent)

        // Created before checkVersionAvailability, which can lead back to checkUpdate. checkUpdate
        // uses a safe call on this field and does nothing while it is null.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        viewModel.cacheFirebaseId()
        viewModel.checkVersionAvailability()
        printDpi()
    }

    private fun printDpi() {
        val metrics = resources.displayMetrics

        val dpiX = metrics.xdpi
        val dpiY = metrics.ydpi

        Timber.d("printDpi DensityDpi: $dpiX x $dpiY x ")

        val dpiX1 = metrics.densityDpi
        Timber.d("printDpi DensityDpi2: $dpiX1")

        val dpiX2 = metrics.density
        Timber.d("printDpi DensityDpi3: $dpiX2")
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val notificationActionObject = NotificationActionFactory.fromIntent(intent)
        // A missing action object is treated as an empty type. Only types listed in HANDLED_TYPES
        // reset the screen and replace the stored action; other intents are ignored.
        if ((notificationActionObject?.type ?: "") in NotificationActionObject.HANDLED_TYPES) {
            // Pops back to home before storing the new action, so the action is not applied on top
            // of a deeper screen.
            returnToHomeFragment()
            viewModel.updateNotificationAction(intent)
        }

    }

    private fun returnToHomeFragment() {
        val navController = findNavController(R.id.a_m_nav_host_fragment)
        val currentFragment = navController.currentDestination
        // With inclusive false, home stays on the stack and everything above it is removed.
        // Nothing is popped when home is already current.
        if (currentFragment?.id != R.id.homeFragment)
            navController.popBackStack(R.id.homeFragment, false)
    }


    private fun checkUpdate() {
        // If the update info cannot be fetched, the user gets the blocking store dialog instead.
        // On success, the availability is only logged, and an IMMEDIATE flow is requested with the
        // returned info.
        appUpdateManager?.appUpdateInfo?.addOnFailureListener {
            Timber.tag("Update").d("Update failed: ${it.message}")
            showForceUpdateDialog()
        }?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->

            Timber.tag("Update").d("Update available: ${
                appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
            }")

            try {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateResultStarter,
                    AppUpdateOptions.newBuilder(IMMEDIATE)
                        .build(),
                    UPDATE_REQUEST_CODE
                )

            } catch (e: IntentSender.SendIntentException) {
                (Toast.makeText(
                    this,
                    "Something wrong went wrong!",
                    Toast.LENGTH_SHORT
                )).show()
            }
        }

    }


    /**
     * The dialog cannot be dismissed. Its only button opens the store and then runs checkUpdate
     * again, which shows this dialog again if fetching update info fails again.
     */
    private fun showForceUpdateDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.version_outdated)
            .setMessage(R.string.force_update_message)
            .setPositiveButton(R.string.update) { _, _ ->
                NavigationUtils.openApplicationStore(this)
                showForceUpdate()
            }
            .setCancelable(false)
            .show()
    }

    override fun onResume() {
        super.onResume()

        // Deferred to a later main-thread message, so it runs after onResume returns. It is
        // skipped if the activity has started finishing or is destroyed by then.
        Handler(Looper.getMainLooper()).post {
            when {
                isFinishing || isDestroyed -> return@post
                else -> {
                    attachBackStackHandler()
                }
            }
        }
    }

    /**
     * Returns quietly if the nav host is missing or of another type, which leaves navController
     * and the old callback as they were.
     */
    private fun attachBackStackHandler() {
        val navHostFragment =
            this@MainActivity.supportFragmentManager.findFragmentById(R.id.a_m_nav_host_fragment)
                    as? NavHostFragment ?: return

        navController = navHostFragment.findNavController()
        // Drops the callback added on an earlier resume, so repeated resumes keep exactly one
        // callback. The new one is saved through also.
        backPressedCallback?.remove()
        // Tied to this activity's lifecycle, so the dispatcher stops using the callback once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Order matters: nested fragments get the press first, then the activity's
                // NavController pops, and only when neither acts does the activity finish.
                if (handleBackPress(supportFragmentManager)) {
                    return
                } else if (navController?.popBackStack() == true) {
                    isEnabled = true
                } else
                    finish()
            }

        }.also { backPressedCallback = it })
    }

    /**
     * Walks visible fragments depth first and asks each fragment's children before the fragment
     * itself. The first fragment that consumes the press stops the walk. If none does, for example
     * when there are no fragments or all are hidden, it returns false. The controller name is used
     * only in logs.
     */
    private fun handleBackPress(fragmentManager: FragmentManager, inFragment: Fragment? = null) : Boolean {
        val controller = inFragment?.javaClass?.simpleName ?: this@MainActivity.javaClass.simpleName
        Timber.d("onBackPressed handleBackPress: controller => $controller")
        fragmentManager.fragments.forEach { fragment: Fragment ->
            if (fragment == null || !fragment.isVisible)
                return@forEach
            val childFragmentManager = fragment.childFragmentManager
            if (handleBackPress(childFragmentManager, fragment)) //Let nested fragments handle the back press first
                return true

            if (fragment is BackPressHandler && fragment.onBackPressed()) {
                Timber.d("onBackPressed handleBackPress: onBackPressed handled => $controller")
                return true
            } else if (fragment is NavControllerOwner
                && fragment.navController.popBackStack()
            ) {
                return true
            } else if (fragment !is NavHostFragment && fragment.childFragmentManager.backStackEntryCount > 0) {
                fragment.childFragmentManager.popBackStack()
                return true
            }
        }
        return false
    }

    /**
     * Wraps the base context with the saved locale before the activity uses it. This is why a
     * process restart after a language change shows the new language. A null newBase returns
     * without calling super.
     */
    override fun attachBaseContext(newBase: Context?) {
        Timber.d("attachBaseContext: $newBase")
        newBase ?: return
        val lang = LanguageRepository.loadCurrentLocale(newBase)
        Timber.d("attachBaseContext lang: $lang")
        super.attachBaseContext(
            ContextWrapper(
                newBase.setAppLocale(
                    lang
                )
            )
        )
    }

    private fun navigateToCartScreen() {
        val navController = findNavController(R.id.a_m_nav_host_fragment)
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.fragment_v_slide_in)
            .setPopExitAnim(R.anim.fragment_v_slide_out)
            .build()
        // Opens checkout with a vertical slide, passing no arguments, on top of the current stack.
        navController.navigate(R.id.checkOutFragment, null, navOptions)
    }

    private fun navigateToLoginScreen() {
        val navController = findNavController(R.id.a_m_nav_host_fragment)
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.fragment_h_reverse_slide_in)
            .setExitAnim(R.anim.fragment_h_reverse_slide_out)
            .setPopUpTo(R.id.main_nav_graph_xml, true)
            .build()
        // Popping up to the graph inclusively clears the whole back stack, so back from splash
        // leaves the app. navigateToSignUp below does the same.
        navController.navigate(R.id.splashFragment, null, navOptions)
    }

    /**
     * Uses the calling fragment's own NavController and opens the current cart mode, unlike
     * navigateToCartScreen, which uses the activity's controller with no arguments.
     */
    override fun navigateToCart(fragment: Fragment) {
        fragment.navigateToFragment(
            navController = fragment.findNavController(),
            fragmentId = R.id.checkOutFragment,
            args = CheckOutFragment.bundle("MODE_CURRENT_CART"),
            animation = FragmentAnimation.SLIDE_FROM_BOTTOM
        )
    }


    override fun navigateToSignUp() {
        val navController = findNavController(R.id.a_m_nav_host_fragment)
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.fragment_h_reverse_slide_in)
            .setExitAnim(R.anim.fragment_h_reverse_slide_out)
            .setPopUpTo(R.id.main_nav_graph_xml, true)
            .build()
        navController.navigate(R.id.splashFragment, null, navOptions)
    }

    /**
     * Returns the controller set by attachBackStackHandler. It is null until the first deferred
     * resume work has run.
     */
    override fun activityNavController(): NavController? {
        return navController
    }

    override fun navigateToAlternatives(product: Product) {
        ProductAlternativesFragment.navigate(
            navController = binding.aMNavHostFragment.findNavController(),
            fragmentId = R.id.productAlternativesFragment,
            product = product
        )
    }

    /**
     * Scoped to this activity, so repeated calls get the same MainViewModel instance.
     */
    override fun provideViewModel(viewModelClass: Class<MainViewModel>): MainViewModel {
        return ViewModelProvider(this).get(viewModelClass)
    }

    /**
     * A string resource wins over plain error text. A null error shows nothing.
     */
    override fun showUiError(uiError: UiError?) {
        uiError ?: return
        AlertDialog.Builder(this)
            .setTitle(R.string.error_word)
            .setMessage(
                uiError.errorTextRes?.let { getString(it) }
                    ?: uiError.errorText
            )
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun showLoading(loadingMode: Int) {
        // Only mode -231312 shows the dialog, and any other mode is ignored. An earlier dialog is
        // dismissed first, so at most one is tracked.
        when (loadingMode) {
            -231312 -> {
                loadingDialog?.dismiss()
                loadingDialog = LoadingDialog().apply {
                    show(this@MainActivity.supportFragmentManager, "")
                }
            }
        }
    }

    override fun hideLoading(loadingMode: Int) {
        // Only mode -231312 hides the dialog. Clearing the field lets a later show start fresh.
        when (loadingMode) {
            -231312 -> {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }

    override fun logout() {
        viewModel.logout()
    }

    override fun updateLanguage(lang: String) {
        when {
            // A restart is scheduled only when the view model reports that the language was
            // changed.
            viewModel.updateLanguage(lang) -> {
                val handler = Handler(Looper.getMainLooper())
                // After 500 ms the whole process is restarted, so the new activity picks up the
                // locale in attachBaseContext. The restart is skipped if this activity was
                // destroyed meanwhile.
                handler.postDelayed({
                    when {
                        isDestroyed -> return@postDelayed
                        else -> ProcessPhoenix.triggerRebirth(this)
                    }
                }, 500)
            }
        }
    }

    override fun provideMainCartPresenter(): CartPresenter {
        // Both provider methods return the same cart presenter from the view model.
        return viewModel.iCartPresenter
    }

    override fun provideCartPresenter(): CartPresenter {
        return viewModel.iCartPresenter
    }

    override fun onViewAlternativesSelected(tag: Parcelable) {
        when {
            // Tags that are not a Product are ignored.
            tag is Product -> {
                navigateToAlternatives(tag)
            }
        }
    }

    override fun showForceUpdate() {
        checkUpdate()
    }
    /**
     * Fragments observe the pending notification action here and call markActionAsHandled to clear
     * it once they have acted on it.
     */
    override fun provideAction(): LiveData<NotificationActionObject?> = viewModel.ldNotificationAction
    override fun markActionAsHandled() {
        viewModel.clearNotificationAction()

    }

    override fun doAction(vmNotification: VMNotification) {
        // The base handling runs first. Then the known action strings are mapped to activity
        // steps, and unknown actions are ignored here.
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_FORCE_UPDATED" -> showForceUpdate()
            "ACTION_LOGGED_OUT" -> navigateToLoginScreen()
            "ACTION_CART_DUPLICATED" -> navigateToCartScreen()
            "ACTION_LOG_OUT" -> logout()
        }
    }
}
