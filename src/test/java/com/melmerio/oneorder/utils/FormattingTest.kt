/*
 * Checks the formatting helpers with fixed inputs: converting dates between patterns, turning
 * delivery-day numbers into Calendar constants, turning cent amounts into strings, and the stored
 * currency with its fallback.
 */
package com.melmerio.oneorder.utils

import android.app.Application
import com.melmerio.oneorder.ui.helper.PriceFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormattingTest {

    @Test
    fun `dates convert between patterns, and a date that does not parse gives an empty string`() {
        val source = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val target = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

        assertEquals("05/03/2024", DateUtils.convertDateFormat(source, target, "2024-03-05"))
        // "5 March" does not match yyyy-MM-dd, so parsing fails and the result is an empty string,
        // not an exception.
        assertEquals("", DateUtils.convertDateFormat(source, target, "5 March"))
    }

    @Test
    fun `delivery days map to calendar days, and no list means every day but Friday`() {
        // Calendar.SUNDAY is 1 and FRIDAY is 6, so day 0 maps to 1 and day 5 to 6. Day 9 is out of
        // range and gives -1 in its place, so three days in still give three out.
        assertEquals(listOf(Calendar.SUNDAY, Calendar.FRIDAY, -1), convertToCalendarDays(listOf(0, 5, 9)))
        assertEquals(6, convertToCalendarDays(null).size)
    }

    @Test
    fun `prices in cents are shown with two decimals and grouping`() {
        assertEquals("1,234.56", PriceFormatter.formatPriceInCents(123456))
        // 1999 cents is 19.99; the whole-unit form drops the fraction rather than rounding up to
        // 20.
        assertEquals("19", PriceFormatter.formatPriceInCentsToInt(1999))
    }

    @Test
    fun `the currency falls back to the language default until one is saved, and again once cleared`() {
        val context = RuntimeEnvironment.getApplication()

        assertEquals("EGP", CurrencyUtils.loadCurrency(context))
        CurrencyUtils.saveCurrency(context, "AED")
        assertEquals("AED", CurrencyUtils.loadCurrency(context))
        CurrencyUtils.saveCurrency(context, null)
        assertEquals("EGP", CurrencyUtils.loadCurrency(context))
    }
}
