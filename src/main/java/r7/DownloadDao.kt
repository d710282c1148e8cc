package r7

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.engine.database.postDraft.model.PostDraftEntity

/**
 * The `post_draft` table: at most one saved draft per post type. PostDraftDaoImpl implements it.
 */
@Dao
interface DownloadDao {

    @Query("DELETE FROM post_draft")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PostDraftEntity)

    @Query("SELECT * FROM post_draft  WHERE post_type = :postType ")
    suspend fun getPostDraft(postType: String?): PostDraftEntity?

    /**
     * Replaces the draft of this post type with the given one, in one transaction.
     */
    @Transaction
    suspend fun insertPostDraft(entity: PostDraftEntity, type: String?) {
        deletePostDraft(type)
        insert(entity)
    }

    @Query("DELETE FROM post_draft WHERE post_type = :type ")
    suspend fun deletePostDraft(type: String?)
}
