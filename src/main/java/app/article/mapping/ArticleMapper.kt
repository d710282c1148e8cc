package app.article.mapping

import app.engine.database.article.ArticleEntity
import app.engine.database.article.AuthorEntity
import app.engine.database.article.CategoryEntity
import app.engine.database.article.MetaEntity
import app.engine.database.article.ThumbnailEntity
import com.dallenia.articles.data.models.Article

/**
 * Turns an article from the API into the row cached in the `article` table.
 */
object ArticleMapper {

    /**
     * _id is 0, so the DAO lets the database pick the row id. pageIndex is the page the article
     * was fetched on.
     */
    fun toArticleEntity(article: Article, countryCode: String?, articleTabKey: String?, page: Int): ArticleEntity {
        return ArticleEntity(
            0,
            article.id?.toString(),
            article.index,
            article.title,
            article.subTitle,
            article.image,
            article.shareUrl,
            article.contentImages,
            article.webUrl,
            article.categories?.mapTo(ArrayList()) { CategoryEntity(it.name) },
            article.meta?.let { MetaEntity(it.language, it.blockingPopupType, it.readTime, it.activeUser) },
            article.featured,
            article.featuredLabel,
            article.page,
            article.design,
            article.author?.let {
                AuthorEntity(it.id, it.displayName, it.niceName, it.image, it.thumbnail?.let { thumb -> ThumbnailEntity(thumb.squareThumb) })
            },
            countryCode,
            articleTabKey,
            page
        )
    }
}
