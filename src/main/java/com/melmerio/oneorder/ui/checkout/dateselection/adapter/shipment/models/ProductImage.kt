/*
 * Holds a product id and the image source that ProductImageViewHolder loads.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models

data class ProductImage(val productId:String,val image:String)
