/*
 * Stores the kids list and reads pregnancy snippets through the TrackerDao obtained in the init
 * block. Writes are wrapped in database transactions and scheduled on the RxJava io scheduler, so
 * the calling methods return before the data is written. replaceKids reads the old rows before
 * clearing them, so findShowTrackerExpired can carry each kid's flag over.
 */
package app.kids2

import android.content.Context
import app.engine.database.DB
import app.engine.database.tracker.KidsEntity
import app.engine.database.tracker.SnippetEntity
import app.ui.TrackerHelper
import app.feature.experience.AppDatabaseProvider
import app.tracker.dao.TrackerDao
import com.dallenia.utils.network.ParentTownChildInfo
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class KidsRepository(context: Context) {
    var database: DB? = null
    var dao: TrackerDao? = null
    fun replaceKids(list: List<ParentTownChildInfo>?) {
        // Replaces the stored kids, keeping each kid's stored showTrackerExpired flag
        if (list != null && Observable.just(1).subscribeOn(Schedulers.io()).map {
                database?.runInTransaction(Runnable {
                    // The old rows are read before deleteAll, because after it their flags are
                    // gone.
                    val existingList: List<KidsEntity>? = dao?.getAll()
                    dao?.deleteAll()
                    for (kid in list) {
                        // For example, kid 7 stored with flag 0 keeps 0, and a kid not stored
                        // before gets 1.
                        val showTrackerExpired: Int? =
                            findShowTrackerExpired(existingList, kid.id)
                        val entity = KidsEntity(
                            0,
                            kid.id,
                            kid.userId,
                            kid.name,
                            kid.dob,
                            kid.gender,
                            kid.image,
                            System.currentTimeMillis(),
                            showTrackerExpired
                        )
                        dao?.insert(entity)
                    }
                })
            }.subscribe() != null
        ) {
            // subscribe() returns a Disposable, which is never null, so any non-null list
            // schedules the replace above and returns here.
            return
        }
        // No list given: clear the stored kids
        Observable.just(1).subscribeOn(Schedulers.io()).map { database?.runInTransaction(Runnable { dao?.deleteAll() }) }
            .subscribe()
    }

    /**
     * Returns the flag of the first row with a matching kidId, which may itself be null. Returns 1
     * when the list is null or nothing matches.
     */
    fun findShowTrackerExpired(kidEntityList: List<KidsEntity>?, kidId: Int?): Int? {
        if (kidEntityList != null) {
            for (entity in kidEntityList) {
                if (entity.kidId == kidId) {
                    return entity.showTrackerExpired
                }
            }
        }
        return 1
    }

    fun updateKid(entity: KidsEntity?) {
        if (entity == null) {
            return
        }
        Observable.just(1).subscribeOn(Schedulers.io()).map {
            database?.runInTransaction(Runnable {
                // A null kidTime is written as the current time.
                dao?.updateKids(
                    entity.kidId,
                    entity.userId,
                    entity.name,
                    entity.dob,
                    entity.gender,
                    entity.image,
                    entity.kidTime ?: System.currentTimeMillis(),
                    0
                )
            })
        }.subscribe()
    }

    /**
     * The stored snippet for the pregnancy week of [dueDate], or null when none is stored.
     */
    suspend fun getSnippet(dueDate: String): SnippetEntity? {
        // Returns null when dao is null. Otherwise the stored snippet count is passed with dueDate
        // to TrackerHelper to pick a position.
        val snippetCount = dao?.getSnippets()?.size ?: return null
        return dao?.getSnippetByPosition(TrackerHelper.getPregnancyIndex(dueDate, snippetCount))
    }

    /**
     * The property initializers above run first, so these assignments replace the nulls. dao stays
     * null if no database is returned.
     */
    init {
        database = AppDatabaseProvider.getInstance(context)
        dao = database?.getUserDao()
    }
}
