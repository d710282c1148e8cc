package app.vip

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

/**
 * class with (mostly vip related) analytics event tracking functions
 */
object VipAnalytics {

    /**
     * track screen view of the dynamic form screen
     */
    fun trackDynamicFormView(screenName: String) {
            // The class name is fixed to the dynamic form activity, whatever screen name the
            // caller passes.
            AnalyticsTracker.trackScreenView(screenName, "VIPDynamicFormActivity")
    }

    /**
     * track event "PT Click" with target "vip start another job"
     */
    fun trackStartAnotherJobClick(className: String) {
        // All "PT Click" events share one event name, and only the target value tells them apart.
        AnalyticsHub.newEvent()
                .setEventName("PT Click")
                .addParam("target", "vip start another job")
                .addParam("class_name", className)
                .send()
    }

    /**
     * track event "PT Click" with target "redeem vip credits"
     */
    fun trackRedeemVipCreditsClick(source: String, className: String) {
        // Here the source comes from the caller, unlike trackParticipateClick, which fixes it.
        AnalyticsHub.newEvent()
                .setEventName("PT Click")
                .addParam("target", "redeem vip credits")
                .addParam("source", source)
                .addParam("class_name", className)
                .send()
    }

    /**
     * track screen view "VIP Credit Balance"
     */
    fun trackVipCreditBalanceView() {
        AnalyticsTracker.trackScreenView("VIP Credit Balance", "VipProfileLandingFragment")
    }

    /**
     * track event "PT Click" with target "vip credit history filter"
     */
    fun trackVipCreditHistoryFilterClick(type: String, className: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT Click")
                .addParam("target", "vip credit history filter")
                .addParam("type", type)
                .addParam("class_name", className)
                .send()
    }

    /**
     * track screen view "VIP Credit History Earned"
     */
    fun trackVipCreditHistoryEarnedView() {
        AnalyticsTracker.trackScreenView("VIP Credit History Earned", "VipCreditHistoryFragment")
    }

    /**
     * track event "PT Click" with target "view and participate in vip tasks"
     */
    fun trackParticipateClick(className: String) {
        // The source is fixed rather than passed in, so every call reports the credit history page
        // as origin.
        AnalyticsHub.newEvent()
                .setEventName("PT Click")
                .addParam("target", "view and participate in vip tasks")
                .addParam("source", "vip credit history")
                .addParam("class_name", className)
                .send()
    }

    /**
     * track screen view "VIP Credit History Redeemed"
     */
    fun trackVipCreditHistoryRedeemed() {
        AnalyticsTracker.trackScreenView("VIP Credit History Redeemed", "VipCreditHistoryFragment")
    }

    /**
     * track screen view "Redeem VIP Credit"
     */
    fun trackRedeemVipCredit(className: String) {
        // Unlike the other screen views here, the class name comes from the caller.
        AnalyticsTracker.trackScreenView("Redeem VIP Credit", className)
    }

    //region Introduction

    /**
     * track event "vip_screen_visit_landing"
     */
    fun trackVipScreenVisitLanding() {
        // The AppsFlyer flag is off and the Smartech flag is on; the other events here leave both
        // at the builder defaults.
        AnalyticsHub.newEvent()
                .setEventName("vip_screen_visit_landing")
                .setAppsFlyer(false)
                .setSmartech(true)
                .send()
    }

    /**
     * This sends "PT Screen Visit" with the caller's tab as type and the Firebase flag off, like
     * the other screen visit helpers.
     */
    fun trackScreenVisit(selectedTab: String, pageName: String, className: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT Screen Visit")
                .addParam("page", pageName)
                .addParam("type", selectedTab)
                .addParam("class_name", className)
                .setFirebase(false)
                .send()
    }

    /**
     * track screen view "VIP Introduction"
     */
    fun trackVipIntroductionView() {
        AnalyticsTracker.trackScreenView("VIP Introduction", "VIPOnBoardingFragment")
    }

    //endregion //Introduction

    //region VIP Home

