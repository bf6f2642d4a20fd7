package com.melmerio.oneorder.vo

/**
 * In an order there may be DIFFERENT line_items, each one is sourced differently
 * This value helps identifying each line item type
 */
enum class LineItemSource(val value: String){
    /**
     * value holds the string form, which differs from the constant name for MAY_ALSO_LIKE and the
     * COMPLEMENT_ entries, so compare by value.
     */
    BANNER_COLLECTION("banner_collection"),
    COLLECTION("collection"),
    COLLECTION_MULTIPLE("collection_multiple"),
    CATALOG("catalog"),
    MY_LIST("my_list"),
    MAY_ALSO_LIKE("you_may_also_like"),
    ALTERNATIVES("alternatives"),
    SEARCH("search"),
    REPORTS("reports"),
    COMPLEMENT_ORDER_PREV_ORDER("complement_your_cart_previously_ordered"),
    COMPLEMENT_ORDER_COLLECTION("complement_your_cart_collection"),
    BRANDS("brands"),
    PUSH_NOTIFICATION("push_notification"),
}
