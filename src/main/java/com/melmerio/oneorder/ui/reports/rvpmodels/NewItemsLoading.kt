/*
 * A single stateless marker object, so every reference is the same instance.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

object NewItemsLoading
