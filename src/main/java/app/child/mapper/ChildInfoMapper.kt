package app.child.mapper

import app.engine.database.tracker.KidsEntity
import com.dallenia.utils.network.ParentTownChildInfo

object ChildInfoMapper {
    /**
     * A kid of the server's list as a row of the kids table. The row id is given by the caller
     * (0 lets the database assign one), and the row is stamped with the current time.
     */
    @JvmStatic
    fun toChildInfoEntity(id: Int, childInfo: ParentTownChildInfo): KidsEntity {
        return KidsEntity(
            id,
            childInfo.id,
            childInfo.userId,
            childInfo.name,
            childInfo.dob,
            childInfo.gender,
            childInfo.image,
            System.currentTimeMillis()
        )
    }
}
