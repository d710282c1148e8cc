// Part of the backend stand-in (see Backend): the endpoint table and the data it works on, held in memory and seeded
// from stubs/backend/seed.json. Paths, field names and envelopes follow the app's Retrofit interfaces and Moshi adapters.
// Add an endpoint with one on(...) line in the constructor; an unknown endpoint answers 404 and is logged.
package backend;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Api {
    public record Req(String method, String scheme, String host, String path, String rawQuery,
                      Map<String, String> headers, byte[] body) {
        public Map<String, String> query() {
            return decodeForm(rawQuery);
        }

        /** Form fields (x-www-form-urlencoded) or the top level of a JSON object body. */
        @SuppressWarnings("unchecked")
        public Map<String, String> fields() {
            String text = new String(body, StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                Map<String, String> out = new LinkedHashMap<>();
                try {
                    ((Map<String, Object>) Json.parse(text)).forEach((k, v) -> out.put(k, v == null ? null : String.valueOf(v)));
                } catch (Exception e) {
                    // not JSON after all
                }
                return out;
            }
            return decodeForm(text);
        }

        public String bearer() {
            String a = headers.get("authorization");
            return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : null;
        }
    }

    public record Reply(int status, Object body) {}

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern path, Handler handler) {}

    final Map<String, Object> seed;
    private final List<Route> routes = new ArrayList<>();
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();   // access token -> user
    private final Map<String, String> refreshTokens = new HashMap<>();         // refresh token -> session uid
    private final Map<String, Map<String, Object>> sessions = new HashMap<>(); // session uid -> user
    private final Map<String, String> passwordKeys;
    private final Map<String, Object> settings;
    private final Map<String, Map<String, Object>> deviceUsers = new HashMap<>();   // device id -> user signed in on it
    private final Map<String, String> otps = new HashMap<>();                  // "email:addr" | "mobile:number" -> code issued
    private final Map<String, String> verifiedOtps = new HashMap<>();          // "mobile:number" -> code verified before its account exists
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 5000;

    @SuppressWarnings("unchecked")
    Api(Map<String, Object> seed) {
        this.seed = seed;
        for (Object u : (List<Object>) seed.get("users")) users.add(new LinkedHashMap<>((Map<String, Object>) u));
        passwordKeys = (Map<String, String>) (Map<?, ?>) seed.get("password_keys");
        settings = new LinkedHashMap<>((Map<String, Object>) seed.get("settings"));

        // sign-in: v1 (com.dallenia.loginsignup.endpoint.AuthEndPoint), v2 (loginsignupv2 AuthEndPoint), refresh
        on("POST", "/api/v3/login", this::loginV1);
        on("POST", "/authentication/v1/sign-in", r -> loginV2(r, false));
        on("POST", "/authentication/v1/sign-up", r -> loginV2(r, true));
        on("POST", "/authentication/v1/refresh-token", this::refreshToken);
        on("PUT", "/profile-identity/api/user/(phone|email)", this::completeIdentity);
        // account checks, password reset and OTP (com.dallenia.userverification.endpoints.EmailEndPoint / MobileEndPoint)
        on("POST", "/api/v3/check-email", this::checkEmail);
        on("POST", "/api/v3/check-mobile", this::checkMobile);
        on("POST", "/api/v3/forgot-password/(email|mobile)", this::forgotPassword);
        on("POST", "/otp/(email|mobile)/request", this::requestOtp);
        on("POST", "/otp/(email|mobile)/verify", this::verifyOtp);
        // BeYeu login (com.dallenia.loginsignup.endpoints.BeYeuEndPoint), paths from the host root
        on("POST", "/api/v4/auth/(facebook|firebase-phone-auth)", this::beYeuLogin);
        on("POST", "/api/v4/auth/client", r -> ok200(Map.of("status", "success", "error_code", 0, "message", "",
                "data", Map.of("id", 1, "app_version", "3.1.28", "is_require", 0, "release_note", ""))));
        // configuration: user settings (SettingsEndpoint, DataSharingEndPoint), device registration, logout
        on("POST", rel("user/settings"), this::settingsRows);
        on("POST", rel("user/settings/set"), r -> {
            settings.putAll(r.fields());
            Map<String, Object> me = tokens.get(r.bearer());
            if (me != null && r.fields().containsKey("setting_data_sharing")) me.put("data_sharing", num(r.fields().get("setting_data_sharing")));
            return ok(settings);
        });
        on("POST", "/attribution/api/device/register", this::registerDevice);
        // log out by refresh token (SettingsEndpoint.logout(LogoutRequest), posted to the base URL itself)
        on("POST", "(?:/[^/]+)+/", this::logoutByRefreshToken);
        on("POST", rel("logout"), r -> {
            deviceUsers.values().remove(tokens.remove(r.bearer()));
            return ok(Map.of());
        });
        // the app configuration AppViewModel reads at start (AppEndPoint): the tools' version (the app then loads the
        // community tab's filters from tools), no counters; the data-sharing state the settings hold (rewards ask for it
        // before a redemption); the signed-in user's tracker info (the app holds its kids), none before sign-in
        on("GET", rel("app/config"), r -> {
            Map<String, Object> me = tokens.get(r.bearer()), out = new LinkedHashMap<>(Map.of("tools_update", Map.of("version", 1),
                "data_sharing", Map.of("is_enabled", dataSharing(me)), "user_info", userInfo(me),
                "privario_sticker_version", ((Map<?, ?>) seed.get("booth_art")).get("sticker_version")));
            if (me != null) out.put("tracker_info", trackerInfo(me));
            return ok(out);
        });
        // the leaderboard (com.dallenia.leaderboard.LeaderBoardEndPoint): the held users ranked by their points
        on("GET", rel("leaderboard"), this::leaderboard);
        // community screens
        on("POST", rel("user/profile"), this::userProfile);
        on("POST", rel("user/follow"), this::followUser);
        on("GET", rel("question"), this::postDetails);
        on("POST", rel("feed/group/1"), this::groupFeed);
        on("POST", rel("feeds/2"), this::feed);
        on("GET", rel("expert/feed"), this::expertFeed);   // screen 59's expert questions (CommunityEndPoint.fetchExpertFeed)
        on("POST", rel("user/(questions|answers)"), this::userFeed);
        on("GET", rel("user/contextual-block/list"), this::blockedUsers);
        on("GET", rel("search/v2/landing"), this::searchLanding);
        on("GET", rel("user/profile/dashboard/2"), this::dashboard);
        // VIP, contests, feedback, notifications
        on("GET", rel("contests"), this::contests);
        on("GET", rel("contest/detail"), this::contestDetail);
        on("POST", rel("contest/participate"), this::participateInContest);
        on("POST", rel("notifications"), this::notifications);
        on("POST", "/feedbackhub/v1/save", this::saveFeedback);
        on("GET", "/user/approval-status", this::vipApprovalStatus);
        // the portal's VIP sign-up form (approval-status's form_urls): the held form "vip-sign-up" of the forms section
        on("GET", "/sign-up", r -> dynamicForm(r, "vip-sign-up"));
        on("GET", "/user/landing-selection", this::vipLandingSelection);
        // the members' job lists (VIPJobList) of the held "vip"."jobs" by job type, the user's applied ones, and the
        // user's held member notifications
        on("GET", "/jobs/landing", this::vipJobList);
        on("GET", "/api/v2/job/applied", this::vipAppliedJobList);
        on("GET", "/v1/influencer/notifications", this::vipMemberNotifications);
        // a campaign's details, applying to it, and its screening form (the held form "screening-<id>"), whose answers
        // are held and mark the user's application
        on("GET", "/api/v2/campaign/detail", this::vipCampaignDetail);
        on("POST", "/api/v1/campaign/apply", this::vipCampaignApply);
        on("GET", "/v1/campaigns/([^/]+)/screening/questionnaire", this::vipScreeningForm);
        on("POST", "/v1/campaigns/([^/]+)/screening/answers", this::vipScreeningAnswers);
        // VIP members, round 6: the member profile, the credit history (earned from the held "vip"."credits", redeemed
        // e-vouchers), the e-vouchers and their redemption, a panel's details
        on("GET", "/user/profile", this::vipProfile);
        on("GET", "/api/v1/vip-credit-history", this::vipCreditHistory);
        on("GET", "/api/v1/vip-credit-redeem-screen", this::vipRedeemScreen);
        on("GET", "/api/v1/vip-evoucher-detail", this::vipEVoucherDetail);
        on("POST", "/api/v1/vip-evoucher-redeem", this::vipEVoucherRedeem);
        on("GET", "/api/v2/panel/detail", this::vipPanelDetail);
        // VIP polls (the panel list's poll section): the held "vip"."polls", each a set of held poll questions voted on
        // through poll/vote; a completed set is held and earns its credits
        on("GET", "/api/poll/list", this::vipPollList);
        on("GET", "/api/poll/detail", this::vipPollDetail);
        on("POST", "/api/poll/submitted", this::vipPollSubmitted);
        // VIP content-creator jobs (the job board's content-creator card): the held jobs of type vip_content_creator, the
        // ones the user published, the user's content-creator notifications, a job's details
        on("GET", "/content-creator-jobs/v1/app/job-list", r -> vipCreatorJobs(r, false));
        on("GET", "/content-creator-jobs/v1/app/published/job-list", r -> vipCreatorJobs(r, true));
        on("GET", "/content-creator-jobs/v1/app/notifications", this::vipCreatorNotifications);
        on("GET", "/content-creator-jobs/v1/app/job-detail", this::vipCreatorJobDetail);
        // VIP content-creator jobs, round 7: a job's terms, the user's acceptance of them (held), and the portal's
        // submission page, whose form holds the user's content and sends the page on to the job's success URL
        on("GET", "/content-creator-jobs/v1/app/terms-conditions", this::vipCreatorTerms);
        on("POST", "/user/app/accept-terms", this::vipAcceptTerms);
        on("GET", "/content-creator/([^/]+)/submit", this::vipCreatorSubmissionPage);
        on("POST", "/content-creator/([^/]+)/submit", this::vipCreatorSubmit);
        // points and rewards (com.velvovan.rewards.endpoint.RewardsEndPoint): the user's balance is reward_points less
        // redeemed_points; a redemption is held and lowers the balance
        on("POST", rel("loyalty/points"), this::loyaltyPoints);
        on("POST", rel("loyalty/rewards/2"), this::loyaltyRewards);
        on("GET", rel("reward/detail"), this::rewardDetail);
        on("POST", rel("reward/redeem"), this::redeemReward);
        on("POST", rel("reward/redeem/history"), this::redeemedRewards);
        on("GET", rel("transactions/get"), this::pointTransactions);
        // points for an action (ProductsEndPoints reward/point/add, type and entity_id): the seed's point_rules, each
        // awarded while under its daily quota
        on("POST", rel("reward/point/add"), this::addRewardPoints);
        // food, recipes, medicines, activities
        on("GET", rel("recipes/landing"), this::recipeLanding);
        on("GET", rel("recipe/category/show_all"), this::recipeCategories);
        on("GET", rel("recipes/listing"), this::recipeListing);
        on("GET", rel("recipes/detail"), this::recipeDetail);
        on("POST", rel("recipes/search"), this::recipeSearch);
        on("POST", rel("recipe/bookmark"), this::recipeBookmark);
        on("GET", rel("recipe/user/bookmarks"), this::recipeBookmarks);
        on("GET", "/recipes/\\d+\\.png", r -> disc(0x8BC34A, 120));
        on("POST", rel("food/categories"), this::foodCategories);
        on("POST", rel("food/items"), this::foodItems);
        on("GET", rel("activity/categories"), this::activityCategories);
        on("GET", rel("activity/categories/items"), this::activityItems);
        on("GET", rel("activity/categories/item/detail"), this::activityDetail);
        on("GET", rel("activity/search"), this::activitySearch);
        on("GET", rel("medicine/list"), r -> medicines(r, m -> String.valueOf(m.get("name")).toLowerCase()
                .startsWith(r.query().getOrDefault("letter", "").toLowerCase())));
        on("GET", rel("medicine/search"), r -> medicines(r, m -> String.valueOf(m.get("name")).toLowerCase()
                .contains(r.query().getOrDefault("q", "").toLowerCase())));
        on("GET", rel("medicine/detail"), r -> medicines(r, m -> String.valueOf(m.get("id")).equals(r.query().get("id"))));
        // tracker, kick counter, kids, checklists
        // the kick counter (com.dallenia.telbedex.data.TelbeDexEndPoints): sessions the timer saves, a day's report
        on("POST", rel("telbedex/save"), this::kickSave);
        on("GET", rel("telbedex/today"), this::kickToday);
        // the kid profile form (TrackerEndpoints), filled from the user's kid
        on("GET", rel("user/kid/onboarding"), this::kidForm);
        // checklists (com.dallenia.checklist.endpoint.CheckListEndPoint): a week's list with the user's ticks
        on("GET", rel("checklist/get"), this::checklist);
        on("POST", rel("checklist/update"), this::checklistUpdate);
        // community search, topics, profiles, photo booth (part 5)
        on("POST", rel("booth/user/get"), this::userBooths);
        on("POST", rel("booth/get/single"), r -> boothEntry(r, false));
        on("POST", rel("booth/comment/get"), r -> boothEntry(r, true));
        on("POST", rel("booth/comment"), this::postBoothComment);
        on("POST", rel("booth/stories"), this::boothStories);
        on("POST", rel("booth/get/hashtag"), this::boothHashtag);
        on("GET", rel("search/v2"), this::search);
        on("GET", rel("roles"), r -> ok(held("community", "roles")));   // the role list a profile's role tags open
        on("POST", rel("user/block_unblock"), this::blockUnblock);
        on("POST", rel("user/contextual-block/unblock"), this::unblock);
        on("POST", rel("group/(join|leave)"), this::joinLeaveGroup);
        on("GET", rel("report/reasons"), this::reportReasons);
        on("POST", rel("report"), this::report);
        on("POST", rel("question/(follow|unfollow)"), this::followQuestion);
        on("POST", rel("bookmarks"), this::bookmarks);
        on("GET", rel("forms"), this::dynamicForm);
        on("POST", rel("forms/save"), this::saveDynamicForm);
        // connecting a social account from a form's social field (part 5, job 6: DynamicFormEndPoint.socialSave)
        on("POST", "/api/v1/social/account/save", this::saveSocialAccount);
        // a TikTok account is looked up by its user name before it is saved (DynamicFormEndPoint.fetchTikTokData)
        on("GET", "/onboarding/social/tiktok-preview", this::tiktokPreview);
        // Instagram's (InstagramConnectEndpoint): the authorisation page to open, then the code it gave
        on("GET", rel("social/instagram/connect"), this::connectInstagram);
        on("POST", rel("social/instagram/token"), this::sendInstagramToken);

        // onboarding for a new account (OnboardingEndPoint): the status steps, then the topic choice
        on("POST", rel("register/(expecting|conceive|children)"), this::registerStatus);
        on("POST", rel("groups/find"), this::findTopics);
        on("POST", rel("topics/list"), this::questionTopics);
        on("POST", rel("register/topics"), this::registerTopics);
        // the shell: the home screen's tools and feed filters the host fetches at start (MenuToolsEndPoints)
        on("GET", rel("tools"), this::tools);
        // the shell: screen 52, the healing symptoms page (TrackerEndpoints.healingPhysicalSymptom)
        on("GET", rel("healing/physical_symptoms"), this::healingSymptoms);
        // the shell: screen 51, the healing checklist (HealingCheckListFragment: the list at the card's target_api_url,
        // TrackerEndpoints.updateCheckListStatusForList)
        on("GET", rel("healing/checklist"), this::healingChecklist);
        on("POST", rel("healing/checklist/mark_status"), this::markHealingChecklist);
        // tracker home, kids and pregnancies, healing mode (TrackerEndpoints, DueDateEndPoint, TrackerSwitchEndPoint):
        // the feed the home tab loads is built from the user's held pregnancy, kid or loss
        on("GET", rel("(trackerV3|healing/trackerV2|tracker/generic/card)"), this::trackerFeed);
        on("GET", rel("generic/snippet"), this::trackerSnippets);
        on("POST", rel("user/kid/(add/v2|add_by_dob)"), this::addKid);
        on("POST", rel("user/kid/update/v2"), this::updateKid);
        on("POST", rel("user/kid/remove"), this::removeKid);
        on("POST", rel("user/due_date"), this::saveDueDate);
        on("POST", rel("user/due_date/remove"), this::removeDueDate);
        on("POST", rel("tracker/switch"), this::switchTracker);
        on("GET", rel("healing/onboarding"), this::healingForm);
        on("POST", rel("healing/onboarding"), this::startHealing);
        on("POST", rel("healing/update_profile"), this::updateLossDate);
        on("POST", rel("healing/leaving"), this::leaveHealing);
        on("GET", rel("tracker/tag/([a-z0-9-]+)"), this::taggedContent);
        on("GET", rel("healing/experience"), this::experienceForm);
        on("POST", rel("healing/experience"), this::shareExperience);
        // the share-experience sheet's feature rating (app_share_rating AppFenleNoEndPoint on api.feedback-service.example,
        // FeedbackHubApiService): the seed's ratings and tags per feature, each rating held with the reason given for it
        on("GET", rel("feedbackhub/v1/feature-rating/tags"), this::featureRatingTags);
        on("POST", rel("feedbackhub/v1/feature-rating/submit-rating"), this::submitFeatureRating);
        on("POST", rel("feedbackhub/v1/feature-rating/submit-reason"), this::submitRatingReason);
        // articles (com.dallenia.articles.endpoint.ArticleEndPoints): the tabs, each tab's list, bookmarks per user
        on("GET", rel("article/navigationV2"), this::articleTabs);
        on("POST", rel("article/list/([a-z_-]+)"), this::articleList);
        on("POST", rel("article/follow"), this::articleBookmark);
        on("POST", rel("article/bookmark/status"), this::articleBookmarkStatus);
        // the kick counter's history of a saved session (com.dallenia.telbedex.data.TelbeDexEndPoints)
        on("GET", rel("telbedex/history"), this::kickHistory);
        on("GET", rel("telbedex/week"), this::kickWeek);
        on("GET", rel("telbedex/month"), this::kickMonth);
        // the Compose pregnancy tracker (com.dallenia.pregnancytracker.data.remote.PregnancyTrackerApiService, the gateway's
        // /tracker/api/v1/): the week of the user's held due date, the held weeks' texts, the user's checklist ticks
        on("GET", "/tracker/api/v1/pregnancy/status", this::pregnancyStatus);
        on("GET", "/tracker/api/v1/pregnancy/checklist", this::pregnancyChecklist);
        on("PUT", "/tracker/api/v1/pregnancy/checklist/items/([^/]+)", this::pregnancyChecklistTick);
        on("GET", "/tracker/api/v1/pregnancy/content/weekly-insight", this::pregnancyInsight);
        on("GET", "/tracker/api/v1/pregnancy/content/weekly-reads", this::pregnancyReads);
        // the baby-size gallery (part 7; com.dallenia.TrackerImageGalleryEndPoint): the held weeks' sizes by each held kind
        on("GET", rel("tracker/gallery"), this::trackerGallery);
        on("GET", "/gallery/baby-size/\\w+/week-\\d+\\.png", this::babySizeArt);
        // placeholder art for every image address on media.example that the seed names (a tracker card's picture, the
        // GIFs' files and previews) and the country picker's flags (remote config's mobile_otp_config names
        // cdn.example/flags/<country>.png): a disc in the address's own format, its colour by the address
        on("GET", java.util.stream.Stream.concat(java.util.stream.Stream.of("/flags/[a-z]+\\.png"), seedImages(seed).map(Pattern::quote))
                .collect(java.util.stream.Collectors.joining("|", "(?:", ")")), r -> disc(
                java.awt.Color.HSBtoRGB(Math.floorMod(r.path().hashCode(), 360) / 360f, 0.6f, 0.8f) & 0xFFFFFF, 120, r.path().replaceAll(".*\\.", "")));
        // community feed, asking, post details, answers, polls (part 4): the tab's filters and tools, questions and
        // answers written by the user, votes on the held polls
        on("POST", rel("question/save"), this::saveQuestion);
        on("POST", rel("answer/save"), this::saveAnswer);
        on("POST", rel("answer/remove"), this::removeAnswer);
        on("POST", rel("answer/get"), this::answers);
        on("POST", rel("(question|answer)/(like|unlike)"), this::like);
        on("POST", rel("likes"), this::reactedUsers);
        on("POST", rel("poll/vote"), this::votePoll);
        // replies to an answer (part 4: PostDetailsEndPoint answer/comment/save, remove), held under the answer
        on("POST", rel("answer/comment/save"), this::saveComment);
        on("POST", rel("answer/comment/remove"), this::removeComment);
        // asking with a link or a GIF (part 4): a link's preview read from what the backend holds (QuestionEndPoints
        // parse/question), the GIF search the composer's GIF client asks on the base URL (AlraToEndPoint trending, search)
        on("POST", rel("parse/question"), this::previewLink);
        on("GET", rel("trending"), r -> gifs(r, ""));
        on("GET", rel("search"), r -> gifs(r, r.query().getOrDefault("q", "")));
        // the composer's similar questions (QuestionEndPoints create/question/similar): the held questions whose titles
        // share a word with the title typed
        on("GET", rel("create/question/similar"), this::similarQuestions);
        // account settings, deleting the account, data-sharing consent (part 3: SettingsEndpoint, AccountEndpoint,
        // DataSharingEndPoint): the settings rows hold the signed-in user's values, a deletion drops the user and
        // its sessions, the consent texts come from the seed's data_sharing section
        on("POST", rel("account/delete"), this::deleteAccount);
        // edit profile (ProfileEndPoint): the seed's profile_form with the user's held values; a save keeps them
        on("GET", rel("form/fetch"), this::profileForm);
        on("POST", rel("form/save"), this::saveProfileForm);
        // the phone check of the profile form's verified number (BeYeuProfileEndPoint, from the host root): valid when
        // no other account holds it
        on("GET", "/api/v4/users/is-phone-valid", this::phoneValid);
        // the BeYeu profile (BeYeuProfileEndPoint, from the host root) that edit profile reads after its form and writes
        // after a save: the held user's fields, and the identity fields a save keeps
        on("GET", "/api/v4/users/profile", this::beYeuProfile);
        on("POST", "/api/v4/users/profile/edit", this::editBeYeuProfile);
        // the onboarding's address picker (part 3: onboarding.address AddressEndPoint, from the host root): the zone
        // labels and the postal codes' zones of the seed's contact_details section; a saved address is the user's
        on("GET", "/profile-identity/api/zone/([a-zA-Z]+)", this::zoneLabels);
        on("GET", "/profile-identity/api/zone/([a-zA-Z]+)/zipcode/([^/]+)", this::zipcodeZones);
        on("POST", "/profile-identity/api/user/address", this::saveAddress);
        // the onboarding's lead-gen campaigns (part 3: register/children answers one the kids count meets, seed leadgen):
        // the campaign's consent page, whose script calls the app's AppBridge, and the form it sends
        on("GET", "/leadgen/([^/]+)", this::leadgenPage);
        on("POST", "/leadgen/([^/]+)", this::leadgenEntry);
        // products (com.dallenia.products.data.ProductsEndPoints, v2.data.ProductsEndPointsV2, endpoints.ProductEndPoint):
        // the seed's catalogue, what each user marked bought, reviews written, liked and disliked per user
        on("GET", rel("product/category"), this::productCategories);
        on("GET", rel("product/sub_category"), this::productSubCategories);
        on("GET", rel("product/bought"), this::productsBought);
        on("POST", rel("product/bought"), this::markProductBought);
        on("GET", rel("product/v2/sub_category/detail"), this::productSubCategoryDetail);
        on("GET", "(?:/.*)?/products/[^/]+/full-ingredients", this::productFullIngredients);
        on("GET", "(?:/.*)?/v3/products/[^/]+", this::productDetail);
        on("GET", rel("product/v2/reviews"), this::productReviews);
        on("POST", rel("product/review/(like|dislike)"), this::productReviewReaction);
        on("POST", rel("product/v2/review/add"), this::addProductReview);
        on("GET", rel("data-sharing-info"), r -> tokens.get(r.bearer()) == null ? fail(401, "Not signed in")
                : ok(((Map<?, ?>) seed.get("data_sharing")).get("info")));
        // the storage service (stubs/backend/aws-regions.xml points the cloud SDK here): the identity pool's calls, the
        // object store's PUT and GET of the uploaded photos (S3Uploader's bucket)
        on("POST", "/", this::storageIdentity);
        on("PUT", "/example-bucket/.+", this::storeFile);
        on("GET", "/example-bucket/.+", r -> storedFiles.containsKey(r.path()) ? new Reply(200, storedFiles.get(r.path())) : fail(404, "No such file"));
        holdFrameArt();
        // the photo booth's frames (seed booth_art; the app's config names their version, so the app stores them at
        // start) and a new booth photo (its file uploaded to the storage stand-in first)
        on("POST", rel("booth/art/get"), r -> ok(seed.get("booth_art")));
        on("POST", rel("booth/post"), this::postBoothPhoto);
        // the reply card's stickers (seed reply_stickers; their art held by holdFrameArt)
        on("POST", rel("stickers/get"), r -> ok(seed.get("reply_stickers")));
    }

    /** A path relative to the base URL: any prefix (the base URL's path, e.g. /api/v3/), then the path. */
    private static String rel(String path) {
        return "(?:/.*)?/" + path;
    }

    private void on(String method, String pathRegex, Handler h) {
        routes.add(new Route(method, Pattern.compile(pathRegex), h));
    }

    synchronized Reply handle(Req r) {
        for (Route route : routes) {
            if (route.method.equals(r.method()) && route.path.matcher(r.path()).matches()) {
                try {
                    return route.handler.handle(r);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new Reply(500, envelope(false, 500, String.valueOf(e), null));
                }
            }
        }
        System.err.println("backend: no endpoint for " + r.method() + " " + r.path());
        return new Reply(404, envelope(false, 404, "No such endpoint: " + r.method() + " " + r.path(), null));
    }

    // ---- the envelope of com.dallenia.utils.network.Response ----

    static Map<String, Object> envelope(boolean ok, int code, String message, Object response) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", ok);
        m.put("status_code", code);
        m.put("message", message);
        m.put("notif_count", 0);
        m.put("vip_notification_count", 0);
        m.put("new_contest", 0);
        m.put("response", response);
        if (!ok) m.put("error", Map.of("code", code, "description", message));
        return m;
    }

    private static Reply ok(Object response) {
        return new Reply(200, envelope(true, 200, "Success", response));
    }

    private static Reply ok200(Object body) {
        return new Reply(200, body);
    }

    private static Reply fail(int status, String message) {
        return new Reply(status, envelope(false, status, message, null));
    }

    // ---- sign-in ----

    /** True when the password sent (encrypted as the app does with the key of this login version, or plain) is the held one. */
    private boolean passwordMatches(Map<String, Object> user, String version, String sent) throws Exception {
        if (sent == null || sent.isEmpty()) return false;
        Object held = user.get("password");
        if (held != null && (sent.equals(held) || sent.equals(encrypt(passwordKeys.get(version), (String) held)))) return true;
        Object stored = user.get("password_" + version);   // registered through the app: kept as it arrived
        return sent.equals(stored);
    }

    /** AES/ECB/PKCS5 + Base64, as app.resources2.AesEncryptor does before the password is sent. */
    public static String encrypt(String key, String message) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)));
    }

    private Map<String, Object> findUser(String email, String phone) {
        for (Map<String, Object> u : users) {
            if (email != null && !email.isEmpty() && email.equalsIgnoreCase((String) u.get("email"))) return u;
            if (phone != null && !phone.isEmpty() && (phone.replaceFirst("^0", "").equals(u.get("phone"))
                    || phone.replaceFirst("^\\+", "").equals((u.get("phone_country_code") + "" + u.get("phone")).replaceFirst("^\\+", "")))) return u;   // local, or <code><number> with or without "+"
        }
        return null;
    }

    private Map<String, Object> createUser(String email, String phone, String name) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", nextUserId++);
        u.put("email", email);
        u.put("phone", phone);
        u.put("fullname", name);
        u.put("slug", "user-" + u.get("id"));
        u.put("step", 0);
        u.put("step_register", 1);   // registration pending: the app takes a new user through onboarding
        u.put("is_new", true);
        u.put("data_sharing", -1);   // not asked yet: the app shows its consent popup
        users.add(u);
        return u;
    }

    private String issueToken(Map<String, Object> user) {
        String token = "tok-" + UUID.randomUUID();
        tokens.put(token, user);
        return token;
    }

    /** The user as com.dallenia.profile.data.dtos.ParentTownUser reads it, with the session token if one is given. */
    private static Map<String, Object> userJson(Map<String, Object> user, String token) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.keySet().removeIf(k -> k.startsWith("password"));
        if (token != null) out.put("token", token);
        return out;
    }

    /** v1: form fields auth_type, email | phone (+country_iso_code), password (encrypted), name (set when signing up). */
    private Reply loginV1(Req r) throws Exception {
        Map<String, String> f = r.fields();
        String type = f.getOrDefault("auth_type", "email");
        Map<String, Object> user = findUser(type.equals("phone") ? null : f.get("email"), f.get("phone"));
        boolean signUp = f.get("name") != null && !f.get("name").isEmpty();
        if (type.equals("email") || type.equals("phone")) {
            if (user == null) {
                if (!signUp) return fail(400, "No account for this " + type);
                user = createUser(f.get("email"), f.get("phone"), f.get("name"));
                user.put("password_v1", f.get("password"));
            } else if (!passwordMatches(user, "v1", f.get("password"))) {
                return fail(400, "Wrong password");
            }
        } else if (user == null) {   // facebook / google: the provider has vouched for the user
            user = createUser(f.get("email"), null, f.get("name"));
        }
        return new Reply(200, envelope(true, 200, "Login successful", userJson(user, issueToken(user))));
    }

    /** v2 sign-in / sign-up: JSON EmailLoginRequest / SignupRequest; the answer is a LoginResponse. */
    private Reply loginV2(Req r, boolean signUp) throws Exception {
        Map<String, String> f = r.fields();
        String method = f.getOrDefault("method", "email");
        String phone = f.get("phone");
        Map<String, Object> user = findUser(method.equals("phone") ? null : f.get("email"), phone);
        boolean created = false;
        if (signUp) {
            if (user != null) return fail(409, "This account already exists");
            user = createUser(f.get("email"), phone, f.get("full_name"));
            user.put("password_v2", f.get("password"));
            user.put("country", signUpCountry(r, phone));
            for (Map<String, Object> c : held("contact_details", "calling_codes")) {   // held as the seeded numbers: code and number apart
                if (phone != null && c.get("country").equals(user.get("country")) && phone.startsWith((String) c.get("code"))) {
                    user.put("phone", phone.substring(((String) c.get("code")).length()));
                    user.put("phone_country_code", c.get("code"));
                }
            }
            if (phone != null && verifiedOtps.entrySet().removeIf(e -> phone.endsWith(e.getKey().substring(7)) && e.getValue().equals(f.get("code")))) {
                user.put("phone_verified", true);   // the sign-up sends the code its number was verified by
            }
            created = true;
        } else if (method.equals("email") || method.equals("phone")) {
            if (user == null) return fail(404, "No account for this " + method);
            if (!passwordMatches(user, "v2", f.get("password"))) return fail(400, "Wrong password");
        } else if (user == null) {
            user = createUser(f.get("email"), null, null);
            created = true;
        }
        String session = "ses-" + user.get("id") + "-" + UUID.randomUUID();
        sessions.put(session, user);
        deviceUsers.put(r.headers().getOrDefault("deviceid", ""), user);
        String refresh = "ref-" + UUID.randomUUID();
        refreshTokens.put(refresh, session);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("session_uid", session);
        login.put("token", issueToken(user));
        login.put("refresh_token", refresh);
        login.put("is_user_created", created);
        login.put("token_info", tokenInfo());
        // the held user as LoginUserResponse reads it (step_register: 0 once registration is done)
        Map<String, Object> u = userJson(user, null);
        u.put("full_name", user.get("fullname"));
        login.put("user", u);
        return ok(login);
    }

    private static Map<String, Object> tokenInfo() {
        // whole seconds, "yyyy-MM-dd'T'HH:mm:ss'Z'", the form AppPrefs.getAuthExpiryMillis reads
        return Map.of("access_token_expires_at", Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
    }

    /** POST {refresh_token} to the base URL: the session of the refresh token ends, with its access token. */
    private Reply logoutByRefreshToken(Req r) {
        String session = refreshTokens.remove(r.fields().get("refresh_token"));
        if (session == null) return fail(401, "Invalid refresh token");
        deviceUsers.values().remove(sessions.remove(session));
        tokens.remove(r.bearer());
        return new Reply(200, envelope(true, 200, "You have been logged out", Map.of()));
    }

    /** RefreshTokenEndPoint: header Refresh-Token, body {session_uid, refresh_token}; answers a RefreshTokenResponse. */
    private Reply refreshToken(Req r) {
        Map<String, String> f = r.fields();
        String refresh = r.headers().getOrDefault("refresh-token", f.get("refresh_token"));
        String session = refreshTokens.get(refresh);
        if (session == null || !session.equals(f.getOrDefault("session_uid", session))) {
            return fail(401, "Invalid refresh token");
        }
        return ok(Map.of("token", issueToken(sessions.get(session)), "token_info", tokenInfo()));
    }

    /** PUT profile-identity/api/user/phone {country_code, phone} or .../email {email}, for the signed-in user. */
    private Reply completeIdentity(Req r) {
        Map<String, Object> user = tokens.get(r.bearer());
        if (user == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        if (f.containsKey("phone")) {
            user.put("phone", f.get("phone"));
            user.put("phone_country_code", f.get("country_code"));
        }
        if (f.containsKey("email")) user.put("email", f.get("email"));
        return ok("OK");
    }

    // ---- account checks, password reset, OTP ----

    /** Form email, source: a CheckEmailResponse; count is the number of accounts held under the address. */
    private Reply checkEmail(Req r) {
        String email = r.fields().get("email");
        Map<String, Object> user = findUser(email, null);
        int count = user == null ? 0 : 1;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("email_count", count);
        out.put("count", count);
        out.put("is_valid", email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? 1 : 0);
        out.put("is_verified", user != null && Boolean.TRUE.equals(user.get("email_verified")) ? 1 : 0);
        out.put("email", email);
        return ok(out);
    }

    /** Form phone, country_iso_code, source: a CheckMobileResponse; is_match when the account's country is the one sent. */
    private Reply checkMobile(Req r) {
        Map<String, String> f = r.fields();
        String phone = f.get("phone");
        Map<String, Object> user = findUser(null, phone);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", user == null ? 0 : 1);
        out.put("is_valid", phone != null && phone.matches("\\+?[0-9]{6,15}") ? 1 : 0);
        out.put("is_verified", user != null && Boolean.TRUE.equals(user.get("phone_verified")) ? 1 : 0);
        out.put("is_match", user != null && String.valueOf(user.get("country")).equalsIgnoreCase(f.get("country_iso_code")) ? 1 : 0);
        return ok(out);
    }

    /** JSON {email} or {phone}: a reset is sent (logged here) for a held account, 404 otherwise. */
    private Reply forgotPassword(Req r) {
        Map<String, String> f = r.fields();
        boolean byEmail = r.path().endsWith("/email");
        Map<String, Object> user = byEmail ? findUser(f.get("email"), null) : findUser(null, f.get("phone"));
        if (user == null) return fail(404, "No account for this " + (byEmail ? "email" : "phone number"));
        System.err.println("backend: password reset sent to " + (byEmail ? user.get("email") : user.get("phone")));
        return ok("A password reset has been sent");
    }

    private static String otpKey(Req r) {
        String id = r.fields().getOrDefault("identifier", "");
        return (r.path().contains("/email/") ? "email:" + id.toLowerCase() : "mobile:" + id.replaceFirst("^0", ""));
    }

    /** Form identifier (+country_iso_code), source, resend: issues a 6-digit code for the identifier (logged, as if sent). */
    private Reply requestOtp(Req r) {
        String key = otpKey(r);
        if (key.endsWith(":")) return fail(400, "identifier is required");
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(key, code);
        System.err.println("backend: OTP for " + key + " is " + code);
        return ok(null);
    }

    /**
     * Form identifier, otp: the code issued last for the identifier must match; it is used up, and the account marked
     * verified (a number that has no account yet: the sign-up that sends this code).
     */
    private Reply verifyOtp(Req r) {
        String key = otpKey(r);
        String sent = r.fields().get("otp");
        if (sent == null || !sent.equals(otps.get(key))) return fail(400, "Invalid OTP");
        otps.remove(key);
        boolean email = key.startsWith("email:");
        Map<String, Object> user = email ? findUser(key.substring(6), null) : findUser(null, key.substring(7));
        if (user != null) user.put(email ? "email_verified" : "phone_verified", true);
        else if (!email) verifiedOtps.put(key, sent);
        return ok("OTP verified");
    }

    /** BeYeu Facebook / Firebase-phone login: an AuthResponse {status, error_code, message, data: User}. */
    private Reply beYeuLogin(Req r) {
        Map<String, String> f = r.fields();
        Map<String, Object> user = findUser(f.get("email"), f.get("phone"));
        if (user == null) user = createUser(f.get("email"), f.get("phone"), f.get("full_name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.get("id"));
        data.put("full_name", user.get("fullname"));
        data.put("email", user.get("email"));
        data.put("phone", user.get("phone"));
        data.put("access_token", issueToken(user));
        return ok200(Map.of("status", "success", "error_code", 0, "message", "", "data", data));
    }

    // ---- leaderboard ----

    private static long points(Map<String, Object> user) {
        return user.get("reward_points") instanceof Number n ? n.longValue() : 0;
    }

    /**
     * Query type (week | month | lifetime): a LeaderBoardResponse {leaderboards: [Leaderboard], my_user: MyUser}. The
     * users are ranked by reward_points, most first (equal points share a rank); the seed holds one total, which
     * every type ranks by.
     */
    private Reply leaderboard(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String type = r.query().getOrDefault("type", "week");
        if (!List.of("week", "month", "lifetime").contains(type)) return fail(400, "Unknown leaderboard type: " + type);
        List<Map<String, Object>> ranked = new ArrayList<>(users);
        ranked.sort((a, b) -> Long.compare(points(b), points(a)));
        List<Map<String, Object>> board = new ArrayList<>();
        Map<String, Object> mine = new LinkedHashMap<>();
        for (int i = 0, rank = 1; i < ranked.size(); i++) {
            Map<String, Object> u = ranked.get(i);
            if (i > 0 && points(u) < points(ranked.get(i - 1))) rank = i + 1;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", String.valueOf(u.get("id")));
            e.put("fullname", u.get("fullname"));
            e.put("image", u.get("image"));
            e.put("rank", String.valueOf(rank));
            e.put("total_points", String.valueOf(points(u)));
            e.put("is_user_blocked", 0);
            board.add(e);
            if (u == me) {
                mine.put("id", ((Number) u.get("id")).intValue());
                mine.put("fullname", u.get("fullname"));
                mine.put("image", u.get("image"));
                mine.put("rank", String.valueOf(rank));
                mine.put("total_points", points(u));
                mine.put("next_step", rank == 1 ? "You are at the top"
                        : (points(ranked.get(rank - 2)) - points(u) + 1) + " points to rank " + (rank - 1));
            }
        }
        String now = Instant.now().toString();
        mine.put("last_updated", now);
        mine.put("last_updated_at_message", "Updated at " + now);
        return ok(Map.of("leaderboards", board, "my_user", mine));
    }

    static Map<String, String> decodeForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
    // ---- community screens ----

    private final Map<String, List<Map<String, Object>>> heldLists = new HashMap<>();   // "section/key" -> list

    /**
     * The list KEY of the seed's SECTION ("community", "vip", "food", "tracker_data"), copied on first use, then held. An
     * entry's days_ago becomes its date (yyyy-MM-dd) counted back from today.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> held(String section, String key) {
        return heldLists.computeIfAbsent(section + "/" + key, k -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Object list = ((Map<String, Object>) seed.getOrDefault(section, Map.of())).get(key);
            if (list != null) for (Object o : (List<Object>) list) {
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
                if (m.get("days_ago") instanceof Number n) {
                    m.put("date", java.time.LocalDate.now().minusDays(n.longValue()).toString());
                }
                out.add(m);
            }
            return out;
        });
    }

    private static long num(Object o) {
        return o instanceof Number n ? n.longValue() : o == null || o.toString().isBlank() ? 0 : Long.parseLong(o.toString().trim());
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, Object id) {
        for (Map<String, Object> m : list) if (num(m.get("id")) == num(id)) return m;
        return null;
    }

    private static long count(List<Map<String, Object>> list, String field, Object value) {
        return list.stream().filter(m -> num(m.get(field)) == num(value)).count();
    }

    private boolean pairHeld(String key, String field, Object userId, Object otherId) {
        return held("community", key).stream().anyMatch(m -> num(m.get("user_id")) == num(userId) && num(m.get(field)) == num(otherId));
    }

    /** A user as the community cards read it (ParentTownUser: id, fullname, slug, image, and the designation the user holds). */
    private Map<String, Object> userCard(Object id) {
        Map<String, Object> u = byId(users, id), out = new LinkedHashMap<>();
        if (u == null) return out;
        for (String k : List.of("id", "fullname", "slug", "image")) out.put(k, u.get(k));
        for (String k : List.of("designation", "designation_type", "designation_color_code", "designation_text_color_code")) if (u.containsKey(k)) out.put(k, u.get(k));
        return out;
    }

    /** A group (ParentTownGroup), with its post count and member flag for the signed-in user. */
    private Map<String, Object> groupJson(Map<String, Object> g) {
        if (g == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(g);
        out.put("total_questions", count(held("community", "posts"), "group_id", g.get("id")));
        out.put("url", "https://community.example/topic/" + g.get("slug"));
        return out;
    }

    private static List<String> hashtags(Map<String, Object> post) {
        List<String> tags = new ArrayList<>();
        java.util.regex.Matcher m = Pattern.compile("#(\\w+)").matcher(String.valueOf(post.get("message")));
        while (m.find()) tags.add(m.group(1).toLowerCase());
        return tags;
    }

    private Map<String, Object> replyJson(Map<String, Object> reply) {
        Map<String, Object> out = new LinkedHashMap<>(reply);
        out.put("topic_id", reply.get("question_id"));
        out.put("nice_time", reply.get("created_at"));
        out.put("user", userCard(reply.get("user_id")));
        out.put("likes", Map.of("count", 0, "liked", false));
        return out;
    }

    /** A post as a feed item / post details read it (ParentFeed: type, topic, likes, replies). */
    private Map<String, Object> postJson(Map<String, Object> post, List<Map<String, Object>> shownReplies) {
        List<Map<String, Object>> all = held("community", "replies").stream().filter(x -> num(x.get("question_id")) == num(post.get("id"))).toList();
        Map<String, Object> topic = new LinkedHashMap<>(post);
        topic.put("slug", "question-" + post.get("id"));
        topic.put("reply_count", all.size());
        topic.put("nice_time", post.get("created_at"));
        topic.put("visible_time", post.get("created_at"));
        topic.put("hashtag_count", hashtags(post).size());
        topic.put("post_type", "question");
        topic.put("status", 1);
        topic.put("share_url", "https://community.example/question/" + post.get("id"));
        topic.put("user", userCard(post.get("user_id")));
        topic.put("group", groupJson(byId(held("community", "groups"), post.get("group_id"))));
        topic.remove("link");
        topic.put("image_count", post.get("images") instanceof List<?> images ? images.size() : 0);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", post.get("link") != null ? post.get("link_type") : "question");   // a post with a link: ArticleFeed
        if (post.get("link") != null) item.put("article", post.get("link"));
        item.put("topic", topic);
        item.put("likes", Map.of("count", 0, "liked", false));
        item.put("replies", (shownReplies == null ? all : shownReplies).stream().map(this::replyJson).toList());
        return item;
    }

    /** One page (10 a page, from page 1) of posts, newest first, as a feed response {feed: [...]}. */
    private Map<String, Object> feedPage(List<Map<String, Object>> posts, String page) {
        return feedPage(posts, page, p -> postJson(p, List.of()));
    }

    /** One page (10 a page, from page 1) of items, newest first, each as {@code item} gives it: {feed: [...]}. */
    private Map<String, Object> feedPage(List<Map<String, Object>> items, String page, java.util.function.Function<Map<String, Object>, Object> item) {
        List<Map<String, Object>> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> Long.compare(num(b.get("id")), num(a.get("id"))));
        int from = (int) Math.max(0, (Math.max(1, num(page)) - 1) * 10);
        List<Object> feed = new ArrayList<>();
        for (int i = from; i < Math.min(sorted.size(), from + 10); i++) feed.add(item.apply(sorted.get(i)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("feed", feed);
        return out;
    }

    /** POST user/profile, form whichUser (an id) or slug: the user's ParentTownUser with the counts the profile shows. */
    private Reply userProfile(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String slug = f.getOrDefault("slug", ""), which = f.getOrDefault("whichUser", "");
        Map<String, Object> user = null;
        for (Map<String, Object> u : users) {
            if (!slug.isEmpty() ? slug.equals(u.get("slug")) : which.equals(String.valueOf(u.get("id")))) user = u;
        }
        if (user == null) return fail(404, "No such user");
        return ok(Map.of("profile", profileJson(me, user)));
    }

    /** A user's ParentTownUser as the signed-in user sees it: the counts the profile shows, follow and block state. */
    private Map<String, Object> profileJson(Map<String, Object> me, Map<String, Object> user) {
        Object id = user.get("id");
        Map<String, Object> p = userJson(user, null);
        if (user != me) p.keySet().removeAll(List.of("email", "phone", "phone_country_code"));
        long followers = count(held("community", "follows"), "following_id", id), following = count(held("community", "follows"), "user_id", id);
        p.put("follow_count", followers);
        p.put("follow_count_nice", String.valueOf(followers));
        p.put("following_count", following);
        p.put("following_count_nice", String.valueOf(following));
        p.put("questions_asked", count(held("community", "posts"), "user_id", id));
        p.put("answers_posted", count(held("community", "replies"), "user_id", id));
        p.put("booth_count", count(held("booth", "entries"), "user_id", id));
        p.put("is_blocked", pairHeld("blocks", "blocked_id", me.get("id"), id) ? 1 : 0);
        p.put("following", pairHeld("follows", "following_id", me.get("id"), id));
        if (user != me) p.put("actions", profileActions(me, user));
        if (user.get("role_ids") instanceof List<?> ids) p.put("roles", ids.stream().map(i -> byId(held("community", "roles"), i)).toList());
        return p;
    }

    /** GET user/profile/dashboard/2: the side menu's DashBoardResponse {dash: user_info, leaderboards (rank by points)}. */
    @SuppressWarnings("unchecked")
    private Reply dashboard(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        long rank = 1 + users.stream().filter(u -> points(u) > points(me)).count();
        Map<String, Object> dash = new LinkedHashMap<>();
        dash.put("user_info", profileJson(me, me));
        dash.put("leaderboards", Map.of("leaderboard_title", "Rank", "leaderboard_rank", String.valueOf(rank),
                "leaderboard_total", String.valueOf(users.size())));
        dash.put("invite_gang", Map.of("title", "Invite friends", "sub_title", "Ask your friends to join"));
        // the side menu's points-and-rank row and contest row (points and rewards, contests): the user's points, the
        // live contests
        ((Map<String, Object>) dash.get("user_info")).put("rewards", rewardsJson(me));
        dash.put("contests", held("vip", "contests").stream().filter(c -> num(c.get("is_expired")) == 0).map(c -> contestJson(c, me)).toList());
        dash.put("section_sequence", ((Map<?, ?>) seed.get("shell")).get("side_menu_sections"));   // the side menu's rows, in order
        return ok(Map.of("dash", dash));
    }

    /** POST user/follow, form followingId, follow ("1" follows, "0" unfollows) for the signed-in user. */
    private Reply followUser(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Object other = f.get("followingId");
        if (byId(users, other) == null || num(other) == num(me.get("id"))) return fail(400, "Cannot follow this user");
        held("community", "follows").removeIf(m -> num(m.get("user_id")) == num(me.get("id")) && num(m.get("following_id")) == num(other));
        if ("1".equals(f.get("follow"))) held("community", "follows").add(new LinkedHashMap<>(Map.of("user_id", me.get("id"), "following_id", num(other))));
        return ok(Map.of());
    }

    /** GET question?questionId[&answerId]&page: the post with its replies (all on page 1 or 0, none after; one with answerId). */
    private Reply postDetails(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> q = r.query();
        Map<String, Object> post = byId(held("community", "posts"), q.get("questionId"));
        Map<String, Object> booth = byId(held("booth", "entries"), q.get("questionId"));
        if (post == null && booth != null) return ok(boothJson(booth));   // a photo-booth entry opened from its row
        if (post == null) return fail(404, "No such post");
        List<Map<String, Object>> shown = num(q.get("page")) > 1 ? List.of() : null;
        if (q.get("answerId") != null) {
            shown = held("community", "replies").stream().filter(x -> num(x.get("id")) == num(q.get("answerId"))
                    && num(x.get("question_id")) == num(post.get("id"))).toList();
        }
        return ok(ownAnswers(postJson(post, shown), me));   // its answers as answer/get gives them (likes, actions, replies)
    }

    /** POST feed/group/1, form slug or groupId, page: the group and a page of its posts. */
    private Reply groupFeed(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String slug = f.getOrDefault("slug", "");
        Map<String, Object> group = null;
        for (Map<String, Object> g : held("community", "groups")) {
            if (!slug.isEmpty() ? slug.equals(g.get("slug")) : String.valueOf(g.get("id")).equals(f.get("groupId"))) group = g;
        }
        if (group == null) return fail(404, "No such topic");
        Object id = group.get("id");
        Map<String, Object> out = feedPage(held("community", "posts").stream().filter(p -> num(p.get("group_id")) == num(id)).toList(), f.get("page"));
        out.put("group", memberOf(tokens.get(r.bearer()), groupJson(group)));
        return ok(out);
    }

    /** POST feeds/2, form type (hashtag: with hashtag, the posts that carry it; otherwise all), page. */
    private Reply feed(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        if ("booth".equals(f.get("type"))) return ok(boothTab(f.get("page")));
        List<Map<String, Object>> posts = held("community", "posts");
        if (!"hashtag".equals(f.get("type"))) return ok(communityFeed(f, tokens.get(r.bearer())));   // the tabs' feeds: see part 4's block
        if ("hashtag".equals(f.get("type"))) {
            String tag = f.getOrDefault("hashtag", "").replaceFirst("^#", "").toLowerCase();
            posts = posts.stream().filter(p -> hashtags(p).contains(tag)).toList();
        }
        return ok(feedPage(posts, f.get("page")));
    }

    /** GET expert/feed, query type (recommended: the held questions; unanswered: those with no answer yet), page from 1. */
    private Reply expertFeed(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> posts = new ArrayList<>(held("community", "posts"));
        if ("unanswered".equals(r.query().get("type"))) posts.removeIf(p -> count(held("community", "replies"), "question_id", p.get("id")) > 0);
        return ok(feedPage(posts, r.query().get("page"), p -> feedItem(p, me)));
    }

    /** POST user/questions | user/answers, form whichUser, page: the user's posts, or the posts they replied to with their replies. */
    private Reply userFeed(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Object id = f.get("whichUser");
        if (r.path().endsWith("/questions")) {
            return ok(feedPage(held("community", "posts").stream().filter(p -> num(p.get("user_id")) == num(id)).toList(), f.get("page")));
        }
        List<Map<String, Object>> mine = held("community", "replies").stream().filter(x -> num(x.get("user_id")) == num(id)).toList();
        List<Map<String, Object>> posts = held("community", "posts").stream()
                .filter(p -> mine.stream().anyMatch(x -> num(x.get("question_id")) == num(p.get("id")))).toList();
        Map<String, Object> out = feedPage(posts, f.get("page"));
        for (Object item : (List<?>) out.get("feed")) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) item;
            Object postId = ((Map<?, ?>) m.get("topic")).get("id");
            m.put("replies", mine.stream().filter(x -> num(x.get("question_id")) == num(postId)).map(this::replyJson).toList());
        }
        return ok(out);
    }

    /** GET search/v2/landing: {data: [sections]}: the topics with most posts and the posts with most replies (SearchResponseParser). */
    private Reply searchLanding(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        List<Map<String, Object>> groups = new ArrayList<>(held("community", "groups"));
        groups.sort((a, b) -> Long.compare(count(held("community", "posts"), "group_id", b.get("id")), count(held("community", "posts"), "group_id", a.get("id"))));
        List<Map<String, Object>> posts = new ArrayList<>(held("community", "posts"));
        posts.sort((a, b) -> Long.compare(count(held("community", "replies"), "question_id", b.get("id")), count(held("community", "replies"), "question_id", a.get("id"))));
        List<Object> cards = posts.subList(0, Math.min(5, posts.size())).stream().map(this::postCard).collect(java.util.stream.Collectors.toList());
        return ok200(Map.of("data", List.of(
                Map.of("type", "topic", "label", "Topics", "data", groups.subList(0, Math.min(5, groups.size())).stream().map(g -> memberOf(tokens.get(r.bearer()), groupJson(g))).toList()),
                Map.of("type", "post", "label", "Popular posts", "total_count", posts.size(), "data", cards))));
    }

    /** A post as the search rows read it (RecommendedPosts: id, title, group, reply_count, the author). */
    private Map<String, Object> postCard(Map<String, Object> p) {
        Map<String, Object> u = byId(users, p.get("user_id")), g = byId(held("community", "groups"), p.get("group_id")), c = new LinkedHashMap<>();
        c.put("id", p.get("id"));
        c.put("title", p.get("title"));
        c.put("group", g == null ? null : g.get("name"));
        c.put("reply_count", count(held("community", "replies"), "question_id", p.get("id")));
        c.put("user_id", p.get("user_id"));
        c.put("fullname", u == null ? null : u.get("fullname"));
        c.put("user_slug", u == null ? null : u.get("slug"));
        c.put("type", "question");
        c.put("post_type", "question");
        c.put("share_url", "https://community.example/question/" + p.get("id"));
        return c;
    }

    /** GET user/contextual-block/list?page: the users the signed-in user has blocked (BlockedUsersResponse). */
    private Reply blockedUsers(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        if (num(r.query().get("page")) > 1) return ok(Map.of("users", List.of()));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : held("community", "blocks")) {
            if (num(b.get("user_id")) == num(me.get("id"))) list.add(userCard(b.get("blocked_id")));
        }
        return ok(Map.of("users", list));
    }

    // ---- VIP, contests, feedback, notifications ----

    private Map<String, Object> vipContest(Object id) {
        for (Map<String, Object> c : held("vip", "contests")) if (num(c.get("id")) == num(id)) return c;
        return null;
    }

    /** A contest as ContestModel reads it, isParticipated for the signed-in user. */
    private Map<String, Object> contestJson(Map<String, Object> c, Map<String, Object> me) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        boolean took = me != null && held("vip", "contest_entries").stream().anyMatch(e ->
                num(e.get("contest_id")) == num(c.get("id")) && num(e.get("user_id")) == num(me.get("id")));
        out.put("isParticipated", took ? 1 : 0);
        return out;
    }

    /** Query page (from 1), contest_status live | expired: a ContestListResponse {contests}, ten a page, newest first. */
    private Reply contests(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> q = r.query();
        String status = q.getOrDefault("contest_status", "live");
        if (!status.equals("live") && !status.equals("expired")) return fail(400, "Unknown contest_status: " + status);
        int expired = status.equals("expired") ? 1 : 0;
        long page = Math.max(1, num(q.get("page")));
        List<Map<String, Object>> out = new ArrayList<>();
        held("vip", "contests").stream()
                .filter(c -> num(c.get("is_expired")) == expired)
                .sorted((a, b) -> Long.compare(num(b.get("id")), num(a.get("id"))))
                .skip((page - 1) * 10).limit(10)
                .forEach(c -> out.add(contestJson(c, me)));
        return ok(Map.of("contests", out));
    }

    /** Query contestId: a ContestDetailResponse {contest}. */
    private Reply contestDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> c = vipContest(r.query().get("contestId"));
        if (c == null) return fail(404, "No such contest");
        return ok(Map.of("contest", contestJson(c, me)));
    }

    /** Form contestId and the contest's form fields: the entry is held; a closed or disabled contest refuses it. */
    private Reply participateInContest(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> c = vipContest(f.get("contestId"));
        if (c == null) return fail(404, "No such contest");
        if (num(c.get("is_expired")) == 1 || c.get("disable_form") == null || "1".equals(c.get("disable_form"))) {
            return ok200(envelope(false, 400, "This contest takes no more entries", null));
        }
        Map<String, Object> entry = new LinkedHashMap<>(f);
        entry.put("contest_id", num(c.get("id")));
        entry.put("user_id", me.get("id"));
        entry.put("created_at", Instant.now().toString());
        held("vip", "contest_entries").removeIf(e -> num(e.get("contest_id")) == num(c.get("id"))
                && num(e.get("user_id")) == num(me.get("id")));
        held("vip", "contest_entries").add(entry);
        return ok("Thank you for taking part");
    }

    /** Form lastNotifId ("0": the newest): the signed-in user's notifications older than it, newest first, ten at a time. */
    private Reply notifications(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        long last = num(r.fields().get("lastNotifId"));
        List<Map<String, Object>> out = new ArrayList<>();
        held("vip", "notifications").stream()
                .filter(n -> num(n.get("user_id")) == num(me.get("id")))
                .filter(n -> last <= 0 || num(n.get("id")) < last)
                .sorted((a, b) -> Long.compare(num(b.get("id")), num(a.get("id"))))
                .limit(10)
                .forEach(n -> {
                    Map<String, Object> m = new LinkedHashMap<>(n);
                    m.remove("user_id");
                    out.add(m);
                });
        return ok(out);
    }

    /** JSON FeedbackSaveRequest (email, feedback_section, feedback_type, message, user_agent, image): the entry is held. */
    private Reply saveFeedback(Req r) {
        Map<String, String> f = r.fields();
        String email = f.get("email"), message = f.get("message");
        if (email == null || email.isBlank()) return fail(400, "email is required");
        if (message == null || message.isBlank()) return fail(400, "message is required");
        Map<String, Object> entry = new LinkedHashMap<>(f);
        Map<String, Object> me = tokens.get(r.bearer());
        entry.put("id", held("vip", "feedback").size() + 1);
        entry.put("user_id", me == null ? null : me.get("id"));
        entry.put("created_at", Instant.now().toString());
        held("vip", "feedback").add(entry);
        return ok(Map.of("id", entry.get("id")));
    }

    /**
     * The signed-in user's VIP standing (VIPStatusCheckV2): approved for a VIP account (account_type 2), else not
     * applied, with the portal pages of the seed's "vip"."portal".
     */
    @SuppressWarnings("unchecked")
    private Reply vipApprovalStatus(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> out = new LinkedHashMap<>(
                (Map<String, Object>) ((Map<String, Object>) seed.getOrDefault("vip", Map.of())).getOrDefault("portal", Map.of()));
        boolean vip = num(me.get("account_type")) == 2;
        out.put("status", vip ? "approved" : "not_applied");
        out.put("label", vip ? "VIP member" : "");
        out.put("user_type", vip ? "vip" : "parent");
        return ok(out);
    }

    /**
     * GET /user/landing-selection (VIPJobHomeResponse): the members' job board, the held job types of the seed's
     * "vip"."job_types" under its "landing" text, and the user's VIP credit balance (vipCreditBalance).
     */
    @SuppressWarnings("unchecked")
    private Reply vipLandingSelection(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> vip = (Map<String, Object>) seed.getOrDefault("vip", Map.of());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", held("vip", "job_types"));
        out.put("vip_banners", List.of());
        out.put("vip_landing_details", vip.getOrDefault("landing", Map.of()));
        out.put("creditsData", Map.of("user_type", "vip", "title", "Your VIP credits", "desc", "",
                "vipCreditBalance", vipCreditBalance(me), "vipCreditBalanceLabel", "Credits"));
        return ok(out);
    }

    /**
     * GET /jobs/landing?jobType=&page= (VIPJobList): the held jobs of that type, all on page 1 (a later page is empty, so
     * the list stops asking).
     */
    private Reply vipJobList(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        String type = r.query().getOrDefault("jobType", "");
        List<Map<String, Object>> jobs = num(r.query().get("page")) > 1 ? List.of()
                : held("vip", "jobs").stream().filter(j -> type.equals(j.get("job_type"))).toList();
        if ("vip_panel".equals(type) && !jobs.isEmpty() && !held("vip", "polls").isEmpty()) {   // the panels' poll section
            jobs = new ArrayList<>(jobs);
            jobs.add(0, Map.of("job_type", "vip_polls", "show_view_all_polls", true,
                    "list", held("vip", "polls").stream().map(p -> vipPollJson(p, tokens.get(r.bearer()))).toList()));
        }
        return ok(Map.of("total", jobs.size(), "list", jobs));
    }

    /**
     * GET /api/v2/job/applied?jobType=&page= (VIPJobList): the held jobs of that type that the user applied to (the
     * held "vip"."applications" of the user), on page 1.
     */
    private Reply vipAppliedJobList(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String type = r.query().getOrDefault("jobType", "");
        List<Map<String, Object>> jobs = num(r.query().get("page")) > 1 ? List.of()
                : held("vip", "jobs").stream().filter(j -> type.equals(j.get("job_type")) && vipApplicationStatus(me, j.get("id")) > 0).toList();
        return ok(Map.of("total", jobs.size(), "list", jobs));
    }

    /** GET /v1/influencer/notifications?page= (UserNotifications): the user's held member notifications, on page 1. */
    private Reply vipMemberNotifications(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> mine = num(r.query().get("page")) > 1 ? List.of()
                : held("vip", "member_notifications").stream().filter(n -> num(n.get("user_id")) == num(me.get("id"))).toList();
        return ok(Map.of("notifications", mine, "total", mine.size(),
                "unread", mine.stream().filter(n -> num(n.get("ifRead")) == 0).count()));
    }

    /** The held job of the members' jobs with that id, or null. */
    private Map<String, Object> vipJob(Object id) {
        return held("vip", "jobs").stream().filter(j -> String.valueOf(j.get("id")).equals(String.valueOf(id))).findFirst().orElse(null);
    }

    /** The user's held application to that job: its status (1 applied, 5 screening answered), 0 when none. */
    private long vipApplicationStatus(Map<String, Object> me, Object jobId) {
        return held("vip", "applications").stream().filter(a -> num(a.get("user_id")) == num(me.get("id"))
                && String.valueOf(a.get("job_id")).equals(String.valueOf(jobId))).mapToLong(a -> num(a.get("status"))).max().orElse(0);
    }

    /** Holds (or moves on) the user's application to that job. */
    private void vipApply(Map<String, Object> me, Object jobId, int status) {
        held("vip", "applications").removeIf(a -> num(a.get("user_id")) == num(me.get("id"))
                && String.valueOf(a.get("job_id")).equals(String.valueOf(jobId)));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("user_id", me.get("id"));
        a.put("job_id", String.valueOf(jobId));
        a.put("status", status);
        held("vip", "applications").add(a);
    }

    /** GET /api/v2/campaign/detail?campaignId= (VIPCampainDetail): the held campaign, with the user's application status. */
    private Reply vipCampaignDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> job = vipJob(r.query().get("campaignId"));
        if (job == null) return fail(404, "No such campaign");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("campaignId", num(job.get("id")));
        out.put("campaignName", job.get("jobName"));
        out.put("brandName", job.get("brand_name"));
        out.put("clientName", job.get("client_name"));
        out.put("description", job.get("description"));
        out.put("productCategory", job.get("category"));
        out.put("paymentString", job.get("paymentString"));
        out.put("webviewCampaignDetail", job.get("webviewCampaignDetail"));
        out.put("screeningFormUrl", job.getOrDefault("screeningFormUrl", ""));
        out.put("applicationStatus", vipApplicationStatus(me, job.get("id")));
        return ok(out);
    }

    /** POST /api/v1/campaign/apply, form campaignId (VIPCampaignApply): the user's application is held (status 1). */
    private Reply vipCampaignApply(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> job = vipJob(r.fields().get("campaignId"));
        if (job == null) return fail(404, "No such campaign");
        vipApply(me, job.get("id"), 1);
        return ok(Map.of("message", "You applied to " + job.get("jobName"), "information", "",
                "button_text", "OK", "applicationStatus", 1));
    }

    /**
     * GET /v1/campaigns/ID/screening/questionnaire (FormSteps): the held form "screening-ID", sent back to
     * /v1/campaigns/ID/screening/answers.
     */
    @SuppressWarnings("unchecked")
    private Reply vipScreeningForm(Req r) {
        String id = r.path().replaceAll(".*/campaigns/([^/]+)/.*", "$1");
        Reply form = dynamicForm(r, "screening-" + id);
        if (form.status() != 200) return form;
        ((Map<String, Object>) ((Map<String, Object>) form.body()).get("response"))
                .put("target_form_submit_url", "https://api.members.example/v1/campaigns/" + id + "/screening/answers");
        return form;
    }

    /**
     * POST /v1/campaigns/ID/screening/answers, a JSON list of {key, value}: the answers are held (the held "vip"
     * "screening_answers") and the user's application to the campaign is held with status 5.
     */
    private Reply vipScreeningAnswers(Req r) throws Exception {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String id = r.path().replaceAll(".*/campaigns/([^/]+)/.*", "$1");
        if (vipJob(id) == null) return fail(404, "No such campaign");
        Object answers = Json.parse(new String(r.body(), StandardCharsets.UTF_8));
        Map<String, Object> held = new LinkedHashMap<>();
        held.put("user_id", me.get("id"));
        held.put("campaign_id", id);
        held.put("answers", answers);
        held("vip", "screening_answers").add(held);
        vipApply(me, id, 5);
        return ok(Map.of("message", "Thanks, your answers are in"));
    }

    // ---- food, recipes, medicines, activities ----

    private static int intOf(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** Items [from, from + size) of a list. */
    private static <T> List<T> slice(List<T> all, int from, int size) {
        from = Math.max(0, from);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private Map<String, Object> cuisineJson(Map<String, Object> c) {
        long count = held("food", "recipes").stream().filter(r -> c.get("key").equals(r.get("cuisine"))).count();
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.put("thumb_image", "");
        m.put("cover_image", "");
        m.put("total_count", String.valueOf(count));
        return m;
    }

    private final Map<Long, java.util.Set<String>> recipeBookmarks = new HashMap<>();   // user id -> recipe ids

    private java.util.Set<String> recipeBookmarksOf(Map<String, Object> user) {
        return user == null ? java.util.Set.of() : recipeBookmarks.computeIfAbsent(num(user.get("id")), k -> new java.util.LinkedHashSet<>());
    }

    /** A held recipe as Recipes reads it: its cuisine is its tag, its cooking time its property; bookmarked by the user. */
    private Map<String, Object> recipeJson(Map<String, Object> r, Map<String, Object> user) {
        Map<String, Object> cuisine = held("food", "cuisines").stream()
                .filter(c -> c.get("key").equals(r.get("cuisine"))).findFirst().orElse(Map.of());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(r.get("id")));
        m.put("label", r.get("label"));
        m.put("thumb_image", "");
        m.put("images", List.of("https://media.example/recipes/" + r.get("id") + ".png"));
        m.put("is_bookmarked", recipeBookmarksOf(user).contains(String.valueOf(r.get("id"))));
        m.put("description", r.get("description"));
        m.put("share_message", r.get("label"));
        m.put("tags", List.of(Map.of("label", cuisine.getOrDefault("label", ""), "key", r.get("cuisine"), "type", "cuisine")));
        m.put("properties", List.of(Map.of("label", r.get("mins") + " mins", "key", "cooking_time", "icon", "")));
        return m;
    }

    /** recipes/landing: the filters, a section of the cuisines and a section of all recipes. */
    private Reply recipeLanding(Req r) {
        List<Object> landing = new ArrayList<>();
        Map<String, Object> cuisines = new LinkedHashMap<>();
        cuisines.put("section", "category");
        cuisines.put("type", "cuisine");
        cuisines.put("key", "cuisine");
        cuisines.put("label", "Cuisines");
        cuisines.put("see_all", true);
        cuisines.put("design_type", "grid");
        cuisines.put("data", held("food", "cuisines").stream().map(this::cuisineJson).toList());
        landing.add(cuisines);
        Map<String, Object> recipes = new LinkedHashMap<>();
        recipes.put("section", "recipes");
        recipes.put("type", "recipe");
        recipes.put("key", "latest");
        recipes.put("label", "Latest recipes");
        recipes.put("see_all", true);
        recipes.put("design_type", "list");
        recipes.put("data", held("food", "recipes").stream().map(x -> recipeJson(x, tokens.get(r.bearer()))).toList());
        landing.add(recipes);
        return ok(Map.of("filters", held("food", "recipe_filters"), "landing", landing));
    }

    /** recipe/category/show_all?type=: the cuisines of that type. */
    private Reply recipeCategories(Req r) {
        String type = r.query().getOrDefault("type", "");
        return ok(Map.of("data", held("food", "cuisines").stream().filter(c -> type.equals(c.get("type"))).map(this::cuisineJson).toList()));
    }

    /** recipes/listing?page=&type=&key=: the recipes tagged with key, ten a page (from page 1). */
    private Reply recipeListing(Req r) {
        String key = r.query().getOrDefault("key", "");
        List<Map<String, Object>> tagged = held("food", "recipes").stream().filter(x -> key.equals(x.get("cuisine"))).toList();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("filters", held("food", "recipe_filters"));
        held("food", "cuisines").stream().filter(c -> key.equals(c.get("key"))).findFirst()
                .ifPresent(c -> out.put("cuisine_info", cuisineJson(c)));
        out.put("recipes", slice(tagged, (intOf(r.query().getOrDefault("page", "1"), 1) - 1) * 10, 10).stream()
                .map(x -> recipeJson(x, tokens.get(r.bearer()))).toList());
        return ok(out);
    }

    /** recipes/detail?recipeId=: one recipe with its ingredients and steps. */
    @SuppressWarnings("unchecked")
    private Reply recipeDetail(Req r) {
        String id = r.query().getOrDefault("recipeId", "");
        Map<String, Object> held = held("food", "recipes").stream().filter(x -> id.equals(String.valueOf(x.get("id")))).findFirst().orElse(null);
        if (held == null) return fail(404, "No such recipe: " + id);
        Map<String, Object> d = recipeJson(held, tokens.get(r.bearer()));
        d.put("id", ((Number) held.get("id")).intValue());
        d.put("key", ((Number) held.get("id")).intValue());
        d.put("ingredients", ((List<String>) held.get("ingredients")).stream().map(s -> Map.of("label", s, "image", "")).toList());
        List<Object> steps = new ArrayList<>();
        List<String> heldSteps = (List<String>) held.get("steps");
        for (int i = 0; i < heldSteps.size(); i++) steps.add(Map.of("step_number", String.valueOf(i + 1), "image", "", "description", heldSteps.get(i)));
        d.put("steps", steps);
        d.put("allergic_label", "");
        return ok(Map.of("detail", d));
    }

    /**
     * recipes/search, form fields q (a name search), page (from 1, ten a page) and, per held filter, its key with
     * the keys of the chosen values ("quick,slow,"): ten recipes whose name holds q and whose cooking time lies in a
     * chosen value's range (min_mins..max_mins).
     */
    @SuppressWarnings("unchecked")
    private Reply recipeSearch(Req r) {
        Map<String, String> f = r.fields();
        String q = f.getOrDefault("q", "").trim().toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> x : held("food", "recipes")) {
            if (!String.valueOf(x.get("label")).toLowerCase().contains(q)) continue;
            boolean fits = true;
            for (Map<String, Object> filter : held("food", "recipe_filters")) {
                String chosen = f.get(String.valueOf(filter.get("key")));
                if (chosen == null || chosen.isBlank()) continue;
                List<String> keys = List.of(chosen.split(","));
                int mins = ((Number) x.get("mins")).intValue();
                fits &= ((List<Map<String, Object>>) filter.get("data")).stream().anyMatch(v -> keys.contains(String.valueOf(v.get("key")))
                        && mins >= intOf(String.valueOf(v.get("min_mins")), 0) && mins <= intOf(String.valueOf(v.get("max_mins")), 0));
            }
            if (fits) found.add(recipeJson(x, tokens.get(r.bearer())));
        }
        return ok(Map.of("recipes", slice(found, (intOf(f.getOrDefault("page", "1"), 1) - 1) * 10, 10)));
    }

    /** recipe/bookmark, form fields recipeId and is_bookmarked (1 adds, 0 takes off): the user's bookmarks. */
    private Reply recipeBookmark(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String id = r.fields().getOrDefault("recipeId", "");
        if (held("food", "recipes").stream().noneMatch(x -> id.equals(String.valueOf(x.get("id"))))) return fail(404, "No such recipe: " + id);
        if ("1".equals(r.fields().get("is_bookmarked"))) recipeBookmarksOf(me).add(id);
        else recipeBookmarksOf(me).remove(id);
        return ok(Map.of());
    }

    /** recipe/user/bookmarks: the recipes the user bookmarked, last first. */
    private Reply recipeBookmarks(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<String> ids = new ArrayList<>(recipeBookmarksOf(me));
        java.util.Collections.reverse(ids);
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            held("food", "recipes").stream().filter(x -> id.equals(String.valueOf(x.get("id")))).findFirst()
                    .ifPresent(x -> out.add(recipeJson(x, me)));
        }
        return ok(Map.of("bookmarks", out));
    }

    /** food/categories, a JSON body {page}: twenty categories a page. */
    private Reply foodCategories(Req r) {
        int page = intOf(r.fields().getOrDefault("page", "1"), 1);
        return ok(Map.of("categories", slice(held("food", "food_categories"), (page - 1) * 20, 20)));
    }

    /** food/items, form fields page and one of categoryId, q (a name search) or foodId: twenty foods a page. */
    private Reply foodItems(Req r) {
        Map<String, String> f = r.fields();
        List<Map<String, Object>> foods = held("food", "foods").stream().filter(x ->
                f.containsKey("categoryId") ? f.get("categoryId").equals(String.valueOf(x.get("category_id")))
                : f.containsKey("foodId") ? f.get("foodId").equals(String.valueOf(x.get("id")))
                : String.valueOf(x.get("name")).toLowerCase().contains(f.getOrDefault("q", "").toLowerCase())).map(x -> {
                    Map<String, Object> m = new LinkedHashMap<>(x);
                    held("food", "food_categories").stream().filter(c -> c.get("id").equals(x.get("category_id"))).findFirst()
                            .ifPresent(c -> m.put("category_name", c.get("name")));
                    return m;
                }).toList();
        int page = intOf(f.getOrDefault("page", "1"), 1);
        return ok(Map.of("foods", slice(foods, (page - 1) * 20, 20)));
    }

    private List<Map<String, Object>> activitiesOf(java.util.function.Predicate<Map<String, Object>> which) {
        return held("food", "activities").stream().filter(which).map(x -> {
            Map<String, Object> m = new LinkedHashMap<>(x);
            held("food", "activity_categories").stream().filter(c -> c.get("id").equals(x.get("category_id"))).findFirst()
                    .ifPresent(c -> m.put("category_name", c.get("name")));
            return m;
        }).toList();
    }

    /** activity/categories: the categories, with the activities of the first one. */
    private Reply activityCategories(Req r) {
        List<Map<String, Object>> categories = held("food", "activity_categories");
        Object first = categories.isEmpty() ? null : categories.get(0).get("id");
        return ok(Map.of("categories", categories, "activities", activitiesOf(x -> x.get("category_id").equals(first)),
                "filters", List.of()));
    }

    /** activity/categories/items?page=&categoryId=: twenty activities of the category a page (from page 1). */
    private Reply activityItems(Req r) {
        String category = r.query().getOrDefault("categoryId", "");
        int from = (intOf(r.query().getOrDefault("page", "1"), 1) - 1) * 20;
        return ok(Map.of("activities", slice(activitiesOf(x -> category.equals(String.valueOf(x.get("category_id")))), from, 20)));
    }

    /** activity/search?page=&q=: the activities whose name holds q, from the page-th on. */
    private Reply activitySearch(Req r) {
        String q = r.query().getOrDefault("q", "").toLowerCase();
        int from = intOf(r.query().getOrDefault("page", "0"), 0);
        return ok(Map.of("activities", slice(activitiesOf(x -> String.valueOf(x.get("name")).toLowerCase().contains(q)), from, 20)));
    }

    /** activity/categories/item/detail?itemId=: one activity. */
    private Reply activityDetail(Req r) {
        String id = r.query().getOrDefault("itemId", "");
        List<Map<String, Object>> found = activitiesOf(x -> id.equals(String.valueOf(x.get("id"))));
        return found.isEmpty() ? fail(404, "No such activity: " + id) : ok(Map.of("activity", found.get(0)));
    }

    /** The held medicines that match, twenty a page (from page 1). */
    private Reply medicines(Req r, java.util.function.Predicate<Map<String, Object>> which) {
        int page = intOf(r.query().getOrDefault("page", "1"), 1);
        List<Map<String, Object>> found = held("food", "medicines").stream().filter(which).map(x -> {
            Map<String, Object> m = new LinkedHashMap<>(x);
            m.putIfAbsent("share_url", "");
            return m;
        }).toList();
        return ok(Map.of("medicines", slice(found, (page - 1) * 20, 20)));
    }

    // ---- tracker, kick counter, kids, checklists ----

    private final Map<Long, java.util.Set<Long>> trackerTicks = new HashMap<>();   // user id -> checklist items ticked

    private List<Map<String, Object>> trackerOwnedBy(String key, Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : held("tracker_data", key)) {
            if (m.get("user_id") instanceof Number n && n.longValue() == num(user.get("id"))) out.add(m);
        }
        return out;
    }

    private static int kickCount(Map<String, Object> session) {
        return ((Number) session.get("counted_kicks")).intValue();
    }

    /** At least 10 counted kicks in the hour is the usual mark of an active session. */
    private static String kickColor(int counted) {
        return counted >= 10 ? "#4CAF50" : "#FF9800";
    }

    private static Map<String, Object> kickDetails(Map<String, Object> s) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("countedKicks", String.valueOf(kickCount(s)));
        d.put("reportedKicks", String.valueOf(s.get("reported_kicks")));
        d.put("sessionId", String.valueOf(s.get("id")));
        d.put("startTime", s.get("start"));
        d.put("date", s.get("date"));
        return d;
    }

    private static Map<String, Object> kickInfo(Map<String, Object> s) {
        int counted = kickCount(s);
        return Map.of("icon", "", "title", counted + " kicks counted",
                "subTitle", counted >= 10 ? "An active session" : "Fewer than 10 kicks in this session");
    }

    /**
     * Form fields startDateTime, endDateTime (yyyy-MM-dd HH:mm:ss), countedKicks and reportedKicks (the JSON array of
     * the kicks tapped): the session is stored for the signed-in user; a KickSave {sessionInfo, sessionDetails} answers.
     */
    private Reply kickSave(Req r) throws Exception {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String start = f.getOrDefault("startDateTime", "");
        if (start.length() < 16) return fail(400, "startDateTime must be yyyy-MM-dd HH:mm:ss");
        Object reported = f.get("reportedKicks") == null ? List.of() : Json.parse(f.get("reportedKicks"));
        List<Map<String, Object>> sessions = held("tracker_data", "kick_sessions");
        long id = 1;
        for (Map<String, Object> s : sessions) id = Math.max(id, num(s.get("id")) + 1);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id);
        s.put("user_id", num(me.get("id")));
        s.put("date", start.substring(0, 10));
        s.put("start", start.substring(11, 16));
        s.put("start_time", start);   // as sent, with its seconds (the session's history reads them)
        s.put("end", f.get("endDateTime"));
        s.put("counted_kicks", intOf(f.getOrDefault("countedKicks", "0"), 0));
        s.put("reported_kicks", reported instanceof List<?> l ? l.size() : 0);
        s.put("kicks", reported instanceof List<?> l ? l : List.of());
        sessions.add(s);
        return ok(Map.of("sessionInfo", kickInfo(s), "sessionDetails", kickDetails(s)));
    }

    /**
     * Query date (yyyy-MM-dd, today when absent): a KickStatsToday of the user's sessions of that day, in start order,
     * with their average, highest and lowest counted kicks and the user's number of sessions ever.
     */
    private Reply kickToday(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String date = r.query().getOrDefault("date", "");
        if (date.isEmpty()) date = java.time.LocalDate.now().toString();
        List<Map<String, Object>> all = trackerOwnedBy("kick_sessions", me);
        List<Map<String, Object>> day = new ArrayList<>();
        for (Map<String, Object> s : all) if (date.equals(s.get("date"))) day.add(s);
        day.sort((a, b) -> String.valueOf(a.get("start")).compareTo(String.valueOf(b.get("start"))));
        List<Map<String, Object>> kicks = new ArrayList<>();
        int sum = 0, high = 0, low = 0;
        for (Map<String, Object> s : day) {
            int counted = kickCount(s);
            sum += counted;
            high = Math.max(high, counted);
            low = kicks.isEmpty() ? counted : Math.min(low, counted);
            kicks.add(Map.of("colorCode", kickColor(counted), "kicks", String.valueOf(counted),
                    "label", s.get("start"), "result", Map.of("sessionDetails", kickDetails(s), "sessionInfo", kickInfo(s))));
        }
        int average = day.isEmpty() ? 0 : Math.round((float) sum / day.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("average", String.valueOf(average));
        out.put("dailyWidget", Map.of("average", String.valueOf(average), "colorCode", kickColor(average),
                "title", day.size() + (day.size() == 1 ? " session" : " sessions") + " on " + date,
                "subTitle", "Average of the kicks counted per session"));
        out.put("date", date);
        out.put("highest", String.valueOf(high));
        out.put("kicks", kicks);
        out.put("lowest", String.valueOf(low));
        out.put("lifetimeSessions", String.valueOf(all.size()));
        return ok(out);
    }

    private static Map<String, Object> kidFormField(String key, String type, String label, Object value) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("key", key);
        f.put("type", type);
        f.put("label", label);
        f.put("placeholder", label);
        f.put("value", value == null ? "" : String.valueOf(value));
        f.put("required", "true");
        f.put("error_message", "Please fill in " + label.toLowerCase());
        return f;
    }

    /**
     * Query kidId (absent: a new kid), is_baby_born: an AddKidFormResponse {form_section_fields} whose one section
     * holds the kid's name, date of birth and gender, filled from the kid the user holds.
     */
    private Reply kidForm(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String kidId = r.query().getOrDefault("kidId", "");
        Map<String, Object> kid = Map.of();
        if (!kidId.isEmpty()) {
            kid = null;
            for (Map<String, Object> k : trackerOwnedBy("kids", me)) if (num(k.get("id")) == num(kidId)) kid = k;
            if (kid == null) return fail(404, "No such kid: " + kidId);
        }
        Map<String, Object> gender = kidFormField("gender", "dropdown", "Gender", kid.get("gender"));
        gender.put("type_values", List.of(Map.of("key", "male", "value", "Boy"), Map.of("key", "female", "value", "Girl")));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("section", "kid_profile");
        section.put("label", kid.isEmpty() ? "Add your baby" : "Edit " + kid.get("name"));
        section.put("fields", List.of(kidFormField("name", "text", "Baby's name", kid.get("name")),
                kidFormField("dob", "date", "Date of birth", kid.get("dob")), gender));
        return ok(Map.of("form_section_fields", List.of(section)));
    }

    /**
     * Query type (pregnant | pregnancy | baby), sequence (the week), duration: a CheckListResponse {checklist: the
     * categories held for the week it falls in (the last held one starting at or before it, the first held one
     * before all), each item checked when the signed-in user ticked it; type; sequence}.
     */
    private Reply checklist(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> q = r.query();
        String type = "pregnant".equals(q.get("type")) ? "pregnancy" : q.getOrDefault("type", "");
        int sequence = intOf(q.getOrDefault("sequence", ""), 0);
        List<Map<String, Object>> ofType = held("tracker_data", "checklists").stream().filter(c -> type.equals(c.get("type"))).toList();
        long heldWeek = ofType.isEmpty() ? -1 : num(heldWeekOf(ofType, "sequence", sequence).get("sequence"));
        java.util.Set<Long> ticked = trackerTicks.getOrDefault(num(me.get("id")), java.util.Set.of());
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Map<String, Object> c : ofType) {
            if (num(c.get("sequence")) != heldWeek) continue;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object o : (List<?>) c.get("items")) {
                @SuppressWarnings("unchecked") Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
                item.put("checked", ticked.contains(num(item.get("item_id"))));
                item.put("category_title", c.get("category_title"));
                items.add(item);
            }
            categories.add(Map.of("category_id", c.get("category_id"), "category_title", c.get("category_title"), "items", items));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("checklist", categories);
        out.put("type", type);
        out.put("sequence", sequence);
        return ok(out);
    }

    /** Form fields itemId, checked (true | false), type, kidId: the user's tick on the item is set or cleared. */
    private Reply checklistUpdate(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        long item = num(f.get("itemId"));
        boolean known = false;
        for (Map<String, Object> c : held("tracker_data", "checklists")) {
            for (Object o : (List<?>) c.get("items")) if (num(((Map<?, ?>) o).get("item_id")) == item) known = true;
        }
        if (!known) return fail(404, "No such checklist item: " + item);
        java.util.Set<Long> ticked = trackerTicks.computeIfAbsent(num(me.get("id")), k -> new java.util.HashSet<>());
        if (Boolean.parseBoolean(f.get("checked"))) ticked.add(item);
        else ticked.remove(item);
        return ok(Map.of());
    }

    // ---- points and rewards ----

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rewardStages() {
        return (List<Map<String, Object>>) ((Map<String, Object>) seed.getOrDefault("rewards", Map.of())).getOrDefault("stages", List.of());
    }

    private static long balance(Map<String, Object> user) {
        return points(user) - num(user.get("redeemed_points"));
    }

    /** The user's Rewards (com.dallenia.utils.network.Rewards): balance, points earned, level by the seed's stages. */
    private Map<String, Object> rewardsJson(Map<String, Object> user) {
        Map<String, Object> level = null, next = null;
        for (Map<String, Object> s : rewardStages()) {
            if (points(user) >= num(s.get("level_points"))) level = s;
            else if (next == null) next = s;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("active_points", String.valueOf(balance(user)));
        out.put("total_points", String.valueOf(points(user)));
        out.put("expiring_points", "0");
        out.put("level", level == null ? 0 : num(level.get("level")));
        out.put("level_name", level == null ? null : level.get("level_name"));
        out.put("designation", level == null ? null : level.get("level_name"));
        out.put("designation_color_code", level == null ? null : level.get("designation_color_code"));
        out.put("designation_text_color_code", level == null ? null : level.get("designation_text_color_code"));
        out.put("designation_type", 1);
        if (next != null) {
            out.put("next_level", num(next.get("level")));
            out.put("next_level_name", next.get("level_name"));
            out.put("points_to_reach_next", String.valueOf(num(next.get("level_points")) - points(user)));
        }
        return out;
    }

    /** A reward as LoyaltyRewardBean reads it; current_status 1 (redeemable) while the user's balance covers it. */
    private Map<String, Object> rewardJson(Map<String, Object> reward, Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>(reward);
        long short_ = num(reward.get("points_required")) - balance(user);
        out.put("points_required", String.valueOf(num(reward.get("points_required"))));
        out.put("current_status", short_ <= 0 ? 1 : 0);
        out.put("can_redeem", short_ <= 0);
        out.put("current_status_name", short_ <= 0 ? "Redeem now" : "Not enough points");
        if (short_ > 0) out.put("current_status_message", short_ + " more points needed");
        return out;
    }

    /** Form page: LoyaltyRewardsResponse {rewards, list: [{category, rewards}]}, the seed's rewards by category. */
    private Reply loyaltyRewards(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
        for (Map<String, Object> w : held("rewards", "rewards")) {
            byCategory.computeIfAbsent(String.valueOf(w.get("category")), k -> new ArrayList<>()).add(rewardJson(w, me));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        byCategory.forEach((c, l) -> list.add(Map.of("category", c, "rewards", l)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rewards", rewardsJson(me));
        out.put("list", list);
        return ok(out);
    }

    /** Query rewardId: RewardDetailResponse {reward_detail, rewards}. */
    private Reply rewardDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> w = byId(held("rewards", "rewards"), r.query().get("rewardId"));
        if (w == null) return fail(404, "No such reward");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("reward_detail", rewardJson(w, me));
        out.put("rewards", rewardsJson(me));
        return ok(out);
    }

    /**
     * Form rewardId: the reward's points come off the user's balance, the redemption (with its coupon code) and a
     * points transaction are held, and RewardRedeemResponseBean comes back; a balance short of the reward refuses it.
     */
    private Reply redeemReward(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> w = byId(held("rewards", "rewards"), r.fields().get("rewardId"));
        if (w == null) return ok200(envelope(false, 404, "No such reward", null));
        long cost = num(w.get("points_required"));
        if (balance(me) < cost) return ok200(envelope(false, 400, "You do not have enough points for this reward", null));
        me.put("redeemed_points", num(me.get("redeemed_points")) + cost);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("rewards", rewardsJson(me));
        bean.put("congratulation_message", "You redeemed " + w.get("title"));
        bean.put("image_big", w.get("image_big") == null ? "" : w.get("image_big"));
        bean.put("coupon_code", String.valueOf(w.get("code_prefix") == null ? "R" : w.get("code_prefix"))
                + "-" + Integer.toString(10000 + random.nextInt(90000)));
        bean.put("redeem_instructions", w.get("redeem_instructions"));
        Map<String, Object> redemption = new LinkedHashMap<>();
        redemption.put("id", held("rewards", "redemptions").size() + 1);
        redemption.put("user_id", me.get("id"));
        redemption.put("reward_id", w.get("id"));
        redemption.put("coupon_code", bean.get("coupon_code"));
        redemption.put("date", java.time.LocalDate.now().toString());
        held("rewards", "redemptions").add(redemption);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("user_id", me.get("id"));
        t.put("title", "Redeemed " + w.get("title"));
        t.put("date", redemption.get("date"));
        t.put("transaction_type", "debit");
        t.put("transaction_value", -cost);
        held("rewards", "transactions").add(t);
        return ok(bean);
    }

    /**
     * Form page (from 1): LoyaltyRewardsHistoryResponse {rewards, list}, the user's redeemed rewards, newest first, ten a
     * page, with redeem_details.
     */
    private Reply redeemedRewards(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> mine = new ArrayList<>(held("rewards", "redemptions").stream()
                .filter(h -> num(h.get("user_id")) == num(me.get("id"))).toList());
        java.util.Collections.reverse(mine);
        for (Map<String, Object> h : slice(mine, (intOf(r.fields().getOrDefault("page", "1"), 1) - 1) * 10, 10)) {
            Map<String, Object> w = byId(held("rewards", "rewards"), h.get("reward_id"));
            if (w == null) continue;
            Map<String, Object> bean = new LinkedHashMap<>(w);
            bean.put("points_required", String.valueOf(num(w.get("points_required"))));
            bean.put("current_status_name", "Redeemed on " + h.get("date"));
            bean.put("redeem_details", Map.of("congratulation_message", "You redeemed " + w.get("title"),
                    "image_big", w.get("image_big") == null ? "" : w.get("image_big"),
                    "coupon_code", h.get("coupon_code"),
                    "redeem_instructions", w.get("redeem_instructions") == null ? "" : w.get("redeem_instructions")));
            list.add(bean);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rewards", rewardsJson(me));
        out.put("list", list);
        return ok(out);
    }

    /** Query page: the user's points transactions as SectionPointHistory, one section a day, newest first. */
    private Reply pointTransactions(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        if (num(r.query().get("page")) > 1) return ok(List.of());
        Map<String, List<Map<String, Object>>> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Map<String, Object> t : held("rewards", "transactions")) {
            if (num(t.get("user_id")) != num(me.get("id"))) continue;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", t.get("title"));
            d.put("transaction_date", t.get("date"));
            d.put("transaction_type", t.get("transaction_type"));
            d.put("transaction_value", num(t.get("transaction_value")));
            byDay.computeIfAbsent(String.valueOf(t.get("date")), k -> new ArrayList<>()).add(0, d);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        byDay.forEach((day, data) -> out.add(Map.of("section", day, "data", data)));
        return ok(out);
    }

    /**
     * Form type, entity_id: the points of the seed's point rule of that type go to the user's held points, with a held
     * transaction, while the user's awards of it today are under its daily_quota; the answer carries the reward update
     * (ProductsRewardsEntityV2 is_under_user_quota: whether another award would still be under it). Over the quota
     * nothing is awarded.
     */
    @SuppressWarnings("unchecked")
    private Reply addRewardPoints(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String type = r.fields().getOrDefault("type", "");
        Map<String, Object> rule = ((List<Map<String, Object>>) ((Map<String, Object>) seed.getOrDefault("rewards", Map.of()))
                .getOrDefault("point_rules", List.of())).stream().filter(p -> type.equals(p.get("type"))).findFirst().orElse(null);
        if (rule == null) return fail(400, "No points for " + type);
        String today = java.time.LocalDate.now().toString();
        long awarded = held("rewards", "transactions").stream().filter(t -> num(t.get("user_id")) == num(me.get("id"))
                && type.equals(t.get("type")) && today.equals(t.get("date"))).count();
        if (awarded >= num(rule.get("daily_quota"))) return ok(Map.of("is_under_user_quota", false));
        long points = num(rule.get("points"));
        me.put("reward_points", points(me) + points);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("user_id", me.get("id"));
        t.put("title", rule.get("title"));
        t.put("date", today);
        t.put("transaction_type", "credit");
        t.put("transaction_value", points);
        t.put("type", type);
        t.put("entity_id", r.fields().get("entity_id"));
        held("rewards", "transactions").add(t);
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("title", "+" + points + " points");
        update.put("sub_title", rule.get("title"));
        update.put("type", "points");
        update.put("rewards", rewardsJson(me));
        Map<String, Object> out = envelope(true, 200, "Success", Map.of("is_under_user_quota", awarded + 1 < num(rule.get("daily_quota"))));
        out.put("reward_update", update);
        return ok200(out);
    }

    /** LoyaltyPointsResponse: the user's Rewards, the seed's tasks and stages, and the daily check-in points. */
    @SuppressWarnings("unchecked")
    private Reply loyaltyPoints(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> section = (Map<String, Object>) seed.getOrDefault("rewards", Map.of());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rewards", rewardsJson(me));
        out.put("tasks", held("rewards", "tasks"));
        out.put("stages", rewardStages());
        out.put("daily_points", section.get("daily_points"));
        out.put("reward_update", null);
        return ok(out);
    }

    // ---- community search, topics, profiles, photo booth (part 5) ----

    /** A held photo-booth entry as a feed item reads it (PrivaRioFeed: type booth, booth, user, share_url). */
    private Map<String, Object> boothJson(Map<String, Object> e) {
        Map<String, Object> booth = new LinkedHashMap<>();
        booth.put("id", e.get("id"));
        booth.put("message", e.get("message"));
        booth.put("url", "https://community.example/booth/" + e.get("id"));
        booth.put("visible_time", e.get("created_at"));
        booth.put("likeCount", e.get("like_count"));
        booth.put("images", List.of(Map.of("image", e.getOrDefault("image", ""), "thumbnail", e.getOrDefault("image", ""), "type", "image")));
        booth.put("share_text", e.get("message"));
        booth.put("comment_count", count(held("booth", "comments"), "booth_id", e.get("id")));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", "booth");
        item.put("booth", booth);
        item.put("user", userCard(e.get("user_id")));
        item.put("visible_time", e.get("created_at"));
        item.put("share_url", "https://community.example/booth/" + e.get("id"));
        item.put("likes", Map.of("count", e.get("like_count"), "liked", false));
        item.put("comments", List.of());
        return item;
    }

    /** One page (10 a page, from page 1) of booth entries, newest first, as a feed response {feed: [...]}. */
    private Map<String, Object> boothPage(List<Map<String, Object>> entries, String page) {
        List<Map<String, Object>> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> Long.compare(num(b.get("id")), num(a.get("id"))));
        int from = (int) Math.max(0, (Math.max(1, num(page)) - 1) * 10);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("feed", sorted.subList(Math.min(from, sorted.size()), Math.min(sorted.size(), from + 10)).stream().map(this::boothJson).toList());
        return out;
    }

    /**
     * The booth tab's page: its first page opens with the held stories rows (type top_booths: label, target_url, the
     * address the row loads its stories from), then the entries.
     */
    private Map<String, Object> boothTab(String page) {
        Map<String, Object> out = boothPage(held("booth", "entries"), page);
        if (num(page) > 1) return out;
        List<Object> feed = new ArrayList<>();
        for (Map<String, Object> s : held("booth", "stories")) {
            Map<String, Object> row = new LinkedHashMap<>(s);
            row.put("type", "top_booths");
            feed.add(row);
        }
        feed.addAll((List<?>) out.get("feed"));
        out.put("feed", feed);
        return out;
    }

    /** POST booth/stories: the stories row's entries, the most liked first ({feed: [...]}, BoothStoriesResponse). */
    private Reply boothStories(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        List<Map<String, Object>> sorted = new ArrayList<>(held("booth", "entries"));
        sorted.sort((a, b) -> Long.compare(num(b.get("like_count")), num(a.get("like_count"))));
        return ok(Map.of("feed", sorted.stream().map(this::boothJson).toList()));
    }

    /** POST booth/user/get, form whichUser, page: the user's own booth entries. */
    private Reply userBooths(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        return ok(boothPage(held("booth", "entries").stream().filter(e -> num(e.get("user_id")) == num(f.get("whichUser"))).toList(), f.get("page")));
    }

    /** POST booth/get/hashtag, form hashtag (with or without its #), page: the booth entries whose message carries it. */
    private Reply boothHashtag(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String tag = f.getOrDefault("hashtag", "").replaceFirst("^#", "").toLowerCase();
        return ok(boothPage(held("booth", "entries").stream().filter(e -> hashtags(e).contains(tag)).toList(), f.get("page")));
    }

    /**
     * GET search/v2?type&q&page: {data: [sections]} (SearchResponseParser): for type post the posts whose title or
     * message holds q, for article the articles whose title or excerpt holds q, for user the users whose name holds q, for
     * food the foods whose name holds q, for all each of these as its own section (the grouped page); 10 a page from page 1.
     */
    private Reply search(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, String> q = r.query();
        String type = q.getOrDefault("type", "all"), term = q.getOrDefault("q", "").trim().toLowerCase();
        int from = (int) Math.max(0, (num(q.get("page")) - 1) * 10);   // the result pages count from page 1
        List<Object> sections = new ArrayList<>();
        if (!term.isEmpty() && (type.equals("post") || type.equals("all"))) {
            List<Map<String, Object>> posts = held("community", "posts").stream().filter(p -> (p.get("title") + " " + p.get("message")).toLowerCase().contains(term)).toList();
            if (from < posts.size()) sections.add(Map.of("type", "post", "label", "Posts", "total_count", posts.size(),
                    "data", posts.subList(from, Math.min(posts.size(), from + 10)).stream().map(this::postCard).toList()));
        }
        if (!term.isEmpty() && (type.equals("article") || type.equals("all"))) {
            List<Map<String, Object>> found = held("articles", "articles").stream().filter(a -> (a.get("title") + " " + a.get("excerpt")).toLowerCase().contains(term)).toList();
            if (from < found.size()) sections.add(Map.of("type", "article", "label", "Articles", "total_count", found.size(),
                    "data", found.subList(from, Math.min(found.size(), from + 10)).stream().map(a -> {
                        String url = "https://community.example/article/" + a.get("id");   // as articleJson links it
                        Map<String, Object> c = new LinkedHashMap<>();
                        c.put("id", String.valueOf(a.get("id")));
                        c.put("title", a.get("title"));
                        c.put("excerpt", a.get("excerpt"));
                        c.put("category", a.get("category"));
                        c.put("read_time", num(a.get("read_time")));
                        c.put("web_url", url + "/web-view");
                        c.put("share_url", url);
                        return c;
                    }).toList()));
        }
        if (!term.isEmpty() && (type.equals("user") || type.equals("all"))) {
            List<Map<String, Object>> found = users.stream().filter(u -> String.valueOf(u.get("fullname")).toLowerCase().contains(term)).toList();
            if (from < found.size()) sections.add(Map.of("type", "user", "label", "Users", "total_count", found.size(),
                    "data", found.subList(from, Math.min(found.size(), from + 10)).stream().map(u -> {
                        Map<String, Object> c = userCard(u.get("id"));
                        c.put("id", String.valueOf(u.get("id")));
                        c.put("url", "https://community.example/user/" + u.get("slug"));
                        return c;
                    }).toList()));
        }
        if (!term.isEmpty() && (type.equals("food") || type.equals("all"))) {
            List<Map<String, Object>> found = held("food", "foods").stream().filter(x -> String.valueOf(x.get("name")).toLowerCase().contains(term)).toList();
            if (from < found.size()) sections.add(Map.of("type", "food", "label", "Foods", "total_count", found.size(),
                    "data", found.subList(from, Math.min(found.size(), from + 10))));
        }
        if (!term.isEmpty() && type.equals("group")) {   // the composer's topic search: the held topics it names
            List<Map<String, Object>> found = held("community", "groups").stream().filter(g -> String.valueOf(g.get("name")).toLowerCase().contains(term)).toList();
            if (from < found.size()) sections.add(Map.of("type", "topic", "label", "Topics", "total_count", found.size(),
                    "data", found.subList(from, Math.min(found.size(), from + 10)).stream().map(this::groupJson).toList()));
        }
        if (!term.isEmpty() && type.equals("product")) {
            List<Map<String, Object>> found = held("products", "items").stream().filter(p -> (p.get("title") + " " + p.get("brand")).toLowerCase().contains(term)).toList();
            if (from < found.size()) sections.add(Map.of("type", "product", "label", "Products", "total_count", found.size(),
                    "data", found.subList(from, Math.min(found.size(), from + 10)).stream().map(this::productTagJson).toList()));
        }
        return ok200(Map.of("data", sections));
    }

    /** The more-options menu of another user's profile (ParentTownNewActions): report, and block or unblock. */
    private List<Object> profileActions(Map<String, Object> me, Map<String, Object> user) {
        boolean blocked = pairHeld("blocks", "blocked_id", me.get("id"), user.get("id"));
        return List.of(Map.of("type", "report_user", "title", "Report"),
                blocked ? Map.of("type", "user_unblocks_user", "title", "Unblock") : Map.of("type", "user_blocks_user", "title", "Block"));
    }

    /** POST user/block_unblock, form entity_type (profile), entity_id (a user id), status (1 blocks, 0 unblocks). */
    private Reply blockUnblock(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Object other = f.get("entity_id");
        if (byId(users, other) == null || num(other) == num(me.get("id"))) return fail(400, "Cannot block this user");
        held("community", "blocks").removeIf(b -> num(b.get("user_id")) == num(me.get("id")) && num(b.get("blocked_id")) == num(other));
        if ("1".equals(f.get("status"))) held("community", "blocks").add(new LinkedHashMap<>(Map.of("user_id", me.get("id"), "blocked_id", num(other))));
        return ok(Map.of());
    }

    /** POST user/contextual-block/unblock, form blockedUserId: the user leaves the signed-in user's blocked list. */
    private Reply unblock(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Object other = r.fields().get("blockedUserId");
        if (!held("community", "blocks").removeIf(b -> num(b.get("user_id")) == num(me.get("id")) && num(b.get("blocked_id")) == num(other))) {
            return fail(404, "This user is not blocked");
        }
        return ok(Map.of());
    }

    /** A group (groupJson) with the signed-in user's member flag (1 when joined) and its member count. */
    private Map<String, Object> memberOf(Map<String, Object> me, Map<String, Object> group) {
        List<Map<String, Object>> members = held("topics", "members");
        group.put("member", members.stream().anyMatch(m -> num(m.get("group_id")) == num(group.get("id")) && num(m.get("user_id")) == num(me.get("id"))) ? 1 : 0);
        group.put("total_members", count(members, "group_id", group.get("id")));
        return group;
    }

    /** POST group/join | group/leave, form group_id: the signed-in user joins or leaves the topic. */
    private Reply joinLeaveGroup(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Object id = r.fields().get("group_id");
        if (byId(held("community", "groups"), id) == null) return fail(404, "No such topic");
        List<Map<String, Object>> members = held("topics", "members");
        members.removeIf(m -> num(m.get("group_id")) == num(id) && num(m.get("user_id")) == num(me.get("id")));
        if (r.path().endsWith("/join")) members.add(new LinkedHashMap<>(Map.of("user_id", me.get("id"), "group_id", num(id))));
        userGroups(me).removeIf(g -> num(g) == num(id));   // the topic list (groups/find) reads the user's groups
        if (r.path().endsWith("/join")) userGroups(me).add(num(id));
        return ok(Map.of());
    }

    /** The settings with their extra_data: how many users the signed-in user has blocked (the settings' blocked row). */
    private Map<String, Object> withBlockedCount(Map<String, Object> settings, Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        Map<String, Object> out = new LinkedHashMap<>(settings);
        long n = me == null ? 0 : held("community", "blocks").stream().filter(b -> num(b.get("user_id")) == num(me.get("id"))).count();
        out.put("extra_data", Map.of("blocked_users_count", n));
        return out;
    }

    /** Whether the signed-in user follows (has bookmarked) the post. */
    private boolean bookmarked(Map<String, Object> post, Map<String, Object> me) {
        return held("bookmarks", "questions").stream()
                .anyMatch(b -> num(b.get("question_id")) == num(post.get("id")) && num(b.get("user_id")) == num(me.get("id")));
    }

    /** POST question/follow | question/unfollow, form questionId: the post is bookmarked or no longer; the post card (ParentFeed). */
    private Reply followQuestion(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Object id = r.fields().get("questionId");
        Map<String, Object> post = byId(held("community", "posts"), id);
        if (post == null) post = byId(held("community_polls", "polls"), id);
        if (post == null) return fail(404, "No such post");
        held("bookmarks", "questions").removeIf(b -> num(b.get("question_id")) == num(id) && num(b.get("user_id")) == num(me.get("id")));
        if (r.path().endsWith("/follow")) held("bookmarks", "questions").add(new LinkedHashMap<>(Map.of("user_id", me.get("id"), "question_id", num(id))));
        return ok(feedItem(post, me));
    }

    /** POST bookmarks, form type (recent: all, question, poll, tap_article: none held), page: the user's bookmarked posts, newest bookmark first. */
    private Reply bookmarks(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String type = f.getOrDefault("type", "recent");
        List<Map<String, Object>> posts = new ArrayList<>();
        if ("recent".equals(type) || "question".equals(type)) posts.addAll(held("community", "posts"));
        if ("recent".equals(type) || "poll".equals(type)) posts.addAll(held("community_polls", "polls"));
        List<Map<String, Object>> marks = new ArrayList<>(held("bookmarks", "questions"));
        java.util.Collections.reverse(marks);
        List<Object> feed = new ArrayList<>();
        if (num(f.get("page")) <= 1) {
            for (Map<String, Object> b : marks) {
                if (num(b.get("user_id")) != num(me.get("id"))) continue;
                Map<String, Object> post = byId(posts, b.get("question_id"));
                if (post != null) feed.add(feedItem(post, me));
            }
        }
        return ok(Map.of("feed", feed));
    }

    /** GET report/reasons?type: the held reasons a post, comment or user can be reported for (ParentTownReports). */
    private Reply reportReasons(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        String type = r.query().getOrDefault("type", "");
        return ok(held("reports", "reasons").stream().filter(x -> ((List<?>) x.get("types")).contains(type))
                .map(x -> Map.of("id", x.get("id"), "reason", x.get("reason"))).toList());
    }

    /** POST report, form type, entityId, reasonId[, entityReasonId, comment]: the report is held with its reporter. */
    private Reply report(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        if (byId(held("reports", "reasons"), f.get("reasonId")) == null) return fail(400, "Choose a reason");
        Map<String, Object> report = new LinkedHashMap<>(f);
        report.put("user_id", me.get("id"));
        held("reports", "received").add(report);
        return ok(Map.of());
    }

    /** POST booth/get/single | booth/comment/get, form boothId[, page]: the entry (PrivaRioFeed), with its comments on page 1. */
    private Reply boothEntry(Req r, boolean comments) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> entry = byId(held("booth", "entries"), f.get("boothId"));
        if (entry == null) return fail(404, "No such photo");
        Map<String, Object> out = boothJson(entry);
        if (comments && num(f.get("page")) <= 1) {
            out.put("comments", held("booth", "comments").stream().filter(c -> num(c.get("booth_id")) == num(entry.get("id"))).map(this::boothComment).toList());
        }
        return ok(out);
    }

    /** A held booth comment as the photo's comment list reads it (ParentTownReply). */
    private Map<String, Object> boothComment(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.put("nice_time", c.get("created_at"));
        m.put("user", userCard(c.get("user_id")));
        m.put("level", 0);
        return m;
    }

    /** POST booth/comment, form boothId, message, imageKey with isSticker 1 (a sticker's url): the entry with the new comment as its one comment. */
    private Reply postBoothComment(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> entry = byId(held("booth", "entries"), f.get("boothId"));
        if (entry == null) return fail(404, "No such photo");
        String message = f.getOrDefault("message", "").trim();
        if (message.isEmpty() && f.getOrDefault("imageKey", "").isEmpty()) return fail(400, "The comment is empty");
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", held("booth", "comments").stream().mapToLong(c -> num(c.get("id"))).max().orElse(7100) + 1);
        comment.put("booth_id", entry.get("id"));
        comment.put("user_id", me.get("id"));
        comment.put("message", message);
        comment.put("created_at", now());
        putSticker(comment, f);
        held("booth", "comments").add(comment);
        Map<String, Object> out = boothJson(entry);
        out.put("comments", List.of(boothComment(comment)));
        return ok(out);
    }

    /** The held form of the seed's forms list named so, or null. */
    private Map<String, Object> heldForm(String name) {
        return held("forms", "list").stream().filter(f -> f.get("name").equals(name)).findFirst().orElse(null);
    }

    /**
     * GET forms?name=...: the held form (a ProfileDynamicFormResponse), each field's value the user's last answer; it
     * is sent back to forms/save?name=....
     */
    private Reply dynamicForm(Req r) {
        return dynamicForm(r, r.query().getOrDefault("name", ""));
    }

    /** The held form NAME, as GET forms?name=NAME gives it. */
    @SuppressWarnings("unchecked")
    private Reply dynamicForm(Req r, String name) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> form = heldForm(name);
        if (form == null) return fail(404, "No such form");
        Map<String, Object> answers = held("forms", "answers").stream()
                .filter(a -> a.get("form").equals(name) && a.get("user_id").equals(me.get("id")))
                .reduce((a, b) -> b).orElse(Map.of());
        List<Map<String, Object>> steps = new ArrayList<>();
        for (Object o : (List<Object>) form.get("steps")) {
            Map<String, Object> step = new LinkedHashMap<>((Map<String, Object>) o);
            step.put("fields", ((List<Object>) step.get("fields")).stream().map(fo -> {
                Map<String, Object> field = new LinkedHashMap<>((Map<String, Object>) fo);
                field.put("value", ((Map<String, Object>) answers.getOrDefault("values", Map.of())).getOrDefault(field.get("key"), ""));
                if (field.get("social_type") instanceof Map<?, ?> type) field.put("social_type", socialType(me, (Map<String, Object>) type));
                return field;
            }).toList());
            steps.add(step);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("target_form_submit_url", "forms/save?name=" + name);
        out.put("form_fields", List.of(Map.of("data", steps)));
        return ok(out);
    }

    /**
     * POST forms/save?name=..., form: the form's keys; a required field left blank gets its message, else the answers are
     * held (and the VIP sign-up form's make the user a VIP account, account_type 2).
     */
    @SuppressWarnings("unchecked")
    private Reply saveDynamicForm(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String name = r.query().getOrDefault("name", "");
        Map<String, Object> form = heldForm(name);
        if (form == null) return fail(404, "No such form");
        Map<String, String> sent = r.fields();
        Map<String, Object> values = new LinkedHashMap<>();
        for (Object o : (List<Object>) form.get("steps")) {
            for (Object fo : (List<Object>) ((Map<String, Object>) o).get("fields")) {
                Map<String, Object> field = (Map<String, Object>) fo;
                String value = sent.getOrDefault((String) field.get("key"), "").trim();
                if ("true".equals(field.get("required")) && value.isEmpty()) return fail(400, (String) field.get("error_message"));
                values.put((String) field.get("key"), value);
            }
        }
        held("forms", "answers").add(new LinkedHashMap<>(Map.of("form", name, "user_id", me.get("id"), "values", values)));
        if ("vip-sign-up".equals(name)) me.put("account_type", 2);   // the VIP sign-up form sent: the user is a member
        return new Reply(200, envelope(true, 200, "Thank you, your answers are saved", Map.of()));
    }

    /** A social field's type for the user: the held network's connected profile when the user connected one of it. */
    private Map<String, Object> socialType(Map<String, Object> me, Map<String, Object> type) {
        Map<String, Object> out = new LinkedHashMap<>(type);
        out.put("influencerId", String.valueOf(me.get("id")));
        Map<String, Object> profile = connectedProfile(me, (String) type.get("type"));
        out.put("isConnected", profile != null);
        if (profile != null) {
            out.put("socialName", profile.get("socialName"));
            out.put("profileImage", profile.get("profileImage"));
            out.put("followerCount", profile.get("followerCount"));
        }
        return out;
    }

    /** The network's profile of the account the user connected of this type, or null. */
    private Map<String, Object> connectedProfile(Map<String, Object> me, String type) {
        return held("social_accounts", "links").stream()
                .filter(l -> l.get("user_id").equals(me.get("id")) && l.get("type").equals(type))
                .map(l -> socialProfile(type, (String) l.get("social_id"))).findFirst().orElse(null);
    }

    private Map<String, Object> socialProfile(String type, String socialId) {
        return held("social_accounts", "profiles").stream()
                .filter(p -> p.get("type").equals(type) && p.get("socialId").equals(socialId)).findFirst().orElse(null);
    }

    /** The network's held profile whose user name (uniqueId) is this one, or null. */
    private Map<String, Object> socialProfileNamed(String type, String username) {
        return held("social_accounts", "profiles").stream()
                .filter(p -> p.get("type").equals(type) && username.equalsIgnoreCase(String.valueOf(p.get("uniqueId"))))
                .findFirst().orElse(null);
    }

    /** GET tiktok-preview?username=...: the held TikTok profile of that user name as a TikTokSocialResponse {user, stats}. */
    private Reply tiktokPreview(Req r) {
        String username = r.query().getOrDefault("username", "");
        Map<String, Object> p = socialProfileNamed("tiktok", username);
        if (p == null) return refused(404, "No TikTok account is named " + username, null);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", p.get("socialId"));
        user.put("uniqueId", p.get("uniqueId"));
        user.put("nickname", p.get("socialName"));
        user.put("avatarMedium", p.get("profileImage"));
        Map<String, Object> stats = new LinkedHashMap<>();
        for (String k : List.of("followerCount", "followingCount", "heartCount", "videoCount")) stats.put(k, p.get(k));
        return ok(Map.of("user", user, "stats", stats));
    }

    /**
     * POST social/account/save, form: type, access_token and social_id (the network's user id its sign-in gave), or
     * type, username and influencerId (TikTok, found by its user name): the network's held profile becomes the user's
     * connected account of that type (one per type), answered as a SocialSaveResponse; a TikTok account's answer
     * carries the redirectUrl of its authorization page.
     */
    private Reply saveSocialAccount(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String type = f.getOrDefault("type", "");
        String username = f.get("username");
        if (username == null && f.getOrDefault("access_token", "").isBlank()) return fail(400, "The sign-in to your account was not completed");
        Map<String, Object> profile = username != null ? socialProfileNamed(type, username) : socialProfile(type, f.getOrDefault("social_id", ""));
        if (profile == null) return fail(404, "No such account");
        holdLink(me, type, profile);
        Map<String, Object> account = new LinkedHashMap<>(profile);
        account.put("isConnected", true);
        account.put("influencerId", num(String.valueOf(me.get("id"))));
        if (username != null) account.put("redirectUrl", "https://www.formservice.example/api/v1/social/tiktok/authorize?username="
                + URLEncoder.encode(username, StandardCharsets.UTF_8));
        return ok(Map.of("list", List.of(account)));
    }

    /**
     * GET social/instagram/connect: the network's authorisation page (an InstagramConnectResponse); it sends the user
     * back to the redirect address with a code, which the app sends to social/instagram/token.
     */
    private Reply connectInstagram(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        String back = r.scheme() + "://" + r.host() + "/social/instagram/callback";
        return ok(Map.of("type", "insta", "redirectUrl", "https://instagram.example/oauth/authorize?client_id=YOUR_INSTAGRAM_APP_ID"
                + "&redirect_uri=" + URLEncoder.encode(back, StandardCharsets.UTF_8) + "&scope=user_profile&response_type=code"));
    }

    /**
     * POST social/instagram/token, form: token (the code the authorisation page gave): the held Instagram profile
     * becomes the user's connected account of type insta (an InstagramSendTokenResponse).
     */
    private Reply sendInstagramToken(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        if (r.fields().getOrDefault("token", "").isBlank()) return fail(400, "The sign-in to your account was not completed");
        Map<String, Object> profile = held("social_accounts", "profiles").stream()
                .filter(p -> p.get("type").equals("insta")).findFirst().orElse(null);
        if (profile == null) return fail(404, "No such account");
        holdLink(me, "insta", profile);
        return ok(Map.of("userId", String.valueOf(me.get("id"))));
    }

    /** The network's profile becomes the user's connected account of that type (one per type). */
    private void holdLink(Map<String, Object> me, String type, Map<String, Object> profile) {
        List<Map<String, Object>> links = held("social_accounts", "links");
        links.removeIf(l -> l.get("user_id").equals(me.get("id")) && l.get("type").equals(type));
        links.add(new LinkedHashMap<>(Map.of("user_id", me.get("id"), "type", type, "social_id", profile.get("socialId"))));
    }

    // ---- onboarding for a new account (OnboardingEndPoint) ----

    /**
     * Form fields of a status step, kept on the signed-in user: expecting (isPregnant, dueDate, gender), conceive
     * (isTryingConceive), children (kids, smallestDob). The children step answers an OnboardingChildrenResponse
     * (no lead-gen campaign is held).
     */
    private Reply registerStatus(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> status = new LinkedHashMap<>();
        f.forEach((k, v) -> { if (!k.equals("access_token")) status.put(k, v); });
        me.put(r.path().substring(r.path().lastIndexOf('/') + 1), status);
        if (f.get("gender") != null) me.put("gender", f.get("gender"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("leadgen_campaign", r.path().endsWith("/children") ? leadgenCampaign(num(f.get("kids"))) : null);
        return ok(out);
    }

    /** The community's groups and the seed's further onboarding topics, as PTFeed {groups}; member 1 for the user's own. */
    private Reply findTopics(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> groups = new ArrayList<>();
        if (num(r.fields().get("page")) <= 1) {
            List<Map<String, Object>> all = new ArrayList<>(held("community", "groups"));
            all.addAll(held("onboarding", "topics"));
            for (Map<String, Object> g : all) {
                Map<String, Object> out = groupJson(g);
                out.put("member", userGroups(me).contains(num(g.get("id"))) ? 1 : 0);
                groups.add(out);
            }
        }
        return ok(Map.of("groups", groups));
    }

    /** POST topics/list: the composer's topics, as ParentTownCategories {suggested_groups}: the community's groups, those the title or message names first. */
    private Reply questionTopics(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        String text = (r.fields().getOrDefault("title", "") + " " + r.fields().getOrDefault("message", "")).toLowerCase();
        List<Map<String, Object>> groups = new ArrayList<>();
        if (num(r.fields().get("page")) <= 1) for (Map<String, Object> g : held("community", "groups")) {
            if (text.contains(String.valueOf(g.get("name")).toLowerCase())) groups.add(0, groupJson(g)); else groups.add(groupJson(g));
        }
        return ok(Map.of("suggested_groups", groups));
    }

    @SuppressWarnings("unchecked")
    private static List<Long> userGroups(Map<String, Object> user) {
        return (List<Long>) user.computeIfAbsent("groups", k -> new ArrayList<Long>());
    }

    /** Form groups "id,id,...": the user joins them and registration is done (step_register 0); a TopicRegisterResponse. */
    private Reply registerTopics(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Long> chosen = new ArrayList<>();
        for (String id : r.fields().getOrDefault("groups", "").split(",")) if (!id.isBlank()) chosen.add(num(id));
        if (chosen.isEmpty()) return fail(400, "groups is required");
        userGroups(me).clear();
        userGroups(me).addAll(chosen);
        me.put("step_register", 0);
        me.put("is_new", false);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tracker_info", me.get("tracker_info"));
        return ok(out);
    }

    // ---- the shell ----

    /**
     * GET tools?type= (HomeScreenToolsResponse): the held home tools, the tool box's sections, the community feed filters
     * and, as the default topic, the first held group. type "filter" asks for the filters alone; the app reads the same
     * shape for both.
     */
    @SuppressWarnings("unchecked")
    private Reply tools(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, Object> shell = (Map<String, Object>) seed.get("shell");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("home", shell.get("tools_home"));
        out.put("all", shell.get("tools_all"));
        out.put("filters", held("shell", "feed_filters"));
        List<Map<String, Object>> groups = held("community", "groups");
        if (!groups.isEmpty()) out.put("default_group", groupJson(groups.get(0)));
        return ok(out);
    }

    /**
     * POST attribution/api/device/register (AttributionRegisterDeviceRequestBody): holds the device under its app
     * instance id (a device that registers again replaces its entry) with an attribution token of its own, and answers
     * the held entry (AttributionRegisterDeviceResponse). A body without a device token or instance id is refused.
     */
    private Reply registerDevice(Req r) {
        Map<String, String> f = r.fields();
        String instance = f.get("appInstanceId");
        if (instance == null || instance.isEmpty() || f.get("deviceToken") == null || f.get("deviceToken").isEmpty()) {
            return fail(400, "deviceToken and appInstanceId are required");
        }
        List<Map<String, Object>> devices = held("shell", "devices");
        Map<String, Object> device = new LinkedHashMap<>();
        for (String k : List.of("deviceToken", "appInstanceId", "deviceType", "refUrl", "adsId", "appInstalledAt")) device.put(k, f.get(k));
        device.put("attributionToken", "att-" + UUID.randomUUID());
        devices.removeIf(d -> instance.equals(d.get("appInstanceId")));
        devices.add(device);
        return ok(device);
    }

    /**
     * GET healing/physical_symptoms?type=KEY (HealingPhysicalSymptomResponse): the page of the seed's healing symptom
     * KEY, its title and the groups of what may be felt; a key the seed does not hold is 404.
     */
    @SuppressWarnings("unchecked")
    private Reply healingSymptoms(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        String key = r.query().getOrDefault("type", "");
        for (Map<String, Object> s : held("healing_symptoms", "symptoms")) {
            if (!key.equals(s.get("key"))) continue;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("label", s.get("card_label"));
            info.put("image", s.get("icon_image"));
            return ok(Map.of("card_info", info, "physicalSymptoms", s.get("groups")));
        }
        return fail(404, "No such symptom: " + key);
    }

    /** The healing tracker's symptoms card (card_type 29): a row per held symptom, its key sent when it is tapped. */
    private Map<String, Object> healingSymptomsCard() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : held("healing_symptoms", "symptoms")) {
            rows.add(Map.of("key", s.get("key"), "label", s.get("label"), "icon_image", s.get("icon_image")));
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("title", "Symptoms");
        card.put("data", rows);
        return Map.of("card_type", 29, "card_data", card);
    }

    private final Map<Long, Map<String, String>> checklistMarks = new HashMap<>();   // user id -> item id -> checked | skipped

    /** The healing checklist summary (card_type 28): how many of the seed's items the user has checked; tapped, it opens the list. */
    private Map<String, Object> healingChecklistCard(Map<String, Object> me) {
        Map<String, String> marks = checklistMarks.getOrDefault(num(me.get("id")), Map.of());
        List<Map<String, Object>> items = held("healing_checklist", "items");
        long checked = items.stream().filter(i -> "checked".equals(marks.get(String.valueOf(i.get("id"))))).count();
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("title", "Your recovery checklist");
        card.put("data", Map.of("label", checked + " of " + items.size() + " done", "total_count", items.size(), "marked_count", checked));
        card.put("meta", Map.of("target", "healing_checklist_activity", "target_text", "See all", "target_api_url", "healing/checklist", "title", "Your recovery checklist"));
        return Map.of("card_type", 28, "card_data", card);
    }

    /** GET healing/checklist: the summary, then a recovery card (card_type 27) per seed item with the user's held mark. */
    private Reply healingChecklist(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> marks = checklistMarks.getOrDefault(num(me.get("id")), Map.of());
        List<Map<String, Object>> cards = new ArrayList<>();
        cards.add(healingChecklistCard(me));
        for (Map<String, Object> i : held("healing_checklist", "items")) {
            String mark = marks.get(String.valueOf(i.get("id")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("is_card_done", mark != null);
            info.put("label", i.get("label"));
            info.put("collapsed_label", i.get("label"));
            info.put("expanded_label", i.get("text"));
            info.put("image", "");
            info.put("card_user_status", mark);
            info.put("card_type", "healing_checklist");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", i.get("id"));
            data.put("is_skippable", mark == null && Boolean.TRUE.equals(i.get("skippable")));
            data.put("label", i.get("label"));
            data.put("card_info", info);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("title", i.get("label"));
            card.put("description", i.get("text"));
            card.put("data", data);
            cards.add(Map.of("card_type", 27, "card_data", card));
        }
        return ok(Map.of("card_details", cards));
    }

    /** Form fields card_id and status (checked | skipped): the user's mark on the item is held; the new summary comes back. */
    private Reply markHealingChecklist(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String id = f.getOrDefault("card_id", ""), status = f.getOrDefault("status", "");
        if (!status.equals("checked") && !status.equals("skipped")) return fail(400, "No such status: " + status);
        if (held("healing_checklist", "items").stream().noneMatch(i -> id.equals(String.valueOf(i.get("id"))))) return fail(404, "No such item: " + id);
        checklistMarks.computeIfAbsent(num(me.get("id")), k -> new HashMap<>()).put(id, status);
        return ok(Map.of("tracker_cards", List.of(healingChecklistCard(me))));
    }

    /** GET feedbackhub/v1/feature-rating/tags?feature_name=: the seed's ratings of the feature, each with its title and tags. */
    @SuppressWarnings("unchecked")
    private Reply featureRatingTags(Req r) {
        Object ratings = ((Map<String, Object>) ((Map<String, Object>) seed.get("feature_rating")).get("tags")).get(r.query().get("feature_name"));
        return ratings == null ? fail(404, "No such feature: " + r.query().get("feature_name")) : ok(Map.of("ratings", ratings));
    }

    /** POST .../submit-rating (feature_name and rating as form fields or query parameters): the rating held, its id answered. */
    private Reply submitFeatureRating(Req r) {
        Map<String, String> f = new HashMap<>(r.query());
        f.putAll(r.fields());
        long rating = num(f.get("rating"));
        if (rating < 1 || rating > 5 || f.get("feature_name") == null) return fail(400, "A feature_name and a rating of 1 to 5 are needed");
        List<Map<String, Object>> held = featureRatings();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", held.size() + 1);
        m.put("feature_name", f.get("feature_name"));
        m.put("rating", rating);
        Map<String, Object> me = tokens.get(r.bearer());
        m.put("user_id", me == null ? null : me.get("id"));
        held.add(m);
        return ok(Map.of("rating_id", m.get("id")));
    }

    /** POST .../submit-reason: the held rating of rating_id takes the rating, the tags (tag_ids[] fields or tag_ids "1,2") and other_text. */
    private Reply submitRatingReason(Req r) {
        Map<String, String> f = r.fields();
        Map<String, Object> m = byId(featureRatings(), f.get("rating_id"));
        if (m == null) return fail(404, "No such rating: " + f.get("rating_id"));
        List<Long> tags = new ArrayList<>();
        for (String pair : new String(r.body(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
            if (kv.length == 2 && kv[0].matches("tag_ids(\\[\\])?")) for (String t : kv[1].split(",")) if (!t.isBlank()) tags.add(num(t));
        }
        m.put("rating", num(f.get("rating")));
        m.put("tag_ids", tags);
        m.put("other_text", f.getOrDefault("other_text", ""));
        return new Reply(200, envelope(true, 200, (String) ((Map<?, ?>) seed.get("feature_rating")).get("thanks"), Map.of("rating_id", m.get("id"))));
    }

    /** The feature ratings held by submitFeatureRating, each with its reason once given. */
    public List<Map<String, Object>> featureRatings() {
        return held("feature_rating", "held");
    }

    /** The users held (the seed's and those signed up). */
    public List<Map<String, Object>> users() {
        return users;
    }

    /** The devices held by registerDevice. */
    public List<Map<String, Object>> devices() {
        return held("shell", "devices");
    }

    // ---- tracker home, kids and pregnancies, healing mode ----

    private final Map<Long, Map<String, Object>> trackerProfiles = new HashMap<>();   // user id -> tracker profile

    /**
     * The user's tracker profile: due_date, loss_date, loss_type (all yyyy-MM-dd or null), tracker_type (pregnant |
     * baby | healing | "") and kid_id (the kid the baby tracker follows). A user's held kids start it on the baby
     * tracker of the last one; nothing else is set until the user adds it.
     */
    private Map<String, Object> trackerProfile(Map<String, Object> user) {
        return trackerProfiles.computeIfAbsent(num(user.get("id")), k -> {
            Map<String, Object> p = new LinkedHashMap<>(Map.of("tracker_type", ""));
            for (Map<String, Object> kid : trackerOwnedBy("kids", user)) p.putAll(Map.of("tracker_type", "baby", "kid_id", kid.get("id")));
            return p;
        });
    }

    /** The 200 reply whose envelope says the request was refused (the app reads status and status_code from it). */
    private static Reply refused(int code, String message, Object response) {
        return new Reply(200, envelope(false, code, message, response));
    }

    private static java.time.LocalDate dateOf(Object text) {
        try {
            return text == null ? null : java.time.LocalDate.parse(text.toString().trim());
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    private static Map<String, Object> kidJson(Map<String, Object> kid) {
        Map<String, Object> k = new LinkedHashMap<>();
        for (String f : List.of("id", "user_id", "name", "dob", "gender")) k.put(f, kid.get(f));
        k.put("first_name", kid.get("name"));
        return k;
    }

    /** A pregnancy of 40 weeks ends on the due date: the week (1 to 42) and day (1 to 7, the app's day tabs) reached today. */
    private static int[] pregnancyWeekDay(java.time.LocalDate due) {
        long daysIn = 280 - java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due);
        long week = Math.max(1, Math.min(42, daysIn / 7 + 1));
        return new int[] {(int) week, (int) Math.max(0, daysIn % 7) + 1};
    }

    /** The TrackerInfo the app stores after each change: the user's kids, due date, loss and tracker type. */
    private Map<String, Object> trackerInfo(Map<String, Object> me) {
        Map<String, Object> p = trackerProfile(me), info = new LinkedHashMap<>();
        List<Map<String, Object>> kids = new ArrayList<>();
        Map<String, Object> youngest = null;
        for (Map<String, Object> k : trackerOwnedBy("kids", me)) {
            kids.add(kidJson(k));
            if (youngest == null || String.valueOf(k.get("dob")).compareTo(String.valueOf(youngest.get("dob"))) > 0) youngest = k;
        }
        java.time.LocalDate due = dateOf(p.get("due_date"));
        info.put("kids", kids);
        info.put("is_pregnant", due == null ? 0 : 1);
        info.put("due_date", p.get("due_date"));
        info.put("tracker_type", p.get("tracker_type"));
        info.put("smallest_dob", youngest == null ? null : youngest.get("dob"));
        info.put("smallest_kid_id", youngest == null ? null : youngest.get("id"));
        info.put("healing_loss_date", p.get("loss_date"));
        info.put("healing_loss_type", p.get("loss_type"));
        info.put("pregnancy_week", due == null ? null : pregnancyWeekDay(due)[0]);
        info.put("pregnancy_day", due == null ? null : pregnancyWeekDay(due)[1]);
        return info;
    }

    /** The seed's stage (tracker/stages) of the type whose from..to range holds the value. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> trackerStage(String type, long value) {
        for (Object o : (List<Object>) ((Map<String, Object>) seed.get("tracker")).get("stages")) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (type.equals(s.get("type")) && value >= num(s.get("from")) && value <= num(s.get("to"))) return s;
        }
        return Map.of();
    }

    private static Map<String, Object> basicCard(String title, String subTitle, Object description) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("sub_title", subTitle);
        data.put("description", description);
        return Map.of("card_type", 1, "card_data", data);
    }

    /** A kid's age in words: weeks for the first three months, then months, then years and months. */
    private static String ageOf(java.time.LocalDate dob) {
        java.time.LocalDate today = java.time.LocalDate.now();
        long weeks = java.time.temporal.ChronoUnit.WEEKS.between(dob, today);
        java.time.Period p = java.time.Period.between(dob, today);
        if (p.toTotalMonths() < 3) return weeks + (weeks == 1 ? " week" : " weeks");
        if (p.getYears() == 0) return p.getMonths() + " months";
        return p.getYears() + (p.getYears() == 1 ? " year" : " years") + (p.getMonths() > 0 ? " " + p.getMonths() + " months" : "");
    }

    /**
     * The tracker feed of the signed-in user (trackerV3 for the pregnancy or the kid given by kidId, healing/trackerV2,
     * tracker/generic/card by type): the cards of the week of the pregnancy, the age of the kid or the day of healing,
     * built from what the user added, with the seed's stage texts. Paging: the feed is one page, page 1.
     */
    private Reply trackerFeed(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> q = r.query();
        Map<String, Object> p = trackerProfile(me);
        String type = r.path().endsWith("healing/trackerV2") ? "healing"
                : !q.getOrDefault("type", "").isEmpty() ? q.get("type")
                : !q.getOrDefault("kidId", "").isEmpty() && num(q.get("kidId")) > 0 ? "baby" : String.valueOf(p.get("tracker_type"));
        List<Map<String, Object>> cards = new ArrayList<>();
        String stage = "";
        // tracker/generic/card lists one section (section_type, the deep link's last segment) at the week or month
        // of the tab (duration_value)
        long at = r.path().endsWith("tracker/generic/card") ? intOf(q.getOrDefault("duration_value", ""), -1) : -1;
        String section = q.getOrDefault("section_type", "").replaceFirst("^tracker-", "").replace('-', ' ');
        if (!section.isEmpty()) section = Character.toUpperCase(section.charAt(0)) + section.substring(1);
        if (type.startsWith("pregnan") && at > 0) {
            Map<String, Object> s = trackerStage("pregnancy", at);
            cards.add(basicCard(section + ", week " + at, String.valueOf(s.get("title")), s.get("description")));
            cards.add(babySizeCard(at));
            cards.addAll(pregnancyWeekCards(me, at));
            stage = "week_" + at;
        } else if (type.startsWith("pregnan")) {
            java.time.LocalDate due = dateOf(p.get("due_date"));
            if (due == null) return refused(404, "No pregnancy is held: add a due date", null);
            int[] wd = pregnancyWeekDay(due);
            long left = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due));
            Map<String, Object> s = trackerStage("pregnancy", wd[0]);
            cards.add(basicCard("Week " + wd[0], "Day " + wd[1] + " of week " + wd[0] + ", " + left + " days to go",
                    "Your due date is " + due + "."));
            cards.add(withImage(basicCard(String.valueOf(s.get("title")), "Weeks " + s.get("from") + " to " + s.get("to"), s.get("description")), s));
            if (s.containsKey("tags")) cards.add(tagsCard(s));
            stage = "week_" + wd[0];
        } else if (type.equals("baby")) {
            Map<String, Object> kid = null;
            long kidId = num(q.getOrDefault("kidId", "").isBlank() ? p.get("kid_id") : q.get("kidId"));
            for (Map<String, Object> k : trackerOwnedBy("kids", me)) if (num(k.get("id")) == kidId) kid = k;
            if (kid == null) return refused(404, "No such kid: " + kidId, null);
            java.time.LocalDate dob = dateOf(kid.get("dob"));
            long months = java.time.Period.between(dob, java.time.LocalDate.now()).toTotalMonths();
            Map<String, Object> s = trackerStage("baby", months);
            cards.add(basicCard(kid.get("name") + " is " + ageOf(dob) + " old", "Born on " + dob, "Month " + (months + 1) + " of " + kid.get("name") + "'s life."));
            cards.add(withImage(basicCard(String.valueOf(s.get("title")), "Months " + s.get("from") + " to " + s.get("to"), s.get("description")), s));
            if (s.containsKey("tags")) cards.add(tagsCard(s));
            relatedProductsCard(String.valueOf(s.get("title")), me).ifPresent(cards::add);
            cards.addAll(kidStageCards(me, kid, dob, months, s));
            cards.add(babySizeCard(-1));
            stage = "month_" + months;
        } else if (type.equals("healing")) {
            java.time.LocalDate loss = dateOf(p.get("loss_date"));
            if (loss == null) return refused(404, "Healing mode is not on", null);
            long day = java.time.temporal.ChronoUnit.DAYS.between(loss, java.time.LocalDate.now()) + 1;
            Map<String, Object> s = trackerStage("healing", day);
            cards.add(basicCard("Day " + day + " of healing", "Since " + loss, "Take each day as it comes."));
            cards.add(withImage(basicCard(String.valueOf(s.get("title")), "Days " + s.get("from") + " to " + s.get("to"), s.get("description")), s));
            if (s.containsKey("tags")) cards.add(tagsCard(s));
            cards.addAll(healingDayCards(day));
            Map<String, Object> leave = new LinkedHashMap<>();   // a navigation card: its target is handled in the app
            leave.put("title", "Leave healing mode");
            leave.put("target", "leave_healing_mode");
            cards.add(Map.of("card_type", 17, "card_data", leave));
            cards.add(healingChecklistCard(me));
            cards.add(healingSymptomsCard());
            stage = "day_" + day;
        } else {
            return refused(404, "No tracker profile is held: add a due date or a kid", null);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tracker_type", type);
        out.put("tracker_stage", stage);
        out.put("has_more_pages", false);
        out.put("tracker_cards", intOf(q.getOrDefault("page", "0"), 0) > 1 ? List.of() : cards);
        return ok(out);
    }

    private static String slug(Object tag) {
        return String.valueOf(tag).toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /** The content-tagging card (card_type 46) of a stage: one tag per row, its target_url the list of that tag. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> tagsCard(Map<String, Object> stage) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Object tag : (List<Object>) stage.getOrDefault("tags", List.of())) {
            tags.add(Map.of("title", tag, "tags_path", slug(tag), "target_url", "tracker/tag/" + slug(tag)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", "Read more on");
        data.put("data", tags);
        return Map.of("card_type", 46, "card_data", data);
    }

    /** A tracker card of the given type: its title, data and, where it opens something, its meta (target ...). */
    private static Map<String, Object> trackerCard(int type, String title, Object data, Map<String, Object> meta) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("title", title);
        card.put("data", data);
        if (meta != null) card.put("meta", meta);
        return Map.of("card_type", type, "card_data", card);
    }

    /** A held article as the tracker's article cards read it (TrackerRecommendedArticle / TrackerEditorArticle). */
    private static Map<String, Object> trackerArticle(Map<String, Object> a) {
        Map<String, Object> out = new LinkedHashMap<>(articleJson(a, 1));
        out.put("id", String.valueOf(a.get("id")));
        out.put("description", a.get("excerpt"));
        out.put("read_time", num(a.get("read_time")));
        out.put("category", a.get("category"));
        out.put("bookmarks", 0);
        out.put("is_read", "0");
        out.put("web_url", out.get("web_view"));
        out.put("share_url", out.get("link"));
        return out;
    }

    /** The held home tools that a link opens, as RecommendedTool rows (tool_title, target_url) or above-the-fold tiles. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> trackerTools(boolean tiles) {
        Map<String, String> paths = Map.of("articles", "articles", "recipes", "recipes", "food_category", "food", "kick_counter", "kick-counter",
                "checklist", "checklist", "medicines", "medicines", "activities", "activities", "expert_qna", "expert-landing");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : (List<Map<String, Object>>) ((Map<String, Object>) ((Map<String, Object>) seed.get("shell")).get("tools_home")).get("tools")) {
            String path = paths.get(String.valueOf(((Map<String, Object>) t.get("meta")).get("target")));
            if (path == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            if (tiles) m.put("tile_type", "big");
            if (tiles) m.put("aspect_ratio", "3:4");
            m.put(tiles ? "tile_image" : "tool_image_url", "");
            m.put("bg_color", "#E3F2FD");
            m.put("text_color", "#0D47A1");
            m.put("tool_title", t.get("title"));
            m.put("target", ((Map<String, Object>) t.get("meta")).get("target"));
            m.put("target_url", "exampleapp://app/" + path);
            out.add(m);
        }
        return out;
    }

    /** The kid's stage beyond its opening cards: the community's, the content's and the tools' cards the backend holds. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> kidStageCards(Map<String, Object> me, Map<String, Object> kid, java.time.LocalDate dob, long months, Map<String, Object> s) {
        List<Map<String, Object>> cards = new ArrayList<>();
        long days = java.time.temporal.ChronoUnit.DAYS.between(dob, java.time.LocalDate.now());
        Map<String, Object> snippet = new LinkedHashMap<>();
        snippet.put("snippets", kid.get("name") + " is " + ageOf(dob) + " old");
        snippet.put("days", days);
        snippet.put("month", months);
        snippet.put("visible_age1", ageOf(dob).split(" ", 2)[0]);
        snippet.put("visible_age2", ageOf(dob).split(" ", 2)[1]);
        cards.add(trackerCard(44, "This month", snippet, null));
        cards.add(trackerCard(4, "This stage", s.get("title"), null));
        cards.add(trackerCard(31, String.valueOf(s.get("title")), s.get("description"), null));
        for (Map<String, Object> card : List.of(trackerCard(9, "Did you know?", null, null), trackerCard(8, String.valueOf(s.get("title")), null, null))) {
            ((Map<String, Object>) card.get("card_data")).put("description", s.get("description"));   // the baby and read-more cards show their description
            cards.add(card);
        }
        List<Map<String, Object>> skills = new ArrayList<>();
        for (Map<String, Object> c : held("food", "activity_categories")) {
            List<Object> names = activitiesOf(a -> c.get("id").equals(a.get("category_id"))).stream().map(a -> a.get("name")).toList();
            skills.add(Map.of("title", c.get("name"), "image", "", "expanded", skills.isEmpty() ? 1 : 0, "data", names));
        }
        cards.add(trackerCard(20, "Development", skills, null));
        cards.add(trackerCard(47, "Skills", skills, Map.of("target", "activities")));
        cards.add(trackerCard(3, "Things to try", activitiesOf(a -> true).stream().map(a -> a.get("name")).toList(), null));
        Map<String, Object> food = held("food", "foods").get(0);
        List<Map<String, Object>> props = new ArrayList<>();
        for (Object o : (List<?>) food.get("permissions")) {
            Map<?, ?> p = (Map<?, ?>) o;
            props.add(Map.of("icon", "", "title", p.get("name"), "sub_title", p.get("permission")));
        }
        cards.add(trackerCard(25, "Nutrition", Map.of("label", food.get("name"), "description", food.get("nutrition"), "properties", props,
                "background_color_1", "#E8F5E9", "background_color_2", "#C8E6C9"), null));
        List<Map<String, Object>> foods = new ArrayList<>();
        for (Map<String, Object> f : held("food", "foods")) {
            Map<String, Object> m = new LinkedHashMap<>(f);
            held("food", "food_categories").stream().filter(c -> c.get("id").equals(f.get("category_id"))).findFirst().ifPresent(c -> m.put("category_name", c.get("name")));
            foods.add(m);
        }
        cards.add(trackerCard(24, "Can I eat?", foods, Map.of("target", "food_category")));
        cards.add(trackerCard(23, "Recipes", held("food", "recipes").stream().map(x -> recipeJson(x, me)).toList(), Map.of("target", "recipes")));
        cards.add(trackerCard(37, "Recipe collections", held("food", "cuisines").stream().map(this::cuisineJson).toList(), Map.of("target", "all_cuisine_list")));
        held("vip", "contests").stream().filter(c -> num(c.get("is_expired")) == 0).findFirst()
                .ifPresent(c -> cards.add(trackerCard(7, "Contest", contestJson(c, me), Map.of("target", "contest", "target_id", c.get("id")))));
        List<Map<String, Object>> posts = held("community", "posts");
        if (!posts.isEmpty()) {
            Map<String, Object> q = feedItem(posts.get(posts.size() - 1), me);
            ((Map<String, Object>) q.get("topic")).put("type", "question");
            cards.add(trackerCard(6, "Popular questions", q, null));
            cards.add(trackerCard(16, "Related questions", posts.stream().limit(3).map(this::postCard).toList(), null));
        }
        List<Map<String, Object>> polls = held("community_polls", "polls");
        if (!polls.isEmpty()) {
            Map<String, Object> poll = feedItem(polls.get(0), me);
            ((Map<String, Object>) poll.get("topic")).put("type", "poll");
            cards.add(trackerCard(6, "Popular polls", poll, null));
        }
        List<Map<String, Object>> articles = held("articles", "articles").stream().filter(a -> "baby".equals(a.get("tab"))).toList();
        if (!articles.isEmpty()) {
            cards.add(trackerCard(15, "Recommended article", trackerArticle(articles.get(0)), null));
            cards.add(trackerCard(18, "Editor's article", trackerArticle(articles.get(articles.size() - 1)), null));
        }
        List<Map<String, Object>> brands = new ArrayList<>();
        for (Map<String, Object> p : held("products", "items")) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("title", p.get("brand"));
            b.put("product_title", p.get("title"));
            b.put("starting_price", p.get("starting_price"));
            b.put("thumb_image", "");
            b.put("master_product_key", p.get("master_product_key"));
            b.put("direct_buy_url", p.get("buy_url"));
            brands.add(b);
        }
        cards.add(trackerCard(33, "Brands", brands, null));
        Map<String, Object> story = held("booth", "stories").get(0);
        cards.add(trackerCard(38, "Booth", Map.of("type", "booth", "label", story.get("label"), "target_url", story.get("target_url"), "request_type", "POST"), null));
        cards.add(trackerCard(39, "Tools", trackerTools(false), null));
        cards.add(trackerCard(40, "Tools", trackerTools(true), null));
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("label", "Add a photo of " + kid.get("name"));
        image.put("description", "Share this month's photo in the booth.");
        image.put("button_label", "Add a photo");
        image.put("image", "");
        image.put("description_color", "#37474F");
        image.put("button_text_color", "#FFFFFF");
        cards.add(trackerCard(34, "Photo", image, Map.of("target", "booth", "target_url", "exampleapp://app/booth")));
        return cards;
    }

    /** A pregnancy week's list beyond its opening cards: the week's size and tasks, the due date, the kick counter and the checklist. */
    private List<Map<String, Object>> pregnancyWeekCards(Map<String, Object> me, long week) {
        List<Map<String, Object>> cards = new ArrayList<>();
        Map<String, Object> p = trackerProfile(me), w = pregnancyWeekOf(week);
        java.time.LocalDate due = dateOf(p.get("due_date"));
        Map<String, Object> snippet = new LinkedHashMap<>();
        snippet.put("snippets", "Your baby is the size of a " + w.get("size"));
        snippet.put("week", week);
        snippet.put("days", 0);
        snippet.put("height", w.get("length_cm") + " cm");
        snippet.put("weight", w.get("weight_g") + " g");
        snippet.put("image_url", "");
        snippet.put("visible_age1", String.valueOf(week));
        snippet.put("visible_age2", "weeks");
        cards.add(trackerCard(42, String.valueOf(w.get("title")), snippet, null));
        List<Map<String, Object>> todo = new ArrayList<>();
        for (Object o : (List<?>) w.getOrDefault("checklist", List.of())) todo.add(Map.of("image", "", "title", ((Map<?, ?>) o).get("text"), "description", ""));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("list", todo);
        list.put("button", Map.of("button_label", "Open the checklist", "button_text_color", "#FFFFFF", "button_bg_color", "#1E88E5",
                "target", "checklist", "target_url", "exampleapp://app/checklist"));
        cards.add(trackerCard(36, "This week's tasks", list, null));
        if (due != null) {
            Map<String, Object> trimester = new LinkedHashMap<>();
            trimester.put("title", String.valueOf(trackerStage("pregnancy", week).get("title")));
            trimester.put("days_left", String.valueOf(Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due))));
            trimester.put("due_date", due.toString());
            trimester.put("is_due_date_editable", false);   // a link list hands its cards no due-date editor
            cards.add(trackerCard(41, "Due date", trimester, null));
        }
        List<Integer> kicks = trackerOwnedBy("kick_sessions", me).stream().map(x -> (int) num(x.get("counted_kicks"))).toList();
        Map<String, Object> counter = new LinkedHashMap<>();
        counter.put("label", "Kick counter");
        counter.put("description", "Count your baby's kicks once a day.");
        counter.put("image", "");
        counter.put("button_label", "Count kicks");
        if (kicks.isEmpty()) counter.put("stats_placeholder_label", "No sessions yet");
        else {
            counter.put("average", String.valueOf(kicks.stream().mapToInt(i -> i).sum() / kicks.size()));
            counter.put("highest", String.valueOf(kicks.stream().mapToInt(i -> i).max().getAsInt()));
            counter.put("lowest", String.valueOf(kicks.stream().mapToInt(i -> i).min().getAsInt()));
        }
        cards.add(trackerCard(35, "Kick counter", counter, Map.of("target", "kick_counter", "target_url", "exampleapp://app/kick-counter")));
        java.util.Set<Long> ticked = trackerTicks.getOrDefault(num(me.get("id")), java.util.Set.of());
        List<Map<String, Object>> ofType = held("tracker_data", "checklists").stream().filter(c -> "pregnancy".equals(c.get("type"))).toList();
        if (!ofType.isEmpty()) {
            long heldWeek = num(heldWeekOf(ofType, "sequence", (int) week).get("sequence"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> c : ofType) {
                if (num(c.get("sequence")) != heldWeek) continue;
                for (Object o : (List<?>) c.get("items")) {
                    @SuppressWarnings("unchecked") Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
                    item.put("checked", ticked.contains(num(item.get("item_id"))));
                    item.put("category_title", c.get("category_title"));
                    item.put("background_color", "#E3F2FD");
                    items.add(item);
                }
            }
            Map<String, Object> checklistMeta = Map.of("target", "checklist", "tracker_type", "pregnant");
            if (!items.isEmpty()) cards.add(trackerCard(13, "From your checklist", items.get(0), checklistMeta));
            cards.add(trackerCard(14, "Checklist", items, checklistMeta));
            long done = items.stream().filter(i -> Boolean.TRUE.equals(i.get("checked"))).count();
            if (done > 0) {
                Map<String, Object> task = new LinkedHashMap<>();
                task.put("description", done + " of " + items.size() + " done this week");
                task.put("icon_image", "");
                task.put("icon_label", "Well done");
                task.put("button_label", "See the checklist");
                task.put("button_target", "exampleapp://app/checklist");
                cards.add(trackerCard(32, "Checklist", task, checklistMeta));
            }
        }
        return cards;
    }

    /** The healing day's cards beyond its opening ones: the day's snippet and sharing the experience. */
    private List<Map<String, Object>> healingDayCards(long day) {
        List<Map<String, Object>> cards = new ArrayList<>();
        Map<String, Object> snippet = new LinkedHashMap<>();
        snippet.put("snippets", "Day " + day + ": be gentle with yourself");
        snippet.put("days", day);
        snippet.put("week", (day - 1) / 7 + 1);
        snippet.put("visible_age1", String.valueOf(day));
        snippet.put("visible_age2", day == 1 ? "day" : "days");
        cards.add(trackerCard(45, "Today", snippet, null));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", "Share your experience");
        share.put("sub_title", "Your words can help another parent.");
        share.put("image", "");
        share.put("text_color", "#0D47A1");
        share.put("target", "healing");   // the tracker the sheet asks about
        cards.add(trackerCard(43, "Share your experience", share, null));
        return cards;
    }

    /** The tracker content of one tag (its slug in the path): a card per held stage that carries the tag. */
    @SuppressWarnings("unchecked")
    private Reply taggedContent(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        String tag = r.path().substring(r.path().lastIndexOf('/') + 1);
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Object o : (List<Object>) ((Map<String, Object>) seed.get("tracker")).get("stages")) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (((List<Object>) s.getOrDefault("tags", List.of())).stream().noneMatch(t -> slug(t).equals(tag))) continue;
            cards.add(basicCard(String.valueOf(s.get("title")), s.get("type") + ", " + s.get("from") + " to " + s.get("to"), s.get("description")));
        }
        if (cards.isEmpty()) return refused(404, "No content is tagged " + tag, null);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tracker_type", "tag");
        out.put("tracker_stage", tag);
        out.put("has_more_pages", false);
        out.put("tracker_cards", intOf(r.query().getOrDefault("page", "0"), 0) > 1 ? List.of() : cards);
        return ok(out);
    }

    /**
     * GET generic/snippet (type baby, kidId): the tabs of a held kid's tracker links, in the order the app indexes a
     * kid's age (TrackerHelper.getBabyAgeIndex): weeks 0 to 11, months 3 to 47, then 4 years; user_stage_number is the
     * tab of the kid's age today. Each tab's duration_type and duration_value go with tracker/generic/card.
     */
    private Reply trackerSnippets(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String kidId = r.query().getOrDefault("kidId", "");
        Map<String, Object> kid = trackerOwnedBy("kids", me).stream().filter(k -> String.valueOf(num(k.get("id"))).equals(kidId))
                .findFirst().orElse(null);
        if (kid == null) return refused(404, "No such kid: " + kidId, null);
        java.time.LocalDate dob = dateOf(kid.get("dob"));
        long days = java.time.temporal.ChronoUnit.DAYS.between(dob, java.time.LocalDate.now());
        long months = java.time.Period.between(dob, java.time.LocalDate.now()).toTotalMonths();
        long today = days <= 91 ? days / 7 : months > 47 ? 57 : months + 9;
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (int i = 0; i <= 57; i++) {
            String unit = i < 12 ? "week" : i < 57 ? "month" : "year";
            int value = i < 12 ? i : i < 57 ? i - 9 : 4;
            tabs.add(Map.of("user_stage_number", today, "visible_week", value + " " + unit + (value == 1 ? "" : "s"),
                    "duration_type", unit, "duration_value", value));
        }
        return ok(Map.of("snippet_cards", tabs));
    }

    /**
     * Form fields name, dob (yyyy-MM-dd), gender, babyBorn (1: the held pregnancy ended with this baby), force: the kid
     * is held for the user and followed by the baby tracker; an AddKidResponse {kids: [the kid], tracker_info}. A kid
     * while a pregnancy is held, not forced, is refused with 409 and the conflict to confirm.
     */
    private Reply addKid(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> p = trackerProfile(me);
        String name = f.getOrDefault("name", "").trim();
        java.time.LocalDate dob = dateOf(f.get("dob"));
        if (name.isEmpty()) return refused(400, "Please enter your baby's name", null);
        if (dob == null) return refused(400, "Please enter the date of birth as yyyy-MM-dd", null);
        if (dob.isAfter(java.time.LocalDate.now())) return refused(400, "The date of birth cannot be in the future", null);
        boolean born = "1".equals(f.get("babyBorn"));
        if (p.get("due_date") != null && !born && !"true".equals(f.get("force"))) {
            Map<String, Object> conflict = new LinkedHashMap<>();
            conflict.put("requires_confirmation", true);
            conflict.put("conflict_type", "current_pregnancy");
            conflict.put("conflict", Map.of("date_of_delivery", p.get("due_date")));
            return refused(409, "A pregnancy is being tracked", conflict);
        }
        List<Map<String, Object>> kids = held("tracker_data", "kids");
        long id = 1;
        for (Map<String, Object> k : kids) id = Math.max(id, num(k.get("id")) + 1);
        Map<String, Object> kid = new LinkedHashMap<>();
        kid.put("id", id);
        kid.put("user_id", num(me.get("id")));
        kid.put("name", name);
        kid.put("dob", dob.toString());
        kid.put("gender", f.getOrDefault("gender", ""));
        kids.add(kid);
        if (born) p.put("due_date", null);
        p.put("tracker_type", "baby");
        p.put("kid_id", id);
        return ok(Map.of("kids", List.of(kidJson(kid)), "tracker_info", trackerInfo(me)));
    }

    /** Form fields kidId, name, dob, gender: the held kid is changed; a ParentTownChildInfoList {kids: [the kid]}. */
    private Reply updateKid(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> kid = null;
        for (Map<String, Object> k : trackerOwnedBy("kids", me)) if (num(k.get("id")) == num(f.get("kidId"))) kid = k;
        if (kid == null) return refused(404, "No such kid: " + f.get("kidId"), null);
        if (f.containsKey("name") && f.get("name").trim().isEmpty()) return refused(400, "Please enter your baby's name", null);
        if (f.containsKey("dob")) {
            java.time.LocalDate dob = dateOf(f.get("dob"));
            if (dob == null || dob.isAfter(java.time.LocalDate.now())) return refused(400, "The date of birth cannot be in the future", null);
            kid.put("dob", dob.toString());
        }
        if (f.containsKey("name")) kid.put("name", f.get("name").trim());
        if (f.containsKey("gender")) kid.put("gender", f.get("gender"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("due_date", trackerProfile(me).get("due_date"));
        out.put("kids", List.of(kidJson(kid)));
        return ok(out);
    }

    /** Form field kidId: the held kid is removed; the user's remaining kids answer. */
    private Reply removeKid(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        long kidId = num(r.fields().get("kidId"));
        Map<String, Object> p = trackerProfile(me);
        if (!held("tracker_data", "kids").removeIf(k -> num(k.get("id")) == kidId && num(k.get("user_id")) == num(me.get("id")))) {
            return refused(404, "No such kid: " + kidId, null);
        }
        List<Map<String, Object>> left = new ArrayList<>();
        for (Map<String, Object> k : trackerOwnedBy("kids", me)) left.add(kidJson(k));
        if (num(p.get("kid_id")) == kidId) {
            p.put("kid_id", left.isEmpty() ? null : left.get(left.size() - 1).get("id"));
            if (left.isEmpty() && "baby".equals(p.get("tracker_type"))) p.put("tracker_type", p.get("due_date") != null ? "pregnant" : "");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("due_date", p.get("due_date"));
        out.put("kids", left);
        return ok(out);
    }

    /**
     * Form fields dueDate (yyyy-MM-dd, from today to 40 weeks ahead), selectedOption: the pregnancy is held and
     * followed; the envelope carries the new tracker_info beside response true.
     */
    private Reply saveDueDate(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        java.time.LocalDate due = dateOf(r.fields().get("dueDate"));
        java.time.LocalDate today = java.time.LocalDate.now();
        if (due == null || due.isBefore(today) || due.isAfter(today.plusDays(280))) {
            return refused(400, "The due date must be between today and 40 weeks from today", false);
        }
        Map<String, Object> p = trackerProfile(me);
        p.put("due_date", due.toString());
        p.put("tracker_type", "pregnant");
        p.put("loss_date", null);
        p.put("loss_type", null);
        Map<String, Object> body = envelope(true, 200, "Success", true);
        body.put("tracker_info", trackerInfo(me));
        return ok200(body);
    }

    /** The held pregnancy is removed; the tracker follows the user's kid if there is one. */
    private Reply removeDueDate(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> p = trackerProfile(me);
        if (p.get("due_date") == null) return refused(404, "No due date is held", false);
        p.put("due_date", null);
        if (String.valueOf(p.get("tracker_type")).startsWith("pregnan")) p.put("tracker_type", p.get("kid_id") != null ? "baby" : "");
        Map<String, Object> body = envelope(true, 200, "Success", true);
        body.put("tracker_info", trackerInfo(me));
        return ok200(body);
    }

    /** Form fields type (pregnant | baby | healing) and data (the kid id for baby): the tracker the user now follows. */
    private Reply switchTracker(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String type = f.getOrDefault("type", "");
        Map<String, Object> p = trackerProfile(me);
        if (type.equals("baby")) {
            long kidId = num(f.get("data"));
            if (trackerOwnedBy("kids", me).stream().noneMatch(k -> num(k.get("id")) == kidId)) return refused(404, "No such kid: " + kidId, null);
            p.put("kid_id", kidId);
        } else if (type.startsWith("pregnan") && p.get("due_date") == null) {
            return refused(404, "No due date is held", null);
        } else if (type.equals("healing") && p.get("loss_date") == null) {
            return refused(404, "Healing mode is not on", null);
        }
        p.put("tracker_type", type);
        return ok(Map.of("tracker_info", trackerInfo(me)));
    }

    /** The healing onboarding questions (FormSteps {onboardingSteps}), from the seed's tracker/healing_onboarding. */
    @SuppressWarnings("unchecked")
    private Reply healingForm(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        return ok(Map.of("onboardingSteps", ((Map<String, Object>) seed.get("tracker")).get("healing_onboarding")));
    }

    /**
     * Form fields loss_date (yyyy-MM-dd, not in the future) and loss_type, the answers to the onboarding: healing mode
     * is on and the held pregnancy ends; a HealingOnBoardingSaveResponse {tracker_info}.
     */
    private Reply startHealing(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        java.time.LocalDate loss = dateOf(f.get("loss_date"));
        if (loss == null || loss.isAfter(java.time.LocalDate.now())) return refused(400, "The date of the loss cannot be in the future", null);
        Map<String, Object> p = trackerProfile(me);
        p.put("loss_date", loss.toString());
        p.put("loss_type", f.get("loss_type"));
        p.put("due_date", null);
        p.put("tracker_type", "healing");
        return ok(Map.of("tracker_info", trackerInfo(me)));
    }

    /** Query loss_date: the held loss date changes; a HealingModeUpdateResponse {tracker_info}. */
    private Reply updateLossDate(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> p = trackerProfile(me);
        java.time.LocalDate loss = dateOf(r.query().get("loss_date"));
        if (p.get("loss_date") == null) return refused(404, "Healing mode is not on", null);
        if (loss == null || loss.isAfter(java.time.LocalDate.now())) return refused(400, "The date of the loss cannot be in the future", null);
        p.put("loss_date", loss.toString());
        return ok(Map.of("tracker_info", trackerInfo(me)));
    }

    /** Healing mode ends: the tracker follows the user's kid if there is one; a HealingModeLeaveResponse. */
    private Reply leaveHealing(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> p = trackerProfile(me);
        if (p.get("loss_date") == null) return refused(404, "Healing mode is not on", null);
        p.put("loss_date", null);
        p.put("loss_type", null);
        p.put("tracker_type", p.get("kid_id") != null ? "baby" : "");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("target_fetch_form_url", "healing/experience");   // the form to share the experience of the loss
        out.put("tracker_info", trackerInfo(me));
        out.put("form_fields", List.of());
        return ok(out);
    }

    private final Map<Long, String> experiences = new HashMap<>();   // user id -> the experience shared

    /** The share-your-experience form (FormSteps): one text field, filled with what the user shared before. */
    private Reply experienceForm(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> field = new LinkedHashMap<>();
        field.put("key", "experience");
        field.put("type", "textarea");
        field.put("label", "Your experience");
        field.put("placeholder", "Share your experience");
        field.put("value", experiences.get(num(me.get("id"))));
        field.put("required", "true");
        field.put("error_message", "Please share your experience");
        Map<String, Object> section = Map.of("section", "experience", "label", "Would you share your experience with other mothers?",
                "fields", List.of(field));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("onboardingSteps", List.of(Map.of("step", 1, "data", List.of(section))));
        out.put("header_info", Map.of("title", "Share your experience"));
        out.put("target_form_submit_url", "healing/experience");
        return ok(out);
    }

    /** Form field experience: the user's experience is kept (read back by the form). */
    private Reply shareExperience(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String text = r.fields().getOrDefault("experience", "").trim();
        if (text.isEmpty()) return refused(400, "Please share your experience", null);
        experiences.put(num(me.get("id")), text);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", num(me.get("id")));
        out.put("type", "healing_experience");
        return ok(out);
    }

    // ---- articles ----

    private static final int ARTICLE_PAGE = 10;
    private final Map<Long, java.util.Set<String>> articleBookmarks = new HashMap<>();   // user id -> article urls

    /** A held article as com.dallenia.articles.data.models.Article reads it, on the given page of its tab. */
    private static Map<String, Object> articleJson(Map<String, Object> a, int page) {
        String url = "https://community.example/article/" + a.get("id");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", num(a.get("id")));
        out.put("title", a.get("title"));
        out.put("excerpt", a.get("excerpt"));
        out.put("image", "");
        out.put("link", url);
        out.put("content_images", List.of());
        out.put("web_view", url + "/web-view");
        out.put("category", List.of(Map.of("name", a.get("category"))));
        out.put("meta", Map.of("language", "en", "read_time", num(a.get("read_time"))));
        out.put("featured", num(a.get("featured")));
        out.put("featured_label", a.getOrDefault("featured_label", ""));
        out.put("page", page);
        out.put("design", "");
        out.put("author", Map.of("display_name", "The editors"));
        return out;
    }

    /** An ArticlesTabResponse: the held tabs (each with the relative api of its list), the first one selected. */
    private Reply articleTabs(Req r) {
        return ok(Map.of("navigation", held("articles", "tabs"), "index", 0));
    }

    /** Path: the tab's key; form field page (from 1): an ArticleListResponse with that page of the tab's articles. */
    private Reply articleList(Req r) {
        String key = r.path().substring(r.path().lastIndexOf('/') + 1);
        if (held("articles", "tabs").stream().noneMatch(t -> key.equals(t.get("key")))) return fail(404, "No such article tab: " + key);
        int page = Math.max(1, intOf(r.fields().getOrDefault("page", "1"), 1));
        List<Map<String, Object>> inTab = held("articles", "articles").stream().filter(a -> key.equals(a.get("tab"))).toList();
        return ok(Map.of("article", slice(inTab, (page - 1) * ARTICLE_PAGE, ARTICLE_PAGE).stream().map(a -> articleJson(a, page)).toList()));
    }

    /** Form fields articleUrl, status (1 bookmark, 0 remove): the user's bookmark is set or cleared; actions echoes it. */
    private Reply articleBookmark(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String url = f.getOrDefault("articleUrl", "");
        if (url.isEmpty()) return fail(400, "articleUrl is required");
        java.util.Set<String> mine = articleBookmarks.computeIfAbsent(num(me.get("id")), k -> new java.util.LinkedHashSet<>());
        boolean on = "1".equals(f.get("status"));
        if (on) mine.add(url);
        else mine.remove(url);
        return ok(Map.of("actions", on ? 1 : 0));
    }

    /** Form field articleUrl: a BookmarkResponse, status 1 when the signed-in user has bookmarked it. */
    private Reply articleBookmarkStatus(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String url = r.fields().getOrDefault("articleUrl", "");
        return ok(Map.of("status", articleBookmarks.getOrDefault(num(me.get("id")), java.util.Set.of()).contains(url) ? 1 : 0));
    }

    /** Query sessionId: a KickHistory of that session of the user, with the kicks reported in it (type and time), the latest first. */
    private Reply kickHistory(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String id = r.query().getOrDefault("sessionId", "");
        Map<String, Object> session = null;
        for (Map<String, Object> x : trackerOwnedBy("kick_sessions", me)) if (String.valueOf(x.get("id")).equals(id)) session = x;
        if (session == null) return fail(404, "No such session: " + id);
        List<Map<String, Object>> history = new ArrayList<>();
        for (Object k : (List<?>) session.getOrDefault("kicks", List.of())) {
            if (k instanceof Map<?, ?> m) history.add(0, Map.of("startTime", String.valueOf(m.get("kickDateTime")), "type", String.valueOf(m.get("kickType"))));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("countedKicks", kickCount(session));
        out.put("dailyWidget", kickInfo(session));
        out.put("history", history);
        out.put("kickStatus", kickCount(session) >= 10 ? "active" : "low");
        out.put("reportedKicks", String.valueOf(session.get("reported_kicks")));
        out.put("sessionId", id);
        out.put("startTime", session.getOrDefault("start_time", session.get("date") + " " + session.get("start") + ":00"));   // read as yyyy-MM-dd HH:mm:ss
        return ok(out);
    }

    /** The user's sessions by day (yyyy-MM-dd -> the counted kicks of each session that day). */
    private java.util.TreeMap<String, List<Integer>> kickDays(Map<String, Object> me) {
        java.util.TreeMap<String, List<Integer>> days = new java.util.TreeMap<>();
        for (Map<String, Object> s : trackerOwnedBy("kick_sessions", me)) {
            days.computeIfAbsent(String.valueOf(s.get("date")), k -> new ArrayList<>()).add(kickCount(s));
        }
        return days;
    }

    /** A chart's bars (one per day: the day's average counted kicks) and their average, highest and lowest. */
    private static Map<String, Object> kickStats(Map<String, List<Integer>> days, List<java.time.LocalDate> range,
            java.util.function.Function<java.time.LocalDate, String> label) {
        List<Map<String, Object>> bars = new ArrayList<>();
        int sum = 0, n = 0, high = 0, low = 0;
        for (java.time.LocalDate d : range) {
            List<Integer> counts = days.getOrDefault(d.toString(), List.of());
            int average = counts.isEmpty() ? 0 : Math.round((float) counts.stream().mapToInt(Integer::intValue).sum() / counts.size());
            if (!counts.isEmpty()) {
                sum += average;
                high = Math.max(high, average);
                low = n++ == 0 ? average : Math.min(low, average);
            }
            bars.add(Map.of("colorCode", kickColor(average), "date", d.toString(), "kicks", String.valueOf(average),
                    "label", label.apply(d)));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("average", String.valueOf(n == 0 ? 0 : Math.round((float) sum / n)));
        out.put("highest", String.valueOf(high));
        out.put("lowest", String.valueOf(low));
        out.put("sessionDetails", bars);
        return out;
    }

    /** Query date (yyyy-MM-dd, today when absent): a KickStatsWeek of the seven days up to that day. */
    private Reply kickWeek(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        java.time.LocalDate end = dateOf(r.query().get("date"));
        if (end == null) end = java.time.LocalDate.now();
        List<java.time.LocalDate> range = new ArrayList<>();
        for (int i = 6; i >= 0; i--) range.add(end.minusDays(i));
        return ok(kickStats(kickDays(me), range,
                d -> d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US)));
    }

    /**
     * Query yearMonth (yyyy-MM), shouldSendMaxAndMinDates: a KickStatsMonth of the days of that month that hold sessions,
     * with the first and last day the user counted kicks (minDate, maxDate) when asked.
     */
    private Reply kickMonth(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        java.time.YearMonth month;
        try {
            month = java.time.YearMonth.parse(r.query().getOrDefault("yearMonth", ""));
        } catch (java.time.format.DateTimeParseException e) {
            return fail(400, "yearMonth must be yyyy-MM");
        }
        java.util.TreeMap<String, List<Integer>> days = kickDays(me);
        List<java.time.LocalDate> range = new ArrayList<>();   // the days of the month that hold sessions: the calendar marks each
        for (int d = 1; d <= month.lengthOfMonth(); d++) if (days.containsKey(month.atDay(d).toString())) range.add(month.atDay(d));
        Map<String, Object> out = kickStats(days, range, d -> String.valueOf(d.getDayOfMonth()));
        boolean bounds = !"0".equals(r.query().get("shouldSendMaxAndMinDates"));
        out.put("minDate", bounds && !days.isEmpty() ? days.firstKey() : null);
        out.put("maxDate", bounds && !days.isEmpty() ? days.lastKey() : null);
        return ok(out);
    }

    // ---- the Compose pregnancy tracker (part 7) ----

    private final Map<Long, java.util.Set<String>> pregnancyTicks = new HashMap<>();   // user id -> checklist task ids done

    /** The gateway's envelope (ApiEnvelope): success, message, data. */
    private static Reply gateway(int status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", status == 200);
        m.put("trace_id", UUID.randomUUID().toString());
        m.put("message", message);
        m.put("data", data);
        return new Reply(status, m);
    }

    /** The held weeks (seed pregnancy_tracker.weeks), in order of their first week. */
    private List<Map<String, Object>> pregnancyWeeks() {
        return held("pregnancy_tracker", "weeks");
    }

    /** The held week that the given week falls in. */
    private Map<String, Object> pregnancyWeekOf(long week) {
        return heldWeekOf(pregnancyWeeks(), "week", week);
    }

    /**
     * Of held entries in order of the week they start (under key), the one that the given week falls in: the last one
     * starting at or before it (the first one before all).
     */
    private static Map<String, Object> heldWeekOf(List<Map<String, Object>> held, String key, long week) {
        Map<String, Object> at = held.get(0);
        for (Map<String, Object> w : held) if (num(w.get(key)) <= week) at = w;
        return at;
    }

    /** The signed-in user's due date, or null when the user holds no pregnancy. */
    private java.time.LocalDate dueDateOf(Map<String, Object> me) {
        return me == null ? null : dateOf(trackerProfile(me).get("due_date"));
    }

    private static long queryWeek(Req r, long otherwise) {
        String w = r.query().get("week");
        return w == null || w.isBlank() ? otherwise : Math.max(1, Math.min(42, intOf(w, (int) otherwise)));
    }

    /** PregnancyStatusDto: the progress of the held pregnancy (week, day, days to go), the journey of the held weeks, the facts. */
    @SuppressWarnings("unchecked")
    private Reply pregnancyStatus(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return gateway(401, "Not signed in", null);
        java.time.LocalDate due = dueDateOf(me);
        if (due == null) return gateway(404, "No pregnancy held", null);
        int[] wd = pregnancyWeekDay(due);
        Map<String, Object> progress = new LinkedHashMap<>();
        progress.put("week", wd[0]);
        progress.put("day", wd[1]);
        progress.put("trimester", wd[0] <= 13 ? "first" : wd[0] <= 27 ? "second" : "third");
        progress.put("days_to_go", Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due)));
        progress.put("percent", Math.min(100, wd[0] * 100 / 40));
        progress.put("total_weeks", 40);
        progress.put("due_date", due.toString());
        Map<String, Object> pregnancy = new LinkedHashMap<>();
        pregnancy.put("nickname", trackerProfile(me).get("nickname"));
        pregnancy.put("avatar", null);
        pregnancy.put("baby_message", pregnancyWeekOf(wd[0]).get("baby_message"));
        long current = num(pregnancyWeekOf(wd[0]).get("week"));
        List<Map<String, Object>> journeys = new ArrayList<>();
        for (Map<String, Object> w : pregnancyWeeks()) {
            long week = num(w.get("week"));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("week", week);
            j.put("state", week < current ? "past" : week == current ? "current" : "future");
            j.put("milestone", Map.of("title", w.get("title"), "explanation", w.get("explanation")));
            j.put("pregnancy_symptoms", w.get("symptoms"));
            j.put("baby_development", w.get("development"));
            j.put("pregnancy_care", w.get("care"));
            journeys.add(j);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("progress", progress);
        out.put("pregnancy", pregnancy);
        out.put("journeys", journeys);
        out.put("facts", held("pregnancy_tracker", "facts"));
        return gateway(200, "OK", out);
    }

    /** Query week: WeeklyChecklistDto, the items of the held week it falls in with the user's ticks and their count. */
    @SuppressWarnings("unchecked")
    private Reply pregnancyChecklist(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return gateway(401, "Not signed in", null);
        long week = queryWeek(r, 1);
        java.util.Set<String> done = pregnancyTicks.getOrDefault(num(me.get("id")), java.util.Set.of());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object o : (List<Object>) pregnancyWeekOf(week).getOrDefault("checklist", List.of())) {
            Map<String, Object> task = (Map<String, Object>) o;
            items.add(Map.of("task_id", task.get("task_id"), "text", task.get("text"), "done", done.contains(String.valueOf(task.get("task_id")))));
        }
        long ticked = items.stream().filter(i -> Boolean.TRUE.equals(i.get("done"))).count();
        return gateway(200, "OK", Map.of("week", week, "items", items,
                "progress", Map.of("done", ticked, "total", items.size(), "percent", items.isEmpty() ? 0 : ticked * 100 / items.size())));
    }

    /** Path: a held task's id; body {"done": true|false}: the user's tick is set or cleared (ChecklistItemStateDto). */
    @SuppressWarnings("unchecked")
    private Reply pregnancyChecklistTick(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return gateway(401, "Not signed in", null);
        String id = URLDecoder.decode(r.path().substring(r.path().lastIndexOf('/') + 1), StandardCharsets.UTF_8);
        boolean known = pregnancyWeeks().stream().flatMap(w -> ((List<Object>) w.getOrDefault("checklist", List.of())).stream())
                .anyMatch(t -> id.equals(String.valueOf(((Map<String, Object>) t).get("task_id"))));
        if (!known) return gateway(404, "No such task: " + id, null);
        String done = r.fields().get("done");
        if (done == null) return gateway(400, "done is required", null);
        java.util.Set<String> mine = pregnancyTicks.computeIfAbsent(num(me.get("id")), k -> new java.util.LinkedHashSet<>());
        if (Boolean.parseBoolean(done)) mine.add(id);
        else mine.remove(id);
        return gateway(200, "OK", Map.of("task_id", id, "done", mine.contains(id)));
    }

    private static Map<String, Object> sizeItem(Map<String, Object> w) {
        return w == null ? null : Map.of("week", num(w.get("week")), "name", w.get("size"), "image_url", "");
    }

    /** Query week, day: WeeklyInsightDto of the held week it falls in: the size (and the held weeks before and after), the guidance. */
    private Reply pregnancyInsight(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return gateway(401, "Not signed in", null);
        java.time.LocalDate due = dueDateOf(me);
        int[] now = due == null ? new int[] {1, 1} : pregnancyWeekDay(due);
        long week = queryWeek(r, now[0]);
        Map<String, Object> w = pregnancyWeekOf(week);
        int at = pregnancyWeeks().indexOf(w);
        Map<String, Object> comparison = new LinkedHashMap<>();
        comparison.put("category", "fruit");
        comparison.put("label", "Fruit");
        comparison.put("previous", sizeItem(at > 0 ? pregnancyWeeks().get(at - 1) : null));
        comparison.put("current", sizeItem(w));
        comparison.put("next", sizeItem(at + 1 < pregnancyWeeks().size() ? pregnancyWeeks().get(at + 1) : null));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("week", week);
        out.put("day", intOf(r.query().getOrDefault("day", String.valueOf(now[1])), now[1]));
        out.put("trimester", week <= 13 ? "first" : week <= 27 ? "second" : "third");
        out.put("baby_message", w.get("baby_message"));
        out.put("measurements", Map.of("length_cm", w.get("length_cm"), "weight_g", w.get("weight_g")));
        out.put("size_insight", w.get("size_insight"));
        out.put("comparisons", List.of(comparison));
        out.put("food", ((Map<?, ?>) seed.get("pregnancy_tracker")).get("food"));
        out.put("activities", ((Map<?, ?>) seed.get("pregnancy_tracker")).get("activities"));
        return gateway(200, "OK", out);
    }

    /** Query week: WeeklyReadsDto, the held articles (the pregnancy tab's) and the held community questions with their counts. */
    private Reply pregnancyReads(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return gateway(401, "Not signed in", null);
        List<Map<String, Object>> articles = new ArrayList<>();
        for (Map<String, Object> a : held("articles", "articles")) {
            if (!"pregnancy".equals(a.get("tab"))) continue;
            String url = "https://community.example/article/" + a.get("id");
            articles.add(Map.of("id", String.valueOf(a.get("id")), "tag", String.valueOf(a.get("category")), "title", a.get("title"),
                    "read_time", a.get("read_time") + " min", "image_url", "", "web_view", url + "/web-view"));
        }
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Map<String, Object> p : slice(held("community", "posts"), 0, 3)) {
            Map<String, Object> author = byId(users, p.get("user_id"));
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("id", String.valueOf(p.get("id")));
            q.put("title", p.get("title"));
            q.put("question", p.get("message"));
            q.put("like_count", likesJson("question", p.get("id"), me).get("count"));
            q.put("reply_count", count(held("community", "replies"), "question_id", p.get("id")));
            q.put("posted_date", p.get("created_at"));
            q.put("author", Map.of("id", num(p.get("user_id")), "name", author == null ? "" : String.valueOf(author.get("fullname"))));
            questions.add(q);
        }
        return gateway(200, "OK", Map.of("week", queryWeek(r, 1), "articles", articles, "questions", questions));
    }

    // ---- the baby-size gallery (part 7) ----

    /**
     * The image card (card_type 22) of the tracker feed that opens the baby-size gallery (its target baby_size_pager,
     * TargetRouter.openBabySize): the pregnancy's sizes of the first held kind, at the given week (-1: none chosen).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> babySizeCard(long week) {
        Map<String, Object> g = (Map<String, Object>) seed.get("baby_size_gallery");
        String sub = String.valueOf(((List<Map<String, Object>>) g.get("types")).get(0).get("sub_type"));
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("target", "pregnancy");
        meta.put("target_text", sub);
        if (week > 0) meta.put("target_id", week);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", g.get("card_title"));
        data.put("image", galleryImage(sub, week > 0 ? num(pregnancyWeekOf(week).get("week")) : 1));
        data.put("image_ratio", "H,16:9");
        data.put("target", "baby_size_pager");
        data.put("meta", meta);
        return Map.of("card_type", 22, "card_data", data);
    }

    /** A gallery picture (galleryImage) as placeholder art: a disc on white, its colour by kind, its size by week. */
    private Reply babySizeArt(Req r) {
        String[] part = r.path().split("/");
        int week = Integer.parseInt(part[4].replaceAll("\\D", ""));
        return disc("fruit".equals(part[3]) ? 0xFF9800 : 0x009688, Math.min(160, 40 + 3 * week));
    }

    /** Placeholder art: a PNG of 320 x 180 with a disc of the given colour and diameter in the middle, on white. */
    static Reply disc(int colour, int d) {
        return disc(colour, d, "png");
    }

    /** The same placeholder art in the image format named (png, gif, jpg). */
    static Reply disc(int colour, int d, String format) {
        java.awt.image.BufferedImage art = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = art.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 320, 180);
        g.setColor(new java.awt.Color(colour));
        g.fillOval(160 - d / 2, 90 - d / 2, d, d);
        g.dispose();
        return new Reply(200, png(art, format));
    }

    /** The paths of the image addresses on media.example (png, gif, jpg) among the seed's string values. */
    private static java.util.stream.Stream<String> seedImages(Object v) {
        if (v instanceof Map<?, ?> m) return m.values().stream().flatMap(Api::seedImages);
        if (v instanceof List<?> l) return l.stream().flatMap(Api::seedImages);
        return v instanceof String s && s.matches("https://media\\.example/.+\\.(png|gif|jpe?g)") ? java.util.stream.Stream.of(java.net.URI.create(s).getPath()) : java.util.stream.Stream.empty();
    }

    /** The image as PNG bytes. */
    static byte[] png(java.awt.image.BufferedImage art) {
        return png(art, "png");
    }

    /** The image as bytes of the format named. */
    static byte[] png(java.awt.image.BufferedImage art, String format) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(art, format, png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static String galleryImage(String sub, long week) {
        return "https://media.example/gallery/baby-size/" + sub + "/week-" + week + ".png";
    }

    private static String measure(Object value, String unit) {
        double d = value instanceof Number n ? n.doubleValue() : 0;
        return (d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d)) + " " + unit;
    }

    /**
     * GalleryResponse of type baby_size (stage pregnancy): one entry per held week of the pregnancy tracker (seed
     * pregnancy_tracker.weeks: length and weight), named by the kind asked (sub_type; none: the first held kind of seed
     * baby_size_gallery.types): a kind's own held names, else the week's fruit; with week, only the held week it falls in.
     */
    @SuppressWarnings("unchecked")
    private Reply trackerGallery(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, String> q = r.query();
        if (!"baby_size".equals(q.get("type"))) return refused(404, "No gallery of type " + q.get("type"), null);
        Map<String, Object> g = (Map<String, Object>) seed.get("baby_size_gallery");
        List<Map<String, Object>> types = (List<Map<String, Object>>) g.get("types");
        String sub = q.getOrDefault("sub_type", "").isBlank() ? String.valueOf(types.get(0).get("sub_type")) : q.get("sub_type");
        Map<String, Object> kind = null;
        for (Map<String, Object> t : types) if (sub.equals(t.get("sub_type"))) kind = t;
        if (kind == null) return refused(404, "No gallery of kind " + sub, null);
        Map<String, Object> names = (Map<String, Object>) kind.get("names");
        long only = q.getOrDefault("week", "").isBlank() ? -1 : num(pregnancyWeekOf(queryWeek(r, 1)).get("week"));
        List<Map<String, Object>> gallery = new ArrayList<>();
        for (Map<String, Object> w : pregnancyWeeks()) {
            long week = num(w.get("week"));
            if (only > 0 && week != only) continue;
            Map<String, Object> name = names == null ? null : (Map<String, Object>) names.get(String.valueOf(week));
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("title", name == null ? w.get("size") : name.get("title"));
            content.put("subtitle", name == null ? w.get("size_insight") : name.get("subtitle"));
            content.put("weight", measure(w.get("weight_g"), "g"));
            content.put("size", measure(w.get("length_cm"), "cm"));
            gallery.add(Map.of("week", week, "image", galleryImage(sub, week), "content", content));
        }
        List<Map<String, Object>> shownTypes = new ArrayList<>();
        for (Map<String, Object> t : types) {
            shownTypes.add(Map.of("sub_type", t.get("sub_type"), "label", t.get("label"), "selected_label", t.get("selected_label")));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("gallery", gallery);
        out.put("stage", q.getOrDefault("stage", "pregnancy"));
        out.put("section_title", g.get("section_title"));
        out.put("total", gallery.size());
        out.put("gallery_types", shownTypes);
        out.put("selected_gallery_sub_type", sub);
        return ok(out);
    }

    // ---- community feed, asking, post details, answers, polls (part 4) ----

    /**
     * The feed of a community tab (CommunityFeedViewModel, CommunityListFragment): the held questions and polls, newest
     * first, 10 a page; feed_type "group" keeps the group feed_type_id's, type "unanswered" the questions with no
     * answer, type "poll" the polls.
     */
    private Map<String, Object> communityFeed(Map<String, String> f, Map<String, Object> me) {
        String type = f.getOrDefault("type", "");
        List<Map<String, Object>> items = new ArrayList<>();
        if (!"poll".equals(type)) items.addAll(held("community", "posts"));
        if (!"unanswered".equals(type)) items.addAll(held("community_polls", "polls"));
        if ("group".equals(f.get("feed_type"))) items.removeIf(p -> num(p.get("group_id")) != num(f.get("feed_type_id")));
        if ("unanswered".equals(type)) items.removeIf(p -> count(held("community", "replies"), "question_id", p.get("id")) > 0);
        return feedPage(items, f.get("page"), p -> feedItem(p, me));
    }

    /** A held question (ParentFeed, with its answers) or poll (PollFeed: poll_type, already_voted, total_votes, votes per choice). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> feedItem(Map<String, Object> post, Map<String, Object> me) {
        Map<String, Object> item = postJson(post, null);   // with its answers, which the post opened from the row shows
        item.put("likes", likesJson("question", post.get("id"), me));
        item.put("reactions", reactionsJson("question", post.get("id"), me));
        ownAnswers(item, me);
        List<Map<String, Object>> actions = new ArrayList<>(List.of(Map.of("type", "share", "title", "Share")));   // the card's menu
        if (num(post.get("user_id")) != num(me.get("id"))) actions.add(Map.of("type", "report", "title", "Report"));
        actions.add(bookmarked(post, me) ? Map.of("type", "unfollow", "title", "Un follow") : Map.of("type", "follow", "title", "Follow"));
        item.put("actions", actions);
        if (post.get("choices") == null) return item;
        List<Map<String, Object>> votes = held("community_polls", "votes").stream().filter(v -> num(v.get("poll_id")) == num(post.get("id"))).toList();
        List<Object> choices = new ArrayList<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) post.get("choices")) {
            long n = votes.stream().filter(v -> num(v.get("choice_id")) == num(c.get("id"))).count();
            boolean mine = votes.stream().anyMatch(v -> num(v.get("choice_id")) == num(c.get("id")) && num(v.get("user_id")) == num(me.get("id")));
            Map<String, Object> choice = new LinkedHashMap<>();
            choice.put("id", c.get("id"));
            choice.put("choice_id", c.get("id"));
            choice.put("poll_id", post.get("id"));
            choice.put("message", c.get("message"));
            choice.put("votes", n);
            choice.put("percentage", votes.isEmpty() ? 0.0 : 100.0 * n / votes.size());
            choice.put("user_choice", mine ? 1 : 0);
            choices.add(choice);
        }
        ((Map<String, Object>) item.get("topic")).put("post_type", "poll");
        item.put("type", "poll");
        item.put("poll_type", post.get("poll_type"));
        item.put("already_voted", votes.stream().anyMatch(v -> num(v.get("user_id")) == num(me.get("id"))) ? 1 : 0);
        item.put("total_votes", votes.size());
        item.put("votes", choices);
        return item;
    }

    /** The answers of a post item as the signed-in user sees them: their likes, a "remove" action on the user's own, a "report" on others'. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> ownAnswers(Map<String, Object> item, Map<String, Object> me) {
        for (Map<String, Object> x : (List<Map<String, Object>>) item.get("replies")) {
            x.put("likes", likesJson("answer", x.get("id"), me));
            x.put("reactions", reactionsJson("answer", x.get("id"), me));
            if (num(x.get("user_id")) == num(me.get("id"))) x.put("actions", List.of(Map.of("type", "remove", "title", "Delete")));
            else x.put("actions", List.of(Map.of("type", "report", "title", "Report")));
            List<Object> comments = held("community_comments", "comments").stream().filter(c -> num(c.get("answer_id")) == num(x.get("id")))
                    .map(c -> (Object) commentJson(c, me)).toList();
            x.put("comments", comments);
            x.put("comment_count", comments.size());
        }
        return item;
    }

    /** A reply to an answer as its row reads it (ParentTownReply), with the actions the signed-in user has on it. */
    private Map<String, Object> commentJson(Map<String, Object> comment, Map<String, Object> me) {
        Map<String, Object> out = replyJson(comment);
        out.put("actions", List.of(num(comment.get("user_id")) == num(me.get("id"))
                ? Map.of("type", "remove", "title", "Delete") : Map.of("type", "report", "title", "Report")));
        return out;
    }

    /** The likes of a question or an answer (ParentTownLike: count, liked by the signed-in user). */
    private Map<String, Object> likesJson(String kind, Object id, Map<String, Object> me) {
        List<Map<String, Object>> likes = held("community_activity", "likes").stream()
                .filter(l -> kind.equals(l.get("kind")) && num(l.get("id")) == num(id)).toList();
        boolean liked = likes.stream().anyMatch(l -> num(l.get("user_id")) == num(me.get("id")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", likes.size());
        out.put("liked", liked);
        return out;
    }

    /**
     * The reactions on a question or an answer (UserSelectedReaction): the total, and per reaction its count and whether
     * the signed-in user gave it.
     */
    private Map<String, Object> reactionsJson(String kind, Object id, Map<String, Object> me) {
        Map<String, Map<String, Object>> byKey = new LinkedHashMap<>();
        int total = 0;
        for (Map<String, Object> l : held("community_activity", "likes")) {
            if (!kind.equals(l.get("kind")) || num(l.get("id")) != num(id)) continue;
            total++;
            Map<String, Object> r = byKey.computeIfAbsent(String.valueOf(l.getOrDefault("reaction", "like")),
                    k -> new LinkedHashMap<>(Map.of("key", k, "count", "0", "reacted", false)));
            r.put("count", String.valueOf(Long.parseLong((String) r.get("count")) + 1));
            if (num(l.get("user_id")) == num(me.get("id"))) r.put("reacted", true);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", String.valueOf(total));
        out.put("list", new ArrayList<>(byKey.values()));
        return out;
    }

    private long nextCommunityId() {
        long max = 0;
        for (String[] k : new String[][] {{"community", "posts"}, {"community", "replies"}, {"community_comments", "comments"}, {"community_polls", "polls"}}) {
            for (Map<String, Object> m : held(k[0], k[1])) max = Math.max(max, num(m.get("id")));
        }
        return max + 1;
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** POST question/save, form title, message, groupId, anonymous: the new question, as {feed: [it]} (FeedItemResponse). */
    private Reply saveQuestion(Req r) throws java.io.IOException {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String title = f.getOrDefault("title", "").trim(), message = f.getOrDefault("message", "").trim();
        if (title.isEmpty() && message.isEmpty()) return fail(400, "The question is empty");
        Object group = f.get("groupId") != null && byId(held("community", "groups"), f.get("groupId")) != null ? num(f.get("groupId"))
                : num(held("community", "groups").get(0).get("id"));   // the default topic GET tools names
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("id", nextCommunityId());
        post.put("group_id", group);
        post.put("user_id", me.get("id"));
        post.put("title", title);
        post.put("message", message);
        post.put("anonymous", num(f.get("anonymous")));
        post.put("created_at", now());
        Reply refused = attach(post, f);
        if (refused != null) return refused;
        held("community", "posts").add(post);
        return ok(Map.of("feed", List.of(feedItem(post, me))));
    }

    /**
     * GET create/question/similar?page&title&message (SimilarQuestionResponse): the held questions whose titles share a
     * word (of three letters or more) with the title, most words shared first (the first marked most relevant), all on
     * the first page; an empty list when none shares one.
     */
    private Reply similarQuestions(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        java.util.Set<String> words = titleWords(r.query().getOrDefault("title", ""));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : num(r.query().get("page")) > 1 ? List.<Map<String, Object>>of() : held("community", "posts")) {
            long shared = titleWords(String.valueOf(p.get("title"))).stream().filter(words::contains).count();
            if (shared == 0) continue;
            Map<String, Object> q = postCard(p);
            q.put("like_count", likesJson("question", p.get("id"), me).get("count"));
            q.put("user_id", String.valueOf(p.get("user_id")));   // SimilarQuestion reads it as a string
            q.put("user_image", userCard(p.get("user_id")).get("image"));
            q.put("slug", "question-" + p.get("id"));
            q.put("url", q.get("share_url"));
            q.put("shared", shared);
            found.add(q);
        }
        found.sort((a, b) -> Long.compare(num(b.get("shared")), num(a.get("shared"))));
        for (int i = 0; i < found.size(); i++) {
            found.get(i).remove("shared");
            found.get(i).put("most_relevant", i == 0 ? "1" : "0");
            found.get(i).put("most_relevant_text", i == 0 ? "Most relevant" : "");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", "similar_question");
        out.put("label", "Similar questions");
        out.put("total_count", found.size());
        out.put("data", found);
        return ok(out);
    }

    /** The words of a title, lower case, of three letters or more. */
    private static java.util.Set<String> titleWords(String title) {
        java.util.Set<String> out = new java.util.HashSet<>();
        for (String w : title.toLowerCase().split("[^\\p{L}\\p{N}]+")) if (w.length() >= 3) out.add(w);
        return out;
    }

    /**
     * What a new question carries beside its text: the link preview the composer sends (link_data, the preview's JSON,
     * and its type) and a GIF (gifId, a held GIF: the post's image of type "gif"). Null, or the refusal of an unknown GIF.
     */
    @SuppressWarnings("unchecked")
    private Reply attach(Map<String, Object> post, Map<String, String> f) throws java.io.IOException {
        if (f.get("link_data") != null && !f.get("link_data").isEmpty()) {
            post.put("link", Json.parse(f.get("link_data")));
            post.put("link_type", f.getOrDefault("type", "article"));
        }
        if (f.get("imageKeys") != null && !f.get("imageKeys").isEmpty()) {   // photos uploaded to the storage stand-in
            List<Map<String, Object>> images = new ArrayList<>();
            for (Object key : (List<Object>) Json.parse(f.get("imageKeys"))) {
                String path = STORE_PATH + ((Map<String, Object>) key).get("image");
                if (!storedFiles.containsKey(path)) return fail(400, "No such upload: " + ((Map<String, Object>) key).get("image"));
                java.awt.image.BufferedImage photo = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(storedFiles.get(path)));
                images.add(Map.of("image", STORE_URL + path, "thumbnail", STORE_URL + path, "type", "image",
                        "thumb_width", photo == null ? 0 : photo.getWidth(), "thumb_height", photo == null ? 0 : photo.getHeight()));   // the card sizes the image by these
            }
            post.put("images", images);
        }
        if (f.get("gifId") != null && !f.get("gifId").isEmpty()) {
            Map<String, Object> gif = held("gifs", "results").stream().filter(g -> f.get("gifId").equals(String.valueOf(g.get("id")))).findFirst().orElse(null);
            if (gif == null) return fail(400, "No such GIF");
            Map<String, Object> tiny = (Map<String, Object>) ((List<Map<String, Object>>) gif.get("media")).get(0).get("tinygif");
            String url = (String) tiny.get("url");
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("image", url);
            image.put("thumbnail", url);
            image.put("type", "gif");
            image.put("type_id", String.valueOf(gif.get("id")));
            image.put("thumb_width", ((List<?>) tiny.get("dims")).get(0));   // the card sizes the image by these
            image.put("thumb_height", ((List<?>) tiny.get("dims")).get(1));
            post.put("images", List.of(image));
        }
        return null;
    }

    /**
     * POST parse/question, form q (a link): the preview of a link to what the backend holds, an article
     * (ParentTownPreviewUrl: link_data {title, description, thumbnail, url, id}, type "article"); another link is refused.
     */
    private Reply previewLink(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        String q = r.fields().getOrDefault("q", "").trim();
        for (Map<String, Object> a : held("articles", "articles")) {
            String url = "https://community.example/article/" + a.get("id");
            if (!q.equals(url) && !q.equals(url.substring("https://".length()))) continue;
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("title", a.get("title"));
            link.put("description", a.get("excerpt"));
            link.put("thumbnail", "");
            link.put("url", url);
            link.put("id", String.valueOf(a.get("id")));
            return ok(Map.of("link_data", link, "type", "article"));
        }
        return fail(400, "This link cannot be shown");
    }

    /**
     * GET trending / search (the GIF client's key, q, limit, pos): the held GIFs (seed section gifs), those whose title or
     * tags hold the words searched, from pos on, limit of them; next is where the next page starts ("" at the end).
     */
    @SuppressWarnings("unchecked")
    private Reply gifs(Req r, String q) {
        String words = q.trim().toLowerCase();
        List<Map<String, Object>> found = held("gifs", "results").stream().filter(g -> words.isEmpty()
                || String.valueOf(g.get("title")).toLowerCase().contains(words)
                || ((List<Object>) g.getOrDefault("tags", List.of())).stream().anyMatch(t -> String.valueOf(t).toLowerCase().contains(words))).toList();
        String pos = r.query().getOrDefault("pos", "");
        int from = pos.matches("\\d+") ? Integer.parseInt(pos) : 0;
        String limit = r.query().getOrDefault("limit", "");
        int to = Math.min(found.size(), from + (limit.matches("\\d+") ? Integer.parseInt(limit) : 20));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("next", to < found.size() ? String.valueOf(to) : "");
        out.put("results", from < to ? found.subList(from, to) : List.of());
        return ok200(out);
    }

    /** The app configuration's user_info (UserInfo: admin_role, account_type) of the signed-in user; null when signed out. */
    private static Map<String, Object> userInfo(Map<String, Object> me) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (me == null) return out;
        out.put("admin_role", me.get("admin_role"));
        out.put("account_type", me.get("account_type"));
        return out;
    }

    /** POST answer/save, form questionId, message, imageKey with isSticker 1 (a sticker's url): the post with the new answer as its one reply. */
    private Reply saveAnswer(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> post = byId(held("community", "posts"), f.get("questionId"));
        if (post == null) post = byId(held("community_polls", "polls"), f.get("questionId"));
        if (post == null) return fail(404, "No such post");
        String message = f.getOrDefault("message", "").trim();
        if (message.isEmpty() && f.getOrDefault("imageKey", "").isEmpty() && f.getOrDefault("gifId", "").isEmpty()) {
            return fail(400, "The answer is empty");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", nextCommunityId());
        reply.put("question_id", post.get("id"));
        reply.put("user_id", me.get("id"));
        reply.put("message", message);
        reply.put("created_at", now());
        Map<String, Object> product = productItem(f.getOrDefault("productMasterKey", ""));
        if (product != null) reply.put("preview_card", productPreviewCard(product));
        putSticker(reply, f);
        held("community", "replies").add(reply);
        return ok(ownAnswers(postJson(post, List.of(reply)), me));
    }

    /** POST answer/remove, form answerId: the signed-in user's answer is deleted. */
    private Reply removeAnswer(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> reply = byId(held("community", "replies"), r.fields().get("answerId"));
        if (reply == null) return fail(404, "No such answer");
        if (num(reply.get("user_id")) != num(me.get("id"))) return fail(403, "Only its author can delete an answer");
        held("community", "replies").remove(reply);
        held("community_comments", "comments").removeIf(c -> num(c.get("answer_id")) == num(reply.get("id")));
        return ok(Map.of());
    }

    /** POST answer/get, form questionId, page: the post's answers (PostRepliesResponse), all on page 1, none after. */
    private Reply answers(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        List<Object> replies = num(f.get("page")) > 1 ? List.of() : held("community", "replies").stream()
                .filter(x -> num(x.get("question_id")) == num(f.get("questionId"))).map(x -> (Object) replyJson(x)).toList();
        return ok(ownAnswers(new LinkedHashMap<>(Map.of("replies", replies)), me));
    }

    /** POST question|answer like|unlike, form questionId | answerId: the user's like is set or cleared; the new count. */
    private Reply like(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String kind = r.path().contains("/answer/") ? "answer" : "question";
        Object id = "answer".equals(kind) ? f.getOrDefault("answerId", f.get("replyId")) : f.getOrDefault("questionId", f.get("topicId"));
        if (id == null) return fail(400, "Nothing to like");
        List<Map<String, Object>> likes = held("community_activity", "likes");
        likes.removeIf(l -> kind.equals(l.get("kind")) && num(l.get("id")) == num(id) && num(l.get("user_id")) == num(me.get("id")));
        String reaction = f.getOrDefault("reactionType", "like");
        if (reaction.isEmpty() || reaction.equals("null")) reaction = "like";
        if (r.path().endsWith("/like")) likes.add(new LinkedHashMap<>(Map.of("kind", kind, "id", num(id), "user_id", me.get("id"), "reaction", reaction)));
        Map<String, Object> out = new LinkedHashMap<>(likesJson(kind, id, me));
        out.put("likes", likesJson(kind, id, me));
        out.put("reactions", reactionsJson(kind, id, me));
        return ok(out);
    }

    /**
     * POST likes, form questionId, answerId (an answer's), reactionType ("all" or a reaction's key), page (from 1):
     * that page of 10 users who reacted, each with the reaction given (LikesResponse), none past the end.
     */
    private Reply reactedUsers(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String kind = f.get("answerId") != null ? "answer" : "question";
        Object id = "answer".equals(kind) ? f.get("answerId") : f.get("questionId");
        String reaction = f.getOrDefault("reactionType", "all");
        List<Object> users = held("community_activity", "likes").stream()
                .filter(l -> kind.equals(l.get("kind")) && num(l.get("id")) == num(id) && ("all".equals(reaction) || reaction.equals(l.getOrDefault("reaction", "like"))))
                .skip(Math.max(0, (num(f.get("page")) - 1) * 10)).limit(10).map(l -> {
                    Map<String, Object> u = userCard(l.get("user_id"));
                    u.put("reaction_type", l.getOrDefault("reaction", "like"));
                    return (Object) u;
                }).toList();
        return ok(Map.of("users", users));
    }

    /** POST poll/vote, form pollId, choiceId (ids joined by commas): the user's votes replace earlier ones; the poll. */
    @SuppressWarnings("unchecked")
    private Reply votePoll(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> found = byId(held("community_polls", "polls"), f.get("pollId"));
        Map<String, Object> poll = found != null ? found : byId(held("vip", "poll_questions"), f.get("pollId"));
        if (poll == null) return fail(404, "No such poll");
        List<Long> chosen = new ArrayList<>();
        for (String c : f.getOrDefault("choiceId", "").split(",")) if (!c.isBlank()) chosen.add(num(c));
        List<Object> known = ((List<Map<String, Object>>) poll.get("choices")).stream().map(c -> (Object) num(c.get("id"))).toList();
        if (chosen.isEmpty() || !known.containsAll(chosen)) return fail(400, "No such choice");
        List<Map<String, Object>> votes = held("community_polls", "votes");
        votes.removeIf(v -> num(v.get("poll_id")) == num(poll.get("id")) && num(v.get("user_id")) == num(me.get("id")));
        for (long c : chosen) votes.add(new LinkedHashMap<>(Map.of("poll_id", poll.get("id"), "choice_id", c, "user_id", me.get("id"))));
        return ok(feedItem(poll, me));
    }

    /** A reply's sticker (form imageKey, a sticker's url, with isSticker 1), held as its one image. */
    private static void putSticker(Map<String, Object> reply, Map<String, String> f) {
        if (!"1".equals(f.get("isSticker")) || f.getOrDefault("imageKey", "").isEmpty()) return;
        reply.put("is_sticker", 1);
        reply.put("images", List.of(Map.of("image", f.get("imageKey"), "thumbnail", f.get("imageKey"))));
    }

    /** POST answer/comment/save, form answerId, message, anonymous, imageKey with isSticker 1 (a sticker's url): the new reply to the answer, as {comments: [it]}. */
    private Reply saveComment(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        Map<String, Object> answer = byId(held("community", "replies"), f.get("answerId"));
        if (answer == null) return fail(404, "No such answer");
        String message = f.getOrDefault("message", "").trim();
        if (message.isEmpty() && f.getOrDefault("imageKey", "").isEmpty()) return fail(400, "The reply is empty");
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", nextCommunityId());
        comment.put("answer_id", answer.get("id"));
        comment.put("question_id", answer.get("question_id"));
        comment.put("user_id", me.get("id"));
        comment.put("message", message);
        comment.put("anon_status", num(f.get("anonymous")));
        comment.put("created_at", now());
        putSticker(comment, f);
        held("community_comments", "comments").add(comment);
        return ok(Map.of("comments", List.of(commentJson(comment, me))));
    }

    /** POST answer/comment/remove, form commentId: the signed-in user's reply to an answer is deleted. */
    private Reply removeComment(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> comment = byId(held("community_comments", "comments"), r.fields().get("commentId"));
        if (comment == null) return fail(404, "No such reply");
        if (num(comment.get("user_id")) != num(me.get("id"))) return fail(403, "Only its author can delete a reply");
        held("community_comments", "comments").remove(comment);
        return ok(Map.of());
    }

    // ---- account settings, deleting the account, data-sharing consent (part 3) ----

    /** The user's data-sharing state (1 on, 0 off, -1 not asked yet); a seeded user has the held settings' one. */
    private Object dataSharing(Map<String, Object> user) {
        return user != null && user.containsKey("data_sharing") ? user.get("data_sharing") : settings.get("data_sharing");
    }

    /**
     * POST user/settings: the seed's data_sharing.settings sections as a SettingsModuleResponse, each row with the value
     * held for its key (the key without its "setting_" prefix in the held settings; data sharing: the user's own).
     */
    @SuppressWarnings("unchecked")
    private Reply settingsRows(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> sections = new ArrayList<>();
        for (Object o : (List<Object>) ((Map<String, Object>) seed.get("data_sharing")).get("settings")) {
            Map<String, Object> section = new LinkedHashMap<>((Map<String, Object>) o);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object ro : (List<Object>) section.get("settings")) {
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) ro);
                String key = (String) row.get("key");
                Object value = key.equals("setting_data_sharing") ? dataSharing(me)
                        : settings.getOrDefault(key, settings.get(key.replaceFirst("^setting_", "")));
                row.put("value", value == null ? "0" : String.valueOf(value));
                rows.add(row);
            }
            section.put("settings", rows);
            sections.add(section);
        }
        return ok(withBlockedCount(Map.of("settings", sections), r));
    }

    /**
     * GET form/fetch?type=...: the seed's profile_form (a ProfileDynamicFormResponse) with each field's value taken from
     * the signed-in user's held field of the same key; it is sent back to form/save.
     */
    @SuppressWarnings("unchecked")
    private Reply profileForm(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> steps = new ArrayList<>();
        for (Object o : (List<Object>) ((Map<String, Object>) seed.get("profile_form")).get("steps")) {
            Map<String, Object> step = new LinkedHashMap<>((Map<String, Object>) o);
            List<Map<String, Object>> fields = new ArrayList<>();
            for (Object fo : (List<Object>) step.get("fields")) {
                Map<String, Object> field = new LinkedHashMap<>((Map<String, Object>) fo);
                boolean phone = "phone_number".equals(field.get("type"));
                Object value = me.get(phone ? "phone" : (String) field.get("key"));
                field.put("value", value == null ? "" : String.valueOf(value));
                if (phone) {
                    Object code = me.get("phone_country_code");
                    field.put("selected_country_code", code == null ? "+84" : code);
                    Map<String, Object> meta = new LinkedHashMap<>((Map<String, Object>) field.getOrDefault("meta", Map.of()));
                    meta.put("is_verified", String.valueOf(Boolean.TRUE.equals(me.get("phone_verified"))));
                    field.put("meta", meta);
                }
                fields.add(field);
            }
            step.put("fields", fields);
            steps.add(step);
        }
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("target_form_submit_url", "form/save?type=" + r.query().getOrDefault("type", ""));
        form.put("form_fields", List.of(Map.of("data", steps)));
        return ok(form);
    }

    /**
     * POST form/save, the form's keys as query parameters: the user's held fields of the form are set (the phone field,
     * sent as "<country code>,<number>", sets the phone and its country code); the user back.
     */
    @SuppressWarnings("unchecked")
    private Reply saveProfileForm(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> sent = r.query();
        for (Object o : (List<Object>) ((Map<String, Object>) seed.get("profile_form")).get("steps")) {
            for (Object fo : (List<Object>) ((Map<String, Object>) o).get("fields")) {
                String key = (String) ((Map<String, Object>) fo).get("key");
                if (!sent.containsKey(key)) continue;
                if (!"phone_number".equals(((Map<String, Object>) fo).get("type"))) {
                    me.put(key, sent.get(key));
                } else if (sent.get(key).matches("[ +]?\\d+,\\d+")) {   // a "+" may arrive unescaped, read as a space
                    String[] phone = sent.get(key).split(",");
                    if (phone[1].replaceFirst("^0", "").equals(me.get("phone_validated"))) me.put("phone_verified", true);
                    me.put("phone_country_code", "+" + phone[0].substring(phone[0].startsWith("+") || phone[0].startsWith(" ") ? 1 : 0));
                    me.put("phone", phone[1]);
                }
            }
        }
        Map<String, Object> user = userJson(me, null);
        user.putIfAbsent("image", "");   // no picture held: none (the app keeps the server's image)
        return new Reply(200, envelope(true, 200, "Your profile has been saved", user));
    }

    private static final List<String> BEYEU_GENDERS = List.of("other", "male", "female");   // the app's codes 0, 1, 2
    private static final List<String> BEYEU_PROFILE_KEYS = List.of("birth_day", "address", "id_number", "issued_date", "issued_place");

    /**
     * The user of a BeYeu call (ApiHeaders): its bearer token, else the user signed in on the device its unique-id names
     * (the app's sign-in sends the same Android id as its deviceId header).
     */
    private Map<String, Object> beYeuUser(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        return me != null ? me : deviceUsers.get(r.headers().getOrDefault("unique-id", ""));
    }

    /** GET /api/v4/users/profile: an AuthResponse {status, error_code 1000, message, data: User} of the signed-in user. */
    private Reply beYeuProfile(Req r) {
        Map<String, Object> me = beYeuUser(r);
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("user_id", me.get("id"));
        profile.put("phone", me.get("phone"));
        profile.put("gender", Math.max(0, BEYEU_GENDERS.indexOf(String.valueOf(me.get("gender")))));
        profile.put("phone_verified", Boolean.TRUE.equals(me.get("phone_verified")) ? 1 : 0);
        for (String k : BEYEU_PROFILE_KEYS) profile.put(k, me.get(k));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", me.get("id"));
        data.put("full_name", me.get("fullname"));
        data.put("email", me.get("email"));
        data.put("phone", me.get("phone"));
        data.put("birth_day", me.get("birth_day"));
        data.put("avatar", me.get("avatar"));
        data.put("language", me.get("language"));
        data.put("is_new", Boolean.TRUE.equals(me.get("is_new")));
        data.put("profile", profile);
        return ok200(Map.of("status", "success", "error_code", 1000, "message", "", "data", data));
    }

    /**
     * POST /api/v4/users/profile/edit, form full_name, gender (0 other, 1 male, 2 female), phone_country_code (no "+"),
     * phone, birth_day, address, id_number, issued_date, issued_place, avatar: each one sent is kept on the held user;
     * the user back as GET profile gives it.
     */
    private Reply editBeYeuProfile(Req r) {
        Map<String, Object> me = beYeuUser(r);
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        if (f.containsKey("full_name")) me.put("fullname", f.get("full_name"));
        if (f.containsKey("gender") && f.get("gender").matches("[012]")) me.put("gender", BEYEU_GENDERS.get(Integer.parseInt(f.get("gender"))));
        if (f.containsKey("phone") && f.containsKey("phone_country_code")) {
            me.put("phone", f.get("phone"));
            me.put("phone_country_code", "+" + f.get("phone_country_code").replace("+", "").trim());
        }
        if (f.containsKey("avatar")) me.put("avatar", f.get("avatar"));
        for (String k : BEYEU_PROFILE_KEYS) if (f.containsKey(k)) me.put(k, f.get(k));
        return beYeuProfile(r);
    }

    /** GET /api/v4/users/is-phone-valid?phone= (a local number, 0 for +84): a CheckPhoneDuplicateResponse. */
    private Reply phoneValid(Req r) {
        String phone = r.query().getOrDefault("phone", "");
        boolean valid = phone.matches("\\+?\\d{6,15}") && findUser(null, phone) == null;
        Map<String, Object> me = beYeuUser(r);
        if (valid && me != null) me.put("phone_validated", phone.replaceFirst("^0", ""));   // verified by its code: held so once saved
        return ok200(Map.of("status", "success", "error_code", 0, "message", "", "data", Map.of("is_valid", valid)));
    }

    /** POST account/delete: the signed-in user is dropped with its sessions; a DeleteAccountResponse. */
    private Reply deleteAccount(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        users.remove(me);
        deviceUsers.values().removeIf(u -> u == me);
        tokens.values().removeIf(u -> u == me);
        sessions.values().removeIf(u -> u == me);
        refreshTokens.values().removeIf(session -> !sessions.containsKey(session));
        return ok200(Map.of("status", true, "message", "Your account has been deleted"));
    }

    /**
     * A new account's country: for a number, the country whose calling code (seed contact_details.calling_codes) starts
     * it, the longest first; else the country the app sends with each request (its country header).
     */
    private String signUpCountry(Req r, String phone) {
        String found = null, code = "";
        if (phone != null && phone.startsWith("+")) {
            for (Map<String, Object> c : held("contact_details", "calling_codes")) {
                String cc = String.valueOf(c.get("code"));
                if (phone.startsWith(cc) && cc.length() > code.length()) {
                    code = cc;
                    found = String.valueOf(c.get("country"));
                }
            }
        }
        if (found != null) return found;
        String header = r.headers().get("country");
        return header == null || header.isBlank() ? null : header.trim().toUpperCase(java.util.Locale.ROOT);
    }

    /** GET profile-identity/api/zone/{country}: the held ZoneLabels of the country (level 1 province ... 4). */
    private Reply zoneLabels(Req r) {
        String country = r.path().substring(r.path().lastIndexOf('/') + 1);
        return ok(held("contact_details", "zone_labels").stream()
                .filter(l -> country.equalsIgnoreCase(String.valueOf(l.get("country_code")))).toList());
    }

    /** The held postal code of the country, or null. */
    private Map<String, Object> postalCode(String country, String code) {
        for (Map<String, Object> p : held("contact_details", "postal_codes")) {
            if (country.equalsIgnoreCase(String.valueOf(p.get("country"))) && code.trim().equals(String.valueOf(p.get("code")))) return p;
        }
        return null;
    }

    /** GET profile-identity/api/zone/{country}/zipcode/{code}: the postal code's zone tree as [ZoneItem]; 404 when not held. */
    private Reply zipcodeZones(Req r) {
        String[] parts = r.path().split("/");
        String country = parts[parts.length - 3], code = URLDecoder.decode(parts[parts.length - 1], StandardCharsets.UTF_8);
        Map<String, Object> p = postalCode(country, code);
        if (p == null) return fail(404, "No such postal code: " + code);
        return ok(List.of(p.get("zone")));
    }

    /** The zones of a tree by id, for the ones a saved address names. */
    @SuppressWarnings("unchecked")
    private static void zonesById(Map<String, Object> zone, Map<Long, Map<String, Object>> out) {
        out.put(num(zone.get("id")), zone);
        for (Object c : (List<Object>) zone.getOrDefault("children", List.of())) zonesById((Map<String, Object>) c, out);
    }

    /**
     * POST profile-identity/api/user/address {country_code, postal_code, street, zone: [{level, value}]}: each zone must be
     * one of the postal code's, and a street is needed; the signed-in user's address (street, country, postal code, zone
     * names by level) is kept, and the sign-in reply gives it back.
     */
    @SuppressWarnings("unchecked")
    private Reply saveAddress(Req r) throws Exception {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> body = (Map<String, Object>) Json.parse(new String(r.body(), StandardCharsets.UTF_8));
        String country = String.valueOf(body.get("country_code")), street = String.valueOf(body.getOrDefault("street", "")).trim();
        Map<String, Object> p = postalCode(country, String.valueOf(body.get("postal_code")));
        if (p == null) return fail(400, "Unknown postal code");
        if (street.isEmpty()) return fail(400, "Please enter your street address");
        Map<Long, Map<String, Object>> zones = new HashMap<>();
        zonesById((Map<String, Object>) p.get("zone"), zones);
        Map<String, Object> names = new LinkedHashMap<>();
        for (Object o : (List<Object>) body.getOrDefault("zone", List.of())) {
            Map<String, Object> z = zones.get(num(((Map<String, Object>) o).get("value")));
            if (z == null) return fail(400, "Unknown zone for this postal code");
            names.put(String.valueOf(num(((Map<String, Object>) o).get("level"))), z.get("label"));
        }
        me.put("address", street);
        me.put("area_code", country.toLowerCase(java.util.Locale.ROOT));
        me.put("postal_code", p.get("code"));
        me.put("zones", names);
        return ok("Address saved");
    }

    /** The held lead-gen campaign for parents of at least its min_kids kids, as a LeadgenCampaign {url}; else null. */
    private Map<String, Object> leadgenCampaign(long kids) {
        for (Map<String, Object> c : held("leadgen", "campaigns")) {
            if (kids >= num(c.get("min_kids"))) return Map.of("url", c.get("url"));
        }
        return null;
    }

    private Map<String, Object> campaign(Req r) {
        String slug = r.path().substring(r.path().lastIndexOf('/') + 1);
        for (Map<String, Object> c : held("leadgen", "campaigns")) if (slug.equals(c.get("slug"))) return c;
        return null;
    }

    /**
     * GET leadgen/{slug}: the campaign's consent page. Its form posts the name and number here and then calls
     * AppBridge.skipForm; "No, thanks" calls AppBridge.skipConsent (the bridge OnboardingWebViewFragment registers).
     */
    private Reply leadgenPage(Req r) {
        Map<String, Object> c = campaign(r);
        if (c == null) return fail(404, "No such campaign");
        String title = String.valueOf(c.get("title")).replace("<", "&lt;"), text = String.valueOf(c.get("text")).replace("<", "&lt;");
        return ok200("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p>"
                + "<form id=\"f\"><input name=\"name\" placeholder=\"Your name\" required>"
                + "<input name=\"phone\" placeholder=\"Your phone number\" required>"
                + "<label><input type=\"checkbox\" name=\"consent\" required> I agree to be contacted</label>"
                + "<button type=\"submit\">Send</button></form><button id=\"skip\">No, thanks</button><script>"
                + "document.getElementById('f').onsubmit=function(e){e.preventDefault();"
                + "fetch(location.pathname,{method:'POST',headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                + "body:new URLSearchParams(new FormData(this)).toString()}).then(function(){AppBridge.skipForm('sent');});};"
                + "document.getElementById('skip').onclick=function(){AppBridge.skipConsent('declined');};"
                + "</script></body></html>");
    }

    /** POST leadgen/{slug} (name, phone, consent): the entry is held under the campaign; name, number and consent are needed. */
    private Reply leadgenEntry(Req r) {
        Map<String, Object> c = campaign(r);
        if (c == null) return fail(404, "No such campaign");
        Map<String, String> f = r.fields();
        if (f.getOrDefault("name", "").isBlank() || f.getOrDefault("phone", "").isBlank() || f.get("consent") == null) {
            return fail(400, "Please give your name, your number and your consent");
        }
        held("leadgen", "entries").add(new LinkedHashMap<>(Map.of("campaign", c.get("slug"), "name", f.get("name"), "phone", f.get("phone"))));
        return ok("Thank you");
    }

    // ---- products ----

    private final Map<String, java.util.Set<Long>> productReactions = new HashMap<>();   // "like|dislike:review id" -> user ids

    private Map<String, Object> productSubCategory(String key) {
        for (Map<String, Object> s : held("products", "sub_categories")) if (String.valueOf(s.get("key")).equals(key)) return s;
        return null;
    }

    private Map<String, Object> productItem(String key) {
        for (Map<String, Object> p : held("products", "items")) if (String.valueOf(p.get("master_product_key")).equals(key)) return p;
        return null;
    }

    private boolean boughtBy(Map<String, Object> me, Object subCategoryKey) {
        return held("products", "bought").stream().anyMatch(b -> num(b.get("user_id")) == num(me.get("id"))
                && String.valueOf(b.get("sub_category")).equals(String.valueOf(subCategoryKey)));
    }

    /** A held sub-category as the lists read it, with is_bought for the user. */
    private Map<String, Object> subCategoryJson(Map<String, Object> s, Map<String, Object> me) {
        Map<String, Object> out = new LinkedHashMap<>(s);
        out.put("is_bought", boughtBy(me, s.get("key")));
        return out;
    }

    /**
     * The tracker's related-products card (card_type 30, RelatedProductsListCardData) of a baby stage: the held
     * sub-categories whose product_stage is the stage's title, with is_bought for the user; none when no kind is held.
     */
    private java.util.Optional<Map<String, Object>> relatedProductsCard(String stageTitle, Map<String, Object> me) {
        List<Map<String, Object>> kinds = held("products", "sub_categories").stream()
                .filter(k -> stageTitle.equalsIgnoreCase(String.valueOf(k.get("product_stage"))))
                .map(k -> subCategoryJson(k, me)).toList();
        if (kinds.isEmpty()) return java.util.Optional.empty();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", "Products for this stage");
        data.put("data", kinds);
        return java.util.Optional.of(Map.of("card_type", 30, "card_data", data));
    }

    /** GET product/category (page, from 1): the held categories, ten a page. */
    private Reply productCategories(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        return ok(Map.of("categories", slice(held("products", "categories"), (intOf(r.query().getOrDefault("page", "1"), 1) - 1) * 10, 10)));
    }

    /** GET product/sub_category (category, page): the held sub-categories of the category, ten a page. */
    private Reply productSubCategories(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String category = r.query().getOrDefault("category", "");
        List<Map<String, Object>> found = held("products", "sub_categories").stream()
                .filter(s -> category.equals(s.get("category_key"))).map(s -> subCategoryJson(s, me)).toList();
        return ok(Map.of("sub_categories", slice(found, (intOf(r.query().getOrDefault("page", "1"), 1) - 1) * 10, 10)));
    }

    /** GET product/bought (page): the sub-categories the user marked bought, latest first, ten a page. */
    private Reply productsBought(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> bought = held("products", "bought");
        for (int i = bought.size() - 1; i >= 0; i--) {
            Map<String, Object> b = bought.get(i), s = productSubCategory(String.valueOf(b.get("sub_category")));
            if (num(b.get("user_id")) == num(me.get("id")) && s != null) found.add(subCategoryJson(s, me));
        }
        return ok(Map.of("sub_categories", slice(found, (intOf(r.query().getOrDefault("page", "1"), 1) - 1) * 10, 10)));
    }

    /** POST product/bought (sub_category, status true/false): the sub-category is held as bought by the user, or no more. */
    private Reply markProductBought(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String key = f.getOrDefault("sub_category", "");
        if (productSubCategory(key) == null) return refused(404, "No such product: " + key, null);
        List<Map<String, Object>> bought = held("products", "bought");
        bought.removeIf(b -> num(b.get("user_id")) == num(me.get("id")) && key.equals(String.valueOf(b.get("sub_category"))));
        if ("true".equals(f.get("status"))) bought.add(new LinkedHashMap<>(Map.of("user_id", me.get("id"), "sub_category", key)));
        return ok(Map.of("sub_category", key, "is_bought", boughtBy(me, key)));
    }

    /** GET product/v2/sub_category/detail (master_product_key of a sub-category): the sub-category and its products. */
    private Reply productSubCategoryDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String key = r.query().getOrDefault("master_product_key", "");
        Map<String, Object> s = productSubCategory(key);
        if (s == null) return refused(404, "No such product: " + key, null);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("product_info", subCategoryJson(s, me));
        out.put("product_list", held("products", "items").stream().filter(p -> key.equals(p.get("sub_category"))).map(p -> {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : List.of("title", "starting_price", "master_product_key")) row.put(k, p.get(k));
            row.put("thumb_image", "");
            row.put("tap_rating", productRating(p));
            return row;
        }).toList());
        out.put("product_article_details", List.of());
        return ok(out);
    }

    private List<Map<String, Object>> reviewsOf(Object productKey) {
        return held("products", "reviews").stream().filter(v -> String.valueOf(productKey).equals(String.valueOf(v.get("master_product_key")))).toList();
    }

    /** The mean of the product's review ratings, one decimal ("" with no review). */
    /** A held product as a search result of type product (ProductSubCategoryDetailEntityV2.ProductList): the answer's product tag. */
    private Map<String, Object> productTagJson(Map<String, Object> p) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : List.of("title", "starting_price", "master_product_key")) row.put(k, p.get(k));
        row.put("thumb_image", "");
        row.put("tap_rating", productRating(p));
        row.put("type", "product");
        row.put("preview_card_description", p.get("brand") + " · " + p.get("starting_price"));
        row.put("deeplink", "exampleapp://app/product-details/" + p.get("master_product_key"));
        return row;
    }

    /** The preview card (GenericPreviewCard) an answer tagged with a product carries: its id is the product's key. */
    private Map<String, Object> productPreviewCard(Map<String, Object> p) {
        Map<String, Object> card = productTagJson(p);
        return Map.of("title", card.get("title"), "description", card.get("preview_card_description"), "image", "",
                "url", card.get("deeplink"), "cardId", card.get("master_product_key"));
    }

    private String productRating(Map<String, Object> p) {
        List<Map<String, Object>> reviews = reviewsOf(p.get("master_product_key"));
        if (reviews.isEmpty()) return "";
        double sum = 0;
        for (Map<String, Object> v : reviews) sum += Double.parseDouble(String.valueOf(v.get("rating")));
        return String.format(java.util.Locale.ROOT, "%.1f", sum / reviews.size());
    }

    /** A held review as ProductDetailsEntityV2.TapProductReviews.Reviews reads it, with the user's likes and dislikes. */
    private Map<String, Object> reviewJson(Map<String, Object> v, Map<String, Object> me) {
        Map<String, Object> out = new LinkedHashMap<>(), u = byId(users, v.get("user_id"));
        out.put("product_review_id", num(v.get("product_review_id")));
        out.put("user_id", num(v.get("user_id")));
        out.put("user_label", u == null ? "" : u.get("fullname"));
        out.put("user_thumb_image", "");
        out.put("user_rating", String.valueOf(v.get("rating")));
        out.put("user_review_title", v.get("title"));
        out.put("user_review_description", v.get("description"));
        out.put("user_review_thumb_images", List.of());
        out.put("user_review_images", List.of());
        out.put("nice_time", v.get("date"));
        out.putAll(reactionsJson(v.get("product_review_id"), me));
        return out;
    }

    private Map<String, Object> reactionsJson(Object reviewId, Map<String, Object> me) {
        java.util.Set<Long> likes = productReactions.getOrDefault("like:" + num(reviewId), java.util.Set.of()),
                dislikes = productReactions.getOrDefault("dislike:" + num(reviewId), java.util.Set.of());
        return Map.of("likes", Map.of("count", likes.size(), "liked", likes.contains(num(me.get("id")))),
                "dislikes", Map.of("count", dislikes.size(), "disliked", dislikes.contains(num(me.get("id")))));
    }

    private static final List<Map<String, Object>> REVIEW_SORTS = List.of(
            Map.of("label", "Latest", "value", "latest"), Map.of("label", "Highest rating", "value", "highest_rating"),
            Map.of("label", "Lowest rating", "value", "lowest_rating"));

    /** The product's reviews in the order SORT names (latest: newest first; highest_rating, lowest_rating). */
    private List<Map<String, Object>> sortedReviews(Object productKey, String sort) {
        List<Map<String, Object>> out = new ArrayList<>(reviewsOf(productKey));
        java.util.Comparator<Map<String, Object>> newest = java.util.Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("date")))
                .thenComparing(v -> num(v.get("product_review_id"))).reversed();
        java.util.Comparator<Map<String, Object>> byRating = java.util.Comparator.comparingDouble(v -> Double.parseDouble(String.valueOf(v.get("rating"))));
        out.sort("highest_rating".equals(sort) ? byRating.reversed().thenComparing(newest)
                : "lowest_rating".equals(sort) ? byRating.thenComparing(newest) : newest);
        return out;
    }

    private List<Map<String, Object>> reviewSorts(String selected) {
        String sort = REVIEW_SORTS.stream().anyMatch(s -> s.get("value").equals(selected)) ? selected : "latest";
        return REVIEW_SORTS.stream().map(s -> {
            Map<String, Object> m = new LinkedHashMap<>(s);
            m.put("selected", s.get("value").equals(sort));
            return m;
        }).toList();
    }

    /** GET .../v3/products/KEY (products.example): the held product as ProductDetailsEntityV2 reads it. */
    private Reply productDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String key = r.path().substring(r.path().lastIndexOf('/') + 1);
        Map<String, Object> p = productItem(key);
        if (p == null) return refused(404, "No such product: " + key, null);
        Map<String, Object> s = productSubCategory(String.valueOf(p.get("sub_category")));
        Map<String, Object> detail = new LinkedHashMap<>();
        for (String k : List.of("title", "starting_price", "master_product_key")) detail.put(k, p.get(k));
        detail.put("thumb_image", "");
        detail.put("images", List.of());
        detail.put("tap_rating", productRating(p));
        detail.put("share_message", p.get("title") + " " + p.get("buy_url"));
        List<Map<String, Object>> reviews = sortedReviews(key, "latest");
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("id", num(p.get("id")));
        attributes.put("name", p.get("title"));
        attributes.put("type", "simple");
        attributes.put("price", p.get("price"));
        attributes.put("sale_price", p.get("price"));
        attributes.put("regular_price", p.get("price"));
        attributes.put("currency_code", "USD");
        attributes.put("stock_status", "instock");
        attributes.put("product_stock_status", "instock");
        attributes.put("has_full_ingredients", p.get("full_ingredients") != null);
        attributes.put("meta_data", Map.of("key_ingredients", p.getOrDefault("key_ingredients", List.of())));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("product_detail", detail);
        out.put("product", Map.of("id", String.valueOf(p.get("id")), "master_product_key", key, "mappings",
                Map.of("stage_key", s == null ? "" : s.get("product_stage"), "category_key", s == null ? "" : s.get("category_key"), "sub_category_key", p.get("sub_category"))));
        out.put("product_information", Map.of("brand", Map.of("label", p.get("brand"), "image", ""),
                "item_information", p.get("item_information"), "description", p.get("description")));
        out.put("buying_info", List.of(Map.of("target_id", num(p.get("id")), "target_key", "shop", "logo_image", "",
                "target_url", p.get("buy_url"), "button_text", "Buy at the shop")));
        out.put("product_reviews", Map.of("review_count", reviews.size(), "show_see_all", !reviews.isEmpty(),
                "reviews", reviews.subList(0, Math.min(2, reviews.size())).stream().map(v -> reviewJson(v, me)).toList()));
        out.put("write_review", Map.of("button_label", "Write a review"));
        out.put("reviews_sorting", reviewSorts("latest"));
        out.put("checkout_type", "affiliate");
        out.put("dynamic_attributes", Map.of("data", Map.of("status", true, "status_code", 200, "message", "Success", "response", attributes)));
        return ok(out);
    }

    /** GET .../products/ID/full-ingredients (store.example): the held product's full list of ingredients. */
    private Reply productFullIngredients(Req r) {
        String[] parts = r.path().split("/");
        String id = parts[parts.length - 2];
        for (Map<String, Object> p : held("products", "items")) {
            if (String.valueOf(num(p.get("id"))).equals(id) && p.get("full_ingredients") != null) {
                return ok(Map.of("id", id, "full_ingredients", p.get("full_ingredients")));
            }
        }
        return refused(404, "No ingredients are held for product " + id, null);
    }

    /** GET product/v2/reviews (page from 1, master_product_key, sort_by): the reviews, ten a page, sorted. */
    private Reply productReviews(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> q = r.query();
        String key = q.getOrDefault("master_product_key", "");
        if (productItem(key) == null) return refused(404, "No such product: " + key, null);
        List<Map<String, Object>> all = sortedReviews(key, q.getOrDefault("sort_by", "latest"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("review_count", all.size());
        out.put("reviews", slice(all, (intOf(q.getOrDefault("page", "1"), 1) - 1) * 10, 10).stream().map(v -> reviewJson(v, me)).toList());
        out.put("reviews_sorting", reviewSorts(q.getOrDefault("sort_by", "latest")));
        return ok(out);
    }

    /** POST product/review/like or /dislike (product_review_id, action like | remove_like | dislike | remove_dislike). */
    private Reply productReviewReaction(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String id = f.getOrDefault("product_review_id", ""), action = f.getOrDefault("action", "");
        if (held("products", "reviews").stream().noneMatch(v -> String.valueOf(num(v.get("product_review_id"))).equals(id))) {
            return refused(404, "No such review: " + id, null);
        }
        String kind = action.replace("remove_", "");
        if (!kind.equals("like") && !kind.equals("dislike")) return refused(400, "Unknown action: " + action, null);
        java.util.Set<Long> set = productReactions.computeIfAbsent(kind + ":" + num(id), k -> new java.util.HashSet<>());
        if (action.startsWith("remove_")) set.remove(num(me.get("id")));
        else {
            set.add(num(me.get("id")));
            productReactions.getOrDefault((kind.equals("like") ? "dislike:" : "like:") + num(id), new java.util.HashSet<>()).remove(num(me.get("id")));
        }
        return ok(reactionsJson(id, me));
    }

    /** POST product/v2/review/add (master_product_key, ratings, title, description): the review is held, newest first. */
    private Reply addProductReview(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        String key = f.getOrDefault("master_product_key", "");
        if (productItem(key) == null) return refused(404, "No such product: " + key, null);
        String title = f.getOrDefault("title", "").trim(), text = f.getOrDefault("description", "").trim();
        if (title.isEmpty() || text.isEmpty()) return refused(400, "Please write a title and a review", null);
        List<Map<String, Object>> reviews = held("products", "reviews");
        long id = reviews.stream().mapToLong(v -> num(v.get("product_review_id"))).max().orElse(0) + 1;
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("product_review_id", id);
        v.put("master_product_key", key);
        v.put("user_id", me.get("id"));
        v.put("rating", String.valueOf((int) Math.ceil(Double.parseDouble(f.getOrDefault("ratings", "0")))));
        v.put("title", title);
        v.put("description", text);
        v.put("date", java.time.LocalDate.now().toString());
        reviews.add(v);
        return new Reply(200, envelope(true, 200, "Thank you for your review", null));
    }

    // ---- the storage service: the cloud SDK's identity pool and object store (stand-in) ----

    private static final String STORE_URL = "https://files.storage.example", STORE_PATH = "/example-bucket/multipart/";
    private final Map<String, byte[]> storedFiles = new HashMap<>();   // path -> the uploaded file

    /** POST / with X-Amz-Target: the identity pool's GetId (a new identity) and GetCredentialsForIdentity (keys for an hour). */
    private Reply storageIdentity(Req r) {
        String target = r.headers().getOrDefault("x-amz-target", "");
        if (target.endsWith(".GetId")) return ok200(Map.of("IdentityId", "ap-southeast-1:" + UUID.randomUUID()));
        if (!target.endsWith(".GetCredentialsForIdentity")) return fail(404, "No such call: " + target);
        return ok200(Map.of("IdentityId", r.fields().get("IdentityId"), "Credentials", Map.of("AccessKeyId", "STANDIN",
                "SecretKey", UUID.randomUUID().toString(), "SessionToken", UUID.randomUUID().toString(),
                "Expiration", System.currentTimeMillis() / 1000 + 3600)));
    }

    /** PUT bucket/key: the file is held under its path; the SDK's signed chunks (aws-chunked) are taken apart first. */
    private Reply storeFile(Req r) {
        byte[] body = r.body();
        if (r.headers().containsKey("x-amz-decoded-content-length")) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int at = 0, eol, n; at < body.length; at = eol + 2 + n + 2) {
                for (eol = at; body[eol] != '\r'; eol++) { }
                n = Integer.parseInt(new String(body, at, eol - at, StandardCharsets.ISO_8859_1).split(";")[0], 16);
                if (n == 0) break;
                out.write(body, eol + 2, n);
            }
            body = out.toByteArray();
        }
        storedFiles.put(r.path(), body);
        return ok200(Map.of());
    }

    /**
     * The seed's frame art (booth_art: each frame's url and preview_url), held as placeholder PNGs: a ring of one colour each, clear
     * inside; and the reply stickers' art (reply_stickers: each url), a disc of one colour each.
     */
    @SuppressWarnings("unchecked")
    private void holdFrameArt() {
        int[] colours = {0xE91E63, 0x3F51B5, 0x009688, 0xFF9800};
        int n = 0;
        for (Map<String, Object> frame : (List<Map<String, Object>>) ((Map<String, Object>) seed.get("booth_art")).get("frames")) {
            for (Map<String, Object> image : (List<Map<String, Object>>) frame.get("images")) {
                java.awt.image.BufferedImage art = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_ARGB);
                java.awt.Graphics2D g = art.createGraphics();
                g.setColor(new java.awt.Color(colours[n++ % colours.length]));
                g.setStroke(new java.awt.BasicStroke(32));
                g.drawRect(16, 16, 224, 224);
                g.dispose();
                byte[] png = png(art);
                for (String url : List.of("url", "preview_url")) storedFiles.put(java.net.URI.create((String) image.get(url)).getPath(), png);
            }
        }
        for (Map<String, Object> sticker : (List<Map<String, Object>>) ((Map<String, Object>) seed.get("reply_stickers")).get("stickers")) {
            java.awt.image.BufferedImage art = new java.awt.image.BufferedImage(128, 128, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = art.createGraphics();
            g.setColor(new java.awt.Color(colours[n++ % colours.length]));
            g.fillOval(8, 8, 112, 112);
            g.dispose();
            storedFiles.put(java.net.URI.create((String) sticker.get("url")).getPath(), png(art));
        }
    }

    /** POST booth/post, form message, imageKey (a file held by the storage stand-in), frameId: the new entry, as {feed: [it]}. */
    private Reply postBoothPhoto(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        if (!storedFiles.containsKey(STORE_PATH + f.get("imageKey"))) return fail(400, "No such upload: " + f.get("imageKey"));
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", held("booth", "entries").stream().mapToLong(e -> num(e.get("id"))).max().orElse(7000) + 1);
        entry.put("user_id", me.get("id"));
        entry.put("message", f.getOrDefault("message", "").trim());
        entry.put("created_at", now());
        entry.put("like_count", 0);
        entry.put("image", STORE_URL + STORE_PATH + f.get("imageKey"));
        entry.put("frame_id", f.get("frameId"));
        held("booth", "entries").add(entry);
        return ok(Map.of("feed", List.of(boothJson(entry))));
    }

    // ---- VIP members, round 6: the member profile, credits, e-vouchers, panels ----

    @SuppressWarnings("unchecked")
    private Map<String, Object> vipSeed(String key) {
        return (Map<String, Object>) ((Map<String, Object>) seed.getOrDefault("vip", Map.of())).getOrDefault(key, Map.of());
    }

    /** The user's held credit entries ("vip"."credits": earned ones, and the redemptions made here), newest first. */
    private List<Map<String, Object>> vipCredits(Map<String, Object> me) {
        return held("vip", "credits").stream().filter(c -> num(c.get("user_id")) == num(me.get("id")))
                .sorted((a, b) -> String.valueOf(b.get("date")).compareTo(String.valueOf(a.get("date")))).toList();
    }

    /** The user's VIP credit balance: credits earned less credits redeemed. */
    private long vipCreditBalance(Map<String, Object> me) {
        return vipCredits(me).stream().mapToLong(c -> ("redeemed".equals(c.get("creditType")) ? -1 : 1) * num(c.get("value"))).sum();
    }

    /** GET /user/profile (VipEditProfileResponse): the held profile sections, the credit links and the user's balance. */
    private Reply vipProfile(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> p = vipSeed("profile");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", p.getOrDefault("sections", List.of()));
        out.put("redeemVIPCredit", p.get("redeem"));
        out.put("vipCreditHistory", p.get("history"));
        out.put("vipCreditBalance", vipCreditBalance(me));
        out.put("vipCreditBalanceLabel", "VIP credits");
        out.put("vipCreditImage", "");
        return ok(out);
    }

    /**
     * GET /api/v1/vip-credit-history?creditType=earned|redeemed&page=(&days=) (VipCreditHistoryResponse): the user's credit
     * entries of that type (within the last DAYS days when given), all on page 0.
     */
    private Reply vipCreditHistory(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String type = r.query().getOrDefault("creditType", "");
        String since = r.query().containsKey("days")
                ? java.time.LocalDate.now().minusDays(num(r.query().get("days"))).toString() : "";
        List<Map<String, Object>> list = num(r.query().get("page")) > 0 ? List.of() : vipCredits(me).stream()
                .filter(c -> type.equals(c.get("creditType")) && String.valueOf(c.get("date")).compareTo(since) >= 0)
                .map(c -> {
                    Map<String, Object> m = new LinkedHashMap<>(c);
                    m.put("userId", c.get("user_id"));
                    return m;
                }).toList();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vipCreditBalance", vipCreditBalance(me));
        out.put("vipCreditBalanceLabel", "VIP credits");
        out.put("vipCreditImage", "");
        out.put("creditsHistory", list);
        return ok(out);
    }

    /** An e-voucher of the held "vip"."evouchers" as the lists show it (EVouchers). */
    private Map<String, Object> vipEVoucherJson(Map<String, Object> v) {
        Map<String, Object> m = new LinkedHashMap<>(v);
        m.remove("code");   // the code is shown once redeemed
        m.put("spendCredits", num(v.get("equivalentCredits")) + " credits");
        m.put("status", 1);
        return m;
    }

    /** GET /api/v1/vip-credit-redeem-screen (VipCreditRedeemLandingResponse): the user's balance and the held e-vouchers. */
    private Reply vipRedeemScreen(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("vipCreditImage", "");
        details.put("vipCreditConversion", vipSeed("profile").getOrDefault("conversion", ""));
        details.put("vipCreditBalance", vipCreditBalance(me));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vipCreditDetails", details);
        out.put("eVouchers", Map.of("title", "E-vouchers", "eVouchers", held("vip", "evouchers").stream().map(this::vipEVoucherJson).toList()));
        return ok(out);
    }

    /** The user's redemption of that e-voucher (its credit entry), or null. */
    private Map<String, Object> vipRedemption(Map<String, Object> me, Object voucherId) {
        return vipCredits(me).stream().filter(c -> "redeemed".equals(c.get("creditType")) && num(c.get("sourceId")) == num(voucherId))
                .findFirst().orElse(null);
    }

    /** The e-voucher's details (VipEVoucherDetailsResponse); its code and redemption date once the user redeemed it. */
    private Map<String, Object> vipEVoucherDetails(Map<String, Object> v, Map<String, Object> redemption) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("title", v.get("benefit"));
        out.put("eVoucherName", v.get("providerName"));
        out.put("eVoucherProviderLogo", "");
        out.put("eVoucherImage", "");
        out.put("successImage", "");
        out.put("benefit", v.get("benefit"));
        out.put("description", v.get("description"));
        out.put("termsTitle", "How to use");
        out.put("endDate", v.get("endDate"));
        out.put("type", v.get("type"));
        out.put("confirmRedeemCta", "Redeem for " + num(v.get("equivalentCredits")) + " credits");
        out.put("redeemCreditSuccess", "Your e-voucher is ready");
        out.put("shareCta", "Share the code");
        out.put("copyCta", "Copy");
        if (redemption != null) {
            out.put("code", v.get("code"));
            out.put("redeemedOn", redemption.get("date"));
        }
        return out;
    }

    /** GET /api/v1/vip-evoucher-detail?eVoucherId=: the held e-voucher. */
    private Reply vipEVoucherDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> v = byId(held("vip", "evouchers"), r.query().get("eVoucherId"));
        if (v == null) return fail(404, "No such e-voucher");
        return ok(vipEVoucherDetails(v, vipRedemption(me, v.get("id"))));
    }

    /**
     * POST /api/v1/vip-evoucher-redeem, form eVoucherId: the redemption is held as a "redeemed" credit entry of the
     * voucher's credits, which lowers the balance; refused when the balance is short of them.
     */
    private Reply vipEVoucherRedeem(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> v = byId(held("vip", "evouchers"), r.fields().get("eVoucherId"));
        if (v == null) return fail(404, "No such e-voucher");
        long cost = num(v.get("equivalentCredits"));
        if (vipCreditBalance(me) < cost) return refused(400, "You don't have enough credits for this e-voucher", null);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", held("vip", "credits").stream().mapToLong(x -> num(x.get("id"))).max().orElse(900) + 1);
        c.put("user_id", me.get("id"));
        c.put("sourceId", num(v.get("id")));
        c.put("creditType", "redeemed");
        c.put("creditSource", v.get("providerName") + " e-voucher");
        c.put("value", String.valueOf(cost));
        c.put("status", 1);
        c.put("notes", v.get("benefit"));
        c.put("date", java.time.LocalDate.now().toString());
        held("vip", "credits").add(c);
        return ok(vipEVoucherDetails(v, c));
    }

    /** GET /api/v2/panel/detail?panelId= (VIPJobDetail): the held panel, with whether the user applied to it. */
    private Reply vipPanelDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> job = vipJob(r.query().get("panelId"));
        if (job == null || !"vip_panel".equals(job.get("job_type"))) return fail(404, "No such panel");
        Map<String, Object> out = new LinkedHashMap<>(job);
        out.put("hasApplied", vipApplicationStatus(me, job.get("id")) > 0 ? 1 : 0);
        return ok(out);
    }

    /** The held questions of a VIP poll (its poll_ids in "vip"."poll_questions"). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> vipPollQuestions(Map<String, Object> poll) {
        List<Object> ids = (List<Object>) poll.getOrDefault("poll_ids", List.of());
        return held("vip", "poll_questions").stream().filter(q -> ids.stream().anyMatch(id -> num(id) == num(q.get("id")))).toList();
    }

    /** How many of the poll's questions the user voted on. */
    private long vipPollAnswered(Map<String, Object> poll, Map<String, Object> me) {
        return vipPollQuestions(poll).stream().filter(q -> held("community_polls", "votes").stream()
                .anyMatch(v -> num(v.get("poll_id")) == num(q.get("id")) && num(v.get("user_id")) == num(me.get("id")))).count();
    }

    /** True when the user completed (submitted) the poll. */
    private boolean vipPollDone(Map<String, Object> poll, Map<String, Object> me) {
        return held("vip", "poll_submissions").stream().anyMatch(s -> String.valueOf(s.get("poll_id")).equals(String.valueOf(poll.get("id")))
                && num(s.get("user_id")) == num(me.get("id")));
    }

    /** A VIP poll as the lists show it (VipPolls): its questions answered of all, done (status 1) or open. */
    private Map<String, Object> vipPollJson(Map<String, Object> poll, Map<String, Object> me) {
        Map<String, Object> m = new LinkedHashMap<>(poll);
        m.remove("poll_ids");
        m.put("totalPolls", vipPollQuestions(poll).size());
        m.put("completedPolls", vipPollAnswered(poll, me));
        m.put("status", vipPollDone(poll, me) ? 1 : 0);
        return m;
    }

    private Map<String, Object> vipPoll(Object id) {
        return held("vip", "polls").stream().filter(p -> String.valueOf(p.get("id")).equals(String.valueOf(id))).findFirst().orElse(null);
    }

    /** GET /api/poll/list?page= (VipPollsResponse): the held VIP polls, on page 0. */
    private Reply vipPollList(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> list = num(r.query().get("page")) > 0 ? List.of()
                : held("vip", "polls").stream().map(p -> vipPollJson(p, me)).toList();
        return ok(Map.of("list", list));
    }

    /** GET /api/poll/detail?jobId= (VipPollDetailResponse): the poll's questions as community polls, with the user's progress. */
    private Reply vipPollDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> poll = vipPoll(r.query().get("jobId"));
        if (poll == null) return fail(404, "No such poll");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalPolls", vipPollQuestions(poll).size());
        out.put("completedPolls", vipPollAnswered(poll, me));
        out.put("payment_type", poll.get("payment_type"));
        out.put("payment_value", num(poll.get("payment_value")));
        out.put("polls", vipPollQuestions(poll).stream().map(q -> feedItem(q, me)).toList());
        return ok(out);
    }

    /**
     * POST /api/poll/submitted, form jobId, status (1 all questions answered, 2 moving on to the next): a completed poll
     * is held once, and its credits (payment_value) are earned; refused while a question is unanswered.
     */
    private Reply vipPollSubmitted(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> poll = vipPoll(r.fields().get("jobId"));
        if (poll == null) return fail(404, "No such poll");
        if (num(r.fields().get("status")) != 1) return ok(Map.of("submitted", false));
        if (vipPollAnswered(poll, me) < vipPollQuestions(poll).size()) return refused(400, "Answer every question first", null);
        if (!vipPollDone(poll, me)) {
            held("vip", "poll_submissions").add(new LinkedHashMap<>(Map.of("poll_id", String.valueOf(poll.get("id")), "user_id", me.get("id"))));
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", held("vip", "credits").stream().mapToLong(x -> num(x.get("id"))).max().orElse(900) + 1);
            c.put("user_id", me.get("id"));
            c.put("creditType", "earned");
            c.put("creditSource", poll.get("jobName"));
            c.put("value", String.valueOf(num(poll.get("payment_value"))));
            c.put("status", 1);
            c.put("notes", "Poll completed: " + poll.get("jobName"));
            c.put("date", java.time.LocalDate.now().toString());
            held("vip", "credits").add(c);
        }
        return ok(Map.of("submitted", true));
    }

    /**
     * GET content-creator-jobs/v1/app/job-list?page= (VIPJobList): the held content-creator jobs the user has not
     * submitted to; published/job-list: the ones the user submitted content to (application status 1, the status the
     * job's detail reads as published), with the submitted link as their preview; all on the first page (0 or 1, as
     * the two lists ask), a later page is empty.
     */
    private Reply vipCreatorJobs(Req r, boolean published) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> jobs = num(r.query().get("page")) > 1 ? List.of() : held("vip", "jobs").stream()
                .filter(j -> "vip_content_creator".equals(j.get("job_type")) && (vipApplicationStatus(me, j.get("id")) == 1) == published)
                .map(j -> {
                    Map<String, Object> out = new LinkedHashMap<>(j);
                    vipCreatorSubmission(me, j.get("id")).ifPresent(s -> out.put("previewLink", s.get("link")));
                    return out;
                }).toList();
        return ok(Map.of("total", jobs.size(), "list", jobs));
    }

    /** GET content-creator-jobs/v1/app/notifications?page=&jobType= (UserNotifications): the user's held notifications of content-creator jobs. */
    private Reply vipCreatorNotifications(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        List<Map<String, Object>> mine = num(r.query().get("page")) > 0 ? List.of()
                : held("vip", "member_notifications").stream().filter(n -> num(n.get("user_id")) == num(me.get("id"))
                        && "content_creator".equals(n.get("eventType"))).toList();
        return ok(Map.of("notifications", mine, "total", mine.size(),
                "unread", mine.stream().filter(n -> num(n.get("ifRead")) == 0).count()));
    }

    /** GET content-creator-jobs/v1/app/job-detail?jobId= (VipContentCreatorJobDetail): the held job with the user's application status. */
    private Reply vipCreatorJobDetail(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> job = vipJob(r.query().get("jobId"));
        if (job == null || !"vip_content_creator".equals(job.get("job_type"))) return fail(404, "No such job");
        Map<String, Object> out = new LinkedHashMap<>(job);
        long status = vipApplicationStatus(me, job.get("id"));
        boolean accepted = vipTermsAccepted(me, job.get("id"));
        out.put("applicationStatus", status);
        out.put("termsAccepted", accepted);
        // the detail's button: apply (to the terms), submit (terms accepted), or the submission sent
        Map<String, Object> cta = new LinkedHashMap<>((Map<String, Object>) job.getOrDefault("ctaDetails", Map.of("ctaBgColor", "#6200EE")));
        cta.put("ctaLabel", status == 1 ? "View submission" : accepted ? "Submit your content" : "Apply");
        out.put("ctaDetails", cta);
        return ok(out);
    }

    // VIP content-creator jobs, round 7

    /** Whether the user accepted the terms of that job (the held "vip"."accepted_terms"). */
    private boolean vipTermsAccepted(Map<String, Object> me, Object jobId) {
        return held("vip", "accepted_terms").stream().anyMatch(t -> num(t.get("user_id")) == num(me.get("id"))
                && String.valueOf(t.get("job_id")).equals(String.valueOf(jobId)));
    }

    /** The user's held submission to that job, if any. */
    private java.util.Optional<Map<String, Object>> vipCreatorSubmission(Map<String, Object> me, Object jobId) {
        return held("vip", "creator_submissions").stream().filter(c -> num(c.get("user_id")) == num(me.get("id"))
                && String.valueOf(c.get("job_id")).equals(String.valueOf(jobId))).findFirst();
    }

    /**
     * GET content-creator-jobs/v1/app/terms-conditions?jobId= (VipTermsResponse): the held job's terms page, the
     * button's label, the submission page and the URLs the submission page ends on.
     */
    private Reply vipCreatorTerms(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        Map<String, Object> job = vipJob(r.query().get("jobId"));
        if (job == null || !"vip_content_creator".equals(job.get("job_type"))) return fail(404, "No such job");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ctaLabel", "Agree and continue");
        out.put("webviewTerms", job.get("webviewTerms"));
        out.put("nextScreen", job.get("nextScreen"));
        out.put("submissionWebviewSuccessUrl", job.get("submissionWebviewSuccessUrl"));
        out.put("submissionWebviewFailureUrl", job.get("submissionWebviewFailureUrl"));
        return ok(out);
    }

    /** POST user/app/accept-terms?termType=&jobId= (VipAcceptTermsResponse): the acceptance is held; the submission page comes back. */
    private Reply vipAcceptTerms(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> job = vipJob(r.query().get("jobId"));
        if (job == null) return fail(404, "No such job");
        if (!vipTermsAccepted(me, job.get("id"))) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("user_id", me.get("id"));
            t.put("job_id", String.valueOf(job.get("id")));
            t.put("term_type", r.query().getOrDefault("termType", ""));
            t.put("date", java.time.LocalDate.now().toString());
            held("vip", "accepted_terms").add(t);
        }
        return ok(Map.of("nextScreen", job.get("nextScreen")));
    }

    /**
     * GET content-creator/ID/submit, loaded with the app's Authorization header: the portal's submission page, a form
     * for the link to the user's content and a caption. Its script posts the form here with the same Authorization and
     * then opens the page the reply names (the job's success URL, or its failure URL).
     */
    private Reply vipCreatorSubmissionPage(Req r) {
        if (tokens.get(r.bearer()) == null) return fail(401, "Not signed in");
        String id = r.path().split("/")[2];
        Map<String, Object> job = vipJob(id);
        if (job == null) return fail(404, "No such job");
        String title = String.valueOf(job.get("jobName")).replace("<", "&lt;");
        String auth = r.headers().get("authorization").replace("'", "");
        return ok200("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><form id=\"f\">"
                + "<input name=\"link\" type=\"url\" placeholder=\"Link to your content\" required>"
                + "<textarea name=\"caption\" placeholder=\"Caption\"></textarea>"
                + "<button type=\"submit\">Submit</button></form><script>"
                + "document.getElementById('f').onsubmit=function(e){e.preventDefault();"
                + "fetch(location.pathname,{method:'POST',headers:{'Authorization':'" + auth + "',"
                + "'Content-Type':'application/x-www-form-urlencoded'},body:new URLSearchParams(new FormData(this)).toString()})"
                + ".then(function(r){return r.json();}).then(function(j){location.href=j.next;});};"
                + "</script></body></html>");
    }

    /**
     * POST content-creator/ID/submit (link, caption): with the job's terms accepted and a link given, the submission is
     * held and the user's application moves to 1 (submitted); the reply names the page to open next, the job's success
     * URL, else its failure URL.
     */
    private Reply vipCreatorSubmit(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        Map<String, Object> job = vipJob(r.path().split("/")[2]);
        if (job == null) return fail(404, "No such job");
        Map<String, String> f = r.fields();
        String link = f.getOrDefault("link", "").trim();
        if (link.isEmpty() || !vipTermsAccepted(me, job.get("id"))) return ok200(Map.of("next", job.get("submissionWebviewFailureUrl")));
        held("vip", "creator_submissions").removeIf(c -> num(c.get("user_id")) == num(me.get("id"))
                && String.valueOf(c.get("job_id")).equals(String.valueOf(job.get("id"))));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("user_id", me.get("id"));
        c.put("job_id", String.valueOf(job.get("id")));
        c.put("link", link);
        c.put("caption", f.getOrDefault("caption", ""));
        c.put("date", java.time.LocalDate.now().toString());
        held("vip", "creator_submissions").add(c);
        vipApply(me, job.get("id"), 1);
        return ok200(Map.of("next", job.get("submissionWebviewSuccessUrl")));
    }

    // ---- round 7 audit: a tracker stage's picture on its card ----

    /** The card with the stage's held picture (card_data.image), if it holds one: the card's image opens it (target gallery, key 23). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> withImage(Map<String, Object> card, Map<String, Object> stage) {
        if (stage.get("image") != null) ((Map<String, Object>) card.get("card_data")).put("image", stage.get("image"));
        return card;
    }
}
