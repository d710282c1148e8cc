package recipedb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.engine.database.recipe.model.BookmarkRecipeEntity
import app.engine.database.recipe.model.CuisineEntity
import app.engine.database.recipe.model.CuisineInfoEntity
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity
import app.engine.database.recipe.model.RecipeFiltersEntity

/**
 * The recipe cache: landing sections (`recipe_landing_sections`), the cuisines of "category"
 * sections (`recipe_category`), landing and cuisine recipes (`recipes_landing`), bookmarked
 * recipes (`recipes_bookmark`), cuisine headers (`cuisine_info`) and filters (`recipe_filter`).
 * RecipeDaoImpl implements it. The calls block, so callers run them off the main thread.
 */
@Dao
interface RecipeDao {

    @Query("DELETE FROM recipe_category")
    fun deleteAllCuisines()

    @Query("DELETE FROM recipe_landing_sections")
    fun deleteAllSectionLabels()

    @Query("DELETE FROM recipes_landing")
    fun deleteAllLandingRecipes()

    @Query("DELETE FROM recipe_filter")
    fun deleteAllFilters()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilters(filter: RecipeFiltersEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSectionLabel(label: LandingRecipeSectionLabelEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCuisine(cuisine: CuisineEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLandingRecipe(recipe: LandingRecipeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmarkRecipe(recipe: BookmarkRecipeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCuisineInfo(cuisineInfo: CuisineInfoEntity)

    /**
     * Null when no landing recipe has this id.
     */
    @Query("SELECT * FROM recipes_landing WHERE id = :id LIMIT 1")
    fun getRecipeById(id: String): LandingRecipeEntity?

    @Query("UPDATE recipes_landing SET is_bookmarked = :isBookmarked WHERE id = :id")
    fun updateLandingRecipeBookmark(isBookmarked: Boolean, id: Int)

    @Query("UPDATE recipes_bookmark SET is_bookmarked = :isBookmarked WHERE id = :id")
    fun updateBookmarkRecipe(isBookmarked: Boolean, id: Int)

    /**
     * Page 1 of a cuisine starts its cached recipes afresh: the rows stored under this cuisine key
     * are removed before the page's recipes are inserted under it.
     */
    @Query("DELETE FROM recipes_landing WHERE landing_label = :cuisineKey")
    fun saveCuisineKey(cuisineKey: String)

    @Query("SELECT * FROM recipe_landing_sections")
    fun landingSectionLabels(): List<LandingRecipeSectionLabelEntity>

    @Query("SELECT * FROM recipe_category WHERE type = :type")
    fun categoryEntries(type: String): List<CuisineEntity>

    @Query("SELECT * FROM recipes_landing WHERE landing_label = :label")
    fun labelEntries(label: String): List<LandingRecipeEntity>

    /**
     * The bookmarked recipes: those held in the bookmark table, and the landing's own recipes (which the bookmark list
     * fetch only flags in place, RecipeNetworkSource.getBookmarkedRecipes) that the bookmark table does not hold.
     */
    @Query("SELECT _id, images, thumb_image, label, id, is_bookmarked, tags, description, share_message, properties, page_no FROM recipes_bookmark WHERE is_bookmarked = :isBookmarked UNION ALL SELECT MIN(_id), images, thumb_image, label, id, is_bookmarked, tags, description, share_message, properties, page_no FROM recipes_landing WHERE is_bookmarked = :isBookmarked AND id NOT IN (SELECT id FROM recipes_bookmark WHERE id IS NOT NULL) GROUP BY id")
    fun getBookmarks(isBookmarked: Boolean): LiveData<List<BookmarkRecipeEntity>>

    @Query("SELECT * FROM recipe_filter")
    fun getRecipeFilters(): List<RecipeFiltersEntity>

    /**
     * The cached recipes of a cuisine, from the first row of the startIndex-th page on (the list's page index, 1 for
     * the first page; ten rows a page).
     */
    @Query("SELECT * FROM recipes_landing WHERE landing_label = :cuisineKey LIMIT -1 OFFSET (:startIndex - 1) * 10")
    fun getRecipesByCuisine(cuisineKey: String, startIndex: Int): List<LandingRecipeEntity>

    // The names the detail screen uses for the two bookmark updates above.
    fun updateBookmark(isBookmarked: Boolean, id: Int) = updateLandingRecipeBookmark(isBookmarked, id)

    fun setBookmarked(isBookmarked: Boolean, id: Int) = updateBookmarkRecipe(isBookmarked, id)
}
