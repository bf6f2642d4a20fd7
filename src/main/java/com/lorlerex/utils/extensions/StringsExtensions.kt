/*
 * String helpers for HTML rendering, URL encoding, capitalising words, underlining and rewriting
 * CSS rgb()/hsl() colors as hex. For colors, rgbToHex finds each match with a regex, strips the
 * wrapper text, splits the numbers and passes them to rgbNumbersToHex or hslNumbersToHex, which
 * both return #rrggbb strings.
 */
package com.lorlerex.utils.extensions

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import timber.log.Timber

fun String.asHtml(isLegacy: Boolean = false, tagHandler: Html.TagHandler? = null): CharSequence {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Only API 24 and above can choose between compact and legacy paragraph spacing; older
        // versions ignore isLegacy.
        Html.fromHtml(this, if (!isLegacy) Html.FROM_HTML_MODE_COMPACT else Html.FROM_HTML_MODE_LEGACY, null, tagHandler)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this, null, tagHandler)
    }
}

fun String.urlEncode(): String {
    return URLEncoder.encode(this, "utf-8")
}

/**
 * Splits on single spaces only, so runs of spaces are kept as empty words; "hello world" becomes
 * "Hello World".
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { word ->
    word.replaceFirstChar { character ->
        if (character.isLowerCase()) character.titlecase(Locale.getDefault()) else character.toString()
    }
}

fun String.underline(): SpannableString {
    val content = SpannableString(this)
    // The span covers the whole string.
    content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return content
}

fun String.decodeUtf8(): String {
    // Encodes to UTF-8 bytes and decodes them back with the same charset.
    return toByteArray(StandardCharsets.UTF_8).toString(StandardCharsets.UTF_8)
}

// Replaces rgb(...) and hsl(...) colors with hex codes and drops transparent backgrounds
fun String.rgbToHex(): String {
    // There must be no spaces after the commas, so "rgb(1, 2, 3)" is left unchanged.
    val rgbRegex = """rgb\((\d{1,3}),(\d{1,3}),(\d{1,3})\)""".toRegex()
    val rgbReplaced = this.replace(rgbRegex) { match ->
        Timber.d("rgbToHex match: ${match.value}")
        // For example, rgb(255,0,16) splits into ["255","0","16"] and becomes "#ff0010".
        rgbNumbersToHex(match.value.replace("rgb(", "").replace(")", "").split(","))
    }
    // Unlike the rgb pattern, this one allows spaces after commas and an optional fourth number;
    // that fourth value is ignored, because only the first three are read.
    val hslRegex = """hsl\((\d+(?:\.\d+)?),\s*(\d+(?:\.\d+)?)%,\s*(\d+(?:\.\d+)?)%(?:\s*,\s*(\d+(?:\.\d+)?))?\)""".toRegex()
    val hslReplaced = hslRegex.replace(rgbReplaced) { match ->
        Timber.d("rgbToHex match: ${match.value}")
        hslNumbersToHex(match.value.replace("hsl(", "").replace(")", "").replace("%", "").split(","))
    }.replace("background-color:transparent;", "")
    Timber.d("rgbToHex hslReplaced: $hslReplaced")
    return hslReplaced
}

fun rgbNumbersToHex(numbers: List<String>): String {
    val r = numbers[0].toInt()
    val g = numbers[1].toInt()
    val b = numbers[2].toInt()
    Timber.d("rgbToHex r: $r, g: $g, b: $b")
    return String.format("#%02x%02x%02x", r, g, b)
}

fun hslNumbersToHex(numbers: List<String>): String {
    val h = numbers[0].toFloat()
    // Saturation and lightness are scaled from percent to 0..1 while hue stays in degrees;
    // hsl(0,100%,50%) gives [0,1,0.5], which is pure red, "#ff0000".
    val s = numbers[1].toFloat() / 100
    val l = numbers[2].toFloat() / 100
    Timber.d("hslNumbersToHex h: $h, s: $s, l: $l")
    val color = ColorUtils.HSLToColor(floatArrayOf(h, s, l))
    return String.format(
        "#%02x%02x%02x",
        color.red,
        color.green,
        color.blue
    )
}
