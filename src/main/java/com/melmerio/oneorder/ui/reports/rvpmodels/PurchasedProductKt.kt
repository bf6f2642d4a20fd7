/*
 * Declares an empty class with no members or behavior.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

class PurchasedProductKt
