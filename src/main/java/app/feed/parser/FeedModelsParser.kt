/*
 * Turns a list of typed feed items into row view models and appends them to a feed controller in
 * list order. Instances come only from the nested Builder. The init block looks up the topic-group
 * DAO and records which listener interfaces the fragment implements. dispatchFeedItems switches on
 * each item's type() string and hands tracker cards to dispatchTrackerCard, which picks a card
 * model by the runtime class of the card data. For question and poll rows on a
 * CommunityFeedFragment, the recommended posts arrive later and are inserted as a header plus
 * posts row right after their source row; suggested groups are also written to the local database
 * on an io thread.
 */
package app.feed.parser

import app.ui.binding2.ViewModelBinder
import app.ads.model2.CommunityNativeAdViewModel
import android.content.Context
import androidx.databinding.ObservableBoolean
import app.engine.database.tracker.SnippetEntity
import app.cache.ModelCache
import checklist.listener.CheckListItemHandler
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.community.data.dtos.ParentTownBanner
import com.dallenia.community.data.dtos.article.BookMarkArticle
import com.dallenia.community.data.dtos.feed.AdMobFeed
import com.dallenia.community.data.dtos.feed.ArticleFeed
import com.dallenia.community.data.dtos.feed.BannerFeed
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.community.data.dtos.feed.SuggestedGroupsFeed
import com.dallenia.community.data.dtos.feed.TrackerFeed
import com.dallenia.community.data.dtos.feed.VideoFeed
import com.dallenia.community.data.dtos.feed.WidgetFeed
import com.dallenia.community.ui.CommunityFeedFragment
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.trackerx.data.models.ArticlesCardData
import com.dallenia.trackerx.data.models.BabyNutritionCardData
import com.dallenia.trackerx.data.models.BasicCardData
import com.dallenia.trackerx.data.models.BasicReadMoreCardData
import com.dallenia.trackerx.data.models.BulletCardData
import com.dallenia.trackerx.data.models.BaseCardData
import com.dallenia.trackerx.data.models.ChecklistCardData
import com.dallenia.trackerx.data.models.ContestCardData
import com.dallenia.trackerx.data.models.DevelopmentSkillsCardData
import com.dallenia.trackerx.data.models.EditorsArticleCardData
import com.dallenia.trackerx.data.models.FoodCardData
import com.dallenia.trackerx.data.models.HealingCheckListCardData
import com.dallenia.trackerx.data.models.HealingRecoveryCardData
import com.dallenia.trackerx.data.models.ImageCardData
import com.dallenia.trackerx.data.models.NavigationCardData
import com.dallenia.trackerx.data.models.PopularChecklistCardData
import com.dallenia.trackerx.data.models.ProductBrandListCardData
import com.dallenia.trackerx.data.models.RecipeCardData
import com.dallenia.trackerx.data.models.SectionCardData
import com.dallenia.trackerx.data.models.SymptomListCardData
import app.community.listeners.CommunityCallbacks
import app.community.listeners.ShareCallbacks
import communityres.R
import app.community.rows.ArticleFeedRow
import app.community.rows.ArticleV2ViewModel
import app.community.rows.BannerFeedViewModel
import app.community.rows.BookmarkArticleViewModel
import app.community.rows.BoothStoriesRow
import app.community.rows.CommunityPhotoGridModel
import app.community.rows.VideoRow
import app.community.rows.FeedQuestionV2Row
import app.community.rows.ParentTownBannerItem
import app.community.rows.PrivaRioRow
import app.community.rows.PrivaRioStateHolder
import app.community.rows.PostStateModel
import app.community.rows.RecommendedHeaderItem
import app.community.rows.RecommendedPostsViewModel
import app.community.rows.SuggestedTopicsViewModel
import app.community.rows.TopicSelectViewModel
import app.community.rows.VideoFeedModel
import app.community.rows.WidgetRow
import app.contest.viewmodel.ContestItem
import contest.ContestNavigator
import app.feature.experience.AppDatabaseProvider
import app.model.typed.Typed
import app.feed.FeedController
import food.listener.FoodItemListener
import app.sharing.BaseFragment
import app.crashlytics.Logger
import mappers.FoodEntityMapper
import analytics.events.PollViewHelper
import app.resources2.AppPrefs
import app.resources18.StringIds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import privario.cache.StickerCache
import entity.GroupEntity
import app.topics.ParentTopicGroupDao
import tracker.cards.BabyNutritionCardViewModel
import tracker.cards.BasicCardItem
import tracker.cards.BasicReadMoreCardItem
import tracker.cards.BrandListViewModel
import tracker.cards.BulletCardViewModel
import tracker.cards.ChecklistCarouselViewModel
import tracker.cards.ChecklistItemCardViewModel
import tracker.cards.ChecklistViewModel
import tracker.cards.DevelopmentCardItem
import tracker.cards.EditorArticleCardViewModel
import tracker.cards.FoodItemViewModel
import tracker.cards.HealingRecoveryChecklistItem
import tracker.cards.ImageCardModel
import tracker.cards.NavigationCardViewModel
import tracker.cards.RecipeCardViewModel
import tracker.cards.RecommendedArticleItem
import tracker.cards.ProductBrandsItem
import tracker.cards.SectionTitleViewModel
import tracker.cards.SymptomsCardModel
import clicks.ShareClickListener
import app.ui.NetworkUtils
import app.ui.TrackerHelper

