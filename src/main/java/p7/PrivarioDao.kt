/*
 * Room data access for sticker categories, stickers and frames, stored in the sticker_categories,
 * stickers and frames tables. The insert*List methods replace a whole table by deleting every row
 * and then inserting the new list, so an empty list leaves the table empty. Inserts use REPLACE,
 * so a row whose key already exists is overwritten, and a duplicate within one list keeps the
 * later entry.
 */
package p7

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.engine.database.privario.model.FramesEntity
import app.engine.database.privario.model.StickerCategoryEntity
import app.engine.database.privario.model.StickerEntity
import io.reactivex.Maybe

@Dao
interface PrivarioDao {

    /**
     * Delete and insert run in one transaction, so a failure while inserting rolls back the delete
     * as well.
     */
    @Transaction
    suspend fun insertCategoryList(stickerCategoryList: List<StickerCategoryEntity>) {
        deleteAllCategories()
        replaceCategoryList(stickerCategoryList)
    }

    @Transaction
    suspend fun insertFrameList(frameList: List<FramesEntity>) {
        deleteAllFrames()
        frameList.forEach { insertFrame(it) }
    }

    @Transaction
    suspend fun insertStickerList(stickerList: List<StickerEntity>) {
        deleteAllStickersSuspend()
        stickerList.forEach { insertSticker(it) }
    }

    @Query("DELETE FROM frames")
    fun deleteAllFrames()

    @Delete
    fun deleteFrames(stickerEntity: List<FramesEntity>)

    @Query("DELETE FROM sticker_categories")
    fun deleteAllCategories()

    @Delete
    fun deleteCategory(stickerCategoryEntity: StickerCategoryEntity)

    @Delete
    fun deleteStickers(stickerEntity: List<StickerEntity>)

    @Query("DELETE FROM stickers")
    fun deleteAllStickers()

    @Query("SELECT * FROM frames")
    fun getAllFrames(): Maybe<List<FramesEntity>>

    /**
     * Blocking call; Room rejects it on the main thread unless the database was built to allow
     * main-thread queries.
     */
    @Query("SELECT * FROM sticker_categories")
    fun getAllCategories(): List<StickerCategoryEntity>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFrame(framesEntity: FramesEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(stickerCategoryEntity: StickerCategoryEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSticker(stickerEntity: StickerEntity): Long

    @Query("DELETE FROM stickers")
    suspend fun deleteAllStickersSuspend()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceCategoryList(stickerEntity: List<StickerCategoryEntity>)

    @Query("SELECT * FROM stickers WHERE sticker_category_id = :stickerCategoryId")
    fun getStickersByCategory(stickerCategoryId: Int): List<StickerEntity>

    /**
     * Removes category rows only; stickers and frames are left in place.
     */
    @Query("DELETE FROM sticker_categories")
    fun clearAll()

    @Query("SELECT 1")
    fun closeDatabase()
}
