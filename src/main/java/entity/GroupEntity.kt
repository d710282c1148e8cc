package entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One community topic group, a row of `parent_topic_groups`. member is 1 when the user joined the
 * group and 0 otherwise.
 */
@Keep
@Entity(tableName = "parent_topic_groups")
data class GroupEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") var id: Int?,
    @ColumnInfo(name = "member") var member: Int?,
    @ColumnInfo(name = "url") var url: String?,
    @ColumnInfo(name = "image") var image: String?,
    @ColumnInfo(name = "name") var name: String?,
    @ColumnInfo(name = "description") var description: String?,
    @ColumnInfo(name = "slug") var slug: String?,
    @ColumnInfo(name = "background") var background: String?,
    @ColumnInfo(name = "total_questions") var totalQuestions: Int?,
    @ColumnInfo(name = "type") var type: String?,
    @ColumnInfo(name = "total_members") var totalMembers: Int?,
    @ColumnInfo(name = "image_v2") var imageV2: String?,
    @ColumnInfo(name = "background_1") var background1: String?,
    @ColumnInfo(name = "background_2") var background2: String?
)
