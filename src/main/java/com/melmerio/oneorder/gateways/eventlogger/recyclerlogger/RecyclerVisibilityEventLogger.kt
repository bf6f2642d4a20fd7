/*
 * Logs each adapter item once when it first becomes visible, passing it to a callback registered
 * for its class. A Builder collects class-to-callback entries, and its build() calls the private
 * constructor, whose init attaches an adapter data observer and a scroll listener. Both routes
 * lead to checkVisibleItems, which reads the visible position range, fetches each item from the
 * adapter and hands it to onItemVisible. onItemVisible filters through the shared seenItems set,
 * so an item is logged only once until resetValues clears that set.
 */
package com.melmerio.oneorder.gateways.eventlogger.recyclerlogger

import android.annotation.SuppressLint
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.ui.adapter.AdapterItemProvider
import com.lorlerex.utils.extensions.firstVisibleItemPosition
import com.lorlerex.utils.extensions.getItemPos
import com.lorlerex.utils.extensions.lastVisibleItemPosition
import kotlin.math.max

class RecyclerVisibilityEventLogger private constructor(
    internal val recyclerView: RecyclerView,
    private val map: Map<Class<*>, ItemEventLogger>,
) {
    /**
     * Holds a key for every item already handled and only shrinks when resetValues is called.
     */
    private val seenItems = mutableSetOf<SeenItem>()

    class Builder {
        val map: MutableMap<Class<*>, ItemEventLogger> = mutableMapOf()

        // Registering the same class again replaces its earlier callback.
        fun <T : EventIdProvider> registerLogger(clazz: Class<T>, logger: (T) -> Unit): Builder {
            map[clazz] = object : ItemEventLogger {
                override fun logItemEvent(item: Any) {
                    // The cast is not checked at runtime; it holds because onItemVisible looks the
                    // logger up by the item's exact class, which equals clazz.
                    @Suppress("UNCHECKED_CAST")
                    logger(item as T)
                }
            }
            return this
        }

        fun build(recyclerView: RecyclerView): RecyclerVisibilityEventLogger {
            // The builder's map is passed as the same object, not copied.
            return RecyclerVisibilityEventLogger(recyclerView, map)
        }
    }

    init {
        initListeners()
    }

    private fun initListeners() {
        // Throws IllegalStateException, so build() fails, when no adapter is set yet; only the
        // adapter present at this point gets the observer.
        check(recyclerView.adapter != null) { "Adapter must be set before using RecyclerVisibilityEventLogger" }
        recyclerView.adapter?.let { adapter ->
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // Posting defers the check until the pending layout is done; if layout is
                    // still running, onChanged is posted again to retry later.
                    recyclerView.post {
                        if (recyclerView.isAttachedToWindow.not()) return@post
                        if (recyclerView.isComputingLayout) {
                            recyclerView.post { onChanged() }
                        } else {
                            checkVisibleItems()
                        }
                    }
                }
            }
            adapter.registerAdapterDataObserver(observer)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkVisibleItems()
            }
        })
    }

    private fun onItemVisible(item: Any) {
        // Items that do not implement EventIdProvider use their hashCode as the id.
        val id = if (item is EventIdProvider) item.provideEventId() else item.hashCode().toString()
        val seenItem = SeenItem(id, item.javaClass)
        if (seenItems.contains(seenItem)) return
        seenItems.add(seenItem)
        // The lookup uses the exact runtime class, so a subclass of a registered class is not
        // logged, although it is still marked as seen.
        map[item.javaClass]?.logItemEvent(item)
    }

    @SuppressLint("RestrictedApi")
    internal fun checkVisibleItems() {
        // Negative positions are clamped to 0; for example, first -1 and last -1 give the range
        // 0..0.
        val start = max(0, recyclerView.firstVisibleItemPosition())
        val end = max(0, recyclerView.lastVisibleItemPosition())

        val adapter = recyclerView.adapter ?: return
        for (i in start..end) {
            val item = when (adapter) {
                is ListAdapter<*, *> -> adapter.getItemPos(i)
                is AdapterItemProvider -> adapter.provideItem(i)
                else -> null
            }
            if (item != null) onItemVisible(item)
        }
    }

    /**
     * After this, items already seen are logged again on the next check.
     */
    fun resetValues() {
        seenItems.clear()
    }
}
