/*
 * Holds a nullable product id paired with a nullable branch id.
 */
package com.melmerio.oneorder.vo

data class BranchProduct(
        val id: String?,
        val branchId: String?
)
