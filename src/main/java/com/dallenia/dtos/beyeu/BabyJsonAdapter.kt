/*
 * Converts a Baby object to and from a JSON object whose keys are mostly snake_case forms of the
 * property names, such as full_name for fullName and allow_update_due_date for
 * isAllowUpdateDueDate. The babyExpand key maps to the expand property. fromJson matches each key
 * against a fixed options list and gathers values into locals. It then copies them onto a new
 * Baby, so absent keys keep that object's defaults. Nested born_place and babyExpand objects go to
 * adapters Moshi looks up for BornPlace and BabyExpand, and toJson writes all 29 keys in the
 * options-list order.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BabyJsonAdapter(moshi: Moshi) : JsonAdapter<Baby>() {
    /**
     * The index in this list is what selectName returns and what fromJson's when branches switch
     * on, from 0 for "id" to 28 for "babyExpand". Adding or reordering a name means renumbering
     * those branches, and any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "full_name", "gender", "avatar", "avatar_url", "born_type", "born_situation", "timeline", "due_date", "birth_day", "time_of_birth", "multiple_birth", "born_place_id", "another_born_place", "one_last_period", "weight", "height", "head_cir", "tracking_update", "created_at", "updated_at", "deleted_at", "allow_update_due_date", "allow_update_birth_day", "allow_update_one_last_period", "gender_name", "born_place", "babyExpand")

    /**
     * One adapter serves all eleven Int properties, and "id" is only the property name passed to
     * Moshi's lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by all thirteen String properties, and "fullName" is only the name passed to Moshi's
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")

    /**
     * Shared by the three allow_update_* properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAllowUpdateDueDate")

    /**
     * Declared nullable, and fromJson stores its result without a null check, so born_place and
     * babyExpand take whatever the looked-up adapter returns, null included.
     */
    private val bornPlaceAdapter: JsonAdapter<BornPlace?> = moshi.adapter(BornPlace::class.java, emptySet(), "bornPlace")

    private val babyExpandAdapter: JsonAdapter<BabyExpand?> = moshi.adapter(BabyExpand::class.java, emptySet(), "babyExpand")

    /**
     * An Int or Boolean key that is present must carry a non-null value, or Util.unexpectedNull
     * throws, naming both the property and the JSON key, for example "userId" and "user_id".
     * String, BornPlace and BabyExpand keys may hold null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Baby {
        var id: Int? = null
        var userId: Int? = null
        var fullName: String? = null
        var gender: Int? = null
        var avatar: String? = null
        var avatarUrl: String? = null
        var bornType: Int? = null
        var bornSituation: Int? = null
        var timeline: Int? = null
        var dueDate: String? = null
        var birthDay: String? = null
        var timeOfBirth: String? = null
        var multipleBirth: Int? = null
        var bornPlaceId: Int? = null
        var anotherBornPlace: String? = null
        var oneLastPeriod: String? = null
        var weight: Int? = null
        var height: Int? = null
        var headCir: Int? = null
        var trackingUpdate: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var isAllowUpdateDueDate: Boolean? = null
        var isAllowUpdateBirthDay: Boolean? = null
        var isAllowUpdateOneLastPeriod: Boolean? = null
        var genderName: String? = null
        var bornPlace: BornPlace? = null
        var babyExpand: BabyExpand? = null

        // These flags record that a nullable key appeared at all. So {"avatar":null} sets avatar
        // to null in the result, while a missing avatar key leaves the Baby() default in place.
        var fullNameSet = false
        var avatarSet = false
        var avatarUrlSet = false
        var dueDateSet = false
        var birthDaySet = false
        var timeOfBirthSet = false
        var anotherBornPlaceSet = false
        var oneLastPeriodSet = false
        var trackingUpdateSet = false
        var createdAtSet = false
        var updatedAtSet = false
        var deletedAtSet = false
        var genderNameSet = false
        var bornPlaceSet = false
        var babyExpandSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)
                2 -> {
                    fullName = stringAdapter.fromJson(reader)
                    fullNameSet = true
                }
                3 -> gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                4 -> {
                    avatar = stringAdapter.fromJson(reader)
                    avatarSet = true
                }
                5 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                    avatarUrlSet = true
                }
                6 -> bornType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bornType", "born_type", reader)
                7 -> bornSituation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bornSituation", "born_situation",
                        reader)
                8 -> timeline = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeline", "timeline", reader)
                9 -> {
                    dueDate = stringAdapter.fromJson(reader)
                    dueDateSet = true
                }
                10 -> {
                    birthDay = stringAdapter.fromJson(reader)
                    birthDaySet = true
                }
                11 -> {
                    timeOfBirth = stringAdapter.fromJson(reader)
                    timeOfBirthSet = true
                }
                12 -> multipleBirth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multipleBirth", "multiple_birth",
                        reader)
                13 -> bornPlaceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bornPlaceId", "born_place_id",
                        reader)
                14 -> {
                    anotherBornPlace = stringAdapter.fromJson(reader)
                    anotherBornPlaceSet = true
                }
                15 -> {
                    oneLastPeriod = stringAdapter.fromJson(reader)
                    oneLastPeriodSet = true
                }
                16 -> weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)
                17 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                18 -> headCir = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headCir",
                        "head_cir", reader)
                19 -> {
                    trackingUpdate = stringAdapter.fromJson(reader)
                    trackingUpdateSet = true
                }
                20 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    createdAtSet = true
                }
                21 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    updatedAtSet = true
                }
                22 -> {
                    deletedAt = stringAdapter.fromJson(reader)
                    deletedAtSet = true
                }
                // The three allow_update_* keys follow the Int rule: a present null throws, and an
                // absent key keeps the default.
                23 -> isAllowUpdateDueDate = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isAllowUpdateDueDate", "allow_update_due_date", reader)
                24 -> isAllowUpdateBirthDay = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isAllowUpdateBirthDay", "allow_update_birth_day", reader)
                25 -> isAllowUpdateOneLastPeriod = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isAllowUpdateOneLastPeriod", "allow_update_one_last_period", reader)
                26 -> {
                    genderName = stringAdapter.fromJson(reader)
                    genderNameSet = true
                }
                27 -> {
                    // A nested object under born_place is consumed whole by bornPlaceAdapter
                    // before the loop moves to the next key.
                    bornPlace = bornPlaceAdapter.fromJson(reader)
                    bornPlaceSet = true
                }
                28 -> {
                    babyExpand = babyExpandAdapter.fromJson(reader)
                    babyExpandSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked example: {"id":5,"full_name":null,"x":1} yields a Baby whose id is 5 and whose
        // fullName is explicitly null. Every other property keeps its Baby() default, and x was
        // skipped by the -1 branch.
        return Baby().apply {
            this.id = id ?: this.id
            this.userId = userId ?: this.userId
            if (fullNameSet) {
                this.fullName = fullName
            }
            this.gender = gender ?: this.gender
            if (avatarSet) {
                this.avatar = avatar
            }
            if (avatarUrlSet) {
                this.avatarUrl = avatarUrl
            }
            this.bornType = bornType ?: this.bornType
            this.bornSituation = bornSituation ?: this.bornSituation
            this.timeline = timeline ?: this.timeline
            if (dueDateSet) {
                this.dueDate = dueDate
            }
            if (birthDaySet) {
                this.birthDay = birthDay
            }
            if (timeOfBirthSet) {
                this.timeOfBirth = timeOfBirth
            }
            this.multipleBirth = multipleBirth ?: this.multipleBirth
            this.bornPlaceId = bornPlaceId ?: this.bornPlaceId
            if (anotherBornPlaceSet) {
                this.anotherBornPlace = anotherBornPlace
            }
            if (oneLastPeriodSet) {
                this.oneLastPeriod = oneLastPeriod
            }
            this.weight = weight ?: this.weight
            this.height = height ?: this.height
            this.headCir = headCir ?: this.headCir
            if (trackingUpdateSet) {
                this.trackingUpdate = trackingUpdate
            }
            if (createdAtSet) {
                this.createdAt = createdAt
            }
            if (updatedAtSet) {
                this.updatedAt = updatedAt
            }
            if (deletedAtSet) {
                this.deletedAt = deletedAt
            }
            this.isAllowUpdateDueDate = isAllowUpdateDueDate ?: this.isAllowUpdateDueDate
            this.isAllowUpdateBirthDay = isAllowUpdateBirthDay ?: this.isAllowUpdateBirthDay
            this.isAllowUpdateOneLastPeriod = isAllowUpdateOneLastPeriod ?: this.isAllowUpdateOneLastPeriod
            if (genderNameSet) {
                this.genderName = genderName
            }
            if (bornPlaceSet) {
                this.bornPlace = bornPlace
            }
            // The JSON key babyExpand is stored in the property named expand, and toJson reads it
            // back from expand under the same key.
            if (babyExpandSet) {
                this.expand = babyExpand
            }
        }
    }

    /**
     * Throws NullPointerException on a null Baby rather than writing JSON null, and nullSafe()
     * wrapping is needed for nullable values. Each property is written under the same key fromJson
     * reads it from.
     */
    override fun toJson(writer: JsonWriter, value: Baby?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("gender")
        intAdapter.toJson(writer, value.gender)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("born_type")
        intAdapter.toJson(writer, value.bornType)
        writer.name("born_situation")
        intAdapter.toJson(writer, value.bornSituation)
        writer.name("timeline")
        intAdapter.toJson(writer, value.timeline)
        writer.name("due_date")
        stringAdapter.toJson(writer, value.dueDate)
        writer.name("birth_day")
        stringAdapter.toJson(writer, value.birthDay)
        writer.name("time_of_birth")
        stringAdapter.toJson(writer, value.timeOfBirth)
        writer.name("multiple_birth")
        intAdapter.toJson(writer, value.multipleBirth)
        writer.name("born_place_id")
        intAdapter.toJson(writer, value.bornPlaceId)
        writer.name("another_born_place")
        stringAdapter.toJson(writer, value.anotherBornPlace)
        writer.name("one_last_period")
        stringAdapter.toJson(writer, value.oneLastPeriod)
        writer.name("weight")
        intAdapter.toJson(writer, value.weight)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("head_cir")
        intAdapter.toJson(writer, value.headCir)
        writer.name("tracking_update")
        stringAdapter.toJson(writer, value.trackingUpdate)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        stringAdapter.toJson(writer, value.deletedAt)
        writer.name("allow_update_due_date")
        booleanAdapter.toJson(writer, value.isAllowUpdateDueDate)
        writer.name("allow_update_birth_day")
        booleanAdapter.toJson(writer, value.isAllowUpdateBirthDay)
        writer.name("allow_update_one_last_period")
        booleanAdapter.toJson(writer, value.isAllowUpdateOneLastPeriod)
        writer.name("gender_name")
        stringAdapter.toJson(writer, value.genderName)
        writer.name("born_place")
        bornPlaceAdapter.toJson(writer, value.bornPlace)
        writer.name("babyExpand")
        babyExpandAdapter.toJson(writer, value.expand)
        writer.endObject()
    }
    /**
     * Capacity 26 equals the output length: 21 characters for "GeneratedJsonAdapter(", 4 for
     * "Baby" and 1 for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Baby").append(')')
    }
}
