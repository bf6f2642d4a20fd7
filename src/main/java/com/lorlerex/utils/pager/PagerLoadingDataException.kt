/*
 * An unchecked RuntimeException that carries only a message and no cause.
 */
package com.lorlerex.utils.pager

class PagerLoadingDataException(message: String): RuntimeException(message)
