/*
 * Lets domain objects turn themselves into an AdjustLogger param holder.
 */
package com.melmerio.oneorder.gateways.eventlogger.adjustLogger

interface ToAdjustLogger {
    fun toAdjustLogger(): AdjustLogger
}
