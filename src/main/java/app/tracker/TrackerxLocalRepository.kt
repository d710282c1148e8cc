/*
 * Reads stored kids, and the snippet for the current day of a kid, pregnancy or healing period,
 * from the local database DAO. Each current-snippet method counts the stored snippets and asks
 * TrackerHelper to turn a name or date plus that count into an index. It then loads the snippet at
 * that index.
 */
package app.tracker

import app.engine.database.tracker.KidsEntity
import app.engine.database.tracker.SnippetEntity

import app.feature.experience.AppDatabaseProvider
import app.tracker.dao.TrackerDao
import app.ui.TrackerHelper

class TrackerxLocalRepository {
    /**
     * The DAO is fetched when the repository is constructed, so the database provider must be
     * ready before this class is instantiated.
     */
    private val localDao: TrackerDao = AppDatabaseProvider.getDbInstance().getUserDao()

    suspend fun getAllKids(): kotlin.collections.List<KidsEntity> {
        return localDao.loadKids()
    }


    suspend fun getKidById(kidId:Int): KidsEntity {
        return localDao.getKidById(kidId)
    }

    suspend fun getKidsCurrentSnippet(kidId: Int): SnippetEntity? {
        val numberOfAgeSnippets = localDao.countSnippetsForKid(kidId)
        val name = localDao.getKidName(kidId)

        // No snippet without stored snippets or kid data
        return if (numberOfAgeSnippets > 0 && name != null) {
            // Uses the count of this kid's snippets, not the count of all snippets that the
            // pregnancy and healing methods use.
            val currentDay = TrackerHelper.getKidDayIndex(name, numberOfAgeSnippets.toInt())
            val entity = localDao.getSnippetAtIndexForKid(currentDay, kidId)
            entity
        } else {
            null
        }
    }

    suspend fun getPregnancyCurrentSnippet(pregnancyDueDate: String): SnippetEntity? {
        return localDao.getSnippetByPosition(TrackerHelper.getPregnancyIndex(pregnancyDueDate,
            localDao.countSnippets().toInt()))

    }

    suspend fun getHealingCurrentSnippet(healingLossDate: String): SnippetEntity? {
        // The count of all stored snippets is passed without a zero check, unlike the kid path
        // above.
        val currentDay = TrackerHelper.getHealingDayIndex(healingLossDate,
            localDao.countSnippets().toInt())
        return localDao.getSnippetAtIndex(currentDay)

    }
}
