package app.engine.database.food.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * One food of a food category, a row of `foodcategoryitem`. rawImage is the thumbnail and
 * originImageUrl the full image.
 */
@Keep
@Entity(tableName = "foodcategoryitem")
@TypeConverters(FoodPermissionListConverter::class)
data class FoodEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id") var _id: Long = 0,
    @ColumnInfo(name = "food_id") var foodId: Int? = null,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "share_url") var shareUrl: String? = null,
    @ColumnInfo(name = "thumbnail") var rawImage: String? = null,
    @ColumnInfo(name = "thumbnail_big") var thumbnailBig: String? = null,
    @ColumnInfo(name = "nutrition") var nutrition: String? = null,
    @ColumnInfo(name = "image") var originImageUrl: String? = null,
    @ColumnInfo(name = "category_id") var categoryId: Int? = null,
    @ColumnInfo(name = "category_name") var category: String? = null,
    @ColumnInfo(name = "permissions") var permissions: List<FoodPermissionEntity>? = null
)