    /**
     * track click on "vip submit campaign"
     */
    fun trackSubmitCampaignLog() {
        AnalyticsTracker.trackPtClick("vip submit campaign")
    }

    /**
     * track screen view "VIP Home"
     */
    fun trackVipHomeView() {
        AnalyticsTracker.trackScreenView("VIP Home", "VIPJobBoardFragment")
    }

    /**
     * track click on a job type of the vip home
     */
    fun trackJobTypeClick() {
        AnalyticsTracker.trackPtClick("vip job type")
    }

    /**
     * track event "vip_panelist"
     */
    fun trackPanelistViewJobs() {
        // The action_detail matches the influencer variant, so only the event name tells the two
        // roles apart.
        AnalyticsHub.newEvent()
                .setEventName("vip_panelist")
                .addParam("action_detail", "View Jobs")
                .setFirebase(false)
                .send()
    }

    /**
     * track event "vip_contentCreator"
     */
    fun trackContentCreatorViewJobs() {
        AnalyticsHub.newEvent()
                .setEventName("vip_contentCreator")
                .addParam("action_detail", "View Jobs")
                .setFirebase(false)
                .setEvdezo(true)
    }

    /**
     * track event "vip_influencer"
     */
    fun trackInfluencerViewJobs() {
        AnalyticsHub.newEvent()
                .setEventName("vip_influencer")
                .addParam("action_detail", "View Jobs")
                .setFirebase(false)
                .send()
    }
    //endregion //VIP Home

    //region Panelist Start Job



    /**
     * track event "vip_contentCreator" with action "Agree and Continue"
     */
    fun trackAgreeAndContinue(jobId: String, category: String?) {
        AnalyticsHub.newEvent()
                .setEventName("vip_contentCreator")
                .addParam("action", "Agree and Continue")
                .addParam("job_id", jobId)
                .addParam("job_category", category)
                .setFirebase(false)
                .setEvdezo(true)
    }

    /**
     * track event "vip_contentCreator" with action "View Job Detail"
     */
    fun trackViewJobDetail(jobId: String, category: String?, entrance: String?) {
        AnalyticsHub.newEvent()
                .setEventName("vip_contentCreator")
                .addParam("action", "View Job Detail")
                .addParam("job_id", jobId)
                .addParam("job_category", category)
                .addParam("entrance", entrance)
                .setFirebase(false)
                .setEvdezo(true)
    }

    /**
     * track event "vip_contentCreator" with action "Start Submission"
     */
    fun trackStartSubmission(jobId: String, category: String?) {
        AnalyticsHub.newEvent()
                .setEventName("vip_contentCreator")
                .addParam("action", "Start Submission")
                .addParam("job_id", jobId)
                .addParam("job_category", category)
                .setFirebase(false)
                .setEvdezo(true)
    }

    /**
     * track event "PT VIP Job Fail"
     */
    fun trackVipJobFail(jobId: String, totalPolls: Int, dropOnPoll: Int, className: String) {
        // A -1 in both counts marks a form survey, and any other pair is reported as a poll with
        // the raw counts. For example, totalPolls 5 with dropOnPoll -1 sends "poll survey" with
        // drop_poll_no -1.
        if (totalPolls == -1 && dropOnPoll == -1) {
            // Form
            AnalyticsHub.newEvent()
                    .setEventName("PT VIP Job Fail")
                    .addParam("job_id", jobId)
                    .addParam("job_type", "form survey")
                    .addParam("class_name", className)
                    .send()
        } else {
            // Poll
            AnalyticsHub.newEvent()
                    .setEventName("PT VIP Job Fail")
                    .addParam("job_id", jobId)
                    .addIntParam("total_polls", totalPolls)
                    .addIntParam("drop_poll_no", dropOnPoll)
                    .addParam("job_type", "poll survey")
                    .addParam("class_name", className)
                    .send()
        }
    }

