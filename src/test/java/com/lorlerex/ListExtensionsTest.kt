/*
 * Checks that the list helpers return new lists and leave their receiver untouched, and that
 * itemClicked forwards the view, item and position unchanged.
 */
package com.lorlerex

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lorlerex.utils.extensions.removeItem
import com.lorlerex.utils.extensions.replaceItem
import com.lorlerex.utils.extensions.itemClicked
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListExtensionsTest {

    @Test
    fun listHelpersReturnChangedCopies() {
        val list = listOf(1, 2, 3, 2)
        // Only the first match is removed: the 2 at index 1 goes, and the trailing 2 stays.
        assertEquals(listOf(1, 3, 2), list.removeItem { it == 2 })
        assertEquals(listOf(1, 9, 3, 2), list.replaceItem(1, 9))
        // An index outside the list returns a list equal to the input.
        assertEquals(list, list.replaceItem(7, 9))
        // The source list is unchanged after all three calls.
        assertEquals(listOf(1, 2, 3, 2), list)
    }

    @Test
    fun itemClickedPassesTheClickThrough() {
        val seen = mutableListOf<Any?>()
        val view = View(RuntimeEnvironment.getApplication())
        itemClicked<String> { v, item, position -> seen.addAll(listOf(v, item, position)) }.onItemClick(view, "faq", 3)
        assertEquals(listOf(view, "faq", 3), seen)
    }
}
