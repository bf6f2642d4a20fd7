/*
 * Feeds splash images to a RecyclerView as an endless loop. The fixed list is submitted once at
 * construction, and every position the view asks for maps back into that list.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation.adapter

import android.view.View
import android.view.ViewGroup
import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.melmerio.oneorder.R

class SplashImageAdapter(
    items: List<SplashImageItem>
) : AbstractRecyclerAdapter<SplashImageItem, SplashImageViewHolder>(callback = SplashImageItemCallback()) {

    init {
        submitList(items)
    }

    // Wraps the position so the fixed list repeats endlessly
    override fun getItem(position: Int): SplashImageItem =
        super.getItem(position % currentList.size)

    override fun getViewRes(): Int = R.layout.item_splash_image

    override fun onCreateDefaultViewHolder(viewGroup: ViewGroup, viewType: Int, view: View) =
        SplashImageViewHolder(view = view)

    override fun onViewHolderBond(holder: SplashImageViewHolder, position: Int) = Unit

    /**
     * Reports the largest Int as the count so scrolling almost never reaches an end. With ten
     * items, position 23 maps through getItem to index 3.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE
}
