/*
 * Room access object for search_history, returning RxJava Maybe for inserts, the row count and the
 * list ordered newest timestamp first; clearing is a suspend call.
 */
package app.food.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import search.SearchTerm
import io.reactivex.Maybe

@Dao
interface SearchHistoryDao {

    @Insert
    fun insertSearchHistory(searchHistory: SearchTerm): Maybe<Long>

    @Query("SELECT COUNT(*) FROM search_history")
    fun getSearchHistoryCount(): Maybe<Int>

    @Query("SELECT * FROM search_history ORDER BY timestamp DESC")
    fun getAllSearchHistory(): Maybe<List<SearchTerm>>

    @Query("DELETE FROM search_history")
    suspend fun clearSearchHistory()
}
