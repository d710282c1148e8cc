package mapper

import app.engine.database.food.model.FoodCategoryEntity
import app.engine.database.food.model.FoodEntity
import com.dallenia.food.data.models.Food
import com.dallenia.food.data.models.FoodCategory
import food.mapper.FoodEntityMapper

/**
 * Turns the food guide's answers into the rows cached in the food tables.
 */
object FoodMapper {

    fun toFoodCategoryEntity(category: FoodCategory): FoodCategoryEntity =
        FoodCategoryEntity(
            categoryId = category.id,
            name = category.name,
            categoryKey = category.key,
            shareUrl = category.shareUrl,
            image = category.image
        )

    /**
     * The same row as food.mapper.FoodEntityMapper makes.
     */
    fun toFoodEntity(food: Food): FoodEntity = FoodEntityMapper.toEntity(food)
}
