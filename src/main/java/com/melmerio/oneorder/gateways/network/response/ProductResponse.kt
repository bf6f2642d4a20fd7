/*
 * Deserializes a products resource, with its scalar attributes and its images, category,
 * alternatives, branch products and brand relationships, and converts it into app models. toModel
 * builds the Product, resolving account-specific pricing into an effective price, an original
 * price and a discount flag. toPurchasedProduct builds the smaller report row from the purchase
 * total and the first image thumbnail. Every attribute is nullable, so a payload that omits fields
 * still parses, and defaults are applied only during conversion.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.gateways.network.common.ToAppModel
import com.melmerio.oneorder.gateways.network.form.BranchProductsForm
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductImage
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

import java.util.Date

/**
 * The id and method constructor parameters are passed straight to IzzyResource rather than stored
 * here. Every other field defaults to null, so any subset of attributes may be absent. The
 * alternatives and branchProducts relationships are parsed but carried into neither model.
 */
@Type(type = "products")
class ProductResponse (
    id: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("unit_size") val unit_size: Double? = null,
    @SerializedName("unit_size_unit") val unit_size_unit: String? = null,
    @SerializedName("price_cents") val price_cents: Int? = null,
    @SerializedName("original_price_cents") val original_price_cents: Int? = null,
    @SerializedName("case_weight") val case_weight: Double? = null,
    @SerializedName("case_weight_unit") val case_weight_unit: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("inventory_quantity") val inventory_quantity: Double? = null,
    @SerializedName("priced_by") val priced_by: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("storage") val storage: String? = null,
    @SerializedName("units_per_case") val units_per_case: Int? = null,
    @SerializedName("tax_exempted") val tax_exempted: Boolean? = null,
    @SerializedName("case_width") val case_width: Double? = null,
    @SerializedName("case_height") val case_height: Double? = null,
    @SerializedName("case_depth") val case_depth: Double? = null,
    @SerializedName("created_at") val created_at: Date? = null,
    @SerializedName("country_of_origin") val country_of_origin: String? = null,
    @SerializedName("case_dimensions") val case_dimensions: String? = null,
    @SerializedName("account_price_cents") val account_price_cents: Int? = null,
    @SerializedName("quantity_in_order") val quantity_in_order: Double? = null,
    @SerializedName("in_user_products") val in_user_products: Boolean? = null,
    @SerializedName("in_branch_products") val in_branch_products: Boolean? = null,
    @SerializedName("has_alternatives_in_stock") val has_alternatives_in_stock: Boolean? = null,
    @SerializedName("has_alternatives") val has_alternatives: Boolean? = null,
    @SerializedName("max_ordering_quantity") val max_ordering_quantity: Int? = null,
    @SerializedName("featuring_status") val featuring_status: String? = null,
    @SerializedName("total_purchases_cents") val total_purchases_cents: Double? = null,
    @SerializedName("search_id") val search_id: String? = null,
    @SerializedName("category_id") val category_id: String? = null,
    @SerializedName("discount_percentage") val discount_percentage: Double? = null,
    @SerializedName("is_discounted") val is_discounted: Boolean? = null,
    @SerializedName("lead_time_in_days") val lead_time_in_days: Int? = null,
    @SerializedName("has_lead_time") val has_lead_time: Boolean? = null,
    @SerializedName("min_ordering_quantity") val min_ordering_quantity: Int? = null,
    @SerializedName("sell_by_piece") val sell_by_piece: Boolean? = null,
    @SerializedName("item_in_order_sold_by_piece") val item_in_order_sold_by_piece: Boolean? = null,
    @field:Relationship(name = "product_images")
    val product_images: List<ProductImage>? = null,
    @field:Relationship("category")
    val category: CategoryResponse? = null,
    @field:Relationship("alternatives")
    val alternatives: List<ProductResponse>? = null,
    @field:Relationship("branch_products")
    val branchProducts: List<BranchProductsForm>? = null,
    @field:Relationship("brand")
    val brand: BrandResponse? = null,
    method: String? = null
) : IzzyResource(id = id, method = method), ToAppModel<Product> {

    // When account_price_cents is present, it replaces price_cents as the effective price and
    // forces isDiscounted to true, whatever is_discounted says. Example: price_cents 1200 and
    // account_price_cents 1000 give priceCents 1000 and isDiscounted true. With no account price,
    // priceCents is 1200 and isDiscounted mirrors is_discounted, which may be null. The
    // in_user_products and in_branch_products flags become false when missing. Category and brand
    // are converted only if present, and the other fields pass through unchanged.
    override fun toModel() = Product(
        id = id,
        name = name,
        slug = slug,
        sku = sku,
        description = description,
        caseWeight = case_weight,
        caseWeightUnit = case_weight_unit,
        unitSize = unit_size,
        unitSizeUnit = unit_size_unit,
        priceCents = account_price_cents ?: price_cents,
        accountPriceCents = account_price_cents,
        originalPriceCents = original_price_cents ?:
            if (account_price_cents == null) {
                // An explicit original_price_cents always wins. Otherwise price_cents becomes the
                // original price only when an account price replaced it. Example: original null,
                // price 1200 and account 1000 give originalPriceCents 1200, while with account
                // null it stays null.
                null
            } else price_cents,
        currency = currency,
        status = status,
        storage = storage,
        pricedBy = priced_by,
        unitsPerCase = units_per_case,
        taxExempted = tax_exempted,
        caseWidth = case_width,
        caseHeight = case_height,
        caseDepth = case_depth,
        createdAt = created_at,
        countryOfOrigin = country_of_origin,
        caseDimensions = case_dimensions,
        inventoryQuantity = inventory_quantity,
        quantityInOrder = quantity_in_order,
        maxOrderingQuantity = max_ordering_quantity,
        hasAlternativesInStock = has_alternatives_in_stock,
        hasAlternatives = has_alternatives,
        featuringStatus = featuring_status,
        images = product_images,
        category = category?.toModel(),
        categoryId = category_id,
        brand = brand?.toModel(),
        inUserProduct = in_user_products ?: false,
        inBranchProduct = in_branch_products ?: false,
        searchId = search_id,
        discountPercentage = discount_percentage,
        isDiscounted =
            if (account_price_cents != null) true
            else is_discounted,
        sellByPiece = sell_by_piece,
        itemInOrderSoldByPiece = item_in_order_sold_by_piece,
        leadTimeInDays = lead_time_in_days,
        hasLeadTime = has_lead_time,
        minOrderingQuantity = min_ordering_quantity
    )

    // The third argument is always null. total_purchases_cents is truncated toward zero by toLong,
    // so 1299.9 becomes 1299. The image URL comes from the first image's thumb style and is null
    // if there are no images or any link in that chain is null.
    fun toPurchasedProduct() =
        PurchasedProduct(
            id,
            name,
            null,
            totalCents = total_purchases_cents?.toLong(),
            imageUrl = product_images?.firstOrNull()?.styles?.thumb?.url
        )
}
