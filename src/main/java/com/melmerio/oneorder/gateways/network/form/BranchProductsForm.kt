/*
 * Pairs a product with a branch as a "branch_products" resource and maps itself to the app's
 * BranchProduct.
 */
package com.melmerio.oneorder.gateways.network.form

import com.melmerio.oneorder.gateways.network.response.BranchResponse
import com.melmerio.oneorder.gateways.network.response.ProductResponse
import com.melmerio.oneorder.vo.BranchProduct
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "branch_products")
class BranchProductsForm(
    id: String? = null,
    @Relationship(name = "product")
    val product: ProductResponse? = null,
    @Relationship(name = "branch")
    val branch: BranchResponse? = null,
    method: String? = "update"
) : IzzyResource(id = id, method = method) {

    /**
     * Keeps only the id and the branch id; the product is dropped, and a missing branch gives a
     * null branchId.
     */
    fun toModel(): BranchProduct {
        return BranchProduct(
            id = id,
            branchId = branch?.id
        )
    }
}
