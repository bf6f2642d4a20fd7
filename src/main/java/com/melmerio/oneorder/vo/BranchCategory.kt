/*
 * A Room row in CategoryTable that ties a category to a branch. newInstance builds the id from the
 * category id and the branch id, so one category gets a separate row for each branch. A missing
 * position becomes Int.MAX_VALUE, which places that row last in an ascending sort.
 */
package com.melmerio.oneorder.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CategoryTable")
data class BranchCategory(@PrimaryKey val id: String, val branchId: String, val position: Int, val category: Category) {
    companion object {
        fun newInstance(category: Category, branchId: String) = BranchCategory("${category.id}-$branchId", branchId, category.position
                ?: Int.MAX_VALUE, category)
    }
}
