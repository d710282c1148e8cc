package w7

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.engine.database.tools.CommunityFeedFilterEntity

/**
 * The `communityFeedFilter` table: the filters of the community feed. CommunityFeedFilterDaoImpl
 * implements it.
 */
@Dao
interface CommunityFeedFilterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<CommunityFeedFilterEntity>)

    /**
     * Clears the table, then stores the new list, in one transaction.
     */
    @Transaction
    suspend fun replaceAll(community: List<CommunityFeedFilterEntity>) {
        deleteAll()
        insertAll(community)
    }

    @Query("DELETE FROM communityFeedFilter")
    suspend fun deleteAll()

    @Query("SELECT * FROM communityFeedFilter")
    suspend fun getAllFilters(): List<CommunityFeedFilterEntity>
}