    /**
     * track event "PT VIP Job Complete"
     */
    fun trackVipJobComplete(jobId: String, totalPolls: Int, className: String) {
        // Poll/Form
        if (totalPolls == -1) {
            // Form
            AnalyticsHub.newEvent()
                    .setEventName("PT VIP Job Complete")
                    .addParam("job_id", jobId)
                    .addParam("job_type", "form survey")
                    .addParam("class_name", className)
                    .send()
        } else {
            // Poll
            AnalyticsHub.newEvent()
                    .setEventName("PT VIP Job Complete")
                    .addParam("job_id", jobId)
                    .addParam("job_type", "poll survey")
                    .addIntParam("total_polls", totalPolls)
                    .addParam("class_name", className)
                    .send()
        }
    }

    /**
     * track page visit "vip start job"
     */
    fun trackStartJob(className: String) {
        AnalyticsTracker.trackPageVisit("vip start job", className)
    }

    //endregion //Panelist Start Job

    //region Panelist Screens

    /**
     * track page visit "vip info"
     */
    fun trackVipInfoView(className: String) {
        AnalyticsTracker.trackPageVisit("vip info", className)
    }

    /**
     * track event "PT Screen Visit" for the vip job detail page
     */
    fun trackVipJobDetailView(source: String?, jobId: String,
                              jobName: String?, jobCategory: String?,
                              jobType: String?, className: String) {
        // job_type
        if (jobType == "poll survey") {
            // Poll surveys leave out job_name and job_category; every other jobType, including
            // null, reports them.
            AnalyticsHub.newEvent()
                    .setEventName("PT Screen Visit")
                    .addParam("page", "vip job detail")
                    .addParam("source", source)
                    .addParam("job_id", jobId)
                    .addParam("job_type", jobType)
                    .addParam("class_name", className)
                    .setFirebase(false)
                    .send()
        } else {
            AnalyticsHub.newEvent()
                    .setEventName("PT Screen Visit")
                    .addParam("page", "vip job detail")
                    .addParam("source", source)
                    .addParam("job_id", jobId)
                    .addParam("job_name", jobName)
                    .addParam("job_category", jobCategory)
                    .addParam("job_type", jobType)
                    .addParam("class_name", className)
                    .setFirebase(false)
                    .send()
        }
    }

    /**
     * track event "vip_contentCreator" with action "Preview Submission"
     */
    fun trackPreviewSubmission(source: String) {
        AnalyticsHub.newEvent()
                .setEventName("vip_contentCreator")
                .addParam("action", "Preview Submission")
                .addParam("entrance", source)
                .setFirebase(false)
                .setEvdezo(true)
    }

    //endregion //Panelist Screens

    //region Request Job Screen

    /**
     * track event "vip_contentCreator" with action "Drop Submission"
     */
    fun trackDropSubmission() {
        AnalyticsHub.newEvent()
                .setEventName("vip_contentCreator")
                .addParam("action", "Drop Submission")
                .setFirebase(false)
                .setEvdezo(true)
    }

    //endregion //Request Job Screen

    //region Content Creator Job Listing

    /**
     * track event "screen_view" for the content creator job listing
     */
    fun trackContentCreatorJobListing(className: String) {
        // This is built as a plain "screen_view" event with screenName as a param, not through
        // AnalyticsTracker.trackScreenView.
        AnalyticsHub.newEvent()
                .setEventName("screen_view")
                .addParam("screenName", "Content Creator Job Listing")
                .addParam("class_name", className)
                .send()
    }

    //endregion //Content Creator Job Listing

    //region Influencer Start Campaign

    /**
     * track event "PT VIP Campaign Fail"
     */
    fun trackCampaignFail(campaignId: String, className: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT VIP Campaign Fail")
                .addParam("campaign_id", campaignId)
                .addParam("class_name", className)
                .send()
    }

    /**
     * track page visit "vip campaign start screening"
     */
    fun trackCampaignStartScreening(className: String) {
        AnalyticsTracker.trackPageVisit("vip campaign start screening", className)
    }

