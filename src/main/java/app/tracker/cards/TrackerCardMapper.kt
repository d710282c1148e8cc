/*
 * Turns a list of server card data into the RecyclerRow items a tracker screen shows, with one
 * branch per card class. The constructor stores the callbacks it is given. It then checks the
 * fragment against several listener interfaces, keeps the fragment itself for each one it
 * implements, and picks a section title. buildCardItems walks the cards in order and wraps each in
 * its row model, using the shared tracker color, those listeners and the snippet data, then
 * returns the rows. The apply methods overwrite color fields with app color resources, as hex
 * strings, before a card is wrapped.
 */
package app.tracker.cards

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean

import app.article.base.RecyclerRow
import app.community.rows.PostStateModel
import app.community.rows.TopicQuestionModel
import app.community.rows.BoothStoriesRow
import app.contest.viewmodel.ContestItem
import app.engine.database.tracker.KidsEntity
import app.engine.database.tracker.SnippetEntity
import app.resources8.ColorRes
import app.food.tracking.DrawableRes
import app.sharing.BaseFragment
import app.cache.ModelCache
import app.ui.TrackerHelper
import app.tracker.symptom.GenericImageCardModel
import app.tracker.symptom.TaggingCardItem
import analytics.events.PollViewHelper
import healing.onboarding.TrackerProfileDeepLinkListFragment
import food.mapper.FoodEntityMapper

import com.bumptech.glide.Glide

import com.dallenia.checklist.data.models.CheckListItem
import checklist.listener.CheckListItemHandler
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.models.PopularPollsCardData
import app.community.listeners.CommunityCallbacks
import contest.ContestNavigator
import com.dallenia.food.data.models.Food
import food.listener.FoodItemListener
import com.dallenia.tracker.data.models.PopularQuestionsCardData
import com.dallenia.tracker.data.models.RelatedQuestionsCardData
import com.dallenia.tracker.ui.fragments.HealingTrackerFragment
import com.dallenia.tracker.ui.fragments.KidsTrackerFragment
import com.dallenia.trackerx.data.models.AboveTheFoldCardData
import com.dallenia.trackerx.data.models.ArticlesCardData
import com.dallenia.trackerx.data.models.BabyCardData
import com.dallenia.trackerx.data.models.BabyNutritionCardData
import com.dallenia.trackerx.data.models.BabySnippetCardData
import com.dallenia.trackerx.data.models.BabySnippetCardResponse
import com.dallenia.trackerx.data.models.BaseCardData
import com.dallenia.trackerx.data.models.BasicCardData
import com.dallenia.trackerx.data.models.BasicReadMoreCardData
import com.dallenia.trackerx.data.models.BoothStoriesCardData
import com.dallenia.trackerx.data.models.BoothStoriesResponse
import com.dallenia.trackerx.data.models.BulletCardData
import com.dallenia.trackerx.data.models.ChecklistCardData
import com.dallenia.trackerx.data.models.ContentTaggingData
import com.dallenia.trackerx.data.models.ContestCardData
import com.dallenia.trackerx.data.models.DevelopmentSkillsCardData
import com.dallenia.trackerx.data.models.EditorsArticleCardData
import com.dallenia.trackerx.data.models.FoodCardData
import com.dallenia.trackerx.data.models.GenericImageCardData
import com.dallenia.trackerx.data.models.GenericTodoCardData
import com.dallenia.trackerx.data.models.HealingCheckListCardData
import com.dallenia.trackerx.data.models.HealingRecoveryCardData
import com.dallenia.trackerx.data.models.HealingSnippetCardData
import com.dallenia.trackerx.data.models.HealingSnippetCardResponse
import com.dallenia.trackerx.data.models.ImageCardData
import com.dallenia.trackerx.data.models.TelbeDexCardData
import com.dallenia.trackerx.data.models.MediaCollection
import com.dallenia.trackerx.data.models.MediaCollectionList
import com.dallenia.trackerx.data.models.NavigationCardData
import com.dallenia.trackerx.data.models.PopularChecklistCardData
import com.dallenia.trackerx.data.models.PregnancySnippetCardData
import com.dallenia.trackerx.data.models.PregnancySnippetCardResponse
import com.dallenia.trackerx.data.models.ProductBrandListCardData
import com.dallenia.trackerx.data.models.RecipeCardData
import com.dallenia.trackerx.data.models.RecipeCollectionCardData
import com.dallenia.trackerx.data.models.RecommendedToolsCardData
import com.dallenia.trackerx.data.models.RelatedProductsListCardData
import com.dallenia.trackerx.data.models.SectionCardData
import com.dallenia.trackerx.data.models.SectionDescriptionData
import com.dallenia.trackerx.data.models.ShareExperienceCardData
import com.dallenia.trackerx.data.models.SkillsCardData
import com.dallenia.trackerx.data.models.Symptom
import com.dallenia.trackerx.data.models.SymptomListCardData
import com.dallenia.trackerx.data.models.TaskCompletedCardData
import com.dallenia.trackerx.data.models.TrimesterDurationCardData
import com.dallenia.trackerx.data.models.TrimesterDurationResponse
import com.dallenia.trackerx.listener.Card3DClickListener
import com.dallenia.trackerx.listener.DueDateEditClickListener
import clicks.ImageClickListener
import clicks.ShareClickListener

