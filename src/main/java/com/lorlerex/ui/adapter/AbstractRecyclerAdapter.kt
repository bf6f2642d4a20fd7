package com.lorlerex.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A [ListAdapter] of one item type and one layout: it inflates [getViewRes], lets the subclass
 * wrap the view in its holder, binds each item and hands clicks to [onItemClickListener].
 */
abstract class AbstractRecyclerAdapter<T, VH : BaseViewHolder<T>>(
    private val onItemClickListener: OnItemClickListener<T>? = null,
    callback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(callback) {

    @LayoutRes
    abstract fun getViewRes(): Int

    abstract fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int, view: View): VH

    /**
     * Called after the item at [position] is bound to [holder].
     */
    abstract fun onViewHolderBond(holder: VH, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getViewRes(), parent, false)
        return onCreateDefaultViewHolder(parent, viewType, view).apply {
            this@AbstractRecyclerAdapter.onItemClickListener?.let { onItemClickListener = it }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
        onViewHolderBond(holder, position)
    }
}
