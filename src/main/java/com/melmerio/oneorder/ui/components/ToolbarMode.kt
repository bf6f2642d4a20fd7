/*
 * Two-value enum that tells a TITLE toolbar from a SELECTOR toolbar.
 */
package com.melmerio.oneorder.ui.components

enum class ToolbarMode {
    TITLE,
    SELECTOR
}
