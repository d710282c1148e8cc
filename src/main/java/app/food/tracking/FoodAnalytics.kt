package app.food.tracking

import analytics.AnalyticsHub

/**
 * Food events. A food item opened from a card is sent with its id.
 */
object FoodAnalytics {

    fun trackFoodClick(foodId: Int) {
        AnalyticsHub.newEvent()
            .setEventName("Food Click")
            .putInteger("food_id", foodId)
            .send()
    }
}
