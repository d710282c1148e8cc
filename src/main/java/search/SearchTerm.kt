package search

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One searched term, a row of `searchhistory`. A term is stored once: the unique index rejects a
 * second insert of the same term.
 */
@Keep
@Entity(tableName = "searchhistory", indices = [Index(value = ["search_term"], unique = true)])
data class SearchTerm(
    @ColumnInfo(name = "search_term") var term: String,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Long = 0
)
