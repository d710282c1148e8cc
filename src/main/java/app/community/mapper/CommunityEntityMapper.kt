/*
 * Turns community filter responses into database entities. toFeedFilterEntities walks the list
 * once and builds one CommunityFeedFilterEntity per response, in input order. It hands each nested
 * sub-filter to toSubFilterEntity and the widget settings to convertToWidgetTools. An empty input
 * list gives an empty result.
 */
package app.community.mapper

import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.CommunitySubFilterEntity
import app.engine.database.tools.HomeScreenWidgetEntity
import com.dallenia.community.data.dtos.CommunitySubFilter
import com.dallenia.community.data.dtos.FilterResponse
import com.dallenia.community.data.dtos.HomeScreenWidgets

object CommunityEntityMapper {
    @JvmStatic
    fun toSubFilterEntity(communitySubFilter: CommunitySubFilter): CommunitySubFilterEntity {
        // Arguments are positional, so their order must match the entity constructor: title, type,
        // then the default flag.
        return CommunitySubFilterEntity(
            communitySubFilter.title,
            communitySubFilter.type,
            communitySubFilter.default
        )
    }

    @JvmStatic
    fun toFeedFilterEntities(filters: List<FilterResponse>): List<CommunityFeedFilterEntity> {
        val communityFeedFilterEntities = mutableListOf<CommunityFeedFilterEntity>()
        filters.forEach { filter ->
            var communitySubFilters: List<CommunitySubFilterEntity>? = null
            // A missing sub-filter list stays null in the entity instead of becoming an empty
            // list, while an empty list maps to an empty list.
            if (null != filter.subFilter) {
                communitySubFilters = filter.subFilter.map {
                    toSubFilterEntity(it)
                }
            }

            // When homeScreenWidgets is null the safe call skips the block, and the entity gets a
            // null widget.
            val homeScreenWidgetEntity = filter.homeScreenWidgets?.run {
                convertToWidgetTools(filter.homeScreenWidgets)
            }
            communityFeedFilterEntities.add(
                CommunityFeedFilterEntity(
                    0,
                    feedTitle = filter.feedTitle,
                    feedType = filter.feedType,
                    subTitle = filter.subTitle,
                    feedTypeId = filter.feedTypeId,
                    image = filter.image,
                    defaultFeedFilter = filter.defaultFeed,
                    subFilter = communitySubFilters,
                    homeScreenWidgetEntity
                )
            )
        }

        return communityFeedFilterEntities
    }

    @JvmStatic
    fun convertToWidgetTools(homeScreenWidgets: HomeScreenWidgets?): HomeScreenWidgetEntity? {
        // Null input yields null; otherwise only showTools and showAskQuestion are copied.
        return if(null != homeScreenWidgets) {
            return HomeScreenWidgetEntity(
                homeScreenWidgets.showTools,
                homeScreenWidgets.showAskQuestion
            )
        } else {
            null
        }
    }
}