import tracker.cards.BulletCardViewModel
import tracker.cards.ChecklistCarouselViewModel
import tracker.cards.RecipeCollectionViewModel
import tracker.cards.EditorArticleCardViewModel
import tracker.cards.NavigationCardViewModel
import tracker.cards.BabyNutritionCardViewModel
import tracker.cards.ChecklistItemCardViewModel
import tracker.cards.BabySnippetCardViewModel
import tracker.cards.RecommendedToolsViewModel
import tracker.cards.BrandListViewModel
import tracker.cards.RelatedProductCardViewModel
import tracker.cards.RecipeCarouselItem
import tracker.cards.RelatedProductsItem
import tracker.cards.RecommendedArticleItem
import tracker.cards.DevelopmentCardItem
import tracker.cards.SectionDescriptionItem
import tracker.cards.RelatedQuestionsViewModel
import tracker.cards.SectionTitleViewModel
import tracker.cards.FoodItemViewModel
import tracker.cards.ShareExperienceV2ViewModel
import tracker.cards.GenericTodoViewModel
import tracker.cards.ChecklistViewModel
import tracker.cards.SkillCardViewModel
import tracker.cards.TrimesterDurationItem
import tracker.cards.HealingRecoveryChecklistItem
import tracker.cards.SymptomsCardModel
import tracker.cards.SnippetCardModel
import tracker.cards.ImageCardModel
import tracker.cards.TaskCompletedCardModel
import tracker.cards.TelbeDexCardModel
import tracker.cards.BabyCardItem
import tracker.cards.MediaCollectionItem
import tracker.cards.BasicReadMoreCardItem
import tracker.cards.BasicCardItem
import tracker.cards.PregnancySnippetItem
import tracker.cards.ProductBrandsItem
import tracker.cards.CardListViewModel

import java.util.ArrayList

/**
 * Construction does no mapping; rows come only from buildCardItems, which reads the fields set
 * here. Listeners therefore reach rows either as constructor parameters or through interfaces the
 * fragment implements. A null fragment leaves every fragment-derived listener null and makes
 * buildCardItems return an empty list.
 */
