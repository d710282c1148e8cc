/*
 * Turns taps, screen views, shares, errors and other community-screen actions into analytics
 * events, one method per action, on an object that has no fields and keeps no state between calls.
 * Most methods start an event with AnalyticsHub.newEvent(), give it a fixed name, attach string or
 * integer properties and then call send or sendWithNaming(true). Screen views, page visits and
 * plain taps go through AnalyticsTracker instead. Methods that take a HashMap<String, Any> hand it
 * to trackEvent under a fixed name. Only trackToolsViewAll defers its work; every other method
 * builds its event on the calling thread.
 */
package app.resources12

import android.os.Handler
import android.os.Looper
import analytics.AnalyticsHub
import analytics.AnalyticsTracker
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import app.community.rows.PollStateModel
import java.util.HashMap
import java.util.Locale

/**
 * Several event names are shared by many methods, most of all "PT Click", so the receiving side
 * can only tell these events apart by their properties, mainly "target". A method's name alone
 * does not show which event it sends.
 */
object CommunityEventTracker {


    /**
     * Sends "PT Share" with only url and content, and content may be null. trackReplyShare and
     * trackQuestionShare send the same event name with question and group ids added instead.
     */
    fun trackUrlShare(shareUrl: String, content: String?) {
        AnalyticsHub.newEvent().setEventName("PT Share")
            .putString("url", shareUrl)
            .putString ("content", content)
            .send()
    }

    /**
     * One of three "PT Api Error" senders. Here the caller supplies page_type,
     * trackHashtagApiError fixes it to "hashtag", and trackEndpointApiError leaves it out.
     */
    fun trackPageApiError(apiType: String?, pageType: String?, msg: String) {
        AnalyticsHub.newEvent().setEventName("PT Api Error")
            .putString("type", apiType)
            .putString("page_type", pageType)
            .putString("error", msg)
            .send()
    }


    /**
     * The first of many one-line wrappers. Each gives trackEvent a fixed event name and passes the
     * caller's map unchanged, so the keys of the event are whatever the caller put in the map.
     */
    fun trackHide(data:  HashMap< String, Any>) {
        trackEvent("Hide", data)
    }

    fun trackUserReport(data:  HashMap< String, Any>) {
        trackEvent("User Report", data)

    }

    fun trackEditSubmit(data:  HashMap< String, Any>) {
        trackEvent("Edit Submit", data)

    }

    fun trackDelete(data:  HashMap< String, Any>) {
        trackEvent("Delete", data)

    }

    fun trackDeleteSubmit(data:  HashMap< String, Any>) {
        trackEvent("Delete Submit", data)

    }

    /**
     * trackOverflowFollow sends the same "Follow" name, so the two can only be told apart by keys
     * the callers place in the map.
     */
    fun trackFollow(data:  HashMap< String, Any>) {
        trackEvent("Follow", data)

    }

    fun trackAddBookmark(data:  HashMap< String, Any>) {
        trackEvent("Add Bookmark", data)

    }

    fun trackRemoveBookmark(data:  HashMap< String, Any>) {
        trackEvent("Remove Bookmark", data)

    }

    /**
     * Carries the same properties as trackAnnouncementImpression plus target_url, so a click can
     * be matched to its impression by announcement_id and announcement_position. The page is
     * always the literal "community tab".
     */
    fun trackAnnouncementClick(promoBannerId: Int?, bannerTitle: String?, userStage: String?, countryCode: String?, promoBannerPosition: Int, targetUrl: String?) {
        AnalyticsHub.newEvent().setEventName("announcement_click")
            .putInteger("announcement_id", promoBannerId)
            .putString("announcement_title", bannerTitle)
            .putString("user_stage", userStage)
            .putString("country_code", countryCode)
            .putInteger("announcement_position", promoBannerPosition)
            .putString("target_url", targetUrl)
            .putString("page",  "community tab")
            .send()
    }

    /**
     * The position is a non-null Int, while the id, title, stage and country may be null and are
     * passed on as they are.
     */
    fun trackAnnouncementImpression(promoBannerId: Int?, bannerTitle: String?, userStage: String?, countryCode: String?, promoBannerPosition: Int) {
        AnalyticsHub.newEvent().setEventName("announcement_impression")
            .putInteger("announcement_id", promoBannerId)
            .putString("announcement_title", bannerTitle)
            .putString("user_stage", userStage)
            .putString("country_code", countryCode)
            .putInteger("announcement_position", promoBannerPosition)
            .putString("page",  "community tab")
            .send()
    }

