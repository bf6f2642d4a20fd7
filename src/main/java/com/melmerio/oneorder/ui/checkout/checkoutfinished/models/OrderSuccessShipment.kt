/*
 * Holds optional shipment details and permissions for a shipment row. New instances start expanded
 * and with isLastItemUpdated off.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.models

import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.vo.PermissionsObject

data class OrderSuccessShipment(
    val shipmentDetails: ShipmentDetails?,
    val permissionsObject: PermissionsObject?,
    val isExpanded: Boolean = true,
    val isLastItemUpdated: Boolean = false
)
