/*
 * Holds one splash image as a drawable resource id, and keeps three fixed ten-item sequences built
 * from the same ten drawables.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation.adapter

import com.melmerio.oneorder.R

/**
 * The data class derives equality and hashing from the single id, so two items with the same
 * drawable are equal.
 */
data class SplashImageItem(
    val image: Int
) {
    companion object {
        /**
         * Holds ten items in the same order as SPLASH_IMAGES_START, so both lists show identical
         * sequences.
         */
        val SPLASH_IMAGES_MIDDLE = listOf(
            SplashImageItem(image = R.drawable.img_s_meat),
            SplashImageItem(image = R.drawable.img_s_poultry_2),
            SplashImageItem(image = R.drawable.img_s_vegetables_3),
            SplashImageItem(image = R.drawable.img_s_pastries_4),
            SplashImageItem(image = R.drawable.img_s_janitorial_5),
            SplashImageItem(image = R.drawable.img_s_seafood_6),
            SplashImageItem(image = R.drawable.img_s_dairy_7),
            SplashImageItem(image = R.drawable.img_s_canned_8),
            SplashImageItem(image = R.drawable.img_s_beverages_9),
            SplashImageItem(image = R.drawable.img_s_janitorial_10)
        )
        /**
         * Holds the same ten drawables in the same order as SPLASH_IMAGES_MIDDLE. It begins with
         * meat and poultry and ends with the second janitorial image.
         */
        val SPLASH_IMAGES_START = listOf(
            SplashImageItem(image = R.drawable.img_s_meat),
            SplashImageItem(image = R.drawable.img_s_poultry_2),
            SplashImageItem(image = R.drawable.img_s_vegetables_3),
            SplashImageItem(image = R.drawable.img_s_pastries_4),
            SplashImageItem(image = R.drawable.img_s_janitorial_5),
            SplashImageItem(image = R.drawable.img_s_seafood_6),
            SplashImageItem(image = R.drawable.img_s_dairy_7),
            SplashImageItem(image = R.drawable.img_s_canned_8),
            SplashImageItem(image = R.drawable.img_s_beverages_9),
            SplashImageItem(image = R.drawable.img_s_janitorial_10)
        )
        /**
         * Holds the START sequence rotated left by two: meat and poultry move to the end, so index
         * 0 here equals index 2 of START, and index 8 equals index 0.
         */
        val SPLASH_IMAGES_END = listOf(
            SplashImageItem(image = R.drawable.img_s_vegetables_3),
            SplashImageItem(image = R.drawable.img_s_pastries_4),
            SplashImageItem(image = R.drawable.img_s_janitorial_5),
            SplashImageItem(image = R.drawable.img_s_seafood_6),
            SplashImageItem(image = R.drawable.img_s_dairy_7),
            SplashImageItem(image = R.drawable.img_s_canned_8),
            SplashImageItem(image = R.drawable.img_s_beverages_9),
            SplashImageItem(image = R.drawable.img_s_janitorial_10),
            SplashImageItem(image = R.drawable.img_s_meat),
            SplashImageItem(image = R.drawable.img_s_poultry_2),
        )
    }
}
