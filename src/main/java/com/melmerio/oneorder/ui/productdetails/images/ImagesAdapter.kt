/*
 * Feeds a ViewPager2 one ImageFragment per image, and shows at least one page.
 */
package com.melmerio.oneorder.ui.productdetails.images

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melmerio.oneorder.vo.ImageObject

/**
 * Image adapter for showing image in Viewpager2
 */
class ImagesAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var images: List<ImageObject?>? = null

    override fun getItemCount(): Int {
        // A null list counts as one page, an empty list too: size 0 gives 1, size 3 gives 3.
        val size = images?.size ?: 1
        return if (size > 1) size else 1 // Always show at least one page
    }

    override fun createFragment(position: Int): Fragment {
        // A position past the list's end, or a null list, gives a page with no image. An empty
        // list at position 0 does this.
        val image = if (images != null && images?.size!! > position) {
            images?.get(position)
        } else
            null
        return ImageFragment.newInstance(image)
    }

    fun setImagesList(images: List<ImageObject?>?) {
        this.images = images
        // Replacing the list reloads every page.
        notifyDataSetChanged()
    }
}