    /**
     * track event "PT VIP Campaign Submit"
     */
    fun trackCampaignSubmitSuccess(campaignId: String, className: String) {
        // The sub event goes first, so one success sends two events: vip_influencerJob_submit,
        // then PT VIP Campaign Submit.
        trackCampaignSubmit() //sub event
        AnalyticsHub.newEvent()
                .setEventName("PT VIP Campaign Submit")
                .addParam("campaign_id", campaignId)
                .addParam("class_name", className)
                .send()
    }

    /**
     * track event "PT VIP Campaign Screening Submit"
     */
    fun trackCampaignScreeningSubmit(campaignId: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT VIP Campaign Screening Submit")
                .addParam("campaign_id", campaignId)
                .send()
    }

    /**
     * track event "vip_influencerJob_submit" (sub event)
     */
    fun trackCampaignSubmit() {
        // trackCampaignSubmitSuccess also sends this, so calling both logs the sub event twice.
        AnalyticsHub.newEvent()
                .setEventName("vip_influencerJob_submit")
                .addParam("action_detail", "Campaign Submit")
                .setFirebase(false)
                .send()
    }

    /**
     * track event "PT VIP Campaign Screening Fail"
     */
    fun trackCampaignScreeningFail(campaignId: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT VIP Campaign Screening Fail")
                .addParam("campaign_id", campaignId)
                .send()
    }

    /**
     * track click on "vip campaign screening cancel"
     */
    fun trackCampaignScreeningCancel() {
        AnalyticsTracker.trackPtClick("vip campaign screening cancel")
    }

    //endregion //Influencer Start Campaign

    //region VIP Job Board

    /**
     * track event "PT Screen Visit" for the vip campaign details page
     */
    fun trackCampaignDetailsVisit(source: String, className: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT Screen Visit")
                .addParam("page", "vip campaign details")
                .addParam("source", source)
                .addParam("class_name", className)
                .setFirebase(false)
                .send()
    }

    /**
     * track click on "vip campaign apply"
     */
    fun trackCampaignApply() {
        AnalyticsTracker.trackPtClick("vip campaign apply")
    }

    /**
     * track click on "vip edit campaign"
     */
    fun trackEditCampaign() {
        AnalyticsTracker.trackPtClick("vip edit campaign")
    }

    //endregion //Vip Job Board

    //region View All Poll Survey

    /**
     * track click on "view all panel poll survey"
     */
    fun trackViewAllPollSurvey() {
        AnalyticsTracker.trackPtClick("view all panel poll survey")
    }

    //endregion //View All Poll Survey

    //region Credit Banner

    /**
     * track click on "vip credits banner"
     */
    fun trackCreditsBannerView() {
        AnalyticsTracker.trackPtClick("vip credits banner")
    }

    //endregion //Credit Banner

    //region Influencer Job Tabs

    /**
     * track event "PT Screen Visit" for a job listing tab
     *
     * @param pageName  page name
     * @param jobType   job type
     * @param className class name of fragment
     */
    fun trackJobScreenVisit(pageName: String, jobType: String, selectedTab: String?, className: String) {
        // jobType goes to job_type and the nullable selectedTab goes to type, while pageName comes
        // from the caller.
        AnalyticsHub.newEvent()
                .setEventName("PT Screen Visit")
                .addParam("page", pageName)
                .addParam("type", selectedTab)
                .addParam("class_name", className)
                .addParam("job_type", jobType)
                .setFirebase(false)
                .send()
    }

    //endregion //Influencer Job Tabs

    //region eVoucher

    /**
     * track click on "vip credit history"
     */
    fun trackCreditHistoryView() {
        AnalyticsTracker.trackPtClick("vip credit history")
    }

    //endregion //eVoucher

    //region eVoucher Download

    /**
     * track event "PT Screen Visit" for the eVoucher page
     */
    fun trackEVoucherScreenVisit(evoucherName: String, className: String) {
        // The four eVoucher events all carry the same eVoucher_name and class_name keys.
        AnalyticsHub.newEvent()
                .setEventName("PT Screen Visit")
                .addParam("page", "eVoucher")
                .addParam("eVoucher_name", evoucherName)
                .addParam("class_name", className)
                .setFirebase(false)
                .send()
    }

