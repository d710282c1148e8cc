/*
 * Holds one day's kick statistics, which Moshi-generated adapters decode from JSON and Android
 * passes between components as Parcelable. The top-level type holds a widget summary and a list of
 * kicks. Each kick carries a result, which may hold session details and session info. Each type's
 * writeToParcel writes its fields in a fixed order, and its private Parcel constructor reads them
 * back in that same order, so both must change together. A nullable nested object is preceded by
 * an int flag: 0 means absent, 1 means present. The kick list is preceded by its size.
 */
package com.dallenia.telbedex.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Counts and averages arrive as strings, not numbers. The Kotlin defaults apply only when a JSON
 * key is missing. An explicit JSON null still yields null for each nullable field.
 */
@Keep
@JsonClass(generateAdapter = true)
data class KickStatsToday(
    @Json(name = "average")
    val average: String? = "0",
    @Json(name = "dailyWidget")
    var dailyWidget: DailyWidget? = DailyWidget(),
    @Json(name = "date")
    val date: String? = "",
    @Json(name = "highest")
    val highest: String? = "0",
    @Json(name = "kicks")
    val kicks: List<Kick> = listOf(),
    @Json(name = "lowest")
    val lowest: String? = "0",
    @Json(name = "lifetimeSessions")
    val lifetimeSessions: String? = "0",
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: average, flag and widget,
     * date, highest, count and kicks, lowest, lifetimeSessions. Any mismatch shifts every later
     * read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A leading int flag tells whether the widget was written
        parcel.readInt().takeIf { it != 0 }?.let { DailyWidget.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        mutableListOf<Kick>().apply {
            // Uses the count written before the list to read that many Kick records. For example,
            // a count of 3 consumes three Kick records before lowest is read, and a count of 0
            // gives an empty list.
            repeat(parcel.readInt()) {
                add(Kick.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
    ) {


    }


    /**
     * Written as four plain strings with no presence flags. A null string survives the round trip
     * because writeString and readString both carry null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class DailyWidget(
        @Json(name = "average")
        val average: String? = "0",
        @Json(name = "colorCode")
        val colorCode: String? = "",
        @Json(name = "subTitle")
        val subTitle: String? = "",
        @Json(name = "title")
        val title: String? = ""
    ) : Parcelable {
        /**
         * Reads in the order average, colorCode, subTitle, title, matching writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(average)
            parcel.writeString(colorCode)
            parcel.writeString(subTitle)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DailyWidget> {
            override fun createFromParcel(parcel: Parcel): DailyWidget {
                return DailyWidget(parcel)
            }

            override fun newArray(size: Int): Array<DailyWidget?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Unlike the other types, every field is non-null and has a default. A JSON null for one of
     * them therefore cannot be stored as null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Kick(
        @Json(name = "colorCode")
        val colorCode: String = "#ffffff",
        @Json(name = "kicks")
        val kicks: String = "0",
        @Json(name = "label")
        val label: String = "",
        @Json(name = "result")
        val result: Result = Result()
    ) : Parcelable {
        /**
         * The non-null assertions depend on writeToParcel only ever writing non-null strings. The
         * Result that follows is read inline, with no presence flag.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            Result.createFromParcel(parcel)
        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(colorCode)
            parcel.writeString(kicks)
            parcel.writeString(label)
            // Written inline with no flag, because result can never be null. Result's reader
            // expects its own two flags next.
            result.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Kick> {
            override fun createFromParcel(parcel: Parcel): Kick {
                return Kick(parcel)
            }

            override fun newArray(size: Int): Array<Kick?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Either part may be null. The parcel form uses a flag before each part, so absent parts
         * take no space beyond their flag.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class Result(
            @Json(name = "sessionDetails")
            val sessionDetails: SessionDetails? = SessionDetails(),
            @Json(name = "sessionInfo")
            val sessionInfo : SessionInfo? = SessionInfo()
        ) : Parcelable {
            /**
             * Each flag decides whether the nested record is consumed. With a 0 flag the parcel
             * position stays at the next flag, so details and info are read in turn.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { SessionDetails.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { SessionInfo.createFromParcel(parcel) },
            ) {}

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes flag 1 followed by the record, or flag 0 alone. The private constructor
                // depends on this exact layout.
                if (sessionDetails == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    sessionDetails.writeToParcel(parcel, flags)
                }
                if (sessionInfo == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    sessionInfo.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                    return Result(parcel)
                }

                override fun newArray(size: Int): Array<Result?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * sessionId defaults to null, while the other fields here default to "0" or "".
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class SessionDetails(
            @Json(name = "countedKicks")
            val countedKicks: String? = "0",
            @Json(name = "reportedKicks")
            val reportedKicks: String? = "0",
            @Json(name = "sessionId")
            val sessionId: String? = null,
            @Json(name = "startTime")
            val startTime: String? = "",
            @Json(name = "date")
            val date: String? = ""
        ) : Parcelable {
            /**
             * Reads in the order countedKicks, reportedKicks, sessionId, startTime, date, matching
             * writeToParcel.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(countedKicks)
                parcel.writeString(reportedKicks)
                parcel.writeString(sessionId)
                parcel.writeString(startTime)
                parcel.writeString(date)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SessionDetails> {
                override fun createFromParcel(parcel: Parcel): SessionDetails {
                    return SessionDetails(parcel)
                }

                override fun newArray(size: Int): Array<SessionDetails?> {
                    return arrayOfNulls(size)
                }
            }

        }

        @Keep
        @JsonClass(generateAdapter = true)
        data class SessionInfo(
            @Json(name = "icon")
            val icon: String? ="",
            @Json(name = "subTitle")
            val subTitle: String? = "",
            @Json(name = "title")
            val title: String? = ""
        ):Parcelable{
            /**
             * Reads icon, subTitle, title in the order writeToParcel writes them.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {}

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(icon)
                parcel.writeString(subTitle)
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SessionInfo> {
                override fun createFromParcel(parcel: Parcel): SessionInfo {
                    return SessionInfo(parcel)
                }

                override fun newArray(size: Int): Array<SessionInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * dailyWidget is a var property, so Kotlin cannot smart-cast it after the null check. That is
     * why the write uses a non-null assertion.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(average)
        if (dailyWidget == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            dailyWidget!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(date)
        parcel.writeString(highest)
        // The size goes before the elements so that the reader knows how many Kick records to
        // consume before reading lowest.
        parcel.writeInt(kicks.size)
        kicks.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(lowest)
        parcel.writeString(lifetimeSessions)
    }

    /**
     * Returns 0 because none of these types writes file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class.
     * Android's Parcel reading looks up that field to rebuild instances, and it calls the private
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<KickStatsToday> {
        override fun createFromParcel(parcel: Parcel): KickStatsToday {
            return KickStatsToday(parcel)
        }

        override fun newArray(size: Int): Array<KickStatsToday?> {
            return arrayOfNulls(size)
        }
    }


}
