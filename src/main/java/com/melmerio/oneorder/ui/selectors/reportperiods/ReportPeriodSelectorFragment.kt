/*
 * Shows a full-screen sheet that lists report periods and returns one chosen period to a listener.
 * A period can be a preset or a custom range, and the custom dates are picked in date dialogs. The
 * selected period, start date and end date live in the view model: rows and date dialogs write
 * them, and the Select button reads them. onCreate seeds the view model from the arguments.
 * onViewCreated then binds the views and starts observing. Confirming checks any custom range,
 * logs an event, notifies the listener and dismisses the sheet.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setFullscreenSheet
import com.lorlerex.utils.extensions.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentReportPeriodSelectorBinding
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.selectors.reportperiods.adapter.ReportPeriodAdapter
import com.melmerio.oneorder.ui.selectors.reportperiods.model.DateOptionSelection
import com.melmerio.oneorder.utils.DateUtils
import com.melmerio.oneorder.utils.extensions.toCalendar
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class ReportPeriodSelectorFragment : Hilt_ReportPeriodSelectorFragment<ReportPeriodSelectorViewModel>() {

    /* VIEW ELEMENTS =========================================================================== */
    private lateinit var binding: FragmentReportPeriodSelectorBinding
    private lateinit var adapter: ReportPeriodAdapter
    private lateinit var layoutError: LayoutErrorViewHolder

    /* OBJECTS ================================================================================= */
    private var listener: ReportPeriodSelectorListener? = null

    /* OVERRIDE ================================================================================ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Walks up the parent fragments, nearest first, and takes the first that implements the
        // listener; the activity is the fallback. If none matches, listener stays null and
        // confirming only dismisses.
        val parentListener = generateSequence(parentFragment) { fragment -> fragment.parentFragment }
            .map { fragment -> fragment as? ReportPeriodSelectorListener }
            .firstOrNull { fragment -> fragment != null }
            ?: activity as? ReportPeriodSelectorListener
        listener = parentListener

        // With no arguments the view model is not seeded from them.
        arguments?.let { args ->
            val reportPeriod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ uses the typed lookup. Older versions read an untyped Parcelable and
                // safe-cast it, so a missing or foreign value becomes null.
                args.getParcelable(KEY_REPORT_PERIOD, ReportDateOption::class.java)
            } else {
                args.getParcelable<Parcelable>(KEY_REPORT_PERIOD) as? ReportDateOption
            }

            viewModel.selectReportPeriod(reportPeriod)
            // Defaults to true when the key is absent.
            viewModel.innerPage = args.getBoolean(KEY_INNER_PAGE, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_report_period_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the init calls below, since all of them touch binding.
        binding = FragmentReportPeriodSelectorBinding.bind(view)

        initAdapter()
        initViewListeners()
        // Runs after initAdapter because the display observer submits to the lateinit adapter.
        initDataObservers()

        setFullscreenSheet()
    }

    /* INIT VIEWS ============================================================================== */

    private fun initAdapter() {
        // The click's third argument is ignored.
        adapter = ReportPeriodAdapter(itemClicked { v, obj, _ -> onItemClicked(v, obj) })
        binding.fRpsRvOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.fRpsRvOptions.adapter = adapter
    }

    private fun onItemClicked(view: View?, item: DateOptionSelection?) {
        // A null item ignores the click, even on a date field.
        item ?: return
        // Taps on a row's start or end text open a date picker, and a tap on any other view
        // selects that row's period.
        when(view?.id) {
            R.id.i_dprb_tv_starting -> showDatePickerDialog(TAG_START_DATE)
            R.id.i_dprb_tv_ending -> showDatePickerDialog(TAG_END_DATE)
            else -> viewModel.selectReportPeriod(item.reportDateOption)
        }
    }

    private fun initViewListeners() {
        binding.fRpsBtnSelect.setOnSingleClickListener {
            onReportPeriodSelected()
        }

        layoutError = LayoutErrorViewHolder(binding.fRpsLayoutError)
        // The retry button refetches the periods, and the observer below then hides the error
        // layout again.
        layoutError.setButtonAction { viewModel.fetchReportPeriods() }
        layoutError.hideErrorImage()
    }

    private fun initDataObservers() {
        // Only ERROR status shows the error layout; every other status hides it.
        viewModel.ldReportPeriods.observe(viewLifecycleOwner) { resource ->
            binding.fRpsLayoutError.root.visibility = if (resource.status == Status.ERROR) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.ldDisplayReportPeriods.observe(viewLifecycleOwner) { result ->
            adapter.submitList(result)
        }
    }

    /* USERS ACTIONS ========================================================================== */

    private fun onReportPeriodSelected(
        selectedPeriod: ReportDateOption? = viewModel.ldSelectedReportPeriod.value,
        startDate: Date? = viewModel.ldStartDate.value,
        endDate: Date? = viewModel.ldEndDate.value,
    ) {
        // With no selection the tap does nothing and the sheet stays open.
        selectedPeriod ?: return
        // A custom period needs both dates with start not after end; equal dates pass. For
        // example, start 10 Mar and end 5 Mar shows the toast and keeps the sheet open.
        if (selectedPeriod.uid == "custom"
            && (startDate == null || endDate == null || startDate.after(endDate))) {
            Toast.makeText(requireContext(),
                R.string.invalid_date_range_message,
                Toast.LENGTH_SHORT
            ).also { it.show() }
            return
        }

        // Get report period
        val tempReportPeriod = selectedPeriod
        // For custom, a new option is built from the chosen dates; presets are passed on
        // unchanged.
        val reportPeriod = if (tempReportPeriod.uid == "custom") {
            ReportDateOption.customInstance(startDate, endDate)
        } else {
            selectedPeriod
        }

        // Log dates filtered
        EventLogger.getInstance().logEvent(
            "Reports Date Filtered",
            reportPeriod.eventLog(viewModel.innerPage)
        )

        // Finish the fragment
        listener?.onReportPeriodSelected(reportPeriod)
        // Runs after the listener is notified, so the result is delivered before the sheet closes.
        dismiss()
    }

    /* DATE TIME SELECTOR ================================================================= */

    private fun showDatePickerDialog(
        tag: String,
        startDate: Calendar? = viewModel.ldStartDate.value?.toCalendar(),
        endDate: Calendar? = viewModel.ldEndDate.value?.toCalendar(),
    ) {
        // Setup default date, if given
        val defaultCal = when (tag) {
            // With no date chosen yet, the dialog opens on the current date.
            TAG_START_DATE -> startDate ?: Calendar.getInstance()
            TAG_END_DATE -> endDate ?: Calendar.getInstance()
            else -> Calendar.getInstance()
        }

        // Create dialog listener
        val onDateSet = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val cal = DateUtils.createCalendar(year, month, day)

            // Any other tag leaves both dates untouched.
            if (tag == TAG_START_DATE) {
                viewModel.setStartDate(cal.time)
            } else if (tag == TAG_END_DATE) {
                viewModel.setEndDate(cal.time)
            }
        }

        // Get the boundaries
        val maxDate = if (tag == TAG_START_DATE) endDate else null
        // The start picker is capped at the end date and the end picker is floored at the start
        // date. For example, with end 20 Mar the start picker cannot go past 20 Mar. Both bounds
        // are taken when the dialog opens.
        val minDate = if (tag == TAG_END_DATE) startDate else null

        // Open the date selector
        openDateSelector(defaultCal, minDate, maxDate, onDateSet)
    }

    /**
     * Builds and shows a date picker opened on defaultDate. Month values are passed straight from
     * Calendar, so they are 0-based.
     */
    private fun openDateSelector(
        defaultDate: Calendar,
        minDate: Calendar?,
        maxDate: Calendar?,
        listener: DatePickerDialog.OnDateSetListener,
    ) {
        // Create the date picker
        val datePicker = DatePickerDialog(
            requireContext(),
            listener,
            defaultDate.get(Calendar.YEAR),
            defaultDate.get(Calendar.MONTH),
            defaultDate.get(Calendar.DAY_OF_MONTH)
        )

        // Range
        minDate?.let { datePicker.datePicker.minDate = it.timeInMillis }
        // Each bound is set only when present and uses the calendar's full millisecond time.
        maxDate?.let { datePicker.datePicker.maxDate = it.timeInMillis }

        // Show the dialog
        datePicker.show()
    }

    /* STATIC ================================================================================== */

    interface ReportPeriodSelectorListener {
        /**
         * Called once for each confirmed selection, just before the sheet dismisses.
         */
        fun onReportPeriodSelected(reportPeriod: ReportDateOption)
    }

    companion object {
        /**
         * These are public and route a picker's result to the start or end date.
         */
        const val TAG_START_DATE = "TAG_START_DATE"
        const val TAG_END_DATE = "TAG_END_DATE"
        private const val KEY_REPORT_PERIOD = "KEY_REPORT_PERIOD"
        private const val KEY_INNER_PAGE = "KEY_INNER_PAGE"

        fun newInstance(
            reportPeriod: ReportDateOption? = null,
            innerPage: Boolean = true
        ) = ReportPeriodSelectorFragment().apply {
            // A null reportPeriod is stored as null, so onCreate seeds the view model with null.
            arguments = bundleOf(
                KEY_REPORT_PERIOD to reportPeriod,
                KEY_INNER_PAGE to innerPage
            )
        }
    }

}