    /**
     * Takes no arguments: the target and the feature_tag value "product" are both fixed, as in
     * trackFeatureTagClick.
     */
    fun trackFeatureTagRemove() {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "feature tag remove")
            .putString("feature_tag", "product").send()

    }

    /**
     * A widget row was tapped: the widget's target, sent before its deep link is opened.
     */
    fun openTargetScreen(target: String?) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", target)
            .send()
    }

    /**
     * Uses its own event name, "PT Help Click", rather than "PT Click", with a fixed target.
     */
    fun trackExpertHelpClick() {
        AnalyticsHub.newEvent().setEventName("PT Help Click")
            .putString("target", "expert qna")
            .send()
    }

    /**
     * choiceIds is a single Int sent under the plural key selected_choice_ids. trackPollVote sends
     * the same key as a string.
     */
    fun trackPollChoice(pollId: String,pollType: Int, choiceIds: Int) {
        AnalyticsHub.newEvent().setEventName("PT Poll Choice")
            .putString("poll_id", pollId)
            .putInteger("poll_type", pollType)
            .putInteger("selected_choice_ids", choiceIds)
            .send()
    }

    /**
     * The arguments cross over: source becomes the "target" property, and previousScreen becomes
     * the "source" property.
     */
    fun trackClickFromSource(previousScreen: String, source: String) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", source)
            .putString("source", previousScreen)
            .send()
    }

    /**
     * The userProfile_ events, and tools_viewAll further down, finish with sendWithNaming(true)
     * instead of send().
     */
    fun trackProfileRateUs() {
        AnalyticsHub.newEvent().setEventName("userProfile_rateUs").sendWithNaming(true)

    }

    fun trackProfileFeedback() {
        AnalyticsHub.newEvent().setEventName("userProfile_feedback").sendWithNaming(true)

    }

    fun trackProfileInvite() {
        AnalyticsHub.newEvent().setEventName("userProfile_invite").sendWithNaming(true)

    }

    fun trackProfileSettings() {
        AnalyticsHub.newEvent().setEventName("userProfile_settings").sendWithNaming(true)
    }

    fun trackEditProfile() {
        AnalyticsHub.newEvent().setEventName("userProfile_editProfile").sendWithNaming(true)
    }

    /**
     * The three methods from here that take a source string put it under action_detail. The event
     * name alone tells which profile section was involved.
     */
    fun trackUserProfile(source: String) {
        AnalyticsHub.newEvent().setEventName("userProfile")
            .putString("action_detail", source)
            .sendWithNaming(true)
    }

    fun trackProfileDetailWidget(source: String) {
        AnalyticsHub.newEvent().setEventName("userProfile_detailWidget")
            .putString("action_detail", source)
            .sendWithNaming(true)
    }

    fun trackProfileActivities(source: String) {
        AnalyticsHub.newEvent().setEventName("userProfile_activities")
            .putString("action_detail", source)
            .sendWithNaming(true)
    }

    fun trackProfileTools(source: String) {
        AnalyticsHub.newEvent().setEventName("userProfile_tools")
            .putString("action_detail", source)
            .sendWithNaming(true)
    }

    /**
     * trackScreenView receives a screen name and a class-name string. Here and in the other screen
     * and page-visit methods the class name is a fixed literal, not read from the caller.
     */
    fun trackPostDetailScreen() {
        AnalyticsTracker.trackScreenView("Post Detail", "CommunityFeedFragment")
    }

    fun trackPrivarioScreen() {
        AnalyticsTracker.trackScreenView("Privario", "CommunityFragment")
    }

    /**
     * The trackPtClick wrappers pass a fixed target label and nothing else.
     */
    fun trackRecentSearchClick() {
        AnalyticsTracker.trackPtClick("recent search")
    }

    fun trackInviteMenuClick() {
        AnalyticsTracker.trackPtClick("invite menu")
    }

    fun trackUnblockUserClick() {
        AnalyticsTracker.trackPtClick("unblock user")
    }

    fun trackInviteGangClick(){
        AnalyticsTracker.trackPtClick("invite_gang")
    }

    fun trackInviteBannerClick() {
        AnalyticsTracker.trackPtClick("invite_banner")
    }

    fun trackHeaderSearchClick() {
        AnalyticsTracker.trackPtClick("header search button")
    }

    fun trackRewardsBannerClick() {
        AnalyticsTracker.trackPtClick("rewards_banner")
    }

    /**
     * The map's values may be null (HashMap<String, Any?>). That type does not match trackEvent's
     * HashMap<String, Any>, so the event is built here directly.
     */
    fun trackComment(map: HashMap<String, Any?>) {
        AnalyticsHub.newEvent().setEventName("Comment").withProperties(map).send()
    }

    /**
     * The title is appended after a space, so "Polls" gives the screen name "Community Polls".
     */
    fun trackCommunityScreen(title: String) {
        AnalyticsTracker.trackScreenView("Community " + title, "CommunityFeedFragment")
    }

    fun trackMyProfileScreen() {
        AnalyticsTracker.trackScreenView("My Profile", "SideMenuFragment")
    }

    fun trackMyPostsScreen() {
        AnalyticsTracker.trackScreenView("My Posts", "CommunityFragment")
    }

    fun trackMyPhotosScreen() {
        AnalyticsTracker.trackScreenView("My Photos", "CommunityFragment")
    }

    fun trackMyAnswersScreen() {
        AnalyticsTracker.trackScreenView("My Answers", "CommunityFragment")
    }

    /**
     * booth_id is sent as text here (postId 42 gives "42"), but as an integer in trackPhotoShare.
     * bType is lowercased with the device's default locale, so "PHOTO" gives "photo".
     */
    fun trackPhotoComment(bType: String, commentsId: Int, postId: Int) {
        AnalyticsHub.newEvent().setEventName("PT Photo Comment")
            .putString("booth_id", postId.toString())
            .putInteger("comment_id", commentsId)
            .putString("attachment_type", bType.lowercase(Locale.getDefault()))
            .send()
    }

    fun trackBoothStoriesPageVisit() {
        AnalyticsTracker.trackPageVisit("booth stories", "PrivaRioStoriesPagerActivity")
    }

    fun trackPrivarioDetailScreen() {
        AnalyticsTracker.trackScreenView("Privario Detail", "PostDetailsPhotoBoothFragmentV2")
    }

    /**
     * The target is fixed. The caller's data string goes under "type".
     */
    fun trackAddWidgetClick(data: String) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "add widget clicked")
            .putString("type", data)
            .send()
    }

    /**
     * The URL argument is sent under "type", and page_type is always "hashtag".
     */
    fun trackHashtagApiError(pageTypeUrl: String?, error: String?) {
        AnalyticsHub.newEvent().setEventName("PT Api Error")
            .putString("type", pageTypeUrl)
            .putString("page_type", "hashtag")
            .putString("error", error)
            .send()
    }

    /**
     * The tab type itself becomes the click target. No fixed label is added.
     */
    fun trackTypeClick(tabType: String) {
        AnalyticsTracker.trackPtClick(tabType)
    }

    fun trackCommunityFilterClick(filtersEntityType: String?) {
        AnalyticsHub.newEvent().setEventName("PT Click").setEventName("PT Community Filter Click").putString("type", filtersEntityType).send()
    }

    fun trackTrendingHashtagClick(trendingHashtacName: String?) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "trending hashtag")
            .putString("hashtag", trendingHashtacName)
            .send()
    }

    /**
     * Has its own event name. The hashtag id and name are sent as group_id and group_name, both
     * strings.
     */
    fun trackCommunityHashtagClick(trendingHashtagId: String, trendingHashtacName: String?) {
        AnalyticsHub.newEvent().setEventName("PT Community Hashtag Click")
            .putString("target", "hashtag")
            .putString("group_id", trendingHashtagId)
            .putString("group_name", trendingHashtacName)
            .send()
    }

    fun trackSuggestedHashtagClick(trendingHashtacName: String) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "suggestions hashtag")
            .putString("hashtag", trendingHashtacName)
            .send()
    }

    /**
     * Both values are nullable and go under "type" and "query" without checks.
     */
    fun trackNoSearchResults(feedsType: String?, searchKey: String?) {
        AnalyticsHub.newEvent().setEventName("PT No Search Results")
            .putString("type", feedsType)
            .putString("query", searchKey)
            .send()
    }

    /**
     * No page_type is set. trackLoadError forwards here unchanged.
     */
    fun trackEndpointApiError(type: String,  msg: String?) {
        AnalyticsHub.newEvent().setEventName("PT Api Error")
            .putString("type", type)
            .putString("error", msg)
            .send()
    }

    /**
     * The topic's id and groupId go as integers and its slug as group_name. The same three fields
     * recur in the question follow and share events.
     */
    fun trackFeedArticleClick(feedData: ParentTownTopic) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "feed article")
            .putInteger("target_id", feedData.id)
            .putInteger("group_id", feedData.groupId)
            .putString("group_name", feedData.slug)
            .send()
    }

    fun trackExpertQnaPageVisit(type: String) {
        AnalyticsTracker.trackPageVisit("expert qna", "ExpertQAFragment")
    }

    /**
     * poll_id is read from pollState.feed?.topic and, through Kotlin's nullable toString(),
     * becomes the text "null" when feed or topic is null. The group fields come from
     * pollState.topic instead, and the !! there throws a NullPointerException when that topic or
     * its groupId is null.
     */
    fun trackPollVote(pollState: PollStateModel, userChoiceID: String) {
        AnalyticsHub.newEvent().setEventName("PT Poll Vote")
            .putString("poll_id", pollState.feed?.topic?.id.toString())
            .putInteger("group_id", pollState.topic?.groupId!!)
            .putString("group_name", pollState.topic?.slug)
            .putInteger("poll_type", pollState.pollFeed.pollType)
            .putString("selected_choice_ids", userChoiceID)
            .send()
    }


    /**
     * The topic parameter is nullable, but topic?.id!! throws a NullPointerException when the
     * topic or its id is null. After that line the compiler smart-casts topic to non-null, so
     * groupId and slug are read without "?.".
     */
    fun trackFeedVideoClick(topic: ParentTownTopic?) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "feed video")
            .putInteger("target_id", topic?.id!!)
            .putInteger("group_id", topic.groupId)
            .putString("group_name", topic.slug)
            .send()
    }

    /**
     * booth_id is sent as an integer here, unlike trackPhotoComment.
     */
    fun trackPhotoShare(boothId: Int, attachmentUrl: String?) {
        AnalyticsHub.newEvent().setEventName("PT Photo Share")
            .putInteger("booth_id", boothId)
            .putString("url", attachmentUrl)
            .send()
    }

    /**
     * The URL goes under article_url, not url as in the other share events.
     */
    fun trackArticleShare(attachmentUrl: String?, source: String) {
        AnalyticsHub.newEvent().setEventName("PT Article Share")
            .putString("article_url", attachmentUrl)
            .putString("source", source)
            .send()
    }

    /**
     * The question id and group come from feedData, and the reply id and URL from replyData.
     * content is always "answer", which sets this apart from the other "PT Share" senders.
     */
    fun trackReplyShare(feedData: ParentTownTopic, replyData: ParentTownReply) {
        AnalyticsHub.newEvent().setEventName("PT Share")
            .putInteger("question_id", feedData.id)
            .putInteger("group_id", feedData.groupId)
            .putString("group_name", feedData.slug)
            .putInteger("reply_id", replyData.id)
            .putString("url", replyData.url)
            .putString("content", "answer")
            .send()
    }

    /**
     * Follow and unfollow of a question send the same three properties under different event
     * names.
     */
    fun trackFollowQuestion(feedData: ParentTownTopic) {
        AnalyticsHub.newEvent().setEventName("PT Follow Question")
            .putInteger("question_id", feedData.id)
            .putInteger("group_id", feedData.groupId)
            .putString("group_name", feedData.slug)
            .send()
    }

    fun trackUnfollowQuestion(feedData: ParentTownTopic) {
        AnalyticsHub.newEvent().setEventName("PT Unfollow Question")
            .putInteger("question_id", feedData.id)
            .putInteger("group_id", feedData.groupId)
            .putString("group_name", feedData.slug)
            .send()
    }

    /**
     * The topic id and name are sent as strings here, while question events send integer ids.
     */
    fun trackFollowTopic(topicId: String, topicName: String) {
        AnalyticsHub.newEvent().setEventName("PT Follow Topic")
            .putString("topic_id", topicId)
            .putString("topic_name", topicName)
            .send()
    }

    fun trackUnfollowTopic(topicId: String, topicName: String) {
        AnalyticsHub.newEvent().setEventName("PT Unfollow Topic")
            .putString("topic_id", topicId)
            .putString("topic_name", topicName)
            .send()
    }

    /**
     * trackCommunityDeleteSourceOne and trackCommunityDeleteSourceTwo fix source to 1 and 2.
     * trackCommunityDelete(1) sends an identical event.
     */
    fun trackCommunityDeleteSourceOne() {
        AnalyticsHub.newEvent().setEventName("PT Community Delete")
            .putInteger("source", 1)
            .send()
    }

    fun trackCommunityDeleteSourceTwo() {
        AnalyticsHub.newEvent().setEventName("PT Community Delete")
            .putInteger("source", 2)
            .send()
    }

    fun trackCommunityDelete(source: Int) {
        AnalyticsHub.newEvent().setEventName("PT Community Delete")
            .putInteger("source", source)
            .send()
    }

    /**
     * The tag goes under "value", while the trending and suggested hashtag clicks use the key
     * "hashtag".
     */
    fun trackHashtagClick(tag: String) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "hashtag")
            .putString("value", tag)
            .send()
    }

    /**
     * Three methods share "PT Count Load More Clicks" and differ by "page": "community" here,
     * "expert qna" in trackExpertLoadMore, or the caller's pageType in trackLoadMore, which also
     * omits "type". The page number is sent unchanged, so 3 gives index 3.
     */
    fun trackCommunityLoadMore(type: String, pageNumber: Int) {
        AnalyticsHub.newEvent().setEventName("PT Count Load More Clicks")
            .putString("type", type)
            .putString("page", "community")
            .putInteger("index", pageNumber)
            .send()
    }

    fun trackLoadMore(pageNo: Int, pageType: String) {
        AnalyticsHub.newEvent().setEventName("PT Count Load More Clicks")
            .putString("page", pageType)
            .putInteger("index", pageNo)
            .send()
    }

    fun trackExpertLoadMore(type: String, pageNumber: Int) {
        AnalyticsHub.newEvent().setEventName("PT Count Load More Clicks")
            .putString("type", type)
            .putString("page", "expert qna")
            .putInteger("index", pageNumber)
            .send()
    }

    /**
     * A null bType is joined as text, giving the screen name "Bookmarks null".
     */
    fun trackBookmarksScreen(bType: String?) {
        AnalyticsTracker.trackScreenView("Bookmarks " + bType, "BookmarksFragment")
    }

    /**
     * Sends "Reply Sort" with the card type. trackReplySortingSelected sends a different event
     * with the sorting type only.
     */
    fun trackReplySort(filterType: String?, sortType: String) {
        AnalyticsHub.newEvent().setEventName("Reply Sort")
            .putString("card_type", filterType)
            .putString("sorting_type", sortType)
            .send()
    }

    fun trackReplySortingSelected(sortType: String) {
        AnalyticsHub.newEvent().setEventName("PT Reply Sorting Clicked")
            .putString("sorting_type", sortType)
            .send()
    }

    fun trackReplySortingClick() {
        AnalyticsTracker.trackPtClick("reply sorting")
    }

    /**
     * The only event name here with the "CT" prefix.
     */
    fun trackFeedSort(sortType: String) {
        AnalyticsHub.newEvent().setEventName("CT Feed Sort")
            .putString("sorting_type", sortType)
            .send()
    }

    /**
     * The target is fixed. The type and query may be null and are forwarded as they are.
     */
    fun trackSearchSuggestionClick(type: String?, query: String?) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "search suggestions")
            .putString("type", type)
            .putString("query", query)
            .send()
    }

    fun trackAddExpertPostPageVisit(className: String) {
        AnalyticsTracker.trackPageVisit("add expert post", "PostQuestionFragmentV2")
    }

    fun trackPostComposeScreen(className: String) {
        AnalyticsTracker.trackScreenView("Post Compose", "PostQuestionFragmentV2")
    }

    /**
     * Has no properties and turns Netcore off, as trackPostQuestion and trackReply do.
     */
    fun trackDraftPost() {
        AnalyticsHub.newEvent().setEventName("PT Draft Post").setNetcoreEnabled(false).send()
    }

    /**
     * The question and group ids go as strings here, but as integers in trackReplyShare, under the
     * same key names.
     */
    fun trackQuestionShare(feedId: String, topicId: String, topicName: String?) {
        AnalyticsHub.newEvent().setEventName( "PT Share")
            .putString("question_id", feedId)
            .putString("group_id",topicId)
            .putString("group_name", topicName)
            .send()
    }

    /**
     * The caller's map is attached first and Netcore is then turned off for this event. trackReply
     * does the same, and trackReplyEvent routes to it.
     */
    fun trackPostQuestion(map: HashMap<String, Any?>) {
        AnalyticsHub.newEvent().setEventName("PT Post Question")
            .withProperties(map)
            .setNetcoreEnabled(false)
            .send()
    }

    fun trackReply(map: HashMap<String, Any?>) {
        AnalyticsHub.newEvent().setEventName("Reply")
            .withProperties(map)
            .setNetcoreEnabled(false)
            .send()
    }

    fun trackExpertTopicPageVisit(type: String) {
        AnalyticsTracker.trackPageVisit("expert topic page", "TopicDetailsFragment")
    }

    fun trackTopicDetailScreen() {
        AnalyticsTracker.trackScreenView("Topic Detail", "TopicDetailsFragment")
    }

    fun trackExpertFilterClick(type: String) {
        AnalyticsHub.newEvent().setEventName("PT Expert Filter Click")
            .putString("type", type)
            .send()
    }

    fun trackTopicsListingScreen() {
        AnalyticsTracker.trackScreenView("Topics Listing", "TopicsListFragment")
    }

    /**
     * Like the other map wrappers, these add no keys of their own, so the map must already hold
     * every property the event needs.
     */
    fun trackUserDeleteSubmit(map: HashMap<String, Any>) {
        trackEvent("User Delete Submit", map)
    }

    fun trackUserDelete(map: HashMap<String, Any>) {
        trackEvent("User Delete", map)
    }

    fun trackShare(map: HashMap<String, Any>) {
        trackEvent("Share", map)
    }

    /**
     * Records a screen visit as a plain "PT Screen Visit" event through AnalyticsHub, not through
     * AnalyticsTracker.trackScreenView.
     */
    fun trackFeatureTagScreenVisit(tag: String) {
        AnalyticsHub.newEvent().setEventName( "PT Screen Visit")
            .putString("page",  "feature tag")
            .putString("feature_tag",tag)
            .send()
    }

    /**
     * The caller's tag goes under feature_tag_id, while feature_tag stays the literal "product".
     */
    fun trackFeatureTagClick(tag: String) {
        AnalyticsHub.newEvent().setEventName( "PT Click")
            .putString("target",  "feature tag")
            .putString("feature_tag",  "product")
            .putString("feature_tag_id",tag)
            .send()
    }

    /**
     * result_count is taken and sent as a string, not an integer.
     */
    fun trackFeatureTagSearch(query : String, result_count : String) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "feature tag search")
            .putString("query", query)
            .putString("result_count", result_count)
            .send()
    }

    /**
     * Every fixed-name map wrapper ends here. Both the name and the map are nullable and are
     * passed to the builder unchecked, and no Netcore or AppsFlyer flag is set.
     */
    fun trackEvent(eventName: String?, updateData:  HashMap< String, Any>?) {
        AnalyticsHub.newEvent().setEventName(eventName)
            .withProperties(updateData)
            .send()

    }

    /**
     * Unlike trackEvent, this turns Netcore on for the reaction map.
     */
    fun trackCommunityReaction(data: HashMap<String, Any>) {
        AnalyticsHub.newEvent()
            .setEventName("community_reaction")
            .withProperties(data)
            .setNetcoreEnabled(true)
            .send()
    }

    /**
     * The three shop events all turn Netcore on. widget_type is always "shop".
     */
    fun trackShopWidgetClick(placement: String) {
        AnalyticsHub.newEvent()
            .setEventName("shop_widget_click")
            .putString("widget_type", "shop")
            .putString("placement", placement)
            .setNetcoreEnabled(true)
            .send()
    }

    fun trackShopBannerImpression(bannerId: String, placement: String) {
        AnalyticsHub.newEvent()
            .setEventName("shop_banner_impression")
            .putString("banner_id", bannerId)
            .putString("placement", placement)
            .setNetcoreEnabled(true)
            .send()
    }

    /**
     * The deep link may be null. The banner id and placement are required.
     */
    fun trackShopBannerClick(bannerId: String, placement: String, deeplinkUrl: String?) {
        AnalyticsHub.newEvent()
            .setEventName("shop_banner_click")
            .putString("banner_id", bannerId)
            .putString("placement", placement)
            .putString("deeplink", deeplinkUrl)
            .setNetcoreEnabled(true)
            .send()
    }

    /**
     * locationValue is sent under "entrance" and actionDetail under action_detail, so argument
     * order matters to callers.
     */
    fun trackToolSelect(typeValue: String, actionDetail: String?, locationValue: String) {
        AnalyticsHub.newEvent()
            .setEventName("tools_select")
            .putString("type", typeValue)
            .putString("action_detail", actionDetail)
            .putString("entrance", locationValue)
            .send()
    }

    fun trackSearch(value: String?) {
        AnalyticsHub.newEvent()
            .setEventName("search")
            .putString("search_term", value)
            .send()

    }

    fun trackToolsScreen() {
        AnalyticsTracker.trackScreenView("Tools", "MoreToolsFragment")

    }

    // Sent from the main thread after a short delay.
    fun trackToolsViewAll(entrance: String, source: String? = "Header Icon") {
        // A new Handler is made on each call and not kept, so the posted block cannot be removed
        // later. The event is built about 300 ms after the call, from the captured arguments.
        // Passing null for source replaces the "Header Icon" default, because the default applies
        // only when the argument is omitted.
        Handler(Looper.getMainLooper()).postDelayed({
            AnalyticsHub.newEvent()
                .setEventName("tools_viewAll")
                .putString("type", entrance)
                .putString("entrance", source)
                .sendWithNaming(true)
        }, 300)
    }

    /**
     * Sets both delivery flags: AppsFlyer on and Netcore off.
     */
    fun trackNavigation(source: String) {
        AnalyticsHub.newEvent()
            .setEventName("navigation")
            .putString("action_detail", source)
            .setAppsFlyerEnabled(true)
            .setNetcoreEnabled(false).send()

    }

    /**
     * "View all" on a list: the source tab or menu and the title of the screen it came from.
     */
    fun trackViewAllDelayed(source: String, title: String) {
        // The event is built and sent within this call; nothing is posted to a Handler, unlike
        // trackToolsViewAll.
        AnalyticsHub.newEvent()
            .setEventName("view_all")
            .putString("source", source)
            .putString("title", title)
            .send()
    }

    fun trackSourceClick(source: String) {
        AnalyticsTracker.trackPtClick(source)
    }

    fun trackBlockedUsersPageVisit(screenName: String) {
        AnalyticsTracker.trackPageVisit("block user list", "BlockedUsersFragment")
    }

    /**
     * The related question's id is sent as an integer under question_id.
     */
    fun trackRelatedQuestionClick(id: Int) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "related questions")
            .putInteger("question_id", id)
            .send()
    }

    /**
     * Sends the "Report" map event. trackReportClick sends a "PT Click" with target "report"
     * instead.
     */
    fun trackReport(data:  HashMap< String, Any>) {
        trackEvent("Report", data)
    }

    /** A tap on the report action of a card of [type]. */
    fun trackReportClick(type: String) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "report")
            .putString("type", type)
            .send()
    }

    fun trackSelectExpertTopicPageVisit(className: String) {
        AnalyticsTracker.trackPageVisit("select expert topic", "SelectTopicFragmentV2")
    }

    fun trackSelectTopicPageVisit(className: String) {
        AnalyticsTracker.trackPageVisit("select topic", "SelectTopicFragmentV2")
    }

    fun trackStoriesAddBoothClick() {
        AnalyticsTracker.trackPtClick("stories add booth")
    }

    /**
     * The tracker type may be null and goes under "type".
     */
    fun trackWheelWidgetClick(trackerType: String?) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "wheel widget clicked")
            .putString("type", trackerType)
            .send()
    }

    /**
     * Sends the same "Unfollow" name as trackOverflowUnfollow.
     */
    fun trackUnfollow(data:  HashMap< String, Any>) {
        trackEvent("Unfollow", data)
    }

    fun trackAskExpertFabClick() {
        AnalyticsTracker.trackPtClick("ask expert fab")
    }

    fun trackTopBoothsClick() {
        AnalyticsTracker.trackPtClick("top booths")
    }

    fun trackUserProfileScreen() {
        AnalyticsTracker.trackScreenView("User Profile", "UserProfileDetailFragment")
    }

    fun trackOpenDetails(data:  HashMap< String, Any>) {
        trackEvent("Open Details", data)
    }

    /**
     * trackTargetClick, trackTargetButtonClick, trackProfileClick, trackToolsClick and
     * trackSourceClick all forward their string to trackPtClick as the target, so they produce
     * identical events.
     */
    fun trackTargetClick(target: String) {
        AnalyticsTracker.trackPtClick(target)
    }

    fun trackTargetButtonClick(target: String) {
        AnalyticsTracker.trackPtClick(target)
    }

    fun trackChoice(data:  HashMap< String, Any>) {
        trackEvent("Choice", data)
    }

    fun trackVote(data:  HashMap< String, Any>) {
        trackEvent("Vote", data)
    }

    fun trackPollsScreen() {
        AnalyticsTracker.trackScreenView("Polls", "CommunityFragment")
    }

    fun trackEdit(data:  HashMap< String, Any>) {
        trackEvent("Edit", data)
    }
    fun trackProfileClick(target: String) {
        AnalyticsTracker.trackPtClick(target)
    }

    fun trackFeedbackClick() {
        AnalyticsTracker.trackPtClick("feedback")
    }

    fun trackToolsClick(title: String) {
        AnalyticsTracker.trackPtClick(title)
    }

    /**
     * The fixed target is "activities". The nullable title goes under "type".
     */
    fun trackActivitiesClick(title: String?) {
        AnalyticsHub.newEvent().setEventName("PT Click")
            .putString("target", "activities")
            .putString("type", title)
            .send()
    }

    fun trackStoryOpen() {
        AnalyticsTracker.trackPtClick("story")
    }

    fun trackAddBoothOpen() {
        AnalyticsTracker.trackPtClick("add booth")
    }

    /**
     * Sends exactly what trackFollow sends for the same map.
     */
    fun trackOverflowFollow(data:  HashMap< String, Any>) {
        trackEvent("Follow", data)
    }

    fun trackOverflowUnfollow(data:  HashMap< String, Any>) {
        trackEvent("Unfollow", data)
    }

    fun trackAdminBlock(data:  HashMap< String, Any>) {
        trackEvent("Admin Block", data)
    }

    /**
     * Like the other wrappers, this uses the caller's map as the whole property set of "Card
     * Event".
     */
    fun trackCardEvent(data:  HashMap< String, Any>) {
        trackEvent("Card Event", data)
    }

    /**
     * Same event as trackCommunityLoadMore: the content type and the page reached.
     */
    fun trackFeedPage(contentType: String, pageNumber: Int) {
        trackCommunityLoadMore(contentType, pageNumber)
    }

    /**
     * trackSubFilterChanged and trackFeedType send the same event name and differ only in the key:
     * sub_filter or type.
     */
    fun trackSubFilterChanged(subFilter: String) {
        AnalyticsHub.newEvent().setEventName("PT Community Filter Click")
            .putString("sub_filter", subFilter)
            .send()
    }

    fun trackFeedType(feedType: String) {
        AnalyticsHub.newEvent().setEventName("PT Community Filter Click")
            .putString("type", feedType)
            .send()
    }

    /**
     * Same event as trackEndpointApiError.
     */
    fun trackLoadError(type: String, msg: String?) {
        trackEndpointApiError(type, msg)
    }

    /**
     * Built directly, like trackComment, because the map may hold null values.
     */
    fun trackCommentReply(map: HashMap<String, Any?>) {
        AnalyticsHub.newEvent().setEventName("Comment Reply").withProperties(map).send()
    }

    /**
     * Forwards to trackReply, so the event is also sent with Netcore turned off.
     */
    fun trackReplyEvent(map: HashMap<String, Any?>) {
        trackReply(map)
    }

    /**
     * Both delete events carry no properties. Only the event name tells a comment delete from an
     * answer delete.
     */
    fun trackCommentDeleted() {
        AnalyticsHub.newEvent().setEventName("PT Comment Delete").send()
    }

    fun trackAnswerDeleted() {
        AnalyticsHub.newEvent().setEventName("PT Answer Delete").send()
    }
}
