/*
 * Animation styles that addAnimToNavOptions maps onto fragment animations.
 */
package com.melmerio.oneorder.utils.extensions

enum class NavigationType {
    NONE,
    HORIZONTAL_DEFAULT,
    VERTICAL_DEFAULT
}
