package app.engine.database.food.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One food category, a row of `foodcategory`.
 */
@Keep
@Entity(tableName = "foodcategory")
data class FoodCategoryEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id") var _id: Long = 0,
    @ColumnInfo(name = "category_id") var categoryId: Int? = null,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "category_key") var categoryKey: String? = null,
    @ColumnInfo(name = "share_url") var shareUrl: String? = null,
    @ColumnInfo(name = "image") var image: String? = null
)
