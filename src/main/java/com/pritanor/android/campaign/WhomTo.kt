/*
 * Holds target guids, a control group value defaulting to 0, and audience entries.
 */
package com.pritanor.android.campaign

import org.json.JSONArray

data class WhomTo(
    val guids: JSONArray? = JSONArray(),
    val controlGroup: Int = 0,
    val audience: MutableList<Any>? = mutableListOf()
)
