package app.engine.database.food.model

import androidx.annotation.Keep

/**
 * One permission badge of a food (for example whether it is safe in pregnancy). Stored inside the
 * food's `permissions` column as JSON.
 */
@Keep
data class FoodPermissionEntity(
    var key: String? = null,
    var name: String? = null,
    var permission: String? = null,
    var description: String? = null,
    var badge: Int? = 0
)
