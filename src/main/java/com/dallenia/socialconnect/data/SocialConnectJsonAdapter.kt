/*
 * Converts SocialConnect objects to and from a JSON object with twelve keys. Reading walks the
 * object once and matches each key against a fixed name list. The list index picks the branch, the
 * adapter and one bit in a mask, and required fields reject JSON nulls. When every key was seen,
 * the model is built directly. Otherwise a cached reflective constructor receives the mask, so
 * absent fields take the class's Kotlin default values. Writing emits all twelve keys in the same
 * fixed order, and both directions share the adapters looked up from Moshi in the constructor.
 */
package com.dallenia.socialconnect.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SocialConnect]. Used for serialization/deserialization of the model.
 */
class SocialConnectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocialConnect>() {
    /**
     * The position of each name here is the index selectName returns, the when-branch number in
     * fromJson and the mask bit that branch clears, so inserting or reordering a name means
     * shifting all three together; for example "followerCount" is index 4 and clears bit 4 with
     * 0xffffffef.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_avatar",
        "social_media_name",
        "full_name",
        "isConnected",
        "followerCount",
        "socialType",
        "isClickable",
        "norleVel",
        "sdkImage",
        "info",
        "pageID",
        "influencerId",
    )
    /**
     * Serves the four required string fields; a JSON null read through it comes back as null, so
     * non-null is enforced at each call site in fromJson by the throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image_avatar",
    )
    /**
     * Same lookup as stringAdapter with only the declared Kotlin type differing, so a JSON null is
     * accepted and stored for social_media_name, sdkImage, info and pageID.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "social_media_name",
    )
    /**
     * Shared by isConnected and isClickable, both of which are required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isConnected",
    )
    /**
     * The only adapter whose result may be null for a non-string field; how NorleVel values look
     * in JSON is decided by whatever adapter Moshi resolves for that type.
     */
    private val norleVelAdapter: JsonAdapter<NorleVel?> = moshi.adapter(
        NorleVel::class.java,
        emptySet(),
        "norleVel",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "influencerId",
    )
    @Volatile
    private var constructorRef: Constructor<SocialConnect>? = null

    /**
     * Returns a fixed label; 35 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SocialConnect").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialConnect {
        var imageAvatar: String? = null
        var socialMediaName: String? = null
        var fullName: String? = null
        var isConnected: Boolean = false
        var followerCount: String? = null
        var socialType: String? = null
        var isClickable: Boolean = false
        var norleVel: NorleVel? = null
        var sdkImage: String? = null
        var info: String? = null
        var pageID: String? = null
        var influencerId: Int = 0
        // Starts with all 32 bits set; each field read clears its own bit, so a bit still set
        // after the loop means that key never appeared, while bits 12 and up are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null here throws a JsonDataException naming the field; a repeated key just
                    // overwrites the earlier value, and its bit is already clear.
                    imageAvatar = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image_avatar", "image_avatar", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null still clears bit 1, so the null is kept rather than
                    // replaced by the class default.
                    socialMediaName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fullName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("full_name", "full_name", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    isConnected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isConnected", "isConnected", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    followerCount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("followerCount", "followerCount", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    socialType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("socialType", "socialType", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isClickable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isClickable", "isClickable", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    norleVel = norleVelAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    sdkImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    pageID = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    influencerId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("influencerId", "influencerId", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 to 11 are all cleared, meaning each key appeared at least once;
        // for example JSON without "info" leaves bit 9 set, mask ends as 0xfffff200, and the else
        // branch runs.
        if (mask == 0xfffff000.toInt()) {
            // The casts hold because any required field read as null has already thrown.
            return SocialConnect(
                image_avatar = imageAvatar as String,
                social_media_name = socialMediaName,
                full_name = fullName as String,
                isConnected = isConnected,
                followerCount = followerCount as String,
                socialType = socialType as String,
                isClickable = isClickable,
                norleVel = norleVel,
                sdkImage = sdkImage,
                info = info,
                pageID = pageID,
                influencerId = influencerId,
            )
        } else {
            // Reads the volatile field once into a local so the null check and the use see the
            // same value.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The twelve field types in declaration order, then the Int mask and the marker
                // type; they must match SocialConnect's constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructorRef = SocialConnect::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    NorleVel::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = constructorRef
            }
            // For each set bit the constructor ignores the passed placeholder (null, false or 0)
            // and uses the declared default; the trailing null fills the marker parameter.
            return constructorRef.newInstance(
                imageAvatar,
                socialMediaName,
                fullName,
                isConnected,
                followerCount,
                socialType,
                isClickable,
                norleVel,
                sdkImage,
                info,
                pageID,
                influencerId,
                mask,
                null,
            )
        }
    }

    /**
     * Nullable fields holding null are written through nullValue, so whether their key appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SocialConnect?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_avatar")
        stringAdapter.toJson(writer, value_.image_avatar)
        writer.name("social_media_name")
        nullableStringAdapter.toJson(writer, value_.social_media_name)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.full_name)
        writer.name("isConnected")
        booleanAdapter.toJson(writer, value_.isConnected)
        writer.name("followerCount")
        stringAdapter.toJson(writer, value_.followerCount)
        writer.name("socialType")
        stringAdapter.toJson(writer, value_.socialType)
        writer.name("isClickable")
        booleanAdapter.toJson(writer, value_.isClickable)
        writer.name("norleVel")
        norleVelAdapter.toJson(writer, value_.norleVel)
        writer.name("sdkImage")
        nullableStringAdapter.toJson(writer, value_.sdkImage)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("pageID")
        nullableStringAdapter.toJson(writer, value_.pageID)
        writer.name("influencerId")
        intAdapter.toJson(writer, value_.influencerId)
        writer.endObject()
    }
}
