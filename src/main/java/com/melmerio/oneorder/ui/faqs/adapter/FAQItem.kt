/*
 * Pairs one FAQObject with whether its row is expanded, collapsed by default.
 */
package com.melmerio.oneorder.ui.faqs.adapter

import com.melmerio.oneorder.vo.FAQObject

data class FAQItem(
    val faqObject: FAQObject,
    val isExpanded : Boolean = false
)
