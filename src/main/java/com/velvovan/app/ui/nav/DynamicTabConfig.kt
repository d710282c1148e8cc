package com.velvovan.app.ui.nav

import androidx.annotation.Keep
import app.reflect.e_2
import app.reflect.g_2

/**
 * isBadgeVisible falls back to 0 when the is_badge_visible key is absent.
 */
@Keep
@g_2(generateAdapter = true)
data class DynamicTabConfig(
    val name: String,
    @e_2(name = "is_badge_visible") val isBadgeVisible: Int = 0,
)
