package com.lorlerex.ui

/**
 * Interface để Activity callback về các Fragment cần xử lý [onBackPressed]
 */
interface BackPressHandler {
    /**
     * Xử lý back button của Fragment
     */
    fun onBackPressed(): Boolean
}
