/*
 * Shows a detail page for a home banner: a header image, an HTML body rendered in a WebView, and a
 * collapsing app bar whose title appears only when collapsed. The home object goes into the
 * arguments through bundle(), reaches the view model in onCreate, and is observed once the view
 * exists. The last collapse status is kept in a field, so a content change can reapply the title
 * with the current state.
 */
package com.melmerio.oneorder.ui.learnmore

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lorlerex.utils.extensions.backPress
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentLearnMoreBinding
import com.melmerio.oneorder.ui.base.OOBaseFragment
import com.melmerio.oneorder.ui.components.CollapseStatus
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.utils.extensions.addOnCollapseStatusChanged
import com.melmerio.oneorder.utils.extensions.isRtl
import com.melmerio.oneorder.vo.homemodels.BannerObject
import com.melmerio.oneorder.vo.homemodels.HomeObject
import timber.log.Timber

class LearnMoreFragment : OOBaseFragment<LearnMoreViewModel>() {

    private lateinit var binding: FragmentLearnMoreBinding
    /**
     * Starts as IDLE, so the title stays empty until the app bar reports that it has collapsed.
     */
    private var collapseStatus: CollapseStatus = CollapseStatus.IDLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed getParcelable overload, and older versions the untyped
        // one. A missing bundle or key yields null, which the view model ignores.
        viewModel.setBannerObject(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable(KEY_LEARN_MORE, Parcelable::class.java)
                else it.getParcelable<Parcelable>(KEY_LEARN_MORE)
            } as HomeObject?
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_learn_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLearnMoreBinding.bind(view)

        initViewListeners()
        initDataObservers()
    }

    // =================================================================================================================
    // ~~~ PRIVATE METHODS ~~~
    // =================================================================================================================
    private fun initViewListeners() {
        with(binding) {

            // The status is stored before the title is updated, so later calls that rely on the
            // default parameter see the latest state.
            fBrAppBarLayout.addOnCollapseStatusChanged {
                this@LearnMoreFragment.collapseStatus = it
                onCollapseStatusChanged(collapseStatus = it)
            }

            fLmFabClose.setOnClickListener { backPress() }

            // The WebView's background is set to the window colour so that it blends with the page
            // behind it.
            fBrTvDescription.run {
                settings.javaScriptEnabled = true
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.window_bg))
            }

        }
    }

    private fun initDataObservers() {
        with(viewModel) {

            ldHomeObject.observe(viewLifecycleOwner) { onHomeObjectChanged(it) }

        }
    }

    /**
     * Both parameters default to the stored state, so each caller passes only what changed. For
     * example, COLLAPSED with title "Sale" shows "Sale", while IDLE or any other status clears the
     * title to "".
     */
    private fun onCollapseStatusChanged(
        collapseStatus: CollapseStatus = this.collapseStatus,
        title: String? = viewModel.ldHomeObject.value?.title
    ) {
        Timber.d("onCollapseStatusChanged: $collapseStatus $title")

        binding.fBrCollapsingBar.title = when (collapseStatus) {
            CollapseStatus.COLLAPSED -> title
            else -> ""
        }

        Timber.d("onCollapseStatusChanged: ${binding.fBrCollapsingBar.title}")
    }

    private fun onHomeObjectChanged(homeObject: HomeObject) {

        // Objects that are not banners are ignored, and the image and body keep whatever they
        // showed before.
        if (homeObject !is BannerObject) return

        ImageLoader.loadImage(binding.fBrIvImage, homeObject.innerImageUrl, null)

        // Adds dir="rtl" to the html tag for right-to-left layouts. With a left-to-right layout or
        // no context, nothing is added.
        val dir = context?.run {
            when (isRtl) {
                true -> " dir=\"rtl\""
                false -> ""
            }
        }.orEmpty()

        // The body is the "body" entry of callToAction, inserted as raw HTML. A missing map or key
        // gives an empty body.
        val html = """<!DOCTYPE html>
<html style="zoom:1.1"$dir>
<head>
<style>
body { font-family: 'Roboto'; }
p {
            margin-top: 0em; /* Space before paragraphs */
            margin-bottom: 0em; /* Space after paragraphs */
        }
</style>
</head>

<body>${homeObject.callToAction?.get("body").orEmpty()}</body></html>"""

        // Loads the HTML as UTF-8 with no base URL and no history URL.
        binding.fBrTvDescription.loadDataWithBaseURL(
            /* baseUrl = */ null,
            /* data = */ html,
            /* mimeType = */ "text/html",
            /* encoding = */ "UTF-8",
            /* historyUrl = */ null
        )

        // Passes the new title explicitly, while the collapse state comes from the stored field.
        onCollapseStatusChanged(title = homeObject.title)
    }

    // =================================================================================================================
    // ~~~ COMPANION OBJECT ~~~
    // =================================================================================================================
    companion object {
        private const val KEY_LEARN_MORE = "KEY_LEARN_MORE"

        /**
         * Builds the arguments for this fragment. The object is read back as a Parcelable under
         * the private key.
         */
        fun bundle(homeObject: HomeObject): Bundle {
            return bundleOf(KEY_LEARN_MORE to homeObject)
        }
    }
}
