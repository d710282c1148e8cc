package app.product

import analytics.AnalyticsHub
import analytics.AnalyticsHub.newEvent
import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.TextUtils
import app.ui.DateHelper

/**
 * Product screen events. Most are built with newEvent(); logEventWithBundle sends a raw Bundle to
 * AnalyticsHub.logFirebaseEvent.
 */
object ProductAnalytics {
    fun logEventWithBundle(
        event: String,
        bundle: Bundle
    ) {
        analytics.AnalyticsHub.logFirebaseEvent(event, bundle)
    }

    /**
     * Track when user clicks on review sorting
     */
    fun logReviewSortingClick() {
        AnalyticsTracker.trackPtClick("product review sorting")
    }

    /**
     * Track when user clicks the Search option
     */
    fun logSearchClick() {
        newEvent().event("search_click").log()
    }

    /**
     * Track when user clicks on info item
     */
    fun logInfoItemView() {
        newEvent().event("info_item").log()
    }

    /**
     * Track when user clicks on brand product
     */
    fun logBrandedProductClick(masterProductKey: String) {
        // Several actions share the event name "PT Click" and are told apart by the "target"
        // value.
        newEvent().event("PT Click").putString("master_product_key", masterProductKey)
            .putString("target", "branded product").log()
    }

    /**
     * Track when user clicks on a recommended branded product
     */
    fun logRecommendedProductClick(masterProductKey: String) {
        newEvent().event("PT Click").putString("master_product_key", masterProductKey)
            .putString("target", "recommended branded product")
            .log()
    }

    /**
     * Track when user clicks on a product category
     */
    fun logProductCategoryClick(stageKey: String, categoryEntityKey: String) {
        newEvent().event("PT Click").putString("target", "product category").putString("stage", stageKey)
            .putString("category_key", categoryEntityKey).log()
    }

    /**
     * Track when user clicks on Product about link
     */
    fun logProductAboutClick() {
        AnalyticsTracker.trackPtClick("product about")
    }

    /**
     * Track when user clicks on write review
     */
    fun logWriteReview(productId: String?) {
        // A null product id is logged as an empty string here, while logViewReviews passes null
        // through.
        newEvent().event("write_review").putString("action_detail", productId ?: "").log()
    }

    /**
     * Track when user likes a product review
     */
    fun logLikeReview(masterProductKey: String) {
        newEvent().event("PT Like Product Review").putString("master_product_key", masterProductKey).log()
    }

    /**
     * Track when user dislikes a product review
     */
    fun logDislikeReview(masterProductKey: String) {
        newEvent().event("PT DisLike Product Review").putString("master_product_key", masterProductKey).log()
    }


    /**
     * Track when a particular product is shared by an user
     * @param itemId id of the product which is getting shared
     */
    fun logShare(itemId: String) {
        newEvent().event("share").putString("item_id", itemId).log()
    }

    /**
     * Track when buy now is clicked on product detail screen
     * @param tapProductId id of the buying option
     * @param buyingOptionName name of the buying option
     * @param masterProductKey key of the product being bought
     */
    fun logBuyNowClick(tapProductId: String, buyingOptionName: String, masterProductKey: String) {
        newEvent().event("PT Click").putString("target", "buy now").putString("master_product_key", masterProductKey)
            .putString("affiliate_id", tapProductId).putString("affiliate", buyingOptionName).log()
    }


    /**
     * Track when user clicks on view reviews
     * @param productId product id whose review is being viewed
     */
    fun logViewReviews(productId: String?) {
        newEvent().event("view_reviews").putString("action_detail", productId).log()
    }

    /**
     * Track the price, category and image of the product viewed by user
     * @param name name of the product which is viewed
     * @param category category of the product which is viewed
     * @param price price of the product which is viewed
     * @param currency currency of the product which is viewed
     * @param productImage image of the product which is viewed
     * @param productID id of the product which is viewed
     */
    fun logProductView(
        name: String?,
        category: String?,
        price: String?,
        currency: String?,
        productImage: String?,
        productID: String?
    ) {
        // A null or empty price is logged as 0.0. Any other text is parsed as a Double, so "499.5"
        // gives 499.5.
        val priceAnalytics: Double? = if (!TextUtils.isEmpty(price)) price?.toDouble() else 0.0
        // This event goes to marketing with sendToFirebase(false).
        newEvent().event("Product View").putString("product_name", name).putString("category", category)
            .putDouble("price", priceAnalytics)
            .putString("prid", productID).putString("currency", currency).putString("product_image", productImage)
            .sendToMarketing(true).sendToFirebase(false)
            .logEvent(true)
    }

    /**
     * Track when a user views a particular product
     * @param currency currency of the item which is being viewed
     * @param bundle array of the products which are viewed
     * @param value total price of the product
     */
    fun logViewItem(currency: String?, bundle: Array<Bundle>, value: String?) {
        // The items are stored as a Parcelable array under "items", and the total stays a string.
        val event_values = Bundle()
        event_values.putString("currency", currency)
        event_values.putParcelableArray("items", bundle)
        event_values.putString("value", value)
        logEventWithBundle("view_item", event_values)
    }

