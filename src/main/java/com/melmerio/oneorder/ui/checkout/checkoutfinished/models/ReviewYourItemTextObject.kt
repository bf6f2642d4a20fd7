/*
 * Declares an empty class: instances carry no data, only their type.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.models

class ReviewYourItemTextObject
