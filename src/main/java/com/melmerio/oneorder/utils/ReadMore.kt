/*
 * Collapses a TextView to a fixed number of lines ending in a clickable more label, and expands it
 * to the full text ending in a clickable less label. addReadMoreTo and addReadLess install click
 * spans that call each other, so each tap switches state on the same TextView and original text.
 * The collapsed cut is measured from the TextView's layout, so it runs in a posted callback after
 * layout has happened.
 */
package com.melmerio.oneorder.utils

import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import android.widget.TextView
import com.belvador.library.CustomClickableSpan

/**
 * Adds an expandable "read more" / "read less" label to a [TextView].
 *
 * @param textLength number of lines shown while the text is collapsed
 */
class ReadMore(
    private val textLength: Int = 0,
    private val moreLabel: String? = "Read more",
    private val lessLabel: String? = "Read less",
    private val moreLabelColor: Int,
    private val lessLabelColor: Int,
    private val underlineVisible: Boolean
) {



    /**
     * Used only by Builder.build, copying the builder's values.
     */
    private constructor(builder: Builder) : this(
        builder.textLength,
        builder.moreLabel,
        builder.lessLabel,
        builder.moreLabelColor,
        builder.lessLabelColor,
        builder.underlineVisible
    )

    fun addReadMoreTo(textView: TextView, text: CharSequence) {
        // setLines fixes the height to textLength lines; the posted block then reads the line
        // breaks of the laid-out text.
        textView.setLines(textLength)
        textView.text = text
        textView.post {
            // Text that fits in textLength lines is shown without a label.
            if (textView.layout.lineCount <= textLength) {
                textView.text = text
            } else {
                val lineEndIndex =
                    textView.layout.getLineEnd((textLength - 1).coerceAtMost(textView.layout.lineCount - 1))
                val visibleText = text.toString().substring(
                    textView.layout.getLineStart(0),
                    lineEndIndex
                )
                val marginLayoutParams =
                    textView.layoutParams as ViewGroup.MarginLayoutParams
                // Room for the label: 4 covers the "... " suffix, and a sixth of the right margin
                // in pixels is also subtracted. Example: 120 visible characters, a 9-character
                // label and a 30px margin give 120 - (9 + 4 + 5) = 102 characters kept.
                val length = (visibleText.length - (moreLabel!!.length + 4 + marginLayoutParams.rightMargin / 6)).coerceAtLeast(0)
                val spannableTxt =
                    SpannableString.valueOf(
                        SpannableStringBuilder(text.subSequence(0, length)).append("... ")
                            .append(moreLabel)
                    )
                // The click, color, optional underline and bold spans all cover only the trailing
                // moreLabel characters.
                spannableTxt.setSpan(
                    CustomClickableSpan {
                        addReadLess(
                            textView,
                            text
                        )
                    },
                    spannableTxt.length - moreLabel.length,
                    spannableTxt.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableTxt.setSpan(
                    ForegroundColorSpan(moreLabelColor),
                    spannableTxt.length - moreLabel.length, spannableTxt.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (underlineVisible) {
                    spannableTxt.setSpan(
                        UnderlineSpan(), spannableTxt.length - moreLabel.length, spannableTxt.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                spannableTxt.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannableTxt.length - moreLabel.length, spannableTxt.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Change TextView's text and movementMethod and add transition
                val transition = LayoutTransition()
                // The parent must be a ViewGroup; a CHANGING transition lets its layout change
                // animate when the text height changes.
                transition.enableTransitionType(LayoutTransition.CHANGING)
                (textView.parent as ViewGroup).layoutTransition = transition
                textView.text = spannableTxt
                // LinkMovementMethod is needed for the clickable span to receive taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

    }

    internal fun addReadLess(textView: TextView, text: CharSequence) {
        // Lifts the maximum line count so the full text can show.
        textView.maxLines = Int.MAX_VALUE
        // The less label is appended straight after the text with no separator, and its spans
        // mirror the collapsed ones.
        val spannableTxt =
            SpannableString.valueOf(SpannableStringBuilder(text).append(lessLabel))
        spannableTxt.setSpan(
            CustomClickableSpan {
                addReadMoreTo(
                    textView,
                    text
                )
            },
            spannableTxt.length - lessLabel!!.length,
            spannableTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTxt.setSpan(
            ForegroundColorSpan(lessLabelColor),
            spannableTxt.length - lessLabel.length, spannableTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (underlineVisible) {
            spannableTxt.setSpan(
                UnderlineSpan(), spannableTxt.length - lessLabel.length, spannableTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableTxt.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableTxt.length - lessLabel.length, spannableTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableTxt
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every option except textLength is a fixed val, so build always yields black, underlined
     * "Read more" and "Read less" labels.
     */
    class Builder(val textLength: Int) {

        val moreLabel: String = "Read more"
        val lessLabel: String = "Read less"
        val moreLabelColor: Int = Color.BLACK
        val lessLabelColor: Int = Color.BLACK

        val underlineVisible: Boolean = true

        fun build(): ReadMore {
            return ReadMore(this)
        }
    }
}
