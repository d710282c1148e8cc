/*
 * Turns a tracker JSON payload into a TrackerResponse. parse reads the top-level status fields
 * with org.json, then walks the response's tracker_cards array. For each entry it picks a Moshi
 * model by the numeric card_type and decodes that entry's card_data into it. Decoded cards are
 * appended to the shared cards list in array order, so callers should read the public fields and
 * cards only after parse returns. Unknown card types and null decodes are skipped, while most
 * failures end the whole parse through one outer catch.
 */
package app.tracker.cards

import app.crashlytics.Logger
import app.network.MoshiFactory
import com.dallenia.community.data.models.PopularPollsCardData
import com.dallenia.tracker.data.models.PopularQuestionsCardData
import com.dallenia.tracker.data.models.RelatedQuestionsCardData
import com.dallenia.trackerx.data.models.AboveTheFoldCardData
import com.dallenia.trackerx.data.models.ArticlesCardData
import com.dallenia.trackerx.data.models.BabyCardData
import com.dallenia.trackerx.data.models.BabyNutritionCardData
import com.dallenia.trackerx.data.models.BabySnippetCardData
import com.dallenia.trackerx.data.models.BaseCardData
import com.dallenia.trackerx.data.models.BasicCardData
import com.dallenia.trackerx.data.models.BasicReadMoreCardData
import com.dallenia.trackerx.data.models.BoothStoriesCardData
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
import com.dallenia.trackerx.data.models.ImageCardData
import com.dallenia.trackerx.data.models.TelbeDexCardData
import com.dallenia.trackerx.data.models.NavigationCardData
import com.dallenia.trackerx.data.models.PopularChecklistCardData
import com.dallenia.trackerx.data.models.PregnancySnippetCardData
import com.dallenia.trackerx.data.models.ProductBrandListCardData
import com.dallenia.trackerx.data.models.RecipeCardData
import com.dallenia.trackerx.data.models.RecipeCollectionCardData
import com.dallenia.trackerx.data.models.RecommendedToolsCardData
import com.dallenia.trackerx.data.models.RelatedProductsListCardData
import com.dallenia.trackerx.data.models.SectionCardData
import com.dallenia.trackerx.data.models.SectionDescriptionData
import com.dallenia.trackerx.data.models.ShareExperienceCardData
import com.dallenia.trackerx.data.models.SkillsCardData
import com.dallenia.trackerx.data.models.SymptomListCardData
import com.dallenia.trackerx.data.models.TaskCompletedCardData
import com.dallenia.trackerx.data.models.TrimesterDurationCardData
import org.json.JSONObject

/**
 * Created empty and filled in place by parse. Every field starts at a default (false, 0, empty
 * string or null), and that default stays when the matching key is absent or the parse stops
 * before reaching it.
 */
class TrackerResponse {

    /**
     * Copied from the payload's status key, but forced to false by the outer catch. So true means
     * the JSON said true and no exception reached that catch.
     */
    var status : Boolean = false

    /**
     * Read from the optional has_more_pages key; when the key is absent it stays false, which
     * reads as no further pages.
     */
    var hasMorePages : Boolean = false

    var statusCode : Int = 0
    var notifCount : Int = 0
    /**
     * trackerType, trackerStage and cardFooterText come from optional keys inside response and
     * stay empty strings when those keys are absent.
     */
    var trackerType : String = ""
    var trackerStage : String = ""
    var cardFooterText : String = ""
    /**
     * Stays null only when parse failed before reaching the message key, or was never called.
     */
    var message : String? = null

    /**
     * parse never clears this list, so parsing twice on the same instance appends the second
     * payload's cards after the first. Entries are mixed concrete BaseCardData subtypes.
     */
    val cards = arrayListOf<BaseCardData<*>>()

    /**
     * Log tag for both catch blocks; it resolves to the class's simple name, TrackerResponse.
     */
    val tag = TrackerResponse::class.java.simpleName

