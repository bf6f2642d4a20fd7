/*
 * Shows a button with a progress spinner layered over it and swaps the label for the spinner while
 * loading. The inner button is neither clickable nor focusable, so clicks go to this frame; the
 * listener is kept in clickListener and detached while loading. Both the text and the loading flag
 * go through updateView, which does nothing until the view is attached and runs again on attach,
 * so values set during inflation or before attachment still reach the child views.
 */
package com.melmerio.oneorder.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.melmerio.oneorder.R
import timber.log.Timber

class LoadingButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private fun extractText(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButtonView)
        // Reads android:text from the layout. The setter runs updateView here, but it returns
        // early because the view is not yet attached, which also keeps it from touching button
        // before addButton creates it.
        text = typedArray.getString(R.styleable.LoadingButtonView_android_text).orEmpty()
        typedArray.recycle()
    }

    private fun addButton(context: Context?, attrs: AttributeSet?) {
        // The same attributes are passed on, so styling declared on this view in the layout is
        // also read by the inner button.
        button = AppCompatButton(context!!, attrs)
        button.isClickable = false
        button.isFocusable = false
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.spacing_md)
        button.setPaddingRelative(horizontalMargin, 0, horizontalMargin, 0)
        addView(button)
        ViewCompat.setElevation(button, 0f)
        val params: LayoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        button.layoutParams = params
    }

    private fun addProgressBar(context: Context) {
        val progressBarSize = resources.getDimensionPixelSize(
                R.dimen.loading_button_progress_bar_size)
        progressBar = ProgressBar(context)
        progressBar.setProgressTintList(
                ResourcesCompat.getColorStateList(resources, R.color.white, null))
        progressBar.setIndeterminateTintList(
                ResourcesCompat.getColorStateList(resources, R.color.white, null))
        progressBar.visibility = GONE
        progressBar.isClickable = false
        progressBar.isFocusable = false
        addView(progressBar)
        // This elevation is higher than the button's, which is set to 0, so the spinner is drawn
        // above it.
        ViewCompat.setElevation(progressBar, 100f)
        val params: LayoutParams = LayoutParams(progressBarSize, progressBarSize)
        params.gravity = Gravity.CENTER
        progressBar.layoutParams = params
    }

    private var showsLoading: Boolean = false
        set(isLoading) {
            field = isLoading
            updateView(isLoading, text)
        }

    fun isLoading(): Boolean = showsLoading

    fun setLoading(isLoading: Boolean) {
        showsLoading = isLoading
    }

    var text: String = ""
        set(text) {
            field = text
            updateView(showsLoading, text)
        }

    private fun updateView(
        isLoading: Boolean = this.showsLoading,
        text: String = this.text
    ) {
        Timber.d("LoadingButtonView updateView: isLoading: $isLoading, text: $text")
        Timber.d("LoadingButtonView updateView: isAttachedToWindow: ${isAttachedToWindow()}")
        // Changes made before the view is attached are applied when it is attached
        if (!isAttachedToWindow()) {
            return
        }
        // While loading, the label is blanked so only the spinner shows, and the click listener is
        // removed so taps are ignored. When loading ends, the stored listener is put back.
        button.text = if (isLoading) "" else text
        progressBar.visibility = if (isLoading) VISIBLE else GONE
        button.alpha = if (isLoading || !isEnabled) 0.5f else 1.0f
        super.setOnClickListener(if (isLoading) null else this.clickListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // updateView also writes this alpha, dimming it while loading or disabled.
        button.alpha = if (enabled) 1.0f else 0.5f
        progressBar.setEnabled(enabled)
    }

    private var clickListener: OnClickListener? = null

    /**
     * The listener is kept so that updateView can restore it after a loading phase.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        this.clickListener = l
    }

    private lateinit var button: AppCompatButton
    private lateinit var progressBar: ProgressBar

    init {
        extractText(attrs)
        addButton(context, attrs)

        addProgressBar(context)
        this.setBackgroundResource(R.color.transparent)
    }
}
