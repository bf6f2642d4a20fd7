/*
 * Holds one letter as an immutable value that compares equal by its text.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models

internal data class LetterModel(val letter: String)
