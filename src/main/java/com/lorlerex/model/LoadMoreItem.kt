package com.lorlerex.model

// Marker item identifying a load-more entry in a list
class LoadMoreItem
