package app.share.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.engine.database.app.AppShareExperienceEntity

/**
 * The `app_share_experience` table: one row per feature, with its launch count and whether its
 * prompt was shown. ShareExperienceDao implements it.
 */
@Dao
interface SettingsDao {

    /**
     * Counts one more launch of the feature, adding its row on the first launch.
     */
    fun insertAndReturnId(feature_name: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setting: AppShareExperienceEntity)

    @Query("DELETE FROM app_share_experience")
    suspend fun deleteAll()

    @Query("UPDATE app_share_experience SET launch_count = :launchCount WHERE feature_name = :featureName")
    fun updateLaunchCount(launchCount: Int, featureName: String)

    @Query("UPDATE app_share_experience SET feature_is_shown = :shown WHERE feature_name = :name")
    fun updateShown(shown: Boolean, name: String)

    @Query("SELECT launch_count FROM app_share_experience WHERE feature_name = :featureName")
    fun getLaunchCount(featureName: String): Int

    @Query("SELECT feature_is_shown FROM app_share_experience WHERE feature_name = :featureName")
    fun isShown(featureName: String): Boolean

    @Query("SELECT EXISTS(SELECT * FROM app_share_experience WHERE  feature_name = :featureName)")
    fun exists(featureName: String): Boolean

    // The names the callers use for the queries above.
    fun isFeatureShown(featureName: String): Boolean = isShown(featureName)

    fun setFeatureShown(shown: Boolean, featureName: String) = updateShown(shown, featureName)

    fun hasFeatureRow(featureName: String): Boolean = exists(featureName)

    fun hasFlag(featureName: String): Boolean = isShown(featureName)

    fun getFlagCount(featureName: String): Int = getLaunchCount(featureName)

    fun hasRecord(featureName: String): Boolean = exists(featureName)

    fun updateFlag(shown: Boolean, featureName: String) = updateShown(shown, featureName)

    object Inserter {
        /**
         * Returns the feature's launch count after this launch.
         */
        @JvmStatic
        fun insert(dao: SettingsDao, feature_name: String): Int {
            if (!dao.exists(feature_name)) {
                dao.insert(AppShareExperienceEntity(0, feature_name, 1, false))
                return 1
            }
            val count = dao.getLaunchCount(feature_name) + 1
            dao.updateLaunchCount(count, feature_name)
            return count
        }
    }
}
