/*
 * Shows a chain of tooltips, one at a time, over the views in viewTips, starting at
 * currentTipIndex. show() displays the current tip, and dismissing each tooltip calls showNextTip.
 * showNextTip advances the index and either shows the next tip or fires the finished listener.
 * Tips whose isShown is already true are skipped without being displayed. Before each display, the
 * tip's uid is recorded through tipsGateway and the shown listener is notified.
 */
package com.melmerio.oneorder.ui.helper.tips

import android.content.Context
import androidx.core.content.ContextCompat
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.ui.components.simpletooltip.SimpleTooltip
import com.melmerio.oneorder.vo.tutorials.TipBinder
import com.melmerio.oneorder.vo.tutorials.ViewTipObject
import timber.log.Timber

class TipsManager(
    private val context: Context,
    private val viewTips:List<ViewTipObject>,
    private val tipsGateway: TipsGateway
) {

    private var onTipsFinishedListener: OnTipsFinishedListener? = null
    private var onTipShownListener:OnTipShownListener?=null
    /**
     * Index into viewTips of the current tip. It only ever moves forward and nothing here resets
     * it.
     */
    private var currentTipIndex = 0

    fun setOnTipsFinishedListener(onTipsFinishedListener: OnTipsFinishedListener) = apply{
        this.onTipsFinishedListener = onTipsFinishedListener
    }

    /**
     * The lambda overloads wrap the function in the listener interface, so callers may pass either
     * form. Each setter returns this for chaining.
     */
    fun setOnTipsFinishedListener(onTipsFinishedListener: () -> Unit)= apply{
        this.onTipsFinishedListener = object :OnTipsFinishedListener{
            override fun onTipsFinished() {
                onTipsFinishedListener.invoke()
            }
        }
    }

    fun setOnTipShownListener(onTipShownListener: OnTipShownListener) = apply {
        this.onTipShownListener = onTipShownListener
    }

    fun setonTipShownListener(onTipShownListener: (ViewTipObject)->Unit) = apply {
        this.onTipShownListener = object : OnTipShownListener{
            override fun onTipShown(viewTipObject: ViewTipObject) {
                onTipShownListener.invoke(viewTipObject)
            }
        }
    }

    fun show(){
        showTip(viewTips[currentTipIndex])
    }

    private fun showTip(viewTipObject: ViewTipObject){
        // A skipped tip still advances the index, so a run of already-shown tips is passed over by
        // recursion until an unshown tip or the end is reached.
        if (viewTipObject.isShown){
            showNextTip()
            return
        }
        // The tip is recorded as shown before the tooltip appears, so it counts as shown even if
        // the user dismisses it at once.
        tipsGateway.markTipShown(viewTipObject.tipObject.uid)
        onTipShownListener?.onTipShown(viewTipObject)
        SimpleTooltip.Builder(context)
            .anchorView(viewTipObject.view)
            .contentView(R.layout.layout_tooltip)
            .gravity(viewTipObject.gravity)
            .viewBinder {
                TipBinder(it).bind(viewTipObject.tipObject)
            }
            .arrowColor(ContextCompat.getColor(context,R.color.white))
            .animated(false)
            .overlayMatchParent(true)
            .modal(true)
            .dismissOnInsideTouch(true)
            .dismissOnOutsideTouch(true)
            .ignoreOverlay(false)
            .focusable(true)
            .transparentOverlay(true)
            .overlayWindowBackgroundColor(ContextCompat.getColor(context,R.color.black_semitransparent))
            .onDismissListener {
                // A touch inside or outside dismisses the tooltip. Dismissal is the only route
                // from one displayed tip to the next.
                showNextTip()
            }.build().show()

    }

    private fun showNextTip(){
        Timber.d("Tips: showNextTip")
        currentTipIndex += 1
        when {
            // With three tips, the index runs 0 to 1 to 2 to 3. At 3 the else branch fires the
            // finished listener once.
            currentTipIndex < viewTips.size ->  showTip(viewTips[currentTipIndex])
            else ->{
                onTipsFinishedListener?.onTipsFinished()
                Timber.d("Tips: onTipsFinished $onTipsFinishedListener")
            }
        }
    }

    interface OnTipsFinishedListener{
        fun onTipsFinished()
    }

    interface OnTipShownListener{
        fun onTipShown(viewTipObject: ViewTipObject)
    }


}
