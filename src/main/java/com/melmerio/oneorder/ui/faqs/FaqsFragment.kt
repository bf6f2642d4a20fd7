/*
 * Shows the FAQ list in a RecyclerView, driven by two LiveData streams from FaqsViewModel: the
 * item list goes to the adapter, and the fetch Resource drives the error and loading layouts. A
 * tapped item is sent back to the view model, which publishes a new list with that item's
 * expansion flipped. onViewCreated must bind the view, build the adapter and create the error
 * holder before observing, because the observers use these lateinit fields.
 */
package com.melmerio.oneorder.ui.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentFaqsBinding
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.contactus.ContactUsFragment
import com.melmerio.oneorder.ui.faqs.adapter.FAQAdapter
import com.melmerio.oneorder.utils.decorators.VerticalSpaceDecorator
import com.melmerio.oneorder.vo.FAQObject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqsFragment : Hilt_FaqsFragment<FaqsViewModel>() {

    private lateinit var binding: FragmentFaqsBinding
    private lateinit var faqsAdapter: FAQAdapter
    private lateinit var layoutError: LayoutErrorViewHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_faqs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFaqsBinding.bind(view)

        initRecyclerView()
        initViewListeners()
        initDataObservers()
    }

    private fun initRecyclerView() {
        // The click callback uses only its middle argument, the tapped item; the view model
        // ignores a null item.
        faqsAdapter = FAQAdapter(itemClicked { _, item, _ ->
            viewModel.toggleFAQExpanding(item)
        })

        binding.fFaqsRvFaqs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Adds a fixed gap between rows, read from the 8sdp dimension so it scales with screen
            // size.
            addItemDecoration(VerticalSpaceDecorator(resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)))
            adapter = faqsAdapter
        }
    }

    private fun initViewListeners() {
        binding.fFaqsToolbar.setNavigationOnClickListener { backPress() }

        binding.fFaqsBtnContactUs.setOnSingleClickListener {
            onContactUsClicked()
        }

        // This must be created here, before initDataObservers runs, or the first Resource update
        // would touch an uninitialized lateinit field.
        layoutError = LayoutErrorViewHolder(binding.fFaqsLayoutError)

        // Retry calls fetchFAQs with its default argument, so the new loading state keeps the last
        // status.
        layoutError.setButtonAction {
            viewModel.fetchFAQs()
        }
    }

    private fun initDataObservers() {
        // The adapter gets a whole new list on every toggle or fetch, never an edited one.
        viewModel.ldFAQsUiList.observe(viewLifecycleOwner) {
            faqsAdapter.submitList(it)
        }

        viewModel.ldFAQs.observe(viewLifecycleOwner) {
            onResourceUpdated(it)
        }
    }

    private fun onResourceUpdated(resource: Resource<List<FAQObject>>?) {
        // A null resource is shown as ERROR.
        layoutError.setStatus(resource?.status ?: Status.ERROR)

        // The loading overlay is visible only while status is LOADING, and hidden for both success
        // and error.
        binding.fFaqsLayoutLoading.root.visibility =
            if (resource?.status == Status.LOADING) View.VISIBLE else View.GONE
    }

    private fun onContactUsClicked() {
        // The contact form is shown on the child fragment manager with no tag, so it belongs to
        // this fragment.
        ContactUsFragment().show(childFragmentManager, null)
    }
}
