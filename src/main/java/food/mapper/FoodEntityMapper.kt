package food.mapper

import app.engine.database.food.model.FoodEntity
import app.engine.database.food.model.FoodPermissionEntity
import com.dallenia.food.data.models.Food

/**
 * Turns a food of the server response into the row the food list and the database keep.
 */
object FoodEntityMapper {

    fun toEntity(food: Food): FoodEntity = FoodEntity(
        foodId = food.id,
        name = food.name,
        shareUrl = food.shareUrl,
        rawImage = food.thumbnail,
        thumbnailBig = food.thumbnailBig,
        nutrition = food.nutrition,
        originImageUrl = food.image,
        categoryId = food.categoryId,
        category = food.categoryName,
        permissions = food.permissions?.map {
            FoodPermissionEntity(it.key, it.name, it.permission, it.description, it.badge)
        }
    )
}
