package com.lorlerex.ui.adapter

/**
 * Interface của object có thể trả về item nằm ở vị trí của list, sau khi đã tính toán offset
 */
interface AdapterItemProvider {
    /**
     * Returns the item for adapter position pos with any offset already applied; may be null.
     */
    fun provideItem(pos: Int): Any?
}
