/*
 * Reads a single kid record by id from the tracker DAO of the app's shared database.
 */
package app.checklist

import app.engine.database.tracker.KidsEntity
import app.feature.experience.AppDatabaseProvider
import app.tracker.dao.TrackerDao

class KidDataSource {
    private val api: TrackerDao

    init {
        api = AppDatabaseProvider.getDatabase().trackerDao()
    }

    suspend fun fetchKid(kidId: Int): KidsEntity = api.getKidById(kidId)

}
