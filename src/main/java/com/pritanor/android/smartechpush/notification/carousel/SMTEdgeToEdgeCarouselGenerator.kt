/*
 * Builds the RemoteViews content of an edge-to-edge image carousel notification from the carousel
 * setup. setAutoCarousel fills the expanded view's ViewFlipper with one slide per loadable image,
 * setCollapsedState fills a flipper in the collapsed view, and setEdgeToEdgeCarousel redraws the
 * overlay and dots for the slide at setup.currentStartIndex. All three share the private helpers
 * that pick an overlay per image position, draw dot indicators and set padding and app details by
 * API level and background settings. Each public method catches every Throwable and logs it, so a
 * failure leaves the views partly filled instead of throwing.
 */
package com.pritanor.android.smartechpush.notification.carousel

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.models.SMTCarouselOverlayData
import com.pritanor.android.utility.SMTCommonUtility

/*
    The edgeToEdgeCarousel represents an edge-to-edge view used for displaying carousel images.
    Each image can show a title, a message and a colour or gradient overlay, together with dot indicators.
*/

internal class SMTEdgeToEdgeCarouselGenerator(
    private val context: Context,
    private val setup: SMTCarouselSetup,
    private val expandedView: RemoteViews,
    private val collapsedNotificationView: RemoteViews?
): SMTBaseNotificationGenerator() {
    /**
     * Tag passed to every SMTLogger call in this class.
     */
    private val TAG = SMTEdgeToEdgeCarouselGenerator::class.java.simpleName

    /**
     * One renderable slide: the loaded bitmap, its deeplink, title and message (null texts become
     * ""), and the first overlay whose positions list this image's index, or null when none does.
     */
    data class SMTEdgeToEdgeCarouselParams(
        val bm: Bitmap,
        val dl: String?,
        var title: String,
        var desc: String,
        var smtCarouselOverlayData: SMTCarouselOverlayData?
    )

    /**
     * Visibilities for the image-only and text-with-image collapsed layouts, plus the three
     * flipper ids (none, slide, fade) inside whichever layout is shown.
     */
    data class SMTCarouselCollapsedLayoutParams(
        val imageLayoutVisibility: Int,
        val textImageLayoutVisibility: Int,
        val flipperNoneId: Int,
        val flipperSlideId: Int,
        val flipperFadeId: Int
    )

    /**
     * Fills the expanded view's ViewFlipper with the carousel images, their texts, overlays and dot indicators,
     * and sets the flip interval from the auto carousel speed.
     */
    internal fun setAutoCarousel() {
        /**
         * Any failure while loading images or building slides stops the whole carousel setup, and
         * is only logged.
         */
        try {
            // Holds only the items whose image could be loaded, so slide positions here can differ
            // from positions in carouselItems.
            val imageList = mutableListOf<SMTEdgeToEdgeCarouselParams>()
            // idx is the position in carouselItems, including items that are skipped, and it is
            // the value matched against the overlay positions below.
            setup.carouselItems?.forEachIndexed { idx, item ->
                val path = item.mMediaLocalPath ?: ""
                // Items with a null or empty local path get no slide.
                if (path.isNotEmpty()) {
                    // If the image can't be loaded from local storage, the item is skipped
                    // silently.
                    SMTCommonUtility.loadImageFromLocalStorage(path)?.let {bm->
                        var smtCarouselOverlayData:SMTCarouselOverlayData?=null
                        // With no UI settings, the overlay stays null and the slide later gets the
                        // default overlay.
                        setup.mSmtUi?.let { ui->
                            run outerLoop@ {
                                // The first overlay whose positions list this index wins; for
                                // example, positions "0-2" splits into ["0","2"], so images 0 and
                                // 2 match it and image 1 does not.
                                ui.smtLayoutUI?.carouselOverlay?.forEachIndexed { _, item ->
                                    item?.let {
                                        val list = item.positions?.split("-")
                                        if (list?.contains(idx.toString()) == true) {
                                            smtCarouselOverlayData = item
                                            // Leaves the whole run block, so a later overlay entry
                                            // can't replace the first match.
                                            return@outerLoop
                                        }
                                    }
                                }
                            }
                        }
                        val imageItem = SMTEdgeToEdgeCarouselParams(
                            bm,
                            item.imgDeeplink, item.imgTitle ?: "",
                            item.imgMsg ?: "",
                            smtCarouselOverlayData
                        )
                        imageList.add(imageItem)
                    }
                }
            }

            // A null transition effect also falls to the else branch, giving the flipper that has
            // no animation.
            setup.mSmtUi?.cs?.transitionEffect.let {
                val viewFlipperId: Int
                val visibilityNone: Int
                val visibilitySlide: Int
                val visibilityFade: Int
                // 1 selects the slide flipper, 2 the fade flipper, and any other value the plain
                // flipper; only the selected one is made visible and gets slides.
                when (it) {
                    1 -> {
                        viewFlipperId = R.id.smt_flipper_slide
                        visibilityNone = View.GONE
                        visibilitySlide = View.VISIBLE
                        visibilityFade = View.GONE
                    }
                    2 -> {
                        viewFlipperId = R.id.smt_flipper_fade
                        visibilityNone = View.GONE
                        visibilitySlide = View.GONE
                        visibilityFade = View.VISIBLE
                    }
                    else -> {
                        viewFlipperId = R.id.smt_flipper_none
                        visibilityNone = View.VISIBLE
                        visibilitySlide = View.GONE
                        visibilityFade = View.GONE
                    }
                }
                // All three flippers get an explicit visibility, so only one is shown whatever the
                // layout's defaults are.
                expandedView.setViewVisibility(R.id.smt_flipper_none, visibilityNone)
                expandedView.setViewVisibility(R.id.smt_flipper_slide, visibilitySlide)
                expandedView.setViewVisibility(R.id.smt_flipper_fade, visibilityFade)
                // id is the position in imageList, so the dot row counts only loaded images and
                // highlights this slide's place among them.
                imageList.forEachIndexed { id, flipperItem ->
                    val view = RemoteViews(
                        context.packageName,
                        R.layout.smt_automatic_carousel_item_layout
                    )
                    // Each slide is its own item layout, added as a child of the chosen flipper.
                    view.setImageViewBitmap(R.id.carousel_image, flipperItem.bm)
                    // Tapping the image opens a pending intent built from this slide's deeplink;
                    // the other arguments are the same for every slide.
                    view.setOnClickPendingIntent(
                        R.id.carousel_image,
                        SMTCarouselUtility.getPendingIntent(
                            context,
                            setup,
                            flipperItem.dl,
                            11
                        )
                    )

                    // Empty title or message views are hidden, not left blank, so they take up no
                    // space on the slide.
                    if (flipperItem.title.isNotEmpty()) {
                        view.setViewVisibility(R.id.carousel_image_title, View.VISIBLE)
                        view.setTextViewText(R.id.carousel_image_title, flipperItem.title)
                    } else {
                        view.setViewVisibility(R.id.carousel_image_title, View.GONE)
                    }

                    if (flipperItem.desc.isNotEmpty()) {
                        view.setViewVisibility(R.id.carousel_image_message, View.VISIBLE)
                        view.setTextViewText(R.id.carousel_image_message, flipperItem.desc)
                    } else {
                        view.setViewVisibility(R.id.carousel_image_message, View.GONE)
                    }
                    SMTLogger.internal(
                        TAG,"Notifications - Edge to Edge carousel expand state flipperItem $flipperItem"
                    )
                    // The chosen overlay is drawn on this slide's own view; slides with no
                    // matching overlay get the theme-based default tint.
                    flipperItem.smtCarouselOverlayData?.let {
                        setOverlay(view,it)
                    } ?: run{
                        setDefaultOverlay(view)
                    }

                    // Each slide holds its own full row of dots, with the current one shown large,
                    // so the row changes as the flipper turns.
                    addDotIndicator(id, view, imageList.size)
                    expandedView.addView(viewFlipperId, view)
                }
                // Speed is in seconds; null, zero or negative falls back to 2. For example, a
                // speed of 3 gives a flip interval of 3000 ms and 0 gives 2000 ms.
                val speed = setup.mSmtUi?.smtLayoutUI?.autoCarouselSpeed?.let { speed->
                    if (speed > 0) {
                        speed
                    } else null
                } ?: 2
                expandedView.setInt(
                    viewFlipperId,
                    "setFlipInterval",
                    1000 * speed
                )  // Speed in seconds
                // Runs after the flipper is filled; it also sets the header and app-details
                // padding used by this layout.
                addPaddingToEdgeToEdgeLayout()
            }
        } catch (th: Throwable) {
            // Errors are logged and not thrown, so the notification can still be posted with what
            // was set so far.
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * Fills the collapsed view's flipper with the carousel images; it runs only when cs settings
     * exist, and otherwise logs that cs is null.
     */
    internal fun setCollapsedState() {
        // One try block covers loading and layout, so any error stops the collapsed setup and is
        // only logged.
        try {
            // Bitmaps are taken from every item with a local path; mapNotNull drops items with no
            // path and images that fail to load.
            setup.mSmtUi?.cs?.let { cs ->
                val bitmapList = setup.carouselItems?.mapNotNull { item ->
                    item.mMediaLocalPath?.let { path ->
                        SMTCommonUtility.loadImageFromLocalStorage(path)
                    }
                } ?: mutableListOf()
                // With no bitmaps, or with a layout type other than 1 or 2, layoutParams is null
                // and the collapsed view is left as it is.
                val layoutParams = if (bitmapList.isNotEmpty()) {
                    when (cs.layoutType) {
                        // Text with image layout
                        2 -> {
                            // Layout type 2 shows the text-with-image layout and uses its small
                            // flippers.
                            SMTCarouselCollapsedLayoutParams(
                                View.GONE, View.VISIBLE,
                                R.id.smt_small_flipper_none, R.id.smt_small_flipper_slide,
                                R.id.smt_small_flipper_fade
                            )
                        }

                        // Image only layout
                        1 -> {
                            // Layout type 1 shows the image-only layout and uses its full-size
                            // flippers.
                            SMTCarouselCollapsedLayoutParams(
                                View.VISIBLE, View.GONE,
                                R.id.smt_full_flipper_none, R.id.smt_full_flipper_slide,
                                R.id.smt_full_flipper_fade
                            )
                        }

                        else -> null
                    }
                } else {
                    // With no loaded images, neither collapsed layout is changed.
                    null // Return null if no bitmaps are available
                }

                // The two layouts are toggled opposite to each other, so just one collapsed layout
                // shows.
                if (layoutParams != null) {
                    collapsedNotificationView?.setViewVisibility(
                        R.id.smt_layout_image_only,
                        layoutParams.imageLayoutVisibility
                    )
                    collapsedNotificationView?.setViewVisibility(
                        R.id.smt_layout_text_image,
                        layoutParams.textImageLayoutVisibility
                    )

                    // Same mapping as the expanded view: 1 slide, 2 fade, anything else no
                    // animation.
                    val transitionEffect = cs.transitionEffect
                    val flipperViewId = when (transitionEffect) {
                        1 -> layoutParams.flipperSlideId
                        2 -> layoutParams.flipperFadeId
                        else -> layoutParams.flipperNoneId
                    }
                    // The chosen flipper is shown and each of the other two is hidden, so exactly
                    // one flipper inside the visible layout is shown.
                    collapsedNotificationView?.setViewVisibility(flipperViewId, View.VISIBLE)
                    if (flipperViewId != layoutParams.flipperNoneId) collapsedNotificationView?.setViewVisibility(
                        layoutParams.flipperNoneId,
                        View.GONE
                    )
                    if (flipperViewId != layoutParams.flipperSlideId) collapsedNotificationView?.setViewVisibility(
                        layoutParams.flipperSlideId,
                        View.GONE
                    )
                    if (flipperViewId != layoutParams.flipperFadeId) collapsedNotificationView?.setViewVisibility(
                        layoutParams.flipperFadeId,
                        View.GONE
                    )

                    // Add each bitmap to the ViewFlipper
                    bitmapList.forEach { bitmap ->
                        val flipperItem = RemoteViews(
                            context.packageName,
                            R.layout.smt_viewflipper_item_layout
                        )
                        // Collapsed slides carry only the image: no texts, overlay, dots or click
                        // intent.
                        flipperItem.setImageViewBitmap(R.id.smt_flipper_image, bitmap)
                        collapsedNotificationView?.addView(flipperViewId, flipperItem)
                    }
                    // transitionRate is in seconds; zero or negative falls back to 1. For example,
                    // a rate of 4 gives 4000 ms and 0 gives 1000 ms.
                    val speed = cs.transitionRate.let { rate ->
                        if (rate > 0) {
                            rate
                        } else 1
                    }

                    collapsedNotificationView?.setInt(
                        flipperViewId,
                        "setFlipInterval",
                        1000 * speed
                    )
                    // Speed in seconds
                }
            } ?: run {
                // Without cs settings nothing in the collapsed view is changed.
                SMTLogger.internal(TAG, "Notifications - Carousel cs is null")
            }
        } catch (th: Throwable) {
            // Errors are logged and not thrown, like the other setup methods.
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * Redraws the expanded view's overlay and dots for the slide at setup.currentStartIndex; it
     * does nothing unless UI settings, layout UI and a carousel overlay list all exist.
     */
    internal fun setEdgeToEdgeCarousel(){
        // Any failure in the lookup chain or in the helpers called here is only logged.
        try {
            setup.mSmtUi?.let {ui->
                ui.smtLayoutUI?.let {layoutUi->
                    layoutUi.carouselOverlay?.let {carouselOverlay->
                        expandedView.removeAllViews(R.id.smt_dot_indicator)
                        // The overlay colour and gradient bitmap are reset before a new overlay is
                        // drawn, so settings from an earlier slide don't carry over.
                        expandedView.setInt(R.id.overlay_view, "setBackgroundColor", android.R.color.transparent)
                        expandedView.setImageViewBitmap(R.id.img_overlay_gradient, null)
                        // Overlay entries are checked in order: each entry that doesn't list the
                        // current index applies the default tint, and the first entry that does
                        // list it applies its own overlay and ends the loop.
                        run overlayLoop@ {
                            carouselOverlay.forEach {
                                // A malformed entry is logged and skipped; the loop goes on to the
                                // next entry.
                                try {
                                    val list = it.positions?.split("-")
                                    // The positions string is split on "-" and compared as text;
                                    // for example, currentStartIndex 2 matches "1-2" but not "12".
                                    if (list?.contains(setup.currentStartIndex.toString()) == true){
                                        setOverlay(expandedView, it)
                                        return@overlayLoop
                                    }
                                    setDefaultOverlay(expandedView)
                                }catch (th:Throwable){
                                    SMTLogger.printStackTrace(th)
                                }
                            }
                        }
                        // The dot row was cleared above, so this adds one new row with the dot at
                        // currentStartIndex shown large, using the full carouselItems count.
                        addDotIndicator(setup.currentStartIndex,expandedView)
                        // Reapplies the padding and app-details settings for the redrawn layout.
                        addPaddingToEdgeToEdgeLayout()
                    }
                }
            }
        }catch (th:Throwable){
            // Errors are logged and not thrown, so the notification stays as it was.
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * The dot count is the full carouselItems size, or 0 when the list is null, in which case no
     * dots are added.
     */
    private fun addDotIndicator(index: Int,remoteViews:RemoteViews) =
        addDotIndicator(index, remoteViews, setup.carouselItems?.size ?: 0)

    /**
     * Adds count dots to the dot container of remoteViews, with the dot at index big and all
     * others small; an index outside 0 until count leaves every dot small.
     */
    private fun addDotIndicator(index: Int, remoteViews: RemoteViews, count: Int) {
        try {
            // Nothing is added when carouselItems is null, even if a count was passed in.
            setup.carouselItems?.let { _ ->

                for (id in 0 until count) {
                    // Each dot is a separate layout with both sizes; only one size is shown.
                    val dotIndicator =
                        RemoteViews(
                            context.packageName,
                            R.layout.smt_dot_indicator_layout
                        )

                    if (id == index) {
                        dotIndicator.setViewVisibility(R.id.smt_big_indicator, View.VISIBLE)
                        dotIndicator.setViewVisibility(R.id.smt_small_indicator, View.GONE)

                    } else {
                        dotIndicator.setViewVisibility(R.id.smt_small_indicator, View.VISIBLE)
                        dotIndicator.setViewVisibility(R.id.smt_big_indicator, View.GONE)
                    }
                    // Dots are appended, so callers reusing a view must clear the container first,
                    // as setEdgeToEdgeCarousel does.
                    remoteViews.addView(
                        R.id.smt_dot_indicator,
                        dotIndicator
                    )
                }

            }
        } catch (th: Throwable) {
            // A failure is only logged, so the dot row may be left with only some of its dots.
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * Draws one overlay entry on remoteViews: a solid colour when bgColor is not blank, otherwise
     * a gradient from bgGradient, falling back to the default tint when the gradient list is null
     * or empty.
     */
    private fun setOverlay(remoteViews:RemoteViews,smtCarouselOverlayData:SMTCarouselOverlayData){
        // A failure while parsing colours is logged and the overlay is left as it was.
        try {
            // A non-blank bgColor takes priority, and bgGradient is then ignored.
            if (!smtCarouselOverlayData.bgColor?.trim().isNullOrEmpty() ?: true){
                var bgColor = ""
                smtCarouselOverlayData.bgColor?.replace("#", "")?.let {
                    bgColor = it
                }
                // The colour without "#" goes through SMTPNUtility.getAlphaExactAlphaColorValue
                // first; if that returns null, no colour is set.
                SMTPNUtility.getAlphaExactAlphaColorValue(bgColor)?.let { resultBgColor->
                    remoteViews.setInt(
                        R.id.overlay_view,
                        "setBackgroundColor",
                        Color.parseColor(resultBgColor)
                    )
                }
            }else{
                // A null gradient list gets the default tint, as an empty one does.
                smtCarouselOverlayData.bgGradient?.let {
                    if (it.isEmpty()){
                        setDefaultOverlay(remoteViews)
                        return
                    }

                    val colorList = mutableListOf<Int>()
                    // Only lists of at least four entries are read: entries 1 and 2 are the
                    // colours, each used only if it isn't blank, and entry 3 is passed to
                    // getGradientBitmap.
                    if (it.size >= 4){
                        if (it[1].trim().isNotEmpty()){
                            colorList.add(Color.parseColor(SMTPNUtility.getAlphaExactAlphaColorValue(it[1].replace("#", ""))))
                        }
                        if (it[2].trim().isNotEmpty()){
                            colorList.add(Color.parseColor(SMTPNUtility.getAlphaExactAlphaColorValue(it[2].replace("#", ""))))
                        }

                    }
                    // A gradient needs two colours; with fewer, nothing is drawn and the overlay
                    // keeps whatever was set earlier.
                    if (colorList.size > 1){
                        val bitmap = getGradientBitmap(context,it[3],colorList.toIntArray())
                        remoteViews.setImageViewBitmap(R.id.img_overlay_gradient,bitmap)
                    }
                } ?: run {
                    setDefaultOverlay(remoteViews)
                }
            }
        } catch (th: Throwable) {
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * Removes the expanded root's padding, then pads the header and app details in a way that
     * depends on whether a background colour or gradient is set and on the API level.
     */
    private fun addPaddingToEdgeToEdgeLayout(){
        // A failure is only logged and the padding may be left partly set.
        try {
            expandedView.setViewPadding(R.id.parent_view,0,0,0,0)
            // Background counts as set when bgc isn't blank or bggc is a non-empty list.
            if (!setup.mSmtUi?.bgc?.trim().isNullOrEmpty() || setup.mSmtUi?.bggc?.isEmpty() == false) {
                // Above API 30 (Android R), only the header gets the small side padding.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    expandedView.setViewPadding(
                        R.id.carousel_layout_header,
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding),
                        0
                    )
                } else {
                    // On API 30 and below, the header gets side padding and the app details get
                    // padding on every side but the bottom.
                    expandedView.setViewPadding(
                        R.id.carousel_layout_header,
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        0
                    )

                    expandedView.setViewPadding(
                        R.id.app_details,
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        0
                    )
                }
            } else {
                // With no background set, the app-details rows are shown and filled only on API 30
                // and below; newer versions get no extra padding here.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    expandedView.setViewVisibility(R.id.app_details, View.VISIBLE)
                    collapsedNotificationView?.setViewVisibility(R.id.app_details, View.VISIBLE)
                    // Fills the app-details row in both the expanded and collapsed views, using
                    // the subtitle derived from setup.contentSubtitle.
                    setCustomAppDetailsUi(
                        context,
                        expandedView,
                        collapsedNotificationView,
                        getSubtitleTextForCustomPn(setup.contentSubtitle)
                    )
                    expandedView.setViewPadding(
                        R.id.carousel_layout_header,
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        0
                    )
                    expandedView.setViewPadding(
                        R.id.app_details,
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding),
                        0
                    )

                }

            }
        }catch (th:Throwable){
            // Errors are logged and not thrown.
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * Default tint used when an image has no matching overlay: the 50% alpha black colour resource
     * in night mode, the 50% alpha white one otherwise or when the configuration is null.
     */
    private fun setDefaultOverlay(remoteViews: RemoteViews){
        // A failure reading resources is only logged and the overlay keeps its colour.
        try {
            context.resources?.configuration?.let {
                // Only the night bits of uiMode are compared, so other mode flags don't affect the
                // choice.
                if ((it.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    remoteViews.setInt(R.id.overlay_view, "setBackgroundColor", context.resources.getColor(R.color.smt_color_black_50_alpha))
                } else {
                    remoteViews.setInt(R.id.overlay_view, "setBackgroundColor", context.resources.getColor(R.color.smt_color_white_50_alpha))
                }
            } ?: run {
                remoteViews.setInt(R.id.overlay_view, "setBackgroundColor", context.resources.getColor(R.color.smt_color_white_50_alpha))
            }
        }catch (th:Throwable){
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * Dismissal needs no handling for this carousel, so the override is empty.
     */
    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
        //Not applicable
    }
}
