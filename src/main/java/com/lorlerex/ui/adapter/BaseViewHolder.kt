package com.lorlerex.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base cho ViewHolder, nên tận dụng việc truyền vào [itemData] để trách việc sử dụng getItem(pos) sau này
 */
abstract class BaseViewHolder<DataType>(
    view: View,
    onItemClickListener: OnItemClickListener<DataType>? = null
) : RecyclerView.ViewHolder(view) {

    init {
        // The listener property is read at click time, so reassigning it later takes effect.
        // itemData is null before the first bind, and the position can be
        // RecyclerView.NO_POSITION.
        itemView.setOnClickListener { view ->
            this.onItemClickListener?.onItemClick(view, itemData, this.adapterPosition)
        }
    }

    /**
     * Data item
     */
    var itemData: DataType? = null
        /**
         * Only bind or a subclass may change it.
         */
        protected set

    /**
     * Item Click listener
     */
    var onItemClickListener: OnItemClickListener<DataType>? = onItemClickListener

    /**
     * [itemData] được sẽ được bind để tận dụng
     */
    fun bind(itemData: DataType) {
        // Stored before onBindView so clicks and subclasses see the current item.
        this.itemData = itemData
        onBindView(itemData)
    }

    /**
     * Config Data for View
     * Data get cho itemData sẽ được cho adapter khi bind, =null nếu không có get
     */
    protected abstract fun onBindView(itemData: DataType)

    /**
     * Lấy [Context] hiện adapter attached
     */
    protected val context: Context
        get() = itemView.context

}
