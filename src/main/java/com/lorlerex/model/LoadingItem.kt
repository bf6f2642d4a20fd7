package com.lorlerex.model

/**
 * Item to show loading view for list
 */

class LoadingItem
