package app.topics

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.GroupEntity

/**
 * The `parent_topic_groups` table: the community topic groups and whether the user joined each.
 * ParentTopicGroupDaoImpl implements it.
 */
@Dao
interface ParentTopicGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(postGroup: GroupEntity)

    @Query("DELETE FROM parent_topic_groups")
    fun deleteAll()

    @Query("UPDATE parent_topic_groups SET member = :member WHERE id = :id")
    fun updateMemberStatus(id: Int, member: Int)

    @Query("SELECT * FROM parent_topic_groups")
    fun getAllGroups(): List<GroupEntity>

    /**
     * The group's id when it is stored, null otherwise.
     */
    @Query("SELECT id FROM parent_topic_groups WHERE id = :id")
    fun getGroupById(id: Int): Int?

    @Query("SELECT member FROM parent_topic_groups WHERE id = :id")
    fun getMemberStatus(id: Int): LiveData<Int>

    @Query("DELETE FROM parent_topic_groups")
    suspend fun deleteAllSuspend()

    // The names some callers use for insert and getGroupById.
    fun insertGroup(group: GroupEntity) = insert(group)

    fun getTopic(id: Int): Int? = getGroupById(id)
}