/**
 * The constructor is private, so callers go through Builder. Because listApi is nullable and every
 * append uses a safe call, a parser built without a controller walks the feed but adds nothing.
 */
class FeedModelsParser private constructor(
    val listApi: FeedController?,
    val fragment: BaseFragment,
    private var pageTypeUrl: String?,
    private var parentFeedList: List<Typed>,
    private var currentSnippet: SnippetEntity?,
    private var source: String?
) {
    /**
     * Used only to decide whether "top_booths" items produce a row, via the "switch_booth_stories"
     * flag.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val tag = "FeedModelsParser"

    /**
     * Stays null when the fragment had no context at construction. addGroups then skips every
     * lookup and insert, because both go through safe calls.
     */
    private var groupCache: ParentTopicGroupDao? = null
    /**
     * This and the listener fields below stay null unless the fragment implements the matching
     * interface. The null is passed on to the row models unchanged, so those rows get no callback.
     */
    private var communityListener: CommunityCallbacks? = null
    private var foodListener : FoodItemListener? = null
    private var brandListener : ProductBrandsItem.ProductBrandClickListener? = null

    private var shareListener: ShareClickListener? = null
    private var articleListener: ShareCallbacks? = null
    private var topicFollowListener: TopicSelectViewModel.TopicJoinListener? = null

    private var checklistListener: CheckListItemHandler? = null
    private var contestListener: ContestNavigator? = null
    private var healingLeaveListener: NavigationCardViewModel.HealingModeCallback? = null

    /**
     * Each interface check is independent, so one fragment can fill several listener fields. They
     * are resolved once here, so a fragment cannot gain or lose a role after the parser is built.
     */
    init {
        // context is null when the fragment is not attached. In that case no DAO is obtained for
        // this parser's lifetime.
        fragment.context?.let {
            groupCache = AppDatabaseProvider.getInstance(it)
                .parentTopicGroupDao()
        }
        if (fragment is CommunityCallbacks) {
            this.communityListener = fragment as CommunityCallbacks
        }

        if (fragment is ShareClickListener) {
            this.shareListener = fragment as ShareClickListener
        }
        if (fragment is ContestNavigator) {
            this.contestListener = fragment as ContestNavigator
        }
        if (fragment is CheckListItemHandler) {
            this.checklistListener = fragment as CheckListItemHandler
        }
        if (fragment is ShareCallbacks) {
            this.articleListener = fragment as ShareCallbacks
        }
        if (fragment is TopicSelectViewModel.TopicJoinListener) {
            this.topicFollowListener = fragment as TopicSelectViewModel.TopicJoinListener
        }
        if (fragment is NavigationCardViewModel.HealingModeCallback) {
            this.healingLeaveListener = fragment as NavigationCardViewModel.HealingModeCallback
        }

        if (fragment is FoodItemListener) {
            this.foodListener = fragment as FoodItemListener
        }

        if (fragment is ProductBrandsItem.ProductBrandClickListener) {
            this.brandListener = fragment as ProductBrandsItem.ProductBrandClickListener
        }
    }


    /**
     * Inserts only groups whose id is not already stored. An existing row with the same id is left
     * as it is, not updated. dispatchFeedItems calls this on an io scheduler because the DAO calls
     * are blocking.
     */
    fun addGroups(groups: List<ParentTownGroup>) {
        for (tempGroup in groups) {
            if (groupCache?.getGroupById(tempGroup.id) == null) {
                val groupEntity = tempGroup.let {
                    // The values are passed by position, so their order has to follow
                    // GroupEntity's constructor parameters.
                    GroupEntity(
                        it.id, it.member, it.url, it.imageV2, it.name, it.description,
                        it.slug, it.background, it.totalQuestions, it.type, it.totalMembers,
                        it.imageV2, it.gradientStart, it.gradientEnd
                    )
                }
                groupCache?.insertGroup(groupEntity)
            }
        }
    }

    /**
     * Returns without appending anything if the fragment has no context. Otherwise each item is
     * appended in list order. A type string with no branch is skipped silently because the when
     * has no else. Each branch casts to the class that belongs to its type string, so a mismatched
     * item fails with ClassCastException.
     */
    fun dispatchFeedItems() {
        val context = fragment.context ?: return
        for (feedItem in parentFeedList) {
            when (feedItem.type()) {
                "question" -> {
                    val feedModel = feedItem as ParentFeed
                    // ModelCache.nextId() gives each created model its own id. The community
                    // listener is attached before the row wraps the model.
                    val model = PostStateModel(fragment, ModelCache.nextId(), feedModel, source).apply {
                        setCommunityListener(communityListener)
                    }

                    val row = FeedQuestionV2Row(fragment, model, source)
                    listApi?.appendModel(row)
                    // The observer is tied to the fragment's lifecycle and can fire more than
                    // once. The header check below keeps repeated emissions from inserting
                    // duplicate header and posts pairs.
                    if (fragment is CommunityFeedFragment) {
                        // Related posts go right below the question row, preceded by a header.
                        model.recommendedPosts.observe(fragment) { recommendedPosts ->
                            if (recommendedPosts.isNotEmpty()) {
                                // The header and posts are added only while the question row is
                                // still in the list and has no related-posts header below it yet.
                                if (listApi?.getModels()?.contains(row) == true &&
                                    listApi?.getModels()?.getOrNull(listApi?.getModels()?.indexOf(row)!! + 1) !is RecommendedHeaderItem
                                ) {
                                    // The header goes at the row's index plus one. For example, a
                                    // row at index 4 gets the header at 5.
                                    listApi?.addModelAt(
                                        listApi?.getModels()?.indexOf(row)!! + 1,
                                        RecommendedHeaderItem(
                                            fragment.getString(R.string.community_related_post),
                                            -1
                                        )
                                    )
                                    // The index is looked up again after the header insert, so the
                                    // posts land at index plus two. In the example above they go
                                    // at 6, below the header.
                                    listApi?.addModelAt(
                                        listApi?.getModels()?.indexOf(row)!! + 2,
                                        RecommendedPostsViewModel(
                                            recommendedPosts,
                                            false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                "video" -> {
                    val feedModel = feedItem as VideoFeed
                    val videoModel =
                        VideoFeedModel(fragment, ModelCache.nextId(), feedModel, source).apply {
                            setCommunityListener(communityListener)
                        }

                    listApi?.appendModel(VideoRow(videoModel, communityListener))
                }

                "booth" -> {
                    val privaRioFeed = feedItem as PrivaRioFeed
                    // Only the first comment is checked. Its message is used as the key to load a
                    // sticker from StickerCache when isSticker equals 1. If the message is null,
                    // the sticker field is set to null.
                    if (privaRioFeed.comments?.isNotEmpty() == true && privaRioFeed.comments!![0].isSticker == 1) {
                        Logger.i(tag, "getSingleSticker")
                        val sticker = privaRioFeed.comments!![0].message?.let {
                            StickerCache.readSticker(context, it)
                        }
                        privaRioFeed.comments!![0].sticker = sticker
                    }
                    val boothModel =
                        PrivaRioStateHolder(
                            fragment,
                            privaRioFeed,
                            ModelCache.nextId(),
                            communityListener,
                            source
                        )
                    boothModel.setCommunityListener(communityListener)
                    // Only this exact page path gets the grid layout. Any other value, including
                    // null, gets the regular booth row.
                    if (pageTypeUrl == "booth/user/get") {
                        listApi?.appendModel(CommunityPhotoGridModel(boothModel, communityListener))
                    } else {
                        listApi?.appendModel(PrivaRioRow(boothModel, communityListener))
                    }
                }

                "top_booths" -> {
                    // When the remote flag is false, the item is dropped entirely and no
                    // placeholder is added.
                    if (remoteConfig.getBoolean("switch_booth_stories")) {
                        val boothFeed = feedItem as ParentFeed
                        val boothsRow =
                            BoothStoriesRow(boothFeed.bannerLabel, boothFeed.bannerTargetUrl).apply {
                                this.communityListener = this@FeedModelsParser.communityListener
                            }

                        listApi?.appendModel(boothsRow)
                    }
                }

                "poll" -> {
                    // createPollItem can return null. In that case nothing is appended and no
                    // recommended-posts observer is set up.
                    val pollModel =
                        PollViewHelper.createPollItem(feedItem as PollFeed, fragment, source, ModelCache.nextId())
                    pollModel?.let { pollFeed ->
                        listApi?.appendModel(pollFeed)

                        if (fragment is CommunityFeedFragment) {
                            // Works like the question branch, with the header and posts placed
                            // below the poll row. Here the header text comes from StringIds and
                            // the posts row is built with isPoll = true.
                            pollFeed.model.recommendedPosts.observe(fragment) { recommendedPosts ->
                                if (recommendedPosts.isNotEmpty()) {
                                    if (listApi?.getModels()?.contains(pollFeed) == true &&
                                        listApi?.getModels()?.getOrNull(listApi?.getModels()?.indexOf(pollFeed)!! + 1) !is RecommendedHeaderItem
                                    ) {
                                        listApi?.addModelAt(
                                            listApi?.getModels()?.indexOf(pollFeed)!! + 1,
                                            RecommendedHeaderItem(
                                                fragment.getString(StringIds.community_related_post),
                                                -1
                                            )
                                        )
                                        listApi?.addModelAt(
                                            listApi?.getModels()?.indexOf(pollFeed)!! + 2,
                                            RecommendedPostsViewModel(
                                                recommendedPosts,
                                                isPoll = true
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                "article" -> {
                    val articleModel = ArticleFeedRow(
                        fragment,
                        ModelCache.nextId(),
                        feedItem as ArticleFeed,
                        source
                    ).apply { setCommunityListener(communityListener) }

                    listApi?.appendModel(ArticleV2ViewModel(articleModel, communityListener, source))
                }

                "native_ad" -> {
                    // Offline, the ad is skipped with continue, so the loop moves on to the next
                    // item instead of stopping.
                    if (!NetworkUtils.isOnline(context)) {
                        continue
                    }
                    val adFeed = feedItem as AdMobFeed
                    val adUnit = adFeed.adUnit
                    if (adUnit != null) {
                        // The ad model needs the fragment as a ViewModelBinder, so it is cast to
                        // that type here. A null ad unit means no ad row is added.
                        listApi?.appendModel(CommunityNativeAdViewModel(adUnit, fragment as ViewModelBinder))
                    }
                }

                "banner", "invite_gang" -> {
                    // Both type strings map to the same banner row built from a ParentTownBanner.
                    listApi?.appendModel(ParentTownBannerItem(feedItem as ParentTownBanner))
                }

                "feed_banner" -> {
                    // A null banners list adds nothing. A non-null list, even an empty one, still
                    // adds a row.
                    val banners = (feedItem as BannerFeed).banners
                    if (banners != null) {
                        listApi?.appendModel(BannerFeedViewModel(banners))
                    }
                }

                "feed_widget" -> {
                    val widget = (feedItem as WidgetFeed).widget
                    if ((widget) != null) {
                        listApi?.appendModel(WidgetRow(widget))
                    }
                }

                "tracker_card" -> {
                    // Gets the context that was already checked for null at the top of this
                    // method.
                    dispatchTrackerCard(context, feedItem as TrackerFeed)
                }

                "tap_article" -> {
                    // requireContext does not throw here because the method already returned when
                    // context was null.
                    val articleModel = BookmarkArticleViewModel(
                        fragment.requireContext(),
                        feedItem as BookMarkArticle,
                        articleListener
                    )
                    listApi?.appendModel(articleModel)
                }

                "suggested_groups" -> {
                    val groupFeed = feedItem as SuggestedGroupsFeed
                    val groups = (feedItem).groups
                    // A null or empty list produces neither stored groups nor a row.
                    if (groups?.isNotEmpty() == true) {
                        // Store the suggested groups locally off the main thread.
                        Observable.fromCallable {
                            val feedGroups = groupFeed.groups
                            if (feedGroups != null) {
                                addGroups(feedGroups)
                            }
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe()
                        // The row is appended right away and does not wait for the io-thread
                        // insert to finish, so what is shown never depends on the storage step.
                        listApi?.appendModel(
                            SuggestedTopicsViewModel(
                                groupFeed.label,
                                groupFeed.groups,
                                ModelCache.nextId(),
                                R.layout.row_suggested_topics,
                                null,
                                topicFollowListener
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends nothing when the card has no data. The if/else chain stops at the first class that
     * matches, so the order matters for related card classes. For example, if
     * BasicReadMoreCardData extends BasicCardData, moving the BasicCardData check first would send
     * read-more cards to the plain item. The tracker color is worked out once from the stored
     * tracker type and shared by the cards that take it.
     */
    fun dispatchTrackerCard(context: Context, trackerFeed: TrackerFeed) {
        val cardItemData = trackerFeed.data ?: return
        val _currentTrackerColor =
            TrackerHelper.getTrackerColor(context, AppPrefs.getTrackerType(context))

        if (cardItemData is BulletCardData) {
            listApi?.appendModel(BulletCardViewModel(true, _currentTrackerColor, cardItemData as BaseCardData<ArrayList<String>>, shareListener))

        } else if (cardItemData is ImageCardData) {
            listApi?.appendModel(ImageCardModel(cardItemData as ImageCardData, currentSnippet, null))
        } else if (cardItemData is SectionCardData) {
            listApi?.appendModel(
                SectionTitleViewModel(
                    AppPrefs.getTrackerType(context),
                    _currentTrackerColor,
                    cardItemData as SectionCardData,
                    (currentSnippet?.days ?: "-1").toInt()
                )
            )
        } else if (cardItemData is NavigationCardData) {
            listApi?.appendModel(
                NavigationCardViewModel(
                    cardItemData as NavigationCardData, healingLeaveListener
                )
            )
        } else if (cardItemData is BasicReadMoreCardData) {
            listApi?.appendModel(
                BasicReadMoreCardItem(
                    _currentTrackerColor,
                    cardItemData as BasicReadMoreCardData,
                    shareListener
                )
            )
        } else if (cardItemData is BasicCardData) {
            listApi?.appendModel(
                BasicCardItem(
                    _currentTrackerColor,
                    cardItemData as BasicCardData,
                    shareListener
                )
            )
        } else if (cardItemData is ContestCardData) {
            // Nothing is appended when the contest data is null. The Glide request manager is
            // bound to the fragment, so image loads follow its lifecycle.
            cardItemData.data?.let { contestCard ->
                val contestItem = ContestItem(
                    context,
                    contestCard,
                    Glide.with(fragment)
                ).apply {
                    listener = contestListener
                }
                listApi?.appendModel(contestItem)
            }
        } else if (cardItemData is ChecklistCardData) {
            listApi?.appendModel(
                ChecklistCarouselViewModel(
                    cardItemData.data?.let { ArrayList(it) },
                    checklistListener,
                    fragment
                )
            )
        } else if (cardItemData is RecipeCardData) {
            listApi?.appendModel(RecipeCardViewModel(cardItemData.data?.let { ArrayList(it) }))
        } else if (cardItemData is SymptomListCardData) {
            listApi?.appendModel(SymptomsCardModel(cardItemData))
        } else if (cardItemData is ProductBrandListCardData) {
            // Missing days default to 0 here, while the section card above uses -1 for the same
            // case.
            val childDay = (currentSnippet?.days)?.toInt() ?: 0
            listApi?.appendModel(BrandListViewModel(cardItemData.data?.let { ArrayList(it) }, childDay, brandListener))
        } else if (cardItemData is PopularChecklistCardData) {
            // Null data adds no row at all, rather than an empty one.
            cardItemData.data?.let {
                listApi?.appendModel(
                    ChecklistItemCardViewModel(
                        it,
                        checklistListener
                    )
                )
            }
        } else if (cardItemData is FoodCardData) {
            // Each food entry becomes a separate row, so a card with three entries adds three
            // models. Each entry is mapped through FoodEntityMapper and keeps its category name.
            if (!(cardItemData.data.isNullOrEmpty())) {
                cardItemData.data?.forEach {
                    listApi?.appendModel(
                        FoodItemViewModel(
                            context, FoodEntityMapper.map(it),
                            it.categoryName,
                            foodListener
                        )
                    )
                }
            }
        } else if (cardItemData is BabyNutritionCardData) {
            listApi?.appendModel(BabyNutritionCardViewModel(cardItemData))
        } else if (cardItemData is ArticlesCardData) {
            listApi?.appendModel(RecommendedArticleItem(cardItemData.data))
        } else if (cardItemData is EditorsArticleCardData) {
            listApi?.appendModel(EditorArticleCardViewModel(cardItemData.data))
        } else if (cardItemData is DevelopmentSkillsCardData) {
            listApi?.appendModel(DevelopmentCardItem(_currentTrackerColor, cardItemData))

        } else if (cardItemData is HealingCheckListCardData
        ) {
            // No row is added without a snippet. The first argument is the current model count,
            // which is the index the new model takes when appended. For example, with 7 models
            // present it gets 7 and becomes the eighth item.
            if (currentSnippet != null) {
                listApi?.appendModel(
                    ChecklistViewModel(
                        listApi?.getModels()?.size!!,
                        cardItemData,
                        currentSnippet?.days.toString(),
                        fragment as? ChecklistViewModel.ChecklistListener)
                )
            }
        } else if (cardItemData is HealingRecoveryCardData) {
            // The recovery item is added only when the fragment implements PhotoFeedListener,
            // because the item needs that listener. It starts with an ObservableBoolean set to
            // true.
            if (fragment is HealingRecoveryChecklistItem.PhotoFeedListener) {
                listApi?.appendModel(
                    HealingRecoveryChecklistItem(
                        cardItemData, ObservableBoolean(true),
                        currentSnippet?.days.toString(),
                        fragment as HealingRecoveryChecklistItem.PhotoFeedListener
                    )
                )
            }
        }
    }

    /**
     * fragment and parentFeedList are lateinit, so calling build() before setting both throws
     * UninitializedPropertyAccessException. The other fields default to null. Setters return the
     * same Builder, so calls can be chained in any order.
     */
    class Builder {
        private var listApi: FeedController? = null
        private lateinit var fragment: BaseFragment
        private var pageTypeUrl: String? = null
        private lateinit var parentFeedList: List<Typed>
        private var currentSnippet: SnippetEntity? = null
        private var source: String? = null

        /**
         * Each call creates a new parser from the current values, and its init block runs at that
         * point, reading the fragment's context and interfaces as they are then.
         */
        fun build(): FeedModelsParser {
            return FeedModelsParser(listApi, fragment, pageTypeUrl, parentFeedList, currentSnippet, source)
        }

        fun currentSnippet(currentSnippetParam: SnippetEntity?): Builder {
            currentSnippet = currentSnippetParam
            return this
        }

        fun fragment(fragmentParam: BaseFragment): Builder {
            fragment = fragmentParam
            return this
        }

        fun listApi(listApiParam: FeedController): Builder {
            listApi = listApiParam
            return this
        }

        fun pageTypeUrl(pageTypeUrlParam: String?): Builder {
            pageTypeUrl = pageTypeUrlParam
            return this
        }

        fun parentFeedList(parentFeedListParam: List<Typed>): Builder {
            parentFeedList = parentFeedListParam
            return this
        }

        fun source(sourceParam: String?): Builder {
            source = sourceParam
            return this
        }
    }

}
