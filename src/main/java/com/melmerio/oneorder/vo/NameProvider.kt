/*
 * Contract for any type that can supply a name, possibly null.
 */
package com.melmerio.oneorder.vo

interface NameProvider {
 fun  provideName(): String?
}
