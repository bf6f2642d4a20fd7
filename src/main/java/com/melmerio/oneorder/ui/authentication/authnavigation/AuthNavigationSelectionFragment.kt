/*
 * Runs the entry screen shown before sign-in: three rows of images scroll endlessly, the logo,
 * title and buttons fade in one after another, and the buttons lead to login, sign-up, the terms
 * page, or the country selector in guest mode. A language toggle label follows the view model's
 * ldLanguage. Tapping the toggle asks the view model for the other language code and passes it to
 * the nearest LanguageUpdater, which is found once in onCreate. onViewCreated must assign binding
 * before the init methods run, because each of them reads it.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.navigation.fragment.findNavController
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentAuthNavigationSelectionBinding
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorFragment
import com.melmerio.oneorder.ui.authentication.authnavigation.adapter.SplashImageAdapter
import com.melmerio.oneorder.ui.authentication.authnavigation.adapter.SplashImageItem
import com.melmerio.oneorder.ui.main.LanguageUpdater
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.utils.operators.EndlessScrollingHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthNavigationSelectionFragment : Hilt_AuthNavigationSelectionFragment<AuthNavigationSelectionViewModel>() {

    /**
     * Assigned in onViewCreated; every init method and click listener reads it, so it must not be
     * touched before then.
     */
    private lateinit var binding: FragmentAuthNavigationSelectionBinding

    /**
     * Stays null when no ancestor fragment and not the activity implements LanguageUpdater;
     * changeLanguage then has no effect beyond the view model call.
     */
    private var languageUpdater: LanguageUpdater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment that is a LanguageUpdater, otherwise the activity
        var parent = parentFragment
        // Walks up the parent chain and stops at the first LanguageUpdater or when there is no
        // parent left.
        while (parent != null && parent !is LanguageUpdater) {
            parent = parent.parentFragment
        }
        // The safe cast turns an activity that is not a LanguageUpdater into null instead of
        // throwing.
        languageUpdater = (parent ?: activity) as? LanguageUpdater
    }

    /**
     * The layout is inflated directly and bound to its generated binding later, in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auth_navigation_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAuthNavigationSelectionBinding.bind(view)
        // binding is assigned first because each of these four calls reads it.
        initRecyclerViews()
        initViewAnimation()
        initViewListeners()
        initDataObservers()
    }

    override fun onResume() {
        super.onResume()
        this.hideKeyboard()
    }

    private fun initViewAnimation() {
        val views = listOf(
            binding.fAnsIvLogoWordRed,
            binding.fAnsTvTitle,
            binding.fAnsBtnSignUp,
            binding.fAnsBtnSignIn,
            binding.fAnsTvTermsAndConditionsAgree,
            binding.fAnsLlChangeLanguage
        )
        // Staggered start: the first view animates at 450 ms and each next one 60 ms later, so the
        // six views start at 450, 510, 570, 630, 690 and 750 ms.
        var delay = 450L
        for (view in views) {
            // Hidden at once so the view does not show before its delayed fade-in makes it
            // visible.
            view.visibility = View.INVISIBLE
            val animation = AnimationUtils.loadAnimation(context, R.anim.splash_views_anim)
            animation.interpolator = LinearInterpolator()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Skips the animation if the fragment has been detached or is being removed by the
                // time the delay ends.
                if (!isDetached && !isRemoving) {
                    view.startAnimation(animation)
                    view.visibility = View.VISIBLE
                }
            }, delay)
            delay += 60L
        }
    }


    private fun initRecyclerViews() {
        // Pixel size of one image item plus the small spacing, as a float, for example 100 px + 8
        // px = 108f.
        val imageDimension = resources.getDimensionPixelOffset(R.dimen.splash_recycler_item_hw) + resources.getDimensionPixelOffset(R.dimen.spacing_sm).toFloat()
        // All three rows use the same item size; the middle and end rows pass extra arguments, and
        // the start row keeps the handler's defaults.
        EndlessScrollingHandler.initInfinityScroll(binding.fAnsRvImagesMiddle, SplashImageAdapter(SplashImageItem.SPLASH_IMAGES_MIDDLE), imageDimension, .5f, false)
        EndlessScrollingHandler.initInfinityScroll(binding.fAnsRvImagesStart, SplashImageAdapter(SplashImageItem.SPLASH_IMAGES_START), imageDimension)
        EndlessScrollingHandler.initInfinityScroll(binding.fAnsRvImagesEnd, SplashImageAdapter(SplashImageItem.SPLASH_IMAGES_END), imageDimension, .4f)
    }

    private fun initViewListeners() {
        binding.fAnsBtnSignIn.setOnSingleClickListener {
            navigateToFragment(
                navController = findNavController(),
                fragmentId = R.id.loginFragment
            )
        }
        binding.fAnsBtnSignUp.setOnSingleClickListener {
            navigateToFragment(
                navController = findNavController(),
                fragmentId = R.id.signUpFragment
            )
        }
        binding.fAnsBtnSkip.setOnSingleClickListener {
            continueAsGuest()
        }
        binding.fAnsTvTermsAndConditionsAgree.setOnSingleClickListener {
            openTermsLink()
        }
        binding.fAnsLlChangeLanguage.setOnSingleClickListener {
            changeLanguage()
        }
    }

    private fun initDataObservers() {
        // The observer also receives the value already set in the view model's init, so the label
        // is correct as soon as the view starts.
        viewModel.ldLanguage.observe(viewLifecycleOwner) { language ->
            onLanguageUpdated(language)
        }
    }

    private fun onLanguageUpdated(language: String) {
        // The label names the language to switch to: "ar" offers English, and any other value
        // offers Arabic.
        binding.fAnsTvChangeLanguage.text = if (language == "ar") getString(R.string.change_to_english) else getString(R.string.change_to_arabic)
    }


    private fun changeLanguage() {
        val language = viewModel.changeLanguage()
        // The code returned by the view model is handed to the LanguageUpdater, if one was found.
        languageUpdater?.updateLanguage(language)
    }

    private fun continueAsGuest() {
        navigateToFragment(
            navController = findNavController(),
            fragmentId = R.id.appCountrySelectorFragment,
            args = AppCountrySelectorFragment.bundle("mode_guest")
        )
    }


    private fun openTermsLink() {
        // ACTION_VIEW lets whatever app handles web URIs open the terms page.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/terms")))
    }

}
