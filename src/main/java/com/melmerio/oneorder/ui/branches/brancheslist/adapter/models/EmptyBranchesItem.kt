/*
 * A marker class with no fields, so instances differ only by identity.
 */
package com.melmerio.oneorder.ui.branches.brancheslist.adapter.models

class EmptyBranchesItem