class TrackerCardMapper(
    private var trackerType: String,
    private var snippet: SnippetEntity?,
    private var cards: List<BaseCardData<*>>,
    private var fragment: BaseFragment?,
    onCommunityListInteractionListener: CommunityCallbacks,
    onCheckListSkipped: HealingRecoveryChecklistItem.PhotoFeedListener?,
    showHealingModelPopup: NavigationCardViewModel.HealingModeCallback?,
    healingCheckListSeeAllClickedListener: ChecklistViewModel.ChecklistListener?,
    on3DCardClickListener: Card3DClickListener?,
    dueDateEditClickListener: DueDateEditClickListener?,
    currentChildInfo: KidsEntity?
) {

    /**
     * Set in init only when the fragment implements ShareClickListener; bullet, basic, baby,
     * trimester and snippet rows receive null otherwise.
     */
    private var shareListener: ShareClickListener? = null
    /**
     * The fragment as image click target, null unless it implements ImageClickListener; only image
     * card rows receive it.
     */
    private var onGalleryFeaturedImageClickListener: ImageClickListener? = null
    /**
     * Starts empty and stays empty unless init matches the "pregnant" type or a kids or healing
     * fragment; it is the source label for poll rows and question posts.
     */
    private var sectionTitle = ""
    /**
     * The fragment as ContestNavigator, assigned to each contest row after the row is created.
     */
    private var listener: ContestNavigator? = null
    /**
     * Shared by popular checklist rows and checklist carousels, so both report status changes to
     * the same fragment.
     */
    private var onCheckListStatusChangeListener: CheckListItemHandler? = null
    /**
     * The only callback typed as non-null; it is registered on question posts and set on booth
     * story rows.
     */
    private var onCommunityListInteractionListener: CommunityCallbacks =
        onCommunityListInteractionListener
    /**
     * The fragment as FoodItemListener, handed to every food row built from a food card.
     */
    private var onFoodItemListener: FoodItemListener? = null
    private var onRelatedProductClickListener: RelatedProductCardViewModel.RelatedProductClickListener? =
        null
    private var productBrandClickListener: ProductBrandsItem.ProductBrandClickListener? = null
    /**
     * This field and the five below start null and are filled in init from the same-named
     * constructor parameters; those parameters are not declared as properties, so without the
     * assignments their values would be lost after construction.
     */
    private var onCheckListSkipped: HealingRecoveryChecklistItem.PhotoFeedListener? = null
    private var showHealingModelPopup: NavigationCardViewModel.HealingModeCallback? = null
    private var healingCheckListSeeAllClickedListener: ChecklistViewModel.ChecklistListener? = null
    private var on3DCardClickListener: Card3DClickListener? = null
    private var dueDateEditClickListener: DueDateEditClickListener? = null
    /**
     * Read only when building baby snippet rows.
     */
    private var currentChildInfo: KidsEntity? = null

    init {
        this.onCheckListSkipped = onCheckListSkipped
        this.showHealingModelPopup = showHealingModelPopup
        this.healingCheckListSeeAllClickedListener = healingCheckListSeeAllClickedListener
        this.on3DCardClickListener = on3DCardClickListener
        this.dueDateEditClickListener = dueDateEditClickListener
        this.currentChildInfo = currentChildInfo
        // Each check tests the fragment against one interface and stores the fragment itself on a
        // match, so one fragment can fill several fields. Explicit casts are needed because
        // fragment is a mutable property, which Kotlin does not smart cast.
        if (fragment is ShareClickListener) {
            shareListener = fragment as ShareClickListener
        }
        if (fragment is ImageClickListener) {
            onGalleryFeaturedImageClickListener = fragment as ImageClickListener
        }
        if (fragment is ContestNavigator) {
            listener = fragment as ContestNavigator
        }
        if (fragment is CheckListItemHandler) {
            onCheckListStatusChangeListener = fragment as CheckListItemHandler?
        }
        if (fragment is FoodItemListener) {
            onFoodItemListener = fragment as FoodItemListener
        }
        if (fragment is RelatedProductCardViewModel.RelatedProductClickListener) {
            onRelatedProductClickListener = fragment as RelatedProductCardViewModel.RelatedProductClickListener
        }
        if (fragment is ProductBrandsItem.ProductBrandClickListener) {
            productBrandClickListener = fragment as ProductBrandsItem.ProductBrandClickListener
        }
        // The title rules run in order, so a kids or healing fragment overrides the pregnancy
        // title. For example, trackerType "pregnant" with a HealingTrackerFragment ends as
        // "Healing Tracker". Any other type with any other fragment leaves the title empty.
        when (trackerType) {
            "pregnant" -> {
                sectionTitle = "Pregnancy Tracker"
            }
        }
        if (fragment is KidsTrackerFragment) {
            sectionTitle = "Baby Tracker"
        }

        if (fragment is HealingTrackerFragment) {
            sectionTitle = "Healing Tracker"
        }
    }

    /**
     * ContextCompat.getColor returns the packed ARGB int, and toHexString prints it without
     * padding, alpha first. An opaque 0xFF112233 becomes "#ff112233", while a color with zero
     * alpha loses its leading zeros and gives fewer than eight digits.
     */
    private fun getHexColor(context: Context, resColor: Int): String {
        return "#" + Integer.toHexString(ContextCompat.getColor(context, resColor))
    }

    /**
     * Mutates the card's data in place and returns the same instance. A null data leaves the card
     * unchanged, and the caller then adds no row.
     */
    fun applyChecklistColor(
        context: Context,
        popularChecklistCardData: PopularChecklistCardData
    ): PopularChecklistCardData {
        val hexColor = getHexColor(context, ColorRes.blue_main)
        popularChecklistCardData.data?.let {
            it.backgroundColor = hexColor
        }
        return popularChecklistCardData
    }

    /**
     * Same in-place pattern: the background is replaced with the alice_blue resource even when the
     * server sent its own, and a null data is left alone.
     */
    fun applyShareExperienceColor(
        context: Context,
        shareExperienceCardData: ShareExperienceCardData
    ): ShareExperienceCardData {
        val hexColor = getHexColor(context, ColorRes.alice_blue)
        shareExperienceCardData.data?.let {
            it.bgColor = hexColor
        }
        return shareExperienceCardData
    }

    fun applyGenericImageColors(
        context: Context,
        genericImageCardData: GenericImageCardData
    ): GenericImageCardData {

        // Card background
        genericImageCardData.data?.cardBackgroundColor.let {
            // let is called without a safe call, so this block runs whether the current background
            // is null or set, and any server value is replaced. When data itself is null, the
            // safe-call assignment does nothing.
            val cardBackgroundColor = getHexColor(context, ColorRes.alice_blue)
            genericImageCardData.data?.cardBackgroundColor = cardBackgroundColor
        }

        // Title color
        genericImageCardData.data?.titleColor.let {
            // By the same rule, the title color is always overwritten with blue_main whenever data
            // exists.
            val titleColor = getHexColor(context, ColorRes.blue_main)
            genericImageCardData.data?.titleColor = titleColor
        }

        // Button background
        genericImageCardData.data?.buttonBackgroundColor.let {
            // The button uses the same blue_main resource as the title, so both change together if
            // that resource changes.
            val buttonBackgroundColor = getHexColor(context, ColorRes.blue_main)
            genericImageCardData.data?.buttonBackgroundColor = buttonBackgroundColor
        }

        // The caller's card and the returned value are one instance, so the caller sees the new
        // colors through either reference.
        return genericImageCardData
    }

    fun applyGenericTodoColors(
        context: Context,
        genericTodoCardData: GenericTodoCardData
    ): GenericTodoCardData {
        genericTodoCardData.data?.todoButton?.buttonBgColor.let {
            val hexColor = getHexColor(context, ColorRes.blue_main)
            genericTodoCardData.data?.todoButton = genericTodoCardData.data?.todoButton?.copy(
                buttonBgColor = hexColor
            )
        }
        return genericTodoCardData
    }

    /**
     * Returns rows in card order, normally one per card. Food cards add one row per food, and a
     * card adds nothing when its data, the fragment or a matching branch is missing. The context
     * comes from requireContext, which throws while the fragment is not attached.
     */
    fun buildCardItems(): ArrayList<RecyclerRow> {
        val items = ArrayList<RecyclerRow>()
        val context = fragment?.requireContext()
        // Holds the last parsed snippet day and is shared across loop iterations. Product and
        // brand rows read it, so with a null snippet they get 0, and it is never reset within one
        // call.
        var tracker = 0
        context?.let {
            // Computed once per call from the tracker type and shared by every row that takes a
            // background color.
            val colorBg = TrackerHelper.getTrackerColor(it, trackerType)
            for (card in cards) {
                // The first matching branch wins, so if one card class extends another, the
                // earlier branch takes it. A card of any class not listed adds no row.
                when (card) {
                    is BulletCardData -> {
                        items.add(
                            BulletCardViewModel(
                                fragment !is TrackerProfileDeepLinkListFragment,
                                colorBg,
                                card as BaseCardData<ArrayList<String>>,
                                shareListener
                            )
                        )
                    }
                    is ImageCardData -> {
                        items.add(
                            ImageCardModel(
                                card,
                                snippet,
                                onGalleryFeaturedImageClickListener
                            )
                        )
                    }
                    is BabyCardData -> {
                        items.add(BabyCardItem(colorBg, card, shareListener))
                    }
                    is SectionCardData -> {
                        items.add(
                            SectionTitleViewModel(
                                trackerType,
                                colorBg,
                                card,
                                (snippet?.days ?: "-1").toInt()
                            )
                        )
                    }
                    is SectionDescriptionData -> {
                        items.add(SectionDescriptionItem(colorBg, card))
                    }
                    is NavigationCardData -> {
                        items.add(NavigationCardViewModel(card, showHealingModelPopup))
                    }
                    is BasicReadMoreCardData -> {
                        items.add(BasicReadMoreCardItem(colorBg, card, shareListener))
                    }
                    is BasicCardData -> {
                        items.add(BasicCardItem(colorBg, card, shareListener))
                    }
                    is ContestCardData -> {
                        // A contest row is added only when the fragment, the Glide request manager
                        // and the card data are all present; otherwise the card is dropped.
                        fragment?.let { bf ->
                            Glide.with(bf)?.let {
                                card.data?.apply {
                                    val contestItem =
                                        ContestItem(
                                            context,
                                            this,
                                            it
                                        )
                                    // The listener is set before the row is added. It is null when
                                    // fragment does not implement ContestNavigator.
                                    contestItem.listener = listener
                                    items.add(contestItem)
                                }
                            }
                        }
                    }
                    is PopularChecklistCardData -> {
                        // The color is written into the card before the row is built, so the row
                        // sees the blue_main background. A null data adds no row.
                        val updateCard = applyChecklistColor(context, card)
                        updateCard.data?.apply {
                            items.add(
                                ChecklistItemCardViewModel(
                                    this,
                                    onCheckListStatusChangeListener
                                )
                            )
                        }
                    }
                    is BabyNutritionCardData -> {
                        items.add(
                            BabyNutritionCardViewModel(card)
                        )
                    }
                    is RecipeCardData -> {
                        items.add(
                            RecipeCarouselItem(
                                fragment,
                                card.data?.let { ArrayList(it) }
                            )
                        )
                    }
                    is FoodCardData -> {
                        val data = card.data
                        // Null or empty food lists add nothing. Otherwise every food becomes its
                        // own row, so a card with three foods adds three rows.
                        if (data?.isNotEmpty() == true) {
                            data.forEach { item: Food ->
                                // Each permission level shows its badge icon, as the food list maps them.
                                item.permissions?.forEach {
                                    // lowercase makes the match case-insensitive, so "Allowed" and
                                    // "ALLOWED" both get ic_allowed, while a null or unknown
                                    // permission gets 0. The badge is written onto the Food object
                                    // before it is mapped to an entity.
                                    it.badge = when (it.permission?.lowercase()) {
                                        "cautious" -> DrawableRes.ic_cautious
                                        "not_allowed" -> DrawableRes.ic_not_allowed
                                        "little_allowed" -> DrawableRes.ic_little_allowed
                                        "allowed" -> DrawableRes.ic_allowed
                                        else -> 0
                                    }
                                }
                                items.add(
                                    FoodItemViewModel(
                                        context,
                                        FoodEntityMapper.toEntity(item),
                                        item.categoryName,
                                        onFoodItemListener
                                    )
                                )
                            }
                        }
                    }
                    is ChecklistCardData -> {
                        // The cast expects an ArrayList or null; any other list type throws
                        // ClassCastException here.
                        items.add(
                            ChecklistCarouselViewModel(
                                card.data as ArrayList<CheckListItem>?,
                                onCheckListStatusChangeListener,
                                fragment
                            )
                        )
                    }
                    is ArticlesCardData -> {
                        items.add(
                            RecommendedArticleItem(
                                card.data
                            )
                        )
                    }
                    is EditorsArticleCardData -> {
                        items.add(
                            EditorArticleCardViewModel(
                                card.data
                            )
                        )
                    }
                    is DevelopmentSkillsCardData -> {
                        items.add(DevelopmentCardItem(colorBg, card))
                    }
                    is PopularPollsCardData -> {
                        card.data?.let {
                            // A poll needs both data and a fragment. When the helper returns null
                            // for a feed, that card adds no row.
                            fragment?.let { bf ->
                                val pollViewItem =
                                    PollViewHelper.createPollItem(
                                        pollFeed = it,
                                        fragment = bf,
                                        source = sectionTitle,
                                        identifier = ModelCache.nextId()
                                    )
                                if (pollViewItem != null) {
                                    items.add(pollViewItem)
                                }
                            }
                        }
                    }
                    is PopularQuestionsCardData -> {
                        // A null feed skips the card; a value of another type makes the cast
                        // throw.
                        val data = card.data as ParentFeed?
                        data?.let {
                            val counter = ModelCache.nextId()
                            val topicQuestionModel = TopicQuestionModel(
                                fragment?.run {
                                    PostStateModel(
                                        this,
                                        counter,
                                        it,
                                        sectionTitle
                                    )
                                }.apply {
                                    this?.addInteractionListener(onCommunityListInteractionListener)
                                },
                                fragment as CommunityCallbacks
                            )
                            items.add(topicQuestionModel)
                        }
                    }

                    is RelatedQuestionsCardData -> {
                        val questions = card.data
                        // Both flags are false for every related questions row built here.
                        items.add(
                            RelatedQuestionsViewModel(
                                questions,
                                false,
                                false
                            )
                        )
                    }
                    is HealingRecoveryCardData -> {
                        items.add(
                            HealingRecoveryChecklistItem(
                                data = card,
                                isExpand = ObservableBoolean(true),
                                stage = snippet?.days.toString(),
                                onCheckListSkipped = onCheckListSkipped
                            )
                        )
                    }

                    is HealingCheckListCardData -> {
                        items.add(
                            ChecklistViewModel(
                                position = items.size + 1,
                                data = card,
                                stage = snippet?.days.toString(),
                                listener = healingCheckListSeeAllClickedListener
                            )
                        )
                    }

                    is MediaCollectionList -> {
                        // Null data adds no row; the cast below requires the list to be an
                        // ArrayList.
                        card.data?.let {
                            items.add(
                                MediaCollectionItem(it as ArrayList<MediaCollection>)
                            )
                        }
                    }
                    is SymptomListCardData -> {
                        items.add(
                            SymptomsCardModel(card as BaseCardData<List<Symptom>>)
                        )
                    }
                    is RelatedProductsListCardData -> {
                        // Overwrites the shared tracker value only when snippet days is present.
                        // "20" sets 20, and non-numeric text throws NumberFormatException;
                        // otherwise the previous value stays.
                        snippet?.days?.toInt()?.let { tracker = it }
                        items.add(
                            RelatedProductsItem(
                                card.data?.let { ArrayList(it) },
                                tracker,
                                onRelatedProductClickListener
                            )
                        )
                    }
                    is ProductBrandListCardData -> {
                        // Same rule and same shared variable as the related products branch, so
                        // both rows get the same day.
                        snippet?.days?.toInt()?.let { tracker = it }
                        items.add(
                            BrandListViewModel(
                                card.data?.let { ArrayList(it) },
                                tracker,
                                productBrandClickListener
                            )
                        )
                    }

                    is TaskCompletedCardData -> {
                        items.add(
                            TaskCompletedCardModel(card)
                        )
                    }
                    is TelbeDexCardData -> {
                        items.add(
                            TelbeDexCardModel(card)
                        )
                    }
                    is GenericImageCardData -> {
                        // Colors are forced before wrapping, so whenever data exists the row shows
                        // the app's card, title and button colors rather than the server's.
                        val processed = applyGenericImageColors(context, card)

                        items.add(
                            GenericImageCardModel(genericImageCardData = processed)
                        )
                    }
                    is GenericTodoCardData -> {
                        val processed = applyGenericTodoColors(context, card)

                        items.add(
                            GenericTodoViewModel(
                                genericTodoCardData = processed
                            )
                        )
                    }

                    is RecipeCollectionCardData -> {
                        items.add(
                            RecipeCollectionViewModel(
                                fragment,
                                card.data?.let { ArrayList(it) }
                            )
                        )
                    }
                    is BoothStoriesCardData -> {
                        items.add(
                            BoothStoriesRow(
                                colorBg,
                                bannerLabel = (card.data as BoothStoriesResponse?)?.label,
                                targetURL = (card.data as BoothStoriesResponse?)?.targetUrl
                            ).apply {
                                // The community callback is set on the new row through apply,
                                // after its constructor runs.
                                communityListener = onCommunityListInteractionListener
                            }
                        )
                    }
                    is RecommendedToolsCardData -> {
                        items.add(
                            RecommendedToolsViewModel(
                                card.data?.let { ArrayList(it) }
                            )
                        )
                    }

                    is AboveTheFoldCardData -> {
                        items.add(
                            CardListViewModel(
                                card.data?.let { ArrayList(it) },
                                on3DCardClickListener
                            )
                        )
                    }

                    is TrimesterDurationCardData -> {
                        // The data is cast to TrimesterDurationResponse, which throws for any
                        // other non-null type; the row also gets the snippet and the due date
                        // listener.
                        items.add(
                            TrimesterDurationItem(
                                fragment,
                                snippet,
                                shareListener,
                                dueDateEditClickListener,
                                card.data as TrimesterDurationResponse?
                            )
                        )
                    }

                    is PregnancySnippetCardData -> {
                        // Each of the three snippet branches casts its data to its own response
                        // type and passes the fragment's share listener.
                        items.add(
                            PregnancySnippetItem(
                                card.data as PregnancySnippetCardResponse?,
                                shareListener
                            )
                        )
                    }
                    is BabySnippetCardData -> {
                        // This is the only row that receives the current child info.
                        items.add(
                            BabySnippetCardViewModel(
                                card.data as BabySnippetCardResponse?,
                                shareListener,
                                currentChildInfo
                            )
                        )
                    }
                    is HealingSnippetCardData -> {
                        items.add(
                            SnippetCardModel(card.data as HealingSnippetCardResponse?, shareListener)
                        )
                    }
                    is ShareExperienceCardData -> {
                        // The background is overwritten with alice_blue before the row gets the
                        // data; a null data passes null to the row.
                        val processed = applyShareExperienceColor(context, card)
                        items.add(
                            ShareExperienceV2ViewModel(
                                fragment,
                                processed.data
                            )
                        )
                    }
                    is SkillsCardData -> {
                        items.add(SkillCardViewModel(colorBg, card))
                    }

                    is ContentTaggingData -> {
                        val tags = card.data

                        // Null or empty tag lists add no row.
                        if (!tags.isNullOrEmpty()) {
                            items.add(TaggingCardItem(tags))
                        }
                    }

                }
            }
        }
        // With a null fragment the context is null, the loop never runs, and this list is empty.
        return items
    }

    companion object
}
