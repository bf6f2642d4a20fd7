package com.lorlerex.ui.adapter.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadMoreItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener

/**
 * [LoadMoreAdapter] được implements [ListAdapter], được prepare sẵn cho List sử dụng và detect được
 * việc switch giữa các loading state như [LoadingItem], [ErrorItem]
 */
abstract class LoadMoreAdapter<DataType, DefaultViewHolder : BaseViewHolder<DataType>>(
    loadingItemCallback: LoadingItemCallback,
    private val onItemClicked: OnItemClickListener<DataType>? = null,
    private val onErrorItemClicked: OnItemClickListener<ErrorItem>?
) :
    ListAdapter<Any, BaseViewHolder<*>>(loadingItemCallback) {

    /**
     * Built-in types are negative, so subclass types from getOtherItemType can use zero and up
     * without clashing.
     */
    companion object {
        const val TYPE_LOADING_MORE = -1

        private const val TYPE_LOADING = -2
        private const val TYPE_ERROR = -3
        private const val TYPE_DEFAULT = -4

    }

    /**
     * Refactor fun này in case Item Type is in offset of 0
     */
    override fun getItemViewType(position: Int): Int {
        // Special items are matched by class first; any other item goes to getOtherItemType.
        val item = getItem(position)
        val viewType = when (item) {
            is LoadingItem -> TYPE_LOADING
            is LoadMoreItem -> TYPE_LOADING_MORE
            is ErrorItem -> TYPE_ERROR
            else -> getOtherItemType(position)
        }
        return viewType
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return createViewHolder(createByTypeView(parent, viewType), viewType)
    }


    /**
     * Any holder that is neither ErrorViewHolder nor LoadingViewHolder is cast to
     * DefaultViewHolder, so every custom view type must produce one.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Thực hiện bind data cho view
        when (holder) {
            is ErrorViewHolder -> holder.bind(getItem(position) as ErrorItem)
            is LoadingViewHolder -> { /* Do nothing */
            }
            else -> bindDefaultViewHolder(holder as DefaultViewHolder, position)
        }
    }

    /**
     * Hàm bind item data cho ViewHolder được dùng để render view cho Data
     */
    protected open fun bindDefaultViewHolder(holder: DefaultViewHolder, position: Int) {
        // Unchecked cast; the item at this position must be a DataType.
        holder.bind(getItem(position) as DataType)
    }

    /**
     * Lấy Layout Resource trả về [R.layout]
     */
    protected open fun createByTypeView(parent: ViewGroup, viewType: Int) : View {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is still
        // passed so layout params resolve.
        return LayoutInflater.from(parent.context).inflate(getViewRes(viewType), parent, false)
    }

    @LayoutRes
    private fun getViewRes(viewType: Int): Int {
        // TYPE_DEFAULT and all custom types fall through to getItemLayoutRes.
        return when (viewType) {
            TYPE_ERROR -> getErrorItemRes()
            TYPE_LOADING -> getLoadingItemRes()
            TYPE_LOADING_MORE -> getLoadingMoreItemRes()
            else -> getItemLayoutRes(viewType)
        }
    }

    /**
     * Tạo ViewHolder từ được connect từ BaseViewHolder
     * BaseViewHolder có thể generate từ Custom view Holder hay EmptyViewHolder
     */
    private fun createViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            // Overwrites any listener set in generateErrorViewHolder, even with null.
            TYPE_ERROR -> generateErrorViewHolder(view).apply {
                onItemClickListener = onErrorItemClicked
            }
            // Both loading types share one holder; only their layouts differ.
            TYPE_LOADING, TYPE_LOADING_MORE -> LoadingViewHolder(view)
            else -> generateDefaultViewHolder(
                view, viewType).apply {
                    // Assigned only when non-null, so a listener set in generateDefaultViewHolder
                    // is kept otherwise.
                    onItemClicked?.let { onItemClickListener = it }
            }
        }
    }

    /**
     * Generate 1 DefaultViewHolder trong [RecyclerView.ViewHolder]
     */
    abstract fun generateDefaultViewHolder(
        view: View,
        viewType: Int
    ): DefaultViewHolder

    /**
     * Generate 1 ErrorViewHolder trong [RecyclerView.ViewHolder]
     */
    abstract fun generateErrorViewHolder(view: View): ErrorViewHolder



    /**
     * Trả về resource [LayoutRes] cho Cell LoadingMore
     */
    @LayoutRes
     protected abstract fun getLoadingMoreItemRes(): Int

    /**
     * Trả về resource [LayoutRes] cho Cell Loading
     */
    @LayoutRes
     protected abstract fun getLoadingItemRes(): Int

    /**
     * Trả về resource [LayoutRes] cho Cell Error
     */
    @LayoutRes
     protected abstract fun getErrorItemRes(): Int

    /**
     * Trả về resouce [LayoutRes] cho các ViewHolder của model, ViewType được tính vị trị Item
     */
    @LayoutRes
    abstract fun getItemLayoutRes(viewType: Int): Int

    /**
     * Dùng cho Adapter custom hơn thêm các ViewHolder Type khác TYPE_DEFAULT mà chưa được config ở position
     * trên TYPE_DEFAULT
     */
    protected open fun getOtherItemType(position: Int): Int {
        // Value -4.
        return TYPE_DEFAULT
    }
}
