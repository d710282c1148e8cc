package article

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.engine.database.article.ArticleEntity

/**
 * The `article` table: articles cached per tab (articleTabKey) and page. j7.ArticleDaoImpl
 * implements it.
 */
@Dao
interface ArticleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(article: ArticleEntity)

    @Query("SELECT * FROM article WHERE articleTabKey = :tabKey")
    suspend fun getArticlesByTabKey(tabKey: String?): List<ArticleEntity>

    /**
     * Null when the tab has no cached article.
     */
    @Query("SELECT MAX(article_index) FROM article  WHERE articleTabKey = :tabKey")
    suspend fun getMaxArticleIndex(tabKey: String?): Int?

    @Query("DELETE FROM article WHERE articleTabKey = :tabKey")
    suspend fun deleteByTabKey(tabKey: String?)

    @Query("SELECT * FROM article WHERE articleTabKey = :tabKey AND pageIndex > :pageIndex")
    suspend fun getArticlesAfterPage(tabKey: String?, pageIndex: Int): List<ArticleEntity>

    @Query("DELETE FROM article")
    suspend fun deleteAll()
}
