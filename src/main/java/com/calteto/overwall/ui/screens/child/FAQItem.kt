/*
 * Holds one question and its answer for an FAQ list.
 */
package com.calteto.overwall.ui.screens.child

data class FAQItem(
    val question: String,
    val answer: String
)
