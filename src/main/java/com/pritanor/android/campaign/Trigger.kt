/*
 * Pairs a widget's numeric id with its name, compared by value.
 */
package com.pritanor.android.campaign

data class Trigger(
    val widgetId: Int,
    val widgetName: String,
)
