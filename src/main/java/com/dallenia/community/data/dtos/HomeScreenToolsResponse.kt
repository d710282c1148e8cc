/*
 * Holds the home screen's tool sections, user settings, filters and default group, read from JSON
 * keys and written to and rebuilt from an Android Parcel. writeToParcel and createFromParcel must
 * handle fields in the same order (home, userSettings, filters, all, defaultTopic), because the
 * parcel stores values without names. Nullable fields without their own class record get an int
 * flag before the value, 0 for null and 1 for present. Lists add their size after the flag.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.profile.data.dtos.UserSettings

@JsonClass(generateAdapter = true)
@Keep
public data class HomeScreenToolsResponse(
    @Json(name = "home")
    var home: SectionToolsResponse? = null,
    @Json(name = "user_settings")
    var userSettings: UserSettings? = null,
    @Json(name = "filters")
    var filters: List<FilterResponse>? = null,
    @Json(name = "all")
    var all: List<SectionToolsResponse>? = null,
    @Json(name = "default_group")
    var defaultTopic: ParentTownGroup? = null,
) : Parcelable {
    public override fun writeToParcel(out: Parcel, flags: Int) {
        home.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Writes the section inline with no class name, so the reader must call
                // SectionToolsResponse.CREATOR directly.
                it.writeToParcel(out, flags)
            }
        }
        // writeParcelable handles null and records the class itself, unlike the flagged fields.
        out.writeParcelable(userSettings, flags)
        filters.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Example: two filters write 1, then 2, then both entries in list order.
                out.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
        all.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
        out.writeParcelable(defaultTopic, flags)
    }

    public override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HomeScreenToolsResponse> =
                object : Parcelable.Creator<HomeScreenToolsResponse> {
            public override fun createFromParcel(source: Parcel): HomeScreenToolsResponse =
                    HomeScreenToolsResponse(
                home = run {
                    // Reads the flag written first; 0 means home was null.
                    val type: Int = source.readInt()
                    if (type == 0) {
                        null
                    } else {
                        SectionToolsResponse.CREATOR.createFromParcel(source)
                    }
                },
                userSettings = source.readParcelable(HomeScreenToolsResponse::class.java.classLoader),
                filters = run {
                    val type_0: Int = source.readInt()
                    if (type_0 == 0) {
                        null
                    } else {
                        mutableListOf<FilterResponse>().apply {
                            // The size read here sets how many entries are parsed, so a mismatch
                            // with the writer misreads every later field.
                            repeat(source.readInt()) {
                                add(FilterResponse.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                },
                all = run {
                    val type_1: Int = source.readInt()
                    if (type_1 == 0) {
                        null
                    } else {
                        mutableListOf<SectionToolsResponse>().apply {
                            // Same size-then-entries layout as filters, read at the position where
                            // all was written.
                            repeat(source.readInt()) {
                                add(SectionToolsResponse.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                },
                defaultTopic = source.readParcelable(HomeScreenToolsResponse::class.java.classLoader)
            )

            public override fun newArray(size: Int): Array<HomeScreenToolsResponse?> =
                    arrayOfNulls(size)
        }
    }
}
