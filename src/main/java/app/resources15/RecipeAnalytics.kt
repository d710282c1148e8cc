/*
 * Reports recipe-area screen views and user actions to analytics, through two paths. Simple events
 * go through AnalyticsTracker helpers (trackScreenView, trackPageVisit, trackPtClick) with fixed
 * labels. Events that carry extra properties are built on an AnalyticsHub.newEvent() chain: set
 * the event name, put keyed values, and end with send(). The object holds no fields, so its
 * methods can be called in any order.
 */
package app.resources15

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

object RecipeAnalytics {
    fun trackRecipeListingScreen(className: String){
        AnalyticsTracker.trackScreenView("Recipe Listing", "CuisineRecipesListFragment")
    }

    /**
     * recipeId and label are nullable and go to putString as given, with no check here.
     */
    fun trackRecipeBookmarkedFromDetail(recipeId: String?,
                                label: String?){
        AnalyticsHub.newEvent()
            .setEventName("PT Click")
            .putString(key = "target", value = "recipe bookmarked")
            .putString(key = "source", value = "recipe details")
            .putString(key = "recipe_id", value = recipeId)
            .putString(key = "recipe_name", value = label)
            .send()
    }

    /**
     * Uses the same event name and target as the detail variant and differs by its "Recipes"
     * source. It sends no recipe id or name.
     */
    fun trackRecipeBookmarkedFromRecipes(){
        AnalyticsHub.newEvent().setEventName("PT Click").
                putString(key = "target", value = "recipe bookmarked").
                putString(key = "source", value = "Recipes").send()
    }

    /**
     * Recorded as a page visit rather than a screen view.
     */
    fun trackBookmarkRecipesScreen(className: String){
        AnalyticsTracker.trackPageVisit("recipe bookmarks", "BookmarkRecipesListFragment")
    }

    fun trackCuisineListScreen(className: String){
        AnalyticsTracker.trackScreenView("Cuisines", "CuisineListFragment")
    }

    fun trackRecipeDetailScreen(className: String){
        AnalyticsTracker.trackScreenView("Recipe Detail", "RecipeDetailsFragment")
    }

    fun trackApplyRecipeFilter(){
        AnalyticsTracker.trackPtClick("apply recipe filter")
    }

    fun trackClearRecipeFilter(){
        AnalyticsTracker.trackPtClick("clear recipe filter")
    }

    fun trackRecipeFilters(){
        AnalyticsTracker.trackPtClick("recipe filters")
    }

    fun trackRecipeHomeScreen(className: String){
        AnalyticsTracker.trackScreenView("Recipes", "RecipeHomeScreenFragment")
    }

    /**
     * numOfResult goes through putInt under "results". queryTxt may be null.
     */
    fun trackRecipeSearchClicked(queryTxt:String?,numOfResult:Int){
        AnalyticsHub.newEvent()
            .setEventName("PT Click")
            .putString(key = "target", value = "recipe search clicked")
            .putString(key = "query", value = queryTxt)
            .putInt(key = "results", value = numOfResult)
            .send()
    }

    /**
     * Among the screen methods, this is the only one that forwards the caller's className instead
     * of a fixed class name.
     */
    fun trackRecipeSearchScreen(className: String){
        AnalyticsTracker.trackPageVisit("recipe search", className)
    }

    /**
     * Uses the separate event name "PT Recipe Share" and sets no "target" key.
     */
    fun trackRecipeShare(recipeId: String?, label: String?){
        AnalyticsHub.newEvent()
            .setEventName("PT Recipe Share")
            .putString(key = "source", value = "recipe details")
            .putString(key  = "recipe_id", value = recipeId)
            .putString(key  = "recipe_name", value = label)
            .send()
    }

    /**
     * Sent as a click label, not as a screen view, despite the method name.
     */
    fun trackRecipeStepsScreen(){
        AnalyticsTracker.trackPtClick("recipe steps")
    }

    fun trackRecipeTagScreen(){
        AnalyticsTracker.trackPtClick("recipe tag")
    }
}
