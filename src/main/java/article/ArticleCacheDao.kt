package article

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.engine.database.telbeDex.model.KicksHistoryEntity
import app.engine.database.telbeDex.model.ReminderEntity

/**
 * The kick counter's tables: `kick_history` (one row per counting session) and `reminder_time`
 * (one row per reminder type, keyed by that type). ArticleCacheDaoImpl implements it. The calls
 * block, so callers run them off the main thread.
 */
@Dao
interface ArticleCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(kick: KicksHistoryEntity)

    /** The latest kick first (the log numbers its rows from the top down). */
    @Query("SELECT * FROM kick_history ORDER BY _id DESC")
    fun getAll(): List<KicksHistoryEntity>

    @Query("DELETE FROM kick_history")
    fun deleteAll()

    @Query("SELECT * FROM reminder_time")
    fun getReminders(): List<ReminderEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReminders(reminders: List<ReminderEntity>)

    @Query("UPDATE reminder_time SET is_enabled = :isEnabled WHERE _id = :id")
    fun updateReminderStatus(id: Int, isEnabled: Int)

    @Query("UPDATE reminder_time SET hour = :hour, minutes = :minutes WHERE _id = :reminderType")
    fun updateReminderTime(reminderType: String, hour: Int, minutes: Int)
}
