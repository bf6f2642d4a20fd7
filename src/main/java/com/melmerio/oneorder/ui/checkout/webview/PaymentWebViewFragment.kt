/*
 * Shows a payment page in a WebView and reports the outcome to an enclosing host. The tag and URL
 * travel through the arguments bundle into the view model in onCreate. Each page start is passed
 * to viewModel.processUrl, and the view model answers through doAction notifications. There,
 * ACTION_PAYMENT_SUCCESS or ACTION_PAYMENT_FAILED becomes an onCreditCardResult callback that
 * carries the tag. The host is looked up once, among the parent fragments and then the activity,
 * and if none implements FragmentContainer the results are dropped.
 */
package com.melmerio.oneorder.ui.checkout.webview

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.backPress
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentPaymentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PaymentWebViewFragment : Hilt_PaymentWebViewFragment<PaymentWebViewViewModel>() {

    companion object {
        private const val KEY_TAG = "KEY_TAG"
        private const val KEY_URL = "KEY_URL"

        /**
         * The tag is handed back unchanged in onCreditCardResult, so a host can tell several
         * payment flows apart.
         */
        fun newInstance(tag: String, url: String) = PaymentWebViewFragment().apply {
            arguments = bundleOf(KEY_TAG to tag, KEY_URL to url)
        }
    }

    private lateinit var binding: FragmentPaymentWebViewBinding
    private var fragmentContainer: FragmentContainer? = null

    /**
     * Only onPageStarted is overridden, so every page that begins loading, including redirects
     * that start a new page, reaches processUrl.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("onPageStarted url: ${url?.toUri()}")
            viewModel.processUrl(url)
        }
    }

    interface FragmentContainer {
        fun onCreditCardResult(tag: String, success: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing FragmentContainer, else the activity
        var parent: Fragment? = parentFragment
        while (parent != null) {
            if (parent is FragmentContainer) break
            parent = parent.parentFragment
        }
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        // Tag and URL must reach the view model here, before onViewCreated, because initWebView
        // reads viewModel.url to load the page.
        viewModel.setFragmentTag(arguments?.getString(KEY_TAG))
        viewModel.setWebUrl(arguments?.getString(KEY_URL))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_payment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentWebViewBinding.bind(view)
        // initView installs the WebViewClient before initWebView calls loadUrl; in the reverse
        // order the first page start would not reach processUrl.
        initView()
        initWebView()
        initDataObservers()
    }

    private fun initView() {
        binding.fPwvToolbar.setNavigationOnClickListener { backPress() }
        binding.fPwvWebView.webViewClient = webViewClient
    }

    private fun initDataObservers() {
        viewModel.ldIsUae.observe(viewLifecycleOwner) { isUae ->
            binding.fPwvWebView.layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            ).apply {
                // When isUae is true the WebView spans edge to edge; otherwise it gets spacing_xxs
                // margins on both sides.
                marginStart = if (isUae) 0 else resources.getDimensionPixelSize(R.dimen.spacing_xxs)
                marginEnd = if (isUae) 0 else resources.getDimensionPixelSize(R.dimen.spacing_xxs)
            }
        }
    }

    private fun initWebView() {
        binding.fPwvWebView.settings.javaScriptEnabled = true
        binding.fPwvWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // setRendererPriorityPolicy exists only from API 26. The true flag lets the renderer's
        // priority drop while the view is not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.fPwvWebView.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_IMPORTANT,
                true
            )
        }
        binding.fPwvWebView.loadUrl(viewModel.url)
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Any other action is left to the base class handling above; only these two strings
        // produce a callback.
        when (vmNotification.action) {
            "ACTION_PAYMENT_SUCCESS" -> fragmentContainer?.onCreditCardResult(
                viewModel.tag,
                true
            )
            "ACTION_PAYMENT_FAILED" -> fragmentContainer?.onCreditCardResult(
                viewModel.tag,
                false
            )
        }
    }

    /**
     * Returning true marks the back press as consumed, and the pop removes the top entry of the
     * manager that holds this fragment.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }
}
