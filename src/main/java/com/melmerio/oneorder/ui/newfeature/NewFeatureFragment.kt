/*
 * Shows a bottom sheet announcing a new feature, filled from the view model's current
 * NewFeatureObject. In onCreate it is made non-cancelable and finds the object that will receive
 * the result. It binds the view and starts observing before any handler can run. The positive
 * button reports the object's action to that container and closes the sheet. The negative text
 * only closes it.
 */
package com.melmerio.oneorder.ui.newfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentNewFeatureBinding
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import com.melmerio.oneorder.ui.newfeature.models.NewFeatureAction
import com.melmerio.oneorder.ui.newfeature.models.NewFeatureObject

class NewFeatureFragment: OOBottomSheetFragment<NewFeatureViewModel>() {

    /**
     * Implemented by an ancestor fragment or by the host activity to receive the action chosen
     * with the positive button.
     */
    interface FragmentContainer {
        fun onFeatureAction(action: NewFeatureAction)
    }

    companion object {
        fun newInstance(): NewFeatureFragment {
            return NewFeatureFragment()
        }
    }

    private lateinit var binding: FragmentNewFeatureBinding
    private var fragmentContainer: FragmentContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps will not close the sheet, so the button handlers do.
        this.isCancelable = false

        //nearest parent fragment implementing FragmentContainer, otherwise the activity
        var parent = parentFragment
        // Climbs the fragment tree until some ancestor implements the interface. If none does,
        // parent ends as null and the activity is tried instead. If that fails too, the safe cast
        // leaves fragmentContainer null and positive clicks report nothing.
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        fragmentContainer = (parent ?: activity) as? FragmentContainer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_new_feature, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is lateinit and onFeatureChanged reads it, so it must be assigned before the
        // observer can deliver a value.
        binding = FragmentNewFeatureBinding.bind(view)

        //listen to changes in ViewModel
        viewModel.ldNewFeatureObject.observe(viewLifecycleOwner) {
            onFeatureChanged(it)
        }

        binding.fNfBtnPositive.setOnClickListener{onPositiveClicked()}

        binding.fNfTvNegative.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The default is read at click time. With the view model's initial financials object this
     * gives GO_TO_FINANCIALS, and TO_HOME is used only when the LiveData holds null.
     */
    private fun onPositiveClicked(action: NewFeatureAction = viewModel.ldNewFeatureObject.value?.action?: NewFeatureAction.TO_HOME) {
        fragmentContainer?.onFeatureAction(action)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        //disable dragging
        val bottomSheetDialog = this.dialog as BottomSheetDialog
        // The cast assumes the base class builds a BottomSheetDialog. Turning dragging off stops
        // the sheet from being swiped away.
        bottomSheetDialog.behavior.isDraggable = false
    }

    private fun onFeatureChanged(newFeatureObject: NewFeatureObject?) {
        // A null object sets every text to null, which leaves the views blank.
        binding.fNfTvTitle.text = newFeatureObject?.screenTitle
        binding.fNfTvSubtitle.text = newFeatureObject?.featureTitle
        binding.fNfTvDescription.text = newFeatureObject?.featureDescription
        binding.fNfBtnPositive.text = newFeatureObject?.positiveButtonText
        binding.fNfTvNegative.text = newFeatureObject?.negativeButtonText

        //video handling
        binding.fNfVvVideo.setZOrderOnTop(true)
        // Once prepared, the video plays a single time instead of repeating.
        binding.fNfVvVideo.setOnPreparedListener { it.isLooping = false }
        binding.fNfVvVideo.start()
    }

}
