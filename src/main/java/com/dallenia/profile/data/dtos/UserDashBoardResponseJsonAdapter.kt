/*
 * Converts between the dashboard JSON object and UserDashBoardResponse in both directions using
 * Moshi. fromJson reads keys in any order, hands each value to a nested adapter built once in the
 * constructor, and records in a bit mask which optional list and widget fields were present. It
 * then picks the plain constructor or the Kotlin defaults constructor, which is found through
 * reflection and cached. toJson writes all nine keys in a fixed order, using the same nested
 * adapters.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dallenia.contest.data.ContestModel
import java.lang.reflect.Constructor

class UserDashBoardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDashBoardResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_info",
        "leaderboards",
        "profile_meter",
        "invite_gang",
        "section_sequence",
        "profile_progress_widget",
        "profile_incomplete_rewards_widget",
        "profile_incomplete_widget",
        "contests",
    )
    private val userInfoAdapter: JsonAdapter<ParentTownUser?> =
        moshi.adapter<ParentTownUser?>(ParentTownUser::class.java, emptySet(), "userInfo")

    private val profileLeaderBoardAdapter: JsonAdapter<ProfileLeaderBoard?> =
        moshi.adapter<ProfileLeaderBoard?>(ProfileLeaderBoard::class.java,
            emptySet(),
            "profileLeaderBoard")

    private val profileMeterAdapter: JsonAdapter<ProfileMeter?> =
        moshi.adapter<ProfileMeter?>(ProfileMeter::class.java, emptySet(), "profileMeter")

    private val inviteGangAdapter: JsonAdapter<InviteGang?> =
        moshi.adapter<InviteGang?>(InviteGang::class.java, emptySet(), "inviteGang")

    private val sectionSequenceAdapter: JsonAdapter<List<ProfileSectionSequence>?> =
        moshi.adapter<List<ProfileSectionSequence>?>(Types.newParameterizedType(
            List::class.java,
            ProfileSectionSequence::class.java,
            ), emptySet(), "sectionSequence")

    private val progressWidgetAdapter: JsonAdapter<ProfileProgressWidget?> =
        moshi.adapter<ProfileProgressWidget?>(ProfileProgressWidget::class.java,
            emptySet(),
            "progressWidget")

    private val incompleteRewardsWidgetAdapter: JsonAdapter<List<ProfileIncompleteRewardsWidget>?> =
        moshi.adapter<List<ProfileIncompleteRewardsWidget>?>(Types.newParameterizedType(
            List::class.java,
            ProfileIncompleteRewardsWidget::class.java,
            ), emptySet(), "incompleteRewardsWidget")

    private val incompleteWidgetAdapter: JsonAdapter<List<ProfileIncompleteWidget>?> =
        moshi.adapter<List<ProfileIncompleteWidget>?>(Types.newParameterizedType(
            List::class.java,
            ProfileIncompleteWidget::class.java,
            ), emptySet(), "incompleteWidget")

    private val contestsAdapter: JsonAdapter<List<ContestModel>?> =
        moshi.adapter<List<ContestModel>?>(Types.newParameterizedType(
            List::class.java,
            ContestModel::class.java,
            ), emptySet(), "contests")

    @Volatile
    private var constructorRef: Constructor<UserDashBoardResponse>? = null
    override fun fromJson(reader: JsonReader): UserDashBoardResponse {
        var userInfo: ParentTownUser? = null
        var profileLeaderBoard: ProfileLeaderBoard? = null
        var profileMeter: ProfileMeter? = null
        var inviteGang: InviteGang? = null
        var sectionSequence: List<ProfileSectionSequence>? = null
        var progressWidget: ProfileProgressWidget? = null
        var incompleteRewardsWidget: List<ProfileIncompleteRewardsWidget>? = null
        var incompleteWidget: List<ProfileIncompleteWidget>? = null
        var contests: List<ContestModel>? = null
        // Starts with every bit set, and a set bit asks the defaults constructor to use that
        // parameter's default. Bits 4 to 8 map to sectionSequence through contests, and each is
        // cleared only when its key appears. Bits 0 to 3 are never cleared, because userInfo,
        // profileLeaderBoard, profileMeter and inviteGang are always passed explicitly.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options, such as a new server field, are dropped together
                    // with their value so that reading can continue.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userInfo = userInfoAdapter.fromJson(reader)
                }

                1 -> {
                    profileLeaderBoard = profileLeaderBoardAdapter.fromJson(reader)
                }

                2 -> {
                    profileMeter = profileMeterAdapter.fromJson(reader)
                }

                3 -> {
                    inviteGang = inviteGangAdapter.fromJson(reader)
                    // invite_gang must be non-null, so an explicit JSON null fails here at once,
                    // while a missing key fails later with missingProperty.
                    if (inviteGang == null) {
                        throw Util.unexpectedNull("inviteGang", "invite_gang", reader)
                    }
                }

                4 -> {
                    sectionSequence = sectionSequenceAdapter.fromJson(reader)
                    // -17 is ~16, which clears bit 4. For example, -1 and -17 gives -17, so
                    // sectionSequence will use the parsed value even if that value is null.
                    mask = mask and -17
                }

                5 -> {
                    progressWidget = progressWidgetAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    incompleteRewardsWidget = incompleteRewardsWidgetAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    incompleteWidget = incompleteWidgetAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> {
                    contests = contestsAdapter.fromJson(reader)
                    mask = mask and -257
                }
            }
        }
        reader.endObject()
        // -497 is -1 with bits 4 through 8 cleared (16+32+64+128+256 = 496), meaning all five
        // defaulted keys were present. If section_sequence alone is missing, mask is -497 or 16,
        // which is -481, and the else branch runs.
        if (mask == -497) {
            return UserDashBoardResponse(userInfo = userInfo,
                profileLeaderBoard = profileLeaderBoard,
                profileMeter = profileMeter,
                inviteGang = inviteGang ?: throw Util.missingProperty("inviteGang",
                    "invite_gang",
                    reader),
                sectionSequence = sectionSequence,
                progressWidget = progressWidget,
                incompleteRewardsWidget = incompleteRewardsWidget,
                incompleteWidget = incompleteWidget,
                contests = contests)
        } else {
            // Some defaults are used, so the synthetic defaults constructor is called with the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserDashBoardResponse> = this.constructorRef ?: UserDashBoardResponse::class.java.getDeclaredConstructor(
                ParentTownUser::class.java,
                ProfileLeaderBoard::class.java,
                ProfileMeter::class.java,
                InviteGang::class.java,
                List::class.java,
                ProfileProgressWidget::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the looked-up constructor so later decodes that lack a key skip
                // getDeclaredConstructor.
                this.constructorRef = it }
            // The arguments follow the getDeclaredConstructor signature: the nine fields, then the
            // mask, then null for the DefaultConstructorMarker slot. inviteGang is still checked,
            // so a missing invite_gang throws before any instance is built.
            return localConstructor.newInstance(userInfo,
                profileLeaderBoard,
                profileMeter,
                inviteGang ?: throw Util.missingProperty("inviteGang", "invite_gang", reader),
                sectionSequence,
                progressWidget,
                incompleteRewardsWidget,
                incompleteWidget,
                contests,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserDashBoardResponse?) {
        // A null response cannot be written by this adapter itself; a caller that needs nulls
        // wraps it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_info")
        this.userInfoAdapter.toJson(writer, value.userInfo)
        writer.name("leaderboards")
        this.profileLeaderBoardAdapter.toJson(writer, value.profileLeaderBoard)
        writer.name("profile_meter")
        this.profileMeterAdapter.toJson(writer, value.profileMeter)
        writer.name("invite_gang")
        // Every key is written even when its field is null. Whether a null value appears in the
        // output is left to the nested adapter and the writer's null settings.
        this.inviteGangAdapter.toJson(writer, value.inviteGang)
        writer.name("section_sequence")
        this.sectionSequenceAdapter.toJson(writer, value.sectionSequence)
        writer.name("profile_progress_widget")
        this.progressWidgetAdapter.toJson(writer, value.progressWidget)
        writer.name("profile_incomplete_rewards_widget")
        this.incompleteRewardsWidgetAdapter.toJson(writer, value.incompleteRewardsWidget)
        writer.name("profile_incomplete_widget")
        this.incompleteWidgetAdapter.toJson(writer, value.incompleteWidget)
        writer.name("contests")
        this.contestsAdapter.toJson(writer, value.contests)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 21 for the
     * class name and 1 for ')'.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserDashBoardResponse").append(')') }
}
