/*
 * Styles a percentage change across a text view and an icon. Zero or above shows green growth text
 * with an ascending icon; below zero shows error-coloured shrinkage text with a descending icon.
 */
package com.melmerio.oneorder.ui.helper

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorlerex.utils.extensions.roundToDecimalPlaces
import com.melmerio.oneorder.R

import kotlin.math.abs

object ViewFormatter {

    fun formatProgressPercentage(context: Context, textView: TextView, imageView: ImageView, percentage: Double) {
        textView.setTextColor(ContextCompat.getColor(context, if(percentage >= 0) R.color.rvp_secondary_green else R.color.rvp_secondary_error))
        imageView.setImageResource(if(percentage >= 0) R.drawable.dashboard_ic_ascending else R.drawable.dashboard_ic_descending)
        if(percentage >= 0)
            // The sign is dropped because the wording and the icon already show the direction.
            textView.text = context.getString(R.string.x_percentage_growth, abs(percentage).roundToDecimalPlaces())
        else
            textView.text = context.getString(R.string.x_percentage_shrinkage, abs(percentage).roundToDecimalPlaces())
    }
}