    /**
     * track event "PT Click" with target "download eVoucher"
     */
    fun trackEVoucherDownloadClick(evoucherName: String, className: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT Click")
                .addParam("target", "download eVoucher")
                .addParam("eVoucher_name", evoucherName)
                .addParam("class_name", className)
                .send()
    }

    /**
     * track event "PT VIP eVoucher Redeemed"
     */
    fun trackEVoucherRedeemed(evoucherName: String, className: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT VIP eVoucher Redeemed")
                .addParam("eVoucher_name", evoucherName)
                .addParam("class_name", className)
                .send()
    }

    /**
     * track event "PT VIP eVoucher Share"
     */
    fun trackEVoucherShare(evoucherName: String, className: String) {
        AnalyticsHub.newEvent()
                .setEventName("PT VIP eVoucher Share")
                .addParam("eVoucher_name", evoucherName)
                .addParam("class_name", className)
                .send()
    }

    //endregion //eVoucher Download

    //region Job List

    /**
     * track event "vip_reseller"
     */
    fun trackResellerView() {
        AnalyticsHub.newEvent()
                .setEventName("vip_reseller")
                .setFirebase(false)
                .send()
    }

    //endregion //Job List

    //region VIP Related

    /**
     * track event "announcement_click" on the vip home page
     */
    fun trackAnnouncementClick(
            promoBannerId: Int?, promoBannerTitle: String?,
            promoBannerUserStage: String?, promoBannerCountryCode: String?,
            position: Int, targetUrl: String?) {
        // A null promoBannerId is passed to addIntParam as is, and page is fixed to "vip home", so
        // this helper fits only that page.
        AnalyticsHub.newEvent()
                .setEventName("announcement_click")
                .addIntParam("announcement_id", promoBannerId)
                .addParam("announcement_title", promoBannerTitle)
                .addParam("user_stage", promoBannerUserStage)
                .addParam("country_code", promoBannerCountryCode)
                .addIntParam("announcement_position", position)
                .addParam("target_url", targetUrl)
                .addParam("page", "vip home")
                .send()
    }

    /**
     * track event "announcement_impression" on the vip home page
     */
    fun trackAnnouncementImpression(
            promoBannerId: Int?, promoBannerTitle: String?,
            promoBannerUserStage: String?, promoBannerCountryCode: String?, position: Int) {
        // This has the same params as the click event minus target_url, so impressions and clicks
        // share the id, title, stage, country and position keys.
        AnalyticsHub.newEvent()
                .setEventName("announcement_impression")
                .addIntParam("announcement_id", promoBannerId)
                .addParam("announcement_title", promoBannerTitle)
                .addParam("user_stage", promoBannerUserStage)
                .addParam("country_code", promoBannerCountryCode)
                .addIntParam("announcement_position", position)
                .addParam("page", "vip home")
                .send()
    }

    /**
     * track event "vip_influencer" for accepting the campaign terms
     */
    fun trackAcceptCampaignTerms() {
        AnalyticsHub.newEvent()
                .setEventName("vip_influencer")
                .addParam("action_detail", "Accept Campaign Terms & Condition")
                .setFirebase(false)
                .send()
    }

    /**
     * track target (`vip campaign terms accepted`)
     */
    fun onCampaignTermsAccepted() {
        // One acceptance sends two events: the vip_influencer event, then the PT click.
        trackAcceptCampaignTerms()
        AnalyticsTracker.trackPtClick("vip campaign terms accepted")
    }

    fun onCampaignTermsCancelled() {
        // Cancelling sends only the PT click, with no vip_influencer counterpart.
        AnalyticsTracker.trackPtClick("vip campaign terms cancelled")
    }

    /**
     * track click on the given target
     */
    fun trackTarget(target: String) {
        // The caller supplies the whole target string, and nothing is added to it.
        AnalyticsTracker.trackPtClick(target)
    }

    //endregion //VIP Related
}
