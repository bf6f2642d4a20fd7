/*
 * Shows a searchable, paged list of brands and categories and opens a brand results screen from
 * list taps or from push notification actions. The view model supplies the displayed list, which
 * the adapter renders. Scrolling near the end asks for the next page, a category tap clears the
 * search and selects that category, and a third kind of tap refreshes. In onCreate the fragment
 * finds a notification action provider and registers itself, and handleNotificationAction
 * navigates for brand details. The collapsing toolbar shows its title only when collapsed, and the
 * search field background follows keyboard visibility.
 */
package com.melmerio.oneorder.ui.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentBrandsBinding
import com.melmerio.oneorder.pushnotification.actionhandlers.BaseNotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.NotificationActionHandler
import com.melmerio.oneorder.pushnotification.actionhandlers.OnNotificationActionListener
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import com.melmerio.oneorder.pushnotification.operators.NotificationActionProvider
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.bannerresults.BannerResultsFragment
import com.melmerio.oneorder.ui.brands.adapter.BrandsAdapter
import com.melmerio.oneorder.ui.components.CollapseStatus
import com.melmerio.oneorder.utils.extensions.addOnCollapseStatusChanged
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.Brand
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.homemodels.CollectionFactory

import dagger.hilt.android.AndroidEntryPoint

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import timber.log.Timber

/**
 * NotificationActionHandler calls are delegated to a new BaseNotificationActionHandler instance.
 */
@AndroidEntryPoint
class BrandsFragment : Hilt_BrandsFragment<BrandsViewModel>(),
    NotificationActionHandler by BaseNotificationActionHandler(),
    OnNotificationActionListener {
    private lateinit var binding: FragmentBrandsBinding
    private lateinit var brandsAdapter: BrandsAdapter
    /**
     * Null when no ancestor fragment and not the activity implements NotificationActionProvider;
     * handled actions then go unmarked.
     */
    private var notificationActionProvider: NotificationActionProvider? = null

    /**
     * Never reassigned here, so it stays IDLE and only serves as the default argument of
     * onCollapseStatusChanged.
     */
    private var collapseStatus = CollapseStatus.IDLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment acting as provider, otherwise the activity
        var parent = parentFragment
        // Stops at the first provider found. For example, if only the grandparent implements it,
        // the grandparent wins over the activity.
        while (parent != null && parent !is NotificationActionProvider) {
            parent = parent.parentFragment
        }
        notificationActionProvider = (parent as? NotificationActionProvider) ?: (activity as? NotificationActionProvider)
        registerToFragmentLifecycle(this, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_brands, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBrandsBinding.bind(view)
        // Order matters: the adapter must exist before the observer calls submitList on it, or the
        // lateinit field would throw.
        initRecycler()
        initViewListeners()
        initDataObservers()
    }

    private fun initRecycler() {
        // Handlers in order are for brand rows, category items, and a tap that ignores its item
        // and refreshes brands. The casts assume the adapter delivers a Brand and a CategoryItem
        // to the first two.
        brandsAdapter = BrandsAdapter(
            itemClicked { _, brand, _ -> navigateToBrandDetails(brand as Brand) },
            itemClicked { _, item, _ -> onCategorySelected(item as CategoryItem) },
            itemClicked { _, _, _ -> viewModel.refreshBrands() },
        )
        binding.fBsRvBrands.layoutManager = LinearLayoutManager(context)
        binding.fBsRvBrands.adapter = brandsAdapter
        // Each load-more trigger asks the view model for the next brands page.
        binding.fBsRvBrands.addOnLoadMoreListener(4) {
            viewModel.fetchNextBrandsPage()
        }
        // Returning false leaves the touch unconsumed, so scrolling and clicks still work after
        // the keyboard is hidden.
        binding.fBsRvBrands.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }

    private fun onCategorySelected(item: CategoryItem) {
        binding.fPsEdtSearchInput.text?.clear()
        binding.fPsEdtSearchInput.clearFocus()
        hideKeyboard()
        viewModel.setSelectedCategory(item.categoryItem)
    }

    private fun initViewListeners() {
        // Hands the search LiveData to the layout, so the field is tied to it through data
        // binding.
        binding.search = viewModel.ldSearchText
        // The !! throws if the extension ever reports a null status.
        binding.fBsTbAppBar.addOnCollapseStatusChanged { onCollapseStatusChanged(it!!) }
        binding.fBsToolbar.setNavigationOnClickListener { backPress() }
        // Scoped to viewLifecycleOwner, so the listener ends with the view.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            ::updateSearchEditText
        )
    }

    private fun initDataObservers() {
        viewModel.ldDisplayedList.observe(viewLifecycleOwner, ::onDisplayedListUpdated)
    }

    /**
     * Called with only the new status, so the title is always the shop-by-brands string. COLLAPSED
     * shows it; IDLE or any other status sets an empty title.
     */
    private fun onCollapseStatusChanged(
        collapseStatus: CollapseStatus = this.collapseStatus,
        title: String? = getString(R.string.shop_by_brands)
    ) {
        Timber.d("onCollapseStatusChanged: $collapseStatus $title")
        binding.fBsTbCollapsingToolbar.title = if (collapseStatus == CollapseStatus.COLLAPSED) title else ""
        Timber.d("onCollapseStatusChanged: ${binding.fBsTbCollapsingToolbar.title}")
    }

    private fun navigateToBrandDetails(brand: Brand) {
        Timber.d("navigateToBrandDetails: $brand")
        navigateToFragment(
            findNavController(),
            R.id.bannerResultsFragment2,
            BannerResultsFragment.bundle(
                CollectionFactory.brandCollection(requireContext(), brand),
                LineItemSource.BRANDS
            ),
        )
    }

    /**
     * The notification carries only an id, so the screen is opened by id with the brand mode
     * string rather than a built collection. A null id returns without navigating.
     */
    private fun navigateToBrandDetails(notificationAction: NotificationActionObject) {
        val brandId = notificationAction.id ?: return
        navigateToFragment(
            findNavController(),
            R.id.bannerResultsFragment2,
            BannerResultsFragment.bundle(brandId, LineItemSource.BRANDS, "mode_brand"),
        )
    }

    private fun onDisplayedListUpdated(
        list: List<Any>
    ) {
        brandsAdapter.submitList(list)
    }

    private fun updateSearchEditText(isKeyboardVisible: Boolean) {
        // Keyboard shown uses bg_search_field and hidden uses bg_edt_search_white; the null theme
        // loads the drawable unthemed.
        binding.fPsEdtSearch.background =
            ResourcesCompat.getDrawable(
                resources,
                if (isKeyboardVisible) R.drawable.bg_search_field else R.drawable.bg_edt_search_white,
                null
            )
    }

    override fun handleNotificationAction(notificationAction: NotificationActionObject) {
        // Only brand_details is acted on and marked handled, even when a null id skipped
        // navigation. Any other type is only logged and stays unmarked.
        when (notificationAction.type) {
            "brand_details" -> {
                navigateToBrandDetails(notificationAction)
                notificationActionProvider?.markActionAsHandled()
            }
            else -> Timber.d("handleNotificationAction: $notificationAction")
        }
    }
}