    /**
     * Track when user clicks on buy now or product is getting bought by a user
     * @param currency currency of the item which is being bought
     * @param bundle array of the products which are getting purchased
     * @param value total price of the product
     */
    fun logPurchase(currency: String?, bundle: Array<Bundle>, value: String?) {
        // Logged with sendToFirebase(false). A null value gives a null Double; otherwise the
        // string is parsed, so "1200" gives 1200.0.
        newEvent().event("buy_now").putString("currency", currency)
            .putDouble("value", if (value != null) value.toDouble() else null)
            .putBundles("items", bundle).sendToAttribution(true).sendToMarketing(true).sendToFirebase(false).log()
        // The same "buy_now" is sent a second time through logFirebaseEvent, this time with value
        // kept as a string.
        val event_values = Bundle()
        event_values.putString("currency", currency)
        event_values.putParcelableArray("items", bundle)
        event_values.putString("value", value)
        logEventWithBundle("buy_now", event_values)
    }

    /**
     * Track when user clicks on shop now and store the date of the marketplace purchase
     * @param actionDetail product id of the product which is getting purchased
     */
    fun logShopNow(actionDetail: String?) {
        newEvent().event("shop_now").putString("action_detail", actionDetail).sendToAttribution(true)
            .sendToMarketing(true).log()
        // Both profiles record the current GMT date as day-month-year, each part zero-padded,
        // under "MARKETPLACE_PURCHASE".
        AnalyticsHub.updateSmartechProfile("MARKETPLACE_PURCHASE", DateHelper.formatGmtDate("dd-MM-yyyy"))
        AnalyticsHub.updateEvdezoAttribute("MARKETPLACE_PURCHASE", DateHelper.formatGmtDate("dd-MM-yyyy"))
    }

    /**
     * Track when user clicks on shop from
     * @param actionDetail product id of the product which is getting shopped
     */
    fun logShopFrom(actionDetail: String?) {
        newEvent().event("shop_from").putString("action_detail", actionDetail).sendToMarketing(true)
            .sendToAttribution(true).log()
    }


    /**
     * Track a visit to the add review screen
     * @param masterProductKey key of the product for which the review is being added
     */
    fun logAddReviewScreen(masterProductKey: String?, className: String) {
        // A null masterProductKey is logged as an empty string.
        newEvent().event("PT Screen Visit").putString("page", "product add review")
            .putString("master_product_key", masterProductKey ?: "").putString("class_name", className)
            .sendToMarketing(false).log()
    }

    /**
     * Track when a review is added by a user
     * @param rating rating which a user had given while adding review
     * @param imageCount number of images included while adding/writing review
     * @param masterProductKey key of the product for which the review is being added
     */
    fun logProductReviewAdded(rating: String, imageCount: String, masterProductKey: String?) {
        // rating and imageCount are sent as strings, not numbers; a null key becomes an empty
        // string.
        newEvent().event("PT Product Review Added").putString("master_product_key", masterProductKey ?: "")
            .putString("rating", rating).putString("image_count", imageCount).log()
    }

    /**
     * Track when a submit review is clicked by a user
     * @param productId product key in whose review is being added
     */
    fun logSubmitReview(productId: String?) {
        newEvent().event("submit_review").putString("action_detail", productId ?: "").log()
    }

    /**
     * Track when a review is being dropped by a user
     * @param productId product key in whose review is being dropped
     */
    fun logDropReview(productId: String?) {
        newEvent().event("drop_review").putString("action_detail", productId ?: "").log()
    }

    /**
     * Track when user dismisses adding a review
     * @param rating rating which a user had selected while adding review
     * @param imageCount number of images included while adding/writing review
     * @param masterProductKey key of the product for which the review is being added
     */
    fun logDismissAddReview(rating: String, imageCount: String, masterProductKey: String?) {
        // A dismissed review is logged as a click rather than as its own event.
        newEvent().event("PT Click").putString("target", "product dismiss add review")
            .putString("master_product_key", masterProductKey ?: "").putString("rating", rating)
            .putString("image_count", imageCount).log()
    }

    /**
     * Track a visit to the product landing screen
     * @param source source from which the screen was opened
     * @param stage stage which is shown
     */
    fun logProductLandingView(source: String, stage: String, className: String) {
        newEvent().event("PT Screen Visit").putString("page", "product landing").putString("source", source)
            .putString("stage", stage)
            .putString("class_name", "ProductsLandingActivity").sendToMarketing(false).log()
    }

    /**
     * Track a visit to the product detail screen
     * @param masterProductKey key of the product which is shown
     */
    fun logProductDetailView(masterProductKey: String, source: String, className: String) {
        newEvent().event("PT Screen Visit").putString("page", "product detail")
            .putString("master_product_key", masterProductKey)
            .putString("source", source).putString("class_name", "ProductDetailsFragmentV2").sendToMarketing(false)
            .log()
    }

    /**
     * Track a visit to the product sub category screen
     * @param masterProductKey key of the sub category which is shown
     */
    fun logSubCategoryView(masterProductKey: String, className: String) {
        newEvent().event("PT Screen Visit").putString("page", "product sub category")
            .putString("sub_category_master_product_key", masterProductKey)
            .putString("class_name", "ProductSubCategoryDetailFragmentV2")
            .sendToMarketing(false).log()
    }

    /**
     * Track when user clicks on a bought product
     * @param subCategoryKey key of the sub category of the product
     */
    fun logProductBoughtClick(subCategoryKey: String) {
        newEvent().event("PT Click").putString("target", "product bought")
            .putString("sub_category_master_product_key", subCategoryKey)
            .log()
    }

    /**
     * Track a visit to the list of bought products
     */
    fun logProductsBoughtList(className: String) {
        AnalyticsTracker.trackPageVisit("product bought list", "ProductsBoughtFragment")
    }

    fun logProductReviewSortingType(sortType: String){
        newEvent().event("PT Product Review Sorting Clicked")
            .putString("sorting_type",sortType).log()
    }
}
