/*
 * Lets the user export statements either for all months or for a chosen range of months. Clicks
 * send changes to ExportStatementViewModel, and LiveData observers write its state back onto the
 * radio buttons and date labels. Months are picked in a child MonthPickerFragment, and the
 * picker's tag decides whether the choice sets the start or the end date. Loading modes and
 * notifications from the view model toggle the export button's loading state and show a
 * confirmation dialog.
 */
package com.melmerio.oneorder.ui.exportstatement

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentExportStatementBinding
import com.melmerio.oneorder.ui.selectors.monthpicker.MonthPickerFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class ExportStatementFragment : Hilt_ExportStatementFragment<ExportStatementViewModel>(),
    MonthPickerFragment.OnMonthSelectedListener {

    companion object {
        private const val TAG_START_DATE = "start_date"
        private const val TAG_END_DATE = "end_date"
        fun newInstance() = ExportStatementFragment()
    }

    private lateinit var binding: FragmentExportStatementBinding
    /**
     * The labels show the abbreviated month name and four-digit year in the device locale. The day
     * and time of the Calendar are not shown.
     */
    private val dateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_export_statement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set before the observers attach, because LiveData may deliver its current
        // value right away and the observers write to the views.
        binding = FragmentExportStatementBinding.bind(view)
        initViews()
        initDataObservers()
    }

    private fun initViews() {
        binding.fEsRbAllStatements.setOnSingleClickListener { viewModel.updateIsAllStatementsSelected(true) }
        // Tapping the whole month-range row selects range mode, not only tapping its radio button.
        binding.fEsLayoutSelectMonths.setOnSingleClickListener { viewModel.updateIsAllStatementsSelected(false) }
        binding.fEsTvStarting.setOnSingleClickListener { openDateSelector(tag = TAG_START_DATE) }
        binding.fEsTvEnding.setOnSingleClickListener { openDateSelector(tag = TAG_END_DATE) }
        // No values are read from the views here, so the export relies on the state the view model
        // already holds.
        binding.fEsBtnExport.setOnSingleClickListener { viewModel.exportSettlement() }
    }

    private fun initDataObservers() {
        // Using viewLifecycleOwner means the observers stop when the view is destroyed and are not
        // added twice when the view is recreated.
        viewModel.isAllStatementsSelected.observe(viewLifecycleOwner, ::onIsAllStatementsSelectedUpdated)
        viewModel.ldSelectedStartDate.observe(viewLifecycleOwner) {
            binding.fEsTvStarting.text = dateFormat.format(it.time)
        }
        viewModel.ldSelectedEndDate.observe(viewLifecycleOwner) {
            binding.fEsTvEnding.text = dateFormat.format(it.time)
        }
    }

    private fun openDateSelector(
        time: Long = Calendar.getInstance().timeInMillis,
        tag: String? = null
    ) {
        // The tag passed here is the one onMonthSelected switches on, and time defaults to the
        // current moment.
        MonthPickerFragment.newInstance(time, tag)
            .show(childFragmentManager, "")
    }

    private fun onIsAllStatementsSelectedUpdated(isAllStatementsSelected: Boolean?) {
        // A null value leaves both radio buttons unchecked and the range hidden. True checks all
        // statements. False checks select-months and shows the range.
        binding.fEsRbAllStatements.isChecked = isAllStatementsSelected == true
        binding.fEsRbSelectMonths.isChecked = isAllStatementsSelected == false
        binding.fEsLayoutSelectMonthsDate.isVisible = isAllStatementsSelected == false
    }

    override fun onMonthSelected(calendar: Calendar, tag: String?) {
        // Any other tag, including null, is ignored.
        when (tag) {
            TAG_START_DATE -> viewModel.updateStartDate(calendar)
            TAG_END_DATE -> viewModel.updateEndDate(calendar)
        }
    }

    private fun showSuccessDialog(message: String) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.processing_your_request))
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .show()
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        when (loadingMode) {
            // Only this loading mode changes the export button. Other modes get only the base
            // handling.
            231313 -> binding.fEsBtnExport.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        when (loadingMode) {
            231313 -> binding.fEsBtnExport.setLoading(false)
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_EXPORT_STATEMENT_SUCCESS" -> showSuccessDialog(vmNotification.tag as String)
        }
    }
}