    /**
     * Any exception aborts the rest of the parse and is only logged. Fields assigned and cards
     * added before the failure keep their new values, and status is set to false so callers can
     * tell a partial parse from a complete one.
     */
    fun parse(input : String){

        // Fetched once per parse and reused for every card's adapter lookup in the loop below.
        val moshi = MoshiFactory.getMoshi()


        try {

            // Malformed or non-object input throws here and lands in the outer catch with every
            // field still at its default.
            val jsonResponse = JSONObject(input)

            // status, status_code, notif_count and message are read with get calls, which throw
            // when a key is missing. So all four are required, and the first missing one stops
            // everything after it.
            status = jsonResponse.getBoolean("status")

            statusCode = jsonResponse.getInt("status_code")

            notifCount = jsonResponse.getInt("notif_count")

            message = jsonResponse.getString("message")

            // response and its tracker_cards array are required too. tracker_cards is read before
            // the optional keys below, so a payload without it leaves trackerType, trackerStage,
            // hasMorePages and cardFooterText at their defaults.
            val responseData = jsonResponse.getJSONObject("response")

            val trackerCards = responseData.getJSONArray("tracker_cards")
            // The has() guards keep these four keys optional, but a present value that cannot be
            // read as the expected type still throws.
            if(responseData.has("tracker_type")){
                trackerType = responseData.getString("tracker_type")
            }

            if(responseData.has("tracker_stage")){
                trackerStage = responseData.getString("tracker_stage")
            }

            if(responseData.has("has_more_pages")){
                hasMorePages = responseData.getBoolean("has_more_pages")
            }
            if(responseData.has("card_footer_text")){
                cardFooterText = responseData.getString("card_footer_text")
            }

            // Entries are handled in array order, so cards keeps the server's ordering minus
            // skipped entries. For example, types [1, 2, 6 with topic type poll] yield two cards,
            // a BasicCardData then a PopularPollsCardData, because type 2 has no branch. An empty
            // array adds nothing.
            for(c in 0 until trackerCards.length()){

                val cardObject = trackerCards.getJSONObject(c)

                // card_data and card_type are required on every entry; one malformed entry throws,
                // and that entry and all later entries are never parsed.
                val cardData = cardObject.getJSONObject("card_data")

                val cardType = cardObject.getInt("card_type")


                // card_type selects the Moshi model, and card_data is turned back into a JSON
                // string for the adapter to decode. A null result from fromJson adds nothing.
                // Below 48, the types with no branch are 2, 5, 10, 11, 12, 19, 21 and 26; they
                // fall to the empty else.
                when(cardType){
                    1->{
                        val basicCardData = moshi.adapter(BasicCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    3->{
                        val basicCardData = moshi.adapter(BulletCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    4->{
                        val basicCardData = moshi.adapter(SectionCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    8->{
                        val basicCardData = moshi.adapter(BasicReadMoreCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    7->{
                        val basicCardData = moshi.adapter(ContestCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    9->{
                        val basicCardData = moshi.adapter(BabyCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }

                    6->{
                        // Type 6 is split by card_data.data.topic.type. The value question picks
                        // the questions model and poll picks the polls model, while any other
                        // value adds nothing. A missing data, topic or type key throws into the
                        // outer catch and ends the parse.
                        if(cardData.getJSONObject("data").getJSONObject("topic").getString("type") == "question"){
                            val basicCardData = moshi.adapter(PopularQuestionsCardData::class.java).fromJson(cardData.toString())?.let {
                                cards.add(it)
                            }
                        }else if(cardData.getJSONObject("data").getJSONObject("topic").getString("type") == "poll"){
                            val basicCardData = moshi.adapter(PopularPollsCardData::class.java).fromJson(cardData.toString())?.let {
                                cards.add(it)
                            }
                        }
                    }
                    15->{
                        // A failing article card is logged and skipped without stopping the rest of the parse
                        var articlesCardData: ArticlesCardData? = null
                        try {
                            articlesCardData = moshi.adapter(ArticlesCardData::class.java).fromJson(cardData.toString())
                            articlesCardData?.let {
                                cards.add(it)
                            }
                        } catch (e: Exception) {
                            // If fromJson itself threw, the assignment never happened, so the
                            // logged value is null.
                            Logger.error(tag, "parseResponse: data is $articlesCardData", e)
                        }
                    }
                    16->{

                        val basicCardData = moshi.adapter(RelatedQuestionsCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    17->{

                        val basicCardData = moshi.adapter(NavigationCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    18->{

                        val basicCardData = moshi.adapter(EditorsArticleCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    20->{

                        val basicCardData = moshi.adapter(DevelopmentSkillsCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    22->{

                        val basicCardData = moshi.adapter(ImageCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    23->{
                        val basicCardData = moshi.adapter(RecipeCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    // Branches match by value, not position, so these out-of-order numbers behave
                    // as if sorted. A duplicated number would only ever reach its first branch.
                    13->{
                        val popularChecklistCard = moshi.adapter(PopularChecklistCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    14->{
                        val basicCardData = moshi.adapter(ChecklistCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    24->{
                        val basicCardData = moshi.adapter(FoodCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    25->{
                        val babyNutritionData =
                            moshi.adapter(BabyNutritionCardData::class.java).fromJson(cardData.toString())?.let {
                                cards.add(it)
                            }
                    }
                    27->{
                        val recoveryCardData = moshi.adapter(HealingRecoveryCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    28->{
                        val healingChecklistCardData = moshi.adapter(HealingCheckListCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    29->{
                        // The new cardData is not in scope inside its own initializer, so
                        // cardData.toString() here still reads the JSONObject. The same holds in
                        // the branches for card types 30, 34, 35 and 36.
                        val cardData = moshi.adapter(SymptomListCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    30->{
                        val cardData = moshi.adapter(RelatedProductsListCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    31->{
                        val basicCardData = moshi.adapter(SectionDescriptionData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }
                    32->{
                        val basicCardData = moshi.adapter(TaskCompletedCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }

                    33->{
                        val basicCardData = moshi.adapter(ProductBrandListCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }

                    34->{
                        val cardData = moshi.adapter(GenericImageCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }

                    35 ->{
                        val cardData = moshi.adapter(TelbeDexCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }

                    36->{
                        val cardData = moshi.adapter(GenericTodoCardData::class.java).fromJson(cardData.toString())?.let {
                            cards.add(it)
                        }
                    }

                    37-> {
                        val basicCardData =
                            moshi.adapter(
                                RecipeCollectionCardData::class.java
                            )
                                .fromJson(cardData.toString())?.let {
                                cards.add(it)
                            }
                    }

                    38->{
                        val basicCardData =
                            moshi.adapter(BoothStoriesCardData::class.java)
                                .fromJson(cardData.toString())?.let {
                                    cards.add(it)
                                }
                    }

                    39 -> {
                        val basicCardData =
                            moshi.adapter(RecommendedToolsCardData::class.java)
                                .fromJson(cardData.toString())?.let {
                                    cards.add(it)
                                }
                    }

                    40 -> {
                        val basicCardData =
                            moshi.adapter(AboveTheFoldCardData::class.java)
                                .fromJson(cardData.toString())?.let {
                                    cards.add(it)
                                }
                    }
                    41 -> {
                        val basicCardData =
                            moshi.adapter(TrimesterDurationCardData::class.java)
                                .fromJson(cardData.toString())?.let {
                                    cards.add(it)
                                }
                    }
                    42 -> {
                        val basicCardData =
                            moshi.adapter(PregnancySnippetCardData::class.java)
                                .fromJson(cardData.toString())?.let {
                                    cards.add(it)
                                }
                    }
                    43 -> {
                        val basicCardData =
                            moshi.adapter(ShareExperienceCardData::class.java)
                                .fromJson(cardData.toString())?.let {
                                    cards.add(it)
                                }
                    }
                    44 -> {
                        val basicCardData =
                            moshi.adapter(BabySnippetCardData::class.java)
                                .fromJson(cardData.toString())?.let {
                                    cards.add(it)
                                }
                    }
                    45 -> {
                        val basicCardData =
                            moshi.adapter(HealingSnippetCardData::class.java)
                                .fromJson(cardData.toString())?.let {
                                    cards.add(it)
                                }
                    }
                    46->{
                        val taggingCardData =
                            moshi.adapter(ContentTaggingData::class.java).fromJson(cardData.toString())?.let {
                                cards.add(it)
                            }
                    }
                    47 -> {
                        // This is the highest card_type handled; any larger value reaches the else
                        // branch and is dropped without logging.
                        val skillsCardData = moshi.adapter(SkillsCardData::class.java).fromJson(cardData.toString())?.let { cards.add(it) }
                    }
                    else->{

                    }
                }


            }

        }catch (e:Exception){
            // This catches JSON key and type errors as well as Moshi decode errors. Nothing is
            // rethrown; status is set to false so callers can detect a failed parse.
            status = false
            Logger.error(tag,"Exception While Parsing Tracker Response : ",e)
        }

    }

}
