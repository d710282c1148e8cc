/*
 * Declares the storage calls for tracker data: kids, and the pregnancy, healing and kids snippets.
 * Most members are abstract, with suspend variants for coroutine callers and others without
 * suspend. The few default methods only chain other members: insertKids clears snippets and then
 * stores kids one at a time, while getAll, insert and updateKids forward to other members.
 */
package app.tracker.dao

import app.engine.database.tracker.HealingSnippetEntity
import app.engine.database.tracker.KidsEntity
import app.engine.database.tracker.KidsSnippetEntity
import app.engine.database.tracker.PregnancySnippetEntity
import app.engine.database.tracker.SnippetEntity

/**
 * Data Access Object for the tracker snippets.
 */
interface TrackerDao {

    fun clearAllData()

    fun deleteHealingSnippets()

    fun deletePregnancySnippets()

    fun insertPregnancySnippet(entity: PregnancySnippetEntity): Long

    fun insertHealingSnippet(entity: HealingSnippetEntity): Long

    fun insertKidsSnippet(entity: KidsSnippetEntity): Long

    fun deleteKidSnippets()

    suspend fun insertKidEntity(entity: KidsEntity): Long

    suspend fun clearAllSnippets()

    suspend fun clearData()

    suspend fun insertKids(entityList: List<KidsEntity>) {
        // Snippets are cleared before the first insert, even when the list is empty; kids already
        // stored are not removed by this method.
        clearSnippets()
        for (entity in entityList) {
            // Inserts run one after another in list order, and the row id each call returns is
            // dropped.
            insertKidEntity(entity)
        }
    }

    suspend fun loadKids(): List<KidsEntity>

    fun deleteSnippetsByKid(kidId: String)

    fun deleteKid(kidId: String)

    fun insertKid(
        kidId: Int?,
        userId: Int?,
        name: String?,
        dob: String?,
        gender: String?,
        image: String?,
        time: Long,
        show_tracker_expired: Int?
    )

    fun insertKidSync(entity: KidsEntity): Long

    fun getSnippetsByKid(kidId: Int): List<SnippetEntity>

    suspend fun getKidById(kidId: Int): KidsEntity

    fun findKidById(kidId: Int): KidsEntity

    suspend fun deleteAllKids()

    fun getKids(): List<KidsEntity>

    suspend fun countSnippets(): Long

    suspend fun countSnippetsForKid(kidId: Int): Long

    suspend fun getKidName(kidId: Int): String

    /**
     * @return snippet at index
     */
    suspend fun getSnippetAtIndexForKid(index: Int, kidId: Int): SnippetEntity

    suspend fun clearSnippets()

    suspend fun countKids(): Long

    fun getSnippets(): List<SnippetEntity>

    fun getAllSnippets(): List<SnippetEntity>

    /**
     * @return snippet at index
     */
    suspend fun getSnippetAtIndex(index: Int): SnippetEntity

    /**
     * Unlike getSnippetAtIndex, this returns a nullable type, so callers must handle a missing
     * position.
     */
    suspend fun getSnippetByPosition(index: Int): SnippetEntity?

    /**
     * Deletes every stored kid; the snippets stay.
     */
    fun deleteAll()

    // The names the kids repository uses for the kid calls above.
    fun getAll(): List<KidsEntity> = getKids()

    fun insert(entity: KidsEntity): Long = insertKidSync(entity)

    /**
     * Forwards every argument unchanged to insertKid, so an update goes through the same call as
     * an insert.
     */
    fun updateKids(
        kidId: Int?,
        userId: Int?,
        name: String?,
        dob: String?,
        gender: String?,
        image: String?,
        time: Long,
        show_tracker_expired: Int?
    ) = insertKid(kidId, userId, name, dob, gender, image, time, show_tracker_expired)
}
