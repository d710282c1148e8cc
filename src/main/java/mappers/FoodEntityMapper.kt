package mappers

import app.engine.database.food.model.FoodEntity
import com.dallenia.food.data.models.Food
import mapper.FoodMapper

/**
 * The food of a feed card as a cached food row, the same mapping as FoodMapper.toFoodEntity.
 */
object FoodEntityMapper {
    fun map(food: Food): FoodEntity = FoodMapper.toFoodEntity(food)
}
