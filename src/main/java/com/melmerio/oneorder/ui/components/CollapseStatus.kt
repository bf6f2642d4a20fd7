/*
 * Enumerates three collapse states: expanded, collapsed, and an idle state.
 */
package com.melmerio.oneorder.ui.components

enum class CollapseStatus {
	EXPANDED, COLLAPSED, IDLE
}
