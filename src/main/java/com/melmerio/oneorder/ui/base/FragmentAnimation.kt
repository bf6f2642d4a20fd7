/*
 * Lists two slide-in directions, start and bottom, as enum constants.
 */
package com.melmerio.oneorder.ui.base

enum class FragmentAnimation {

    SLIDE_FROM_START,
    SLIDE_FROM_BOTTOM

}
