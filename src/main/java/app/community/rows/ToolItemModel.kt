/*
 * Models one tool tile in a grid or a horizontal list. Construction copies the tool image into an
 * observable, and the binding adapters load the icon and set the tile's side margins. onClick
 * routes by tool type in one of two ways. If the view's context is not the host main activity, it
 * opens screens directly. Inside that activity, most types become package-scoped broadcasts for
 * the host to handle, and unknown types go to the deep-link router. Then exactly one analytics
 * event is logged. onToolUpdated applies the badge text and new-flag pushed in a ToolUpdate.
 */
package app.community.rows

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.engine.database.tools.ToolEntity
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.dallenia.feedback.ui.RateUsBottomSheetActivity
import com.dallenia.flutterutils.Flutter
import com.dallenia.utils.network.ToolUpdate
import core.extensions.setLeftMargin
import core.extensions.setRightMargin
import imaging.ImageOptions
import app.crashlytics.Logger
import app.json.TargetMetaDataMapper
import app.navigation.ArticleNavigator
import app.resources2.AppPrefs
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.ui.DeepLinkRouter
import app.resources18.DimensionIds

/**
 * layoutIdentifier only selects the layout; the value 2 gives the horizontal-scroll element, and
 * null or any other value gives the grid element.
 */
class ToolItemModel(
    var toolEntity: ToolEntity,
    val source: String,
    var requestManager: RequestManager,
    var layoutIdentifier: Int? = null
) : RecyclerRow() {

    /**
     * The three observables below are changed only by onToolUpdated.
     */
    val badgeTitle = ObservableField<String>("")

    /**
     * Set once in init from the entity passed in; assigning a new toolEntity later does not
     * refresh it.
     */
    val image = ObservableField("")

    val isNew = ObservableBoolean(false)

    val hasBadge = ObservableBoolean(false)

    /**
     * The tool this tile shows, as the layouts read it.
     */
    val tool: ToolEntity
        get() = toolEntity

    init {
        image.set(toolEntity.image)
    }

    companion object {

        @JvmStatic
        fun bindImage(view: AppCompatImageView, imageString: String, model: ToolItemModel) {
            loadIcon(view, imageString, model)
        }


        @JvmStatic
        fun bindPadding(layout: ConstraintLayout, model: ToolItemModel) {
            applyCardPadding(layout, model)
        }

        @JvmStatic
        private fun loadIcon(imageView: AppCompatImageView, imageString: String, viewModel: ToolItemModel) {
            // The "more" tile always uses a bundled icon and never loads from the network.
            if (viewModel.toolEntity.type != "more") {
                viewModel.requestManager.load(imageString)
                        .apply(ImageOptions.baseOptions()
                                .placeholder(DrawableIds.ic_placeholder_circle)
                                .error(DrawableIds.ic_placeholder_circle))
                        .into(imageView)
            } else {
                imageView.setImageResource(DrawableIds.ic_home_more)
            }
        }

        @JvmStatic
        private fun applyCardPadding(view: ConstraintLayout, model: ToolItemModel) {
            // Despite the method name, this sets the left and right margins to the card_padding
            // dimension, truncated to whole pixels.
            val padding = view.resources.getDimension(DimensionIds.card_padding).toInt()
            view.setLeftMargin(padding)
            view.setRightMargin(padding)
        }
    }

    /**
     * For example, layoutIdentifier 2 gives row_horizontal_scroll_tool_element, and null gives
     * row_toolbox_grid_element.
     */
    override fun getLayoutId() = if (layoutIdentifier == 2) LayoutIds.row_horizontal_scroll_tool_element else LayoutIds.row_toolbox_grid_element

    fun onClick(view: View) {
        // A null type makes the click do nothing at all, including no tracking.
        toolEntity.type?.let { toolEntityType ->
            Logger.logger.log("GridElementModel", "*** toolEntityType is %s", toolEntityType)
            val context = view.context
            // Outside the main activity the tool is opened directly; inside it, most types are broadcast to the host
            if (context?.javaClass?.name != "com.velvovan.app.MainActivity") {
                when (toolEntityType) {
                    "rate_us" -> {
                        RateUsBottomSheetActivity.start(context)
                    }

                    "sleep_tool_tracker" -> {
                        // Each tracker type passes its own type string and the fixed "Tools"
                        // source.
                        Flutter.openTrackerType("sleep_tool_tracker", context, "Tools")
                    }
                    "diaper_tool_tracker" -> {
                        Flutter.openTrackerType("diaper_tool_tracker", context, "Tools")
                    }
                    "feed_tool_tracker" -> {
                        Flutter.openTrackerType("feed_tool_tracker", context, "Tools")
                    }
                    "babycare_tool_tracker" -> {
                        Flutter.openTrackerType("babycare_tool_tracker", context, "Tools")
                    }
                    "shop" -> {
                        CommunityEventTracker.trackShopWidgetClick(source)
                        // If the shop activity cannot be started, the error is logged and ignored;
                        // the shop click has already been tracked.
                        try {
                            val intent = Intent()
                            intent.setClassName(context.packageName, "com.dallenia.shop.ui.ShopActivity")
                            // SINGLE_TOP with CLEAR_TOP reuses a shop instance already in the task
                            // and removes activities above it instead of stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Logger.logger.logError("GridElementModel", "ShopActivity not found", e)
                        }
                    }
                    else -> {
                        // Metadata is converted when present; otherwise the router gets null
                        // metadata. Both paths use the same false flag and the "all tools" label.
                        toolEntity.metaData?.let { meta ->
                            DeepLinkRouter.navigateToTarget(
                                context,
                                toolEntityType,
                                TargetMetaDataMapper.toTargetMetaData(meta),
                                false,
                                "all tools"
                            )
                        } ?: DeepLinkRouter.navigateToTarget(
                            context,
                            toolEntityType,
                            null,
                            false,
                            "all tools"
                        )
                    }
                }
            } else {
                when (toolEntityType) {
                    "tracker" -> {
                        val intent = Intent()
                        intent.action = "tracker"
                        intent.setPackage(context.packageName)
                        // setPackage limits delivery to receivers in this app's own package.
                        context.sendBroadcast(intent)
                    }
                    "pregnancy_tracker" -> {
                        val intent = Intent()
                        val appPrefs: AppPrefs = AppPrefs
                        // A stored healing loss date takes priority and sets the tracker type to
                        // "healing". Otherwise the type is switched to "pregnant" only if it is
                        // not already.
                        if (!TextUtils.isEmpty(appPrefs.getHealingLossDate(context))) {
                            appPrefs.setTrackerType(context, "healing")
                        } else if (AppPrefs.getTrackerType(context) != "pregnant") {
                            appPrefs.setTrackerType(context, "pregnant")
                        }
                        intent.action = "tracker"
                        intent.setPackage(context.packageName)
                        context.sendBroadcast(intent)
                    }
                    "baby_tracker" -> {
                        val intent = Intent()
                        // Preferences are written only when the stored type differs.
                        if (AppPrefs.getTrackerType(context) != "baby") {
                            AppPrefs.setTrackerType(context, "baby")
                        }
                        intent.action = "tracker"
                        intent.setPackage(context.packageName)
                        context.sendBroadcast(intent)
                    }
                    "poll" -> {
                        val intent = Intent()
                        intent.action = "poll"
                        intent.setPackage(context.packageName)
                        context.sendBroadcast(intent)
                    }
                    "shop" -> {
                        CommunityEventTracker.trackShopWidgetClick(source)
                        val intent = Intent()
                        intent.action = "shop"
                        intent.setPackage(context.packageName)
                        context.sendBroadcast(intent)
                    }
                    "tap_article" -> {
                        // "tap_article", "articles" and "tab_article" all take this same path.
                        ArticleNavigator.sendArticleTabBroadcast(context)
                    }
                    "articles" -> {
                        ArticleNavigator.sendArticleTabBroadcast(context)
                    }
                    "vip_apply" -> {
                        val intent = Intent()
                        intent.action = "vip_apply"
                        intent.setPackage(context.packageName)
                        context.sendBroadcast(intent)
                    }
                    "unanswered_tab" -> {
                        val intent = Intent()
                        intent.action = "unanswered_tab"
                        intent.setPackage(context.packageName)
                        context.sendBroadcast(intent)
                    }
                    "tab_article" -> {
                        ArticleNavigator.sendArticleTabBroadcast(context)
                    }
                    else -> {

                        toolEntity.metaData?.let { meta ->
                            DeepLinkRouter.navigateToTarget(
                                context,
                                toolEntityType,
                                TargetMetaDataMapper.toTargetMetaData(meta),
                                false,
                                "all tools"
                            )
                        } ?: DeepLinkRouter.navigateToTarget(
                            context,
                            toolEntityType,
                            null,
                            false,
                            "all tools"
                        )
                    }
                }
            }
            // Only one event is sent per click. The "User Profile" source takes precedence over
            // the "more" type.
            if (source == "User Profile") {
                CommunityEventTracker.trackToolsClick(toolEntity.title!!)
            } else if (toolEntityType == "more") {
                CommunityEventTracker.trackViewAllDelayed(toolEntityType, source)
            } else {
                CommunityEventTracker.trackToolSelect(toolEntityType, toolEntity.title, source)
            }
        }

    }

    fun onToolUpdated(tool: ToolUpdate) {
        Logger.logger.log("GridElementModel", "updating ${tool.type} ${tool.badgeTitle} ${tool.isNew}")
        // A null or empty badgeTitle clears the badge text to "".
        if (!TextUtils.isEmpty(tool.badgeTitle)) {
            badgeTitle.set(tool.badgeTitle)
        } else {
            badgeTitle.set("")
        }
        // When isNew is null, both isNew and hasBadge keep their previous values.
        tool.isNew?.let { ifNew ->
            val ifNewInt = ifNew.toInt() == 1
            isNew.set(ifNewInt)
            if (!ifNewInt) {
                tool.badgeTitle?.let {
                    if (TextUtils.isEmpty(it)) {
                        hasBadge.set(false)
                    } else {
                        hasBadge.set(true)
                    }
                }
            }
        }
    }
}
