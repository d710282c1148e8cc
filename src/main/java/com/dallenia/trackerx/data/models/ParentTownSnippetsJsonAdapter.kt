/*
 * Converts ParentTownSnippets to and from JSON objects keyed by the snake_case names in options,
 * handing each field to a Moshi adapter obtained once at construction. fromJson walks the object's
 * keys, decodes the known ones, skips the rest and records in a bitmask which properties it saw.
 * When every property appeared, it calls the primary constructor directly. Otherwise it finds the
 * Kotlin default-arguments constructor by reflection, caches it in constructorRef and passes it
 * the mask, so the missing properties take their declared defaults. toJson passes each of the nine
 * properties to its adapter in a fixed order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.ParentTownChildInfo
import com.dallenia.utils.network.TrackerInfo
import java.lang.reflect.Constructor

class ParentTownSnippetsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentTownSnippets>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("snippets", "kids",
            "tracker_info", "due_date", "healing_loss_date", "healing_start_date", "wheel_type",
            "smallest_dob", "smallest_kid_id")

    private val snippetsAdapter: JsonAdapter<List<ParentTownWheelSnippet>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, ParentTownWheelSnippet::class.java),
            emptySet(), "snippets")

    private val kidsAdapter: JsonAdapter<List<ParentTownChildInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ParentTownChildInfo::class.java), emptySet(), "kids")

    private val trackerInfoAdapter: JsonAdapter<TrackerInfo?> = moshi.adapter(
            TrackerInfo::class.java, emptySet(), "trackerInfo")

    /**
     * A single string adapter serves all five string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "dueDate")

    /**
     * The boxed Integer type lets this adapter carry null as well as a number.
     */
    private val smallestKidIdAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "smallestKidId")

    /**
     * Volatile makes a constructor looked up on one thread visible to other threads. If two
     * threads race, the worst case is that each of them performs the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ParentTownSnippets>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ParentTownSnippets").append(')')
    }

    override fun fromJson(reader: JsonReader): ParentTownSnippets {
        var snippets: List<ParentTownWheelSnippet>? = null
        var kids: List<ParentTownChildInfo>? = null
        var trackerInfo: TrackerInfo? = null
        var dueDate: String? = null
        var healingLossDate: String? = null
        var healingStartDate: String? = null
        var wheelType: String? = null
        var smallestDob: String? = null
        var smallestKidId: Int? = null
        // Bits still set mark properties absent from the JSON, which take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    snippets = snippetsAdapter.fromJson(reader)
                    // Each branch clears the bit that matches its option index, from bit 0 for
                    // snippets up to bit 8, cleared by 0xfffffeff, for smallestKidId.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    kids = kidsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    trackerInfo = trackerInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dueDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    healingLossDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    healingStartDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    wheelType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    smallestDob = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    smallestKidId = smallestKidIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has only the nine low bits cleared, which means every property appeared, even
        // if its value was null. For example, JSON that lacks only smallest_kid_id leaves bit 8
        // set, giving a mask of 0xffffff00, and takes the else branch.
        if (mask0 == 0xfffffe00.toInt()) {
            return ParentTownSnippets(
                snippets,
                kids,
                trackerInfo,
                dueDate,
                healingLossDate,
                healingStartDate,
                wheelType,
                smallestDob,
                smallestKidId
            )
        } else {
            var localConstructor: Constructor<ParentTownSnippets>?
            localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list follows the Kotlin default-arguments constructor: the nine
                // property types, then an int mask, then the marker type.
                localConstructor = ParentTownSnippets::class.java.getDeclaredConstructor(
                        List::class.java, List::class.java, TrackerInfo::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The constructor replaces each property whose bit is still set with its default. So a
            // missing smallest_kid_id becomes 0 even though the local variable is still null, and
            // a null is passed for the marker argument.
            return localConstructor.newInstance(
                snippets, kids, trackerInfo, dueDate, healingLossDate, healingStartDate, wheelType, smallestDob,
                smallestKidId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownSnippets?) {
        if (value_ == null) {
            // Only a null top-level value is refused here. Nullable properties are passed straight
            // to their own adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and each one gets whatever value its
        // property currently holds.
        writer.beginObject()
        writer.name("snippets")
        snippetsAdapter.toJson(writer, value_.snippets)
        writer.name("kids")
        kidsAdapter.toJson(writer, value_.kids)
        writer.name("tracker_info")
        trackerInfoAdapter.toJson(writer, value_.trackerInfo)
        writer.name("due_date")
        stringAdapter.toJson(writer, value_.dueDate)
        writer.name("healing_loss_date")
        stringAdapter.toJson(writer, value_.healingLossDate)
        writer.name("healing_start_date")
        stringAdapter.toJson(writer, value_.healingStartDate)
        writer.name("wheel_type")
        stringAdapter.toJson(writer, value_.wheelType)
        writer.name("smallest_dob")
        stringAdapter.toJson(writer, value_.smallestDob)
        writer.name("smallest_kid_id")
        smallestKidIdAdapter.toJson(writer, value_.smallestKidId)
        writer.endObject()
    }
}
