/*
 * Converts VipPollDetailResponse to and from JSON with Moshi, mapping the keys payment_type,
 * payment_value and polls onto paymentType, paymentValue and pollList. fromJson clears one bit of
 * mask0 per key it reads. It then calls the primary constructor when all five keys arrived, or
 * else a cached reflective constructor that fills absent fields from the class defaults.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.feed.PollFeed
import java.lang.reflect.Constructor

class VipPollDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VipPollDetailResponse>() {
    /**
     * selectName returns a matched key's index in this list, so this order fixes both the branch
     * numbers and the mask bits used in fromJson.
     */
    private val options = JsonReader.Options.of(
        "totalPolls",
        "completedPolls",
        "payment_type",
        "payment_value",
        "polls"
    )
    /**
     * One Int adapter serves totalPolls, completedPolls and paymentValue, and the trailing name
     * only labels error messages.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "totalPolls"
    )
    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "paymentType"
    )
    private val nullableListOfPollFeedAdapter = moshi.adapter<List<PollFeed>>(
        Types.newParameterizedType(
            List::class.java,
            PollFeed::class.java
        ),
        emptySet(),
        "pollList"
    )

    /**
     * It is looked up on the first partial object and reused afterwards, and is volatile so a
     * reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<VipPollDetailResponse>? = null

    override fun fromJson(reader: JsonReader): VipPollDetailResponse {
        // Bit i stays 1 while key i is missing, and -1 starts with every bit set.
        var mask0 = -1
        // These are placeholders: for a missing key the mask bit stays set and the
        // default-argument constructor substitutes the class default, so paymentValue becomes -1,
        // not 0.
        var totalPolls: Int? = 0
        var completedPolls: Int? = 0
        var paymentType: String? = null
        var paymentValue: Int? = 0
        var pollList: List<PollFeed>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this non-null field throws a JsonDataException
                    // naming the field and path instead of falling back to the default.
                    totalPolls = nullableIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalPolls", "totalPolls", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    completedPolls = nullableIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("completedPolls", "completedPolls", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    paymentValue = nullableIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentValue", "payment_value", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    pollList = nullableListOfPollFeedAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {reader.skipName()
                    // Keys not in options are skipped along with their whole value, however deeply
                    // nested.
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // -32 has only the five low bits clear. For example, a body missing payment_value leaves
        // mask0 at -24 with bit 3 still set, so the reflective branch runs.
        return if (mask0 == -32) {
            VipPollDetailResponse(
                totalPolls = totalPolls!!,
                completedPolls = completedPolls!!,
                paymentType = paymentType,
                paymentValue = paymentValue!!,
                pollList = pollList
            )
        } else {
            // The parameter types must match the synthetic default-argument constructor: the five
            // fields, then an Int mask, then the marker, which the trailing null passed below
            // fills.
            val localConstructor = constructorRef
                ?: VipPollDetailResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                totalPolls,
                completedPolls,
                paymentType,
                paymentValue,
                pollList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VipPollDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalPolls")
        // toString().toInt() gives back the same Int it started from.
        nullableIntAdapter.toJson(writer, value_.totalPolls.toString().toInt())
        writer.name("completedPolls")
        nullableIntAdapter.toJson(writer, value_.completedPolls.toString().toInt())
        writer.name("payment_type")
        nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.name("payment_value")
        nullableIntAdapter.toJson(writer, value_.paymentValue.toString().toInt())
        writer.name("polls")
        nullableListOfPollFeedAdapter.toJson(writer, value_.pollList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(VipPollDetailResponse)"

}
