/*
 * Converts RewardRedeemResponseBean to and from JSON with Moshi. fromJson reads each known key
 * through a delegate adapter and records the keys it saw in a bit mask. When every key was seen it
 * calls the primary constructor; otherwise it uses a cached reflective constructor that fills the
 * missing ones with their Kotlin defaults. toJson names all five keys in a fixed order.
 */
package com.velvovan.rewards.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.dallenia.utils.network.Rewards
import java.lang.reflect.Constructor

class RewardRedeemResponseBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardRedeemResponseBean>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 for rewards through 4 for
     * redeem_instructions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rewards",
        "congratulation_message",
        "image_big",
        "coupon_code",
        "redeem_instructions"
    )
    private val rewardsAdapter: JsonAdapter<Rewards?> = moshi.adapter(
        Rewards::class.java,
        emptySet(),
        "rewards"
    )
    /**
     * Shared by the three nullable String properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "congratulationMessage")
    /**
     * A separate adapter for the non-null imageBig, so that fromJson can reject a JSON null.
     */
    private val imageBigAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageBig")

    /**
     * Looked up once and then reused; concurrent first calls may each look it up and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorCache: Constructor<RewardRedeemResponseBean>? = null

    override fun fromJson(reader: JsonReader): RewardRedeemResponseBean {
        var rewards: Rewards? = null
        var congratulationMessage: String? = null
        var imageBig: String? = null
        var couponCode: String? = null
        var redeemInstructions: String? = null
        // Starts with every bit set, and each key read clears its own bit (0x1 for rewards up to
        // 0x10 for redeem_instructions), so a bit still set means that parameter was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rewards = rewardsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    congratulationMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    // An explicit JSON null for image_big throws, since the property cannot be
                    // null; a missing key instead leaves imageBig null and bit 0x4 set.
                    imageBig = imageBigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "imageBig",
                            "image_big",
                            reader
                        )
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    couponCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    redeemInstructions = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
            }
        }
        reader.endObject()
        // All five bits cleared gives 0xFFFFFFE0 (-32), meaning every key was present and the
        // primary constructor gets real values.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return RewardRedeemResponseBean(
                rewards = rewards,
                congratulationMessage = congratulationMessage,
                imageBig = imageBig as String,
                couponCode = couponCode,
                redeemInstructions = redeemInstructions
            )
        } else {
            // If only image_big was read, the mask is 0xFFFFFFFB. The Kotlin default-arguments
            // constructor takes that mask plus a null marker and applies defaults where bits are
            // set, such as null for rewards, or "" for an absent imageBig passed here as null.
            val localConstructorRef = constructorCache ?: RewardRedeemResponseBean::class.java
                .getDeclaredConstructor(
                    Rewards::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also {
                    constructorCache = it
                }

            return localConstructorRef.newInstance(
                rewards,
                congratulationMessage,
                imageBig,
                couponCode,
                redeemInstructions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardRedeemResponseBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewards")
        rewardsAdapter.toJson(writer, value_.rewards)
        writer.name("congratulation_message")
        stringAdapter.toJson(writer, value_.congratulationMessage)
        writer.name("image_big")
        imageBigAdapter.toJson(writer, value_.imageBig)
        writer.name("coupon_code")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.name("redeem_instructions")
        stringAdapter.toJson(writer, value_.redeemInstructions)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RewardRedeemResponseBean").append(')')
    }
}
