/*
 * Converts recipe data classes (tags, filters, categories, recipes, properties) and saved bookmark
 * entities into database entity objects. The list mappers accept a null list and return an empty
 * one. The recipe mapper calls the tag and property mappers for its nested lists. The object holds
 * no fields, and each call builds new entities.
 */
package app.resources15

import app.engine.database.recipe.model.BookmarkRecipeEntity
import app.engine.database.recipe.model.CuisineEntity
import app.engine.database.recipe.model.FilterEntity
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.PropertyEntity
import app.engine.database.recipe.model.TagsEntity
import com.dallenia.recipe.data.Category
import com.dallenia.recipe.data.FilterData
import com.dallenia.recipe.data.Property
import com.dallenia.recipe.data.Recipes
import com.dallenia.recipe.data.Tag

object RecipeEntityMapper {
    /**
     * Null elements are skipped and order is kept, so [tagA, null, tagB] yields two entities.
     * bgColour maps to bgColor and textColor maps to txtColor.
     */
    fun toTagEntities(tagDataList: List<Tag?>?): ArrayList<TagsEntity> {
        val tagsList = ArrayList<TagsEntity>()
        tagDataList?.let {
            for (data in tagDataList) {
                data?.let { tag ->
                    tagsList.add(
                        TagsEntity(
                            label = tag.label,
                            key = tag.key,
                            type = tag.type,
                            bgColor = tag.bgColour,
                            txtColor = tag.textColor
                        )
                    )
                }
            }
        }
        return tagsList
    }

    /**
     * Unlike the tag and property mappers, null elements are not skipped. Each one becomes a
     * FilterEntity with all four fields null, so [f, null] yields two entities and the output size
     * always equals the input size.
     */
    fun toFilterEntities(filterDataList: List<FilterData?>?): ArrayList<FilterEntity> {
        val filterList = ArrayList<FilterEntity>()
        filterDataList?.let {
            for (data in filterDataList) {
                filterList.add(
                    FilterEntity(
                        data?.key,
                        data?.label,
                        data?.minMin,
                        data?.maxMin
                    )
                )
            }
        }
        return filterList
    }

    /**
     * Every mapped cuisine gets the same fixed 0L as its first positional value.
     */
    fun toCuisineEntity(category: Category): CuisineEntity {
        return CuisineEntity(
            0L,
            key = category.key,
            type = category.type,
            label = category.label,
            coverImage = category.coverImage,
            thumbImage = category.thumbImage,
            totalCount = category.totalCount
        )
    }

    /**
     * Tags and properties pass through the helper mappers, so null list entries are dropped. The
     * unnamed slot gets null, and pageNo is always "NA".
     */
    fun toLandingRecipeEntity(recipe: Recipes): LandingRecipeEntity {
        return LandingRecipeEntity(
            0L,
            id = recipe.id,
            label = recipe.label,
            thumbImage = recipe.thumbImage,
            description = recipe.description,
            shareMessage = recipe.shareMessage,
            isBookmarked = recipe.isBookmarked,
            images = recipe.images,
            tags = toTagEntities(recipe.tags),
            properties = toPropertyEntities(recipe.properties),
            null,
            pageNo = "NA"
        )
    }

    /**
     * Tags and properties are already entity lists, so they are passed straight through with no
     * mapper call. The 0L, null and "NA" values match the other overload.
     */
    fun toLandingRecipeEntity(recipe: BookmarkRecipeEntity): LandingRecipeEntity {
        return LandingRecipeEntity(
            0L,
            id = recipe.id,
            label = recipe.label,
            thumbImage = recipe.thumbImage,
            description = recipe.description,
            shareMessage = recipe.shareMessage,
            isBookmarked = recipe.isBookmarked,
            images = recipe.images,
            tags = recipe.tags,
            properties = recipe.properties,
            null,
            pageNo = "NA"
        )
    }

    /**
     * Same rules as the tag mapper: a null list gives an empty result and null elements are
     * skipped.
     */
    fun toPropertyEntities(propertyList: List<Property?>?): ArrayList<PropertyEntity> {
        val propEntity = ArrayList<PropertyEntity>()
        propertyList?.let {
            for (data in propertyList) {
                data?.let {
                    propEntity.add(
                        PropertyEntity(
                            key = it.key,
                            label = it.label,
                            icon = it.icon
                        )
                    )
                }
            }
        }
        return propEntity
    }
}
