/*
 * Product is the data holder for one catalog item, with helpers that work out prices, sizes, lead
 * time and analytics fields from that data, plus Android Parcelable support. The price helpers
 * build on each other: productPriceCents picks the base price, finalPriceCents scales it by case
 * contents for weight-priced items, and pricePerUnit divides the case price back down.
 * unitSizeStandardized feeds both the weight pricing and averageCaseWeight. writeToParcel and the
 * private Parcel constructor must read and write fields in exactly the same order, each nullable
 * primitive led by a 0/1 presence int. newInstance copies a product and sets its branch flag.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.AdjustLogger
import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.ToAdjustLogger
import com.melmerio.oneorder.ui.redbull.RedBullRequestStatus
import java.util.Calendar
import java.util.Date

/**
 * Only inUserProduct and inBranchProduct are var, so they are the only fields that can change
 * after construction; newInstance relies on that to set the branch flag on its copy.
 */
data class Product(
  val id: String?,
  val name: String?,
  val slug: String?,
  val sku: String?,
  val description: String?,
  val caseWeight: Double?,
  val caseWeightUnit: String?,
  val unitSize: Double?,
  val unitSizeUnit: String?,
  val priceCents: Int?,
  val originalPriceCents: Int?,
  val inventoryQuantity: Double?,
  val pricedBy: String?,
  val currency: String?,
  val status: String?,
  val storage: String?,
  val unitsPerCase: Int?,
  val taxExempted: Boolean?,
  val caseWidth: Double?,
  val caseHeight: Double?,
  val caseDepth: Double?,
  val createdAt: Date?,
  val countryOfOrigin: String?,
  val caseDimensions: String?,
  val featuringStatus: String?,
  val accountPriceCents: Int?,
  val quantityInOrder: Double?,
  val maxOrderingQuantity: Int?,
  val hasAlternativesInStock: Boolean?,
  val hasAlternatives: Boolean?,
  val images: List<ProductImage>?,
  val category: Category?,
  val categoryId: String?,
  val brand: Brand?,
  var inUserProduct: Boolean?,
  var inBranchProduct: Boolean?,
  val searchId: String?,
  val discountPercentage: Double?,
  val isDiscounted: Boolean?,
  val sellByPiece: Boolean?,
  val itemInOrderSoldByPiece: Boolean?,
  val leadTimeInDays: Int?,
  val hasLeadTime: Boolean?,
  val minOrderingQuantity: Int?
) : Parcelable, ToAdjustLogger {
  /**
   * These string constants are matched against the raw values of storage, pricedBy, unitSizeUnit
   * and featuringStatus; any other value falls through to the non-matching branch of each helper.
   */
  companion object {
    const val STORAGE_DRY = "dry"
    const val STORAGE_COOL = "cool"
    const val STORAGE_FREEZE = "freeze"
    const val PRICED_BY_WEIGHT = "weight"
    const val UNIT_GM = "gm"
    const val UNIT_KG = "kg"
    const val UNIT_LITRE = "litre"
    const val UNIT_ML = "ml"
    const val UNIT_PIECE = "piece"
    const val FEAT_OO_CHOICE = "oneorder_choice"

    // Deep copy through a JSON round trip
    fun newInstance(product: Product, inBranchProducts: Boolean): Product {
      val gson = Gson()
      // Gson builds the copy by reflection from the JSON tree, so the copy shares no nested
      // objects such as images, category or brand with the source.
      val copyProduct = gson.fromJson(gson.toJson(product), Product::class.java)

      // Only inBranchProduct is replaced; inUserProduct and every other field keep the source's
      // values.
      copyProduct.inBranchProduct = inBranchProducts
      return copyProduct
    }

    /**
     * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
     * machinery looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
      override fun createFromParcel(source: Parcel): Product {
        return Product(source)
      }

      override fun newArray(size: Int): Array<Product?> {
        return arrayOfNulls(size)
      }
    }
  }

  val redBullRequestStatus: String? get() = brand?.redBullRequestStatus
  /**
   * True only when the brand has promotedTag set and its request status equals the PENDING or
   * DEFAULT value; a null brand or tag yields false.
   */
  val showRedBullBanner get(): Boolean {
    val isPromotedTag = brand?.promotedTag ?: false
    return isPromotedTag && (redBullRequestStatus == RedBullRequestStatus.PENDING.value || redBullRequestStatus == RedBullRequestStatus.DEFAULT.value)
  }
  /**
   * Recomputed on every read from the current clock, so two reads can differ if the date rolls
   * over.
   */
  val leadTime: Calendar? get() = productLeadTime()
  /**
   * Standardized unit size times units per case, with a floor of 1.0; e.g. 500 gm × 12 units gives
   * 0.5 × 12 = 6.0, while null unitsPerCase gives 0 and the floor returns 1.0.
   */
  val averageCaseWeight get() = Math.max(unitSizeStandardized() * (unitsPerCase ?: 0), 1.toDouble())
  val firstImage get() = images?.firstOrNull()?.styles?.thumb?.url

  /**
   * The account-specific price wins over the list price; if both are null the result is 0.
   */
  fun productPriceCents(): Int {
    return this.accountPriceCents ?: this.priceCents ?: 0
  }
  /**
   * Only grams are scaled, dividing by 1000 (250 gm becomes 0.25); kg, ml, litre, piece and null
   * units pass through unchanged, and a null size counts as 0.0.
   */
  fun unitSizeStandardized(): Double {
    val unitSize = this.unitSize ?: 0.0
    if (unitSizeUnit == Product.UNIT_GM) {
      return unitSize / 1000
    }
    return unitSize
  }
  /**
   * For weight pricing the base price is returned as is; otherwise the case price is
   * integer-divided by the unit count, so 1000 cents over 12 units gives 83, with the remainder
   * dropped, and null unitsPerCase divides by 1.
   */
  fun pricePerUnit(): Int {
    if (pricedBy == Product.PRICED_BY_WEIGHT) {
      return productPriceCents()
    }
    return finalPriceCents() / (unitsPerCase ?: 1)
  }
  /**
   * Weight-priced items multiply the base price by units and standardized size, then truncate: 800
   * cents with 10 units of 500 gm gives 800 × 10 × 0.5 = 4000. Null unitsPerCase makes the result
   * 0.
   */
  fun finalPriceCents(): Int {
    if (pricedBy == Product.PRICED_BY_WEIGHT) {
      return (productPriceCents() * (unitsPerCase ?: 0) * unitSizeStandardized()).toInt()
    } else return productPriceCents()
  }
  /**
   * Same formula as finalPriceCents, but applied to originalPriceCents with no account-price
   * fallback; null originalPriceCents gives 0.
   */
  fun finalOriginalPriceCents(): Int {
    if (pricedBy == Product.PRICED_BY_WEIGHT) {
      return ((originalPriceCents ?: 0) * (unitsPerCase ?: 0) * unitSizeStandardized()).toInt()
    }
    return originalPriceCents ?: 0
  }
  /**
   * Admins see the branch list flag, other users their own list flag; null counts as not saved.
   */
  fun isSavedToList(isAdmin: Boolean): Boolean {
    return if (isAdmin) {
      inBranchProduct ?: false
    } else {
      inUserProduct ?: false
    }
  }
  /**
   * For kg, litre and piece the unit size is multiplied by the count (2 kg × 6 = 12.0); for gm,
   * ml, other or null units only the unit count is returned (500 gm × 6 gives 6.0).
   */
  fun totalQuantityInCase(): Double {
    if (listOf(UNIT_KG, UNIT_LITRE, UNIT_PIECE).contains(unitSizeUnit)) {
      return if (unitsPerCase != null) {
        (unitSize ?: 0.0) * unitsPerCase
      } else 0.0
    }

    return unitsPerCase?.toDouble() ?: 0.0
  }
  private fun productLeadTime(): Calendar? {
    // Only an explicit false returns null; a null hasLeadTime still produces a date.
    if (this.hasLeadTime == false) {
      return null
    }

    // Adds leadTimeInDays to now, so null days yields the current date and time.
    val leadTime = Calendar.getInstance()
    leadTime.add(Calendar.DATE, this.leadTimeInDays ?: 0)
    return leadTime
  }
  fun eventLog(productCount: Int?): Map<String, Any> {
    // The argument wins, then quantityInOrder, then 0.0, so the value may be an Int or a Double.
    val count = productCount ?: quantityInOrder ?: 0.0
    val outOfStock = inventoryQuantity ?: 0.0 <= 0.0
    // Missing strings become empty, and the price is turned from cents into whole units as a
    // Float, e.g. 1250 becomes 12.5.
    return mapOf(
      "Product SKU" to (sku ?: ""),
      "Product Category Id" to (categoryId ?: category?.id ?: ""),
      "Product Price" to (priceCents?.let { it.toFloat() / 100 } ?: 0f),
      "Product Stock Available" to (inventoryQuantity ?: 0.0),
      "Product Out of Stock?" to outOfStock,
      "Product Saved To List" to (inUserProduct ?: false),
      "Product Quantity In Cart" to count)
  }

  /**
   * Missing text becomes empty, the literal "products" is passed as the fourth argument, and price
   * is the raw priceCents in cents, unlike the divided value in eventLog.
   */
  override fun toAdjustLogger(): AdjustLogger {
    return AdjustLogger(
      name ?: "",
      category?.name ?: "",
      id ?: "",
      "products",
      priceCents ?: 0
    )
  }

  /**
   * Arguments are read in the exact order writeToParcel writes them. A leading int of 0 means
   * null, and booleans come back from 1/0 ints. Images read a count after the flag, then that many
   * parcelables. Category has no flag because readParcelable handles null itself. Brand is rebuilt
   * through its CREATOR after its flag.
   */
  private constructor(source: Parcel) : this(
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          if (source.readInt() == 0) null else source.readDouble(),
          source.readString(),
          if (source.readInt() == 0) null else source.readDouble(),
          source.readString(),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readDouble(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else source.readDouble(),
          if (source.readInt() == 0) null else source.readDouble(),
          if (source.readInt() == 0) null else source.readDouble(),
          source.readSerializable() as Date?,
          source.readString(),
          source.readString(),
          source.readString(),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readDouble(),
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else List(source.readInt()) { source.readParcelable<ProductImage>(Product::class.java.classLoader) as ProductImage },
          source.readParcelable<Category>(Product::class.java.classLoader),
          source.readString(),
          if (source.readInt() == 0) null else Brand.CREATOR.createFromParcel(source),
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else source.readInt() != 0,
          source.readString(),
          if (source.readInt() == 0) null else source.readDouble(),
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else source.readInt(),
          if (source.readInt() == 0) null else source.readInt() != 0,
          if (source.readInt() == 0) null else source.readInt()
          ) {
  }

  /**
   * Returns 0 because the parcel carries no file descriptors.
   */
  override fun describeContents() = 0

  /**
   * Each field goes out in constructor order, so adding or moving a field needs the same change at
   * the same position in the Parcel constructor.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(slug)
    dest.writeString(sku)
    dest.writeString(description)
    // Presence flag pattern: 0 alone for null, or 1 followed by the value, which the reader checks
    // before reading the value.
    if (caseWeight == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(caseWeight)
    }
    dest.writeString(caseWeightUnit)
    if (unitSize == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(unitSize)
    }
    dest.writeString(unitSizeUnit)
    if (priceCents == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(priceCents)
    }
    if (originalPriceCents == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(originalPriceCents)
    }
    if (inventoryQuantity == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(inventoryQuantity)
    }
    dest.writeString(pricedBy)
    dest.writeString(currency)
    dest.writeString(status)
    dest.writeString(storage)
    if (unitsPerCase == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(unitsPerCase)
    }
    if (taxExempted == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (taxExempted) 1 else 0)
    }
    if (caseWidth == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(caseWidth)
    }
    if (caseHeight == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(caseHeight)
    }
    if (caseDepth == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(caseDepth)
    }
    // writeSerializable encodes null by itself, so createdAt needs no presence flag.
    dest.writeSerializable(createdAt)
    dest.writeString(countryOfOrigin)
    dest.writeString(caseDimensions)
    dest.writeString(featuringStatus)
    if (accountPriceCents == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(accountPriceCents)
    }
    if (quantityInOrder == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(quantityInOrder)
    }
    if (maxOrderingQuantity == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(maxOrderingQuantity)
    }
    if (hasAlternativesInStock == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (hasAlternativesInStock) 1 else 0)
    }
    if (hasAlternatives == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (hasAlternatives) 1 else 0)
    }
    if (images == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The count goes first so the reader knows how many parcelables to read back.
      dest.writeInt(images.size)
      images.forEach {
        dest.writeParcelable(it, flags)
      }
    }
    // Written without a presence flag, matching the unflagged readParcelable in the constructor.
    dest.writeParcelable(category, flags)
    dest.writeString(categoryId)
    if (brand == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // Written inline without a class name, which is why the reader calls Brand.CREATOR directly
      // instead of readParcelable.
      brand.writeToParcel(dest, flags)
    }
    if (inUserProduct == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The !! is needed because var properties cannot be smart-cast after the null check.
      dest.writeInt(if (inUserProduct!!) 1 else 0)
    }
    if (inBranchProduct == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (inBranchProduct!!) 1 else 0)
    }
    dest.writeString(searchId)
    if (discountPercentage == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(discountPercentage)
    }
    if (isDiscounted == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isDiscounted) 1 else 0)
    }
    if (sellByPiece == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (sellByPiece) 1 else 0)
    }
    if (itemInOrderSoldByPiece == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (itemInOrderSoldByPiece) 1 else 0)
    }
    if (leadTimeInDays == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(leadTimeInDays)
    }
    if (hasLeadTime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (hasLeadTime) 1 else 0)
    }
    // Last field written, matching the final constructor argument.
    if (minOrderingQuantity == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(minOrderingQuantity)
    }
  }
}
