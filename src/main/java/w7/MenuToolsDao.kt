package w7

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.engine.database.tools.MenuToolsEntity
import app.engine.database.tools.ToolEntity

/**
 * The `menutools` table: the tool sections of each menu type. MenuToolsDaoImpl implements it.
 */
@Dao
interface MenuToolsDao {

    @Query("DELETE FROM menutools")
    suspend fun deleteAll()

    @Query("UPDATE menutools SET tools = :tools WHERE _id = :id")
    suspend fun updateTools(id: Int, tools: ArrayList<ToolEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<MenuToolsEntity>)

    /**
     * Clears the table, then stores the new list, in one transaction.
     */
    @Transaction
    suspend fun replaceAll(menutools: List<MenuToolsEntity>) {
        deleteAll()
        insertAll(menutools)
    }

    @Query("SELECT * FROM menutools WHERE type = :type")
    suspend fun getMenuTools(type: String?): List<MenuToolsEntity>
}
