/*
 * Tells DiffUtil how to compare splash items when a list is submitted to the adapter.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation.adapter

import androidx.recyclerview.widget.DiffUtil

class SplashImageItemCallback : DiffUtil.ItemCallback<SplashImageItem>() {
    /**
     * Identity is the drawable id alone. That id is the item's only field, so contents match
     * whenever identity does.
     */
    override fun areItemsTheSame(oldItem: SplashImageItem, newItem: SplashImageItem): Boolean =
        oldItem.image == newItem.image

    override fun areContentsTheSame(oldItem: SplashImageItem, newItem: SplashImageItem): Boolean =
        oldItem == newItem
}
