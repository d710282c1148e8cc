/*
 * Converts between JSON objects and SocialAccounts through Moshi, mapping twenty JSON keys to
 * constructor arguments. fromJson matches each key to its index in options, decodes the value with
 * a per-type adapter and clears that index's bit in a mask, skipping keys it does not know. Once
 * the object closes, the mask chooses between two constructors. If every key was seen, it uses the
 * primary constructor; otherwise it uses a reflectively found default-argument constructor, cached
 * across calls, that fills in the omitted properties. toJson writes the twenty keys back in the
 * same order under the same JSON names.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialAccountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialAccounts>() {
    /**
     * Each name's position sets three things: the value selectName returns, the when branch that
     * runs, and the mask0 bit that is cleared. Inserting or reordering names shifts all three
     * together. For example, "followerCount" is at index 8, so reading it clears bit 8 with
     * 0xfffffeff.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "influencerId", "socialId", "socialName", "type", "profileUrl", "slug", "profileImage",
        "followerCount", "postCount", "updatedAt", "isConnected", "isBusiness", "sdk_name", "sdk_icon",
        "info", "redirectUrl", "tiktokAuthenticationWebviewSuccessUrl", "tiktokAuthenticationWebviewFailureUrl",
        "accounts"
    )
    /**
     * One adapter per value type is shared by every field of that type. Moshi uses the trailing
     * name in error messages rather than to select a field, so labelling it "id" does not tie it
     * to the id field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "socialId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The boxed Integer class lets followerCount and postCount decode a JSON null as null, which
     * the primitive int behind intAdapter cannot hold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "followerCount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isConnected")
    /**
     * Built from the parameterized type List<FbPageList> so Moshi can supply an element adapter
     * for each entry of the accounts array.
     */
    private val accountsAdapter: JsonAdapter<List<FbPageList>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FbPageList::class.java),
        emptySet(), "accounts")

    @Volatile private var constructorCache: Constructor<SocialAccounts>? = null

    override fun fromJson(reader: JsonReader): SocialAccounts {
        // All bits start set and each key read clears its own bit, so any bit still set after the
        // loop marks a key the JSON did not contain.
        var mask0: Int = -1
        // id, influencerId, isConnected and isBusiness start non-null because they fill primitive
        // parameters of the reflective constructor, which cannot take null. When their key is
        // missing, the set mask bit makes the constructor use its declared default instead of this
        // value.
        var id: Int? = 0
        var influencerId: Int? = 0
        var socialId: String? = null
        var socialName: String? = null
        var type: String? = null
        var profileUrl: String? = null
        var slug: String? = null
        var profileImage: String? = null
        var followerCount: Int? = null
        var postCount: Int? = null
        var updatedAt: String? = null
        var isConnected: Boolean? = false
        var isBusiness: Int? = 0
        var sdkName: String? = null
        var sdkIcon: String? = null
        var info: String? = null
        var redirectUrl: String? = null
        var successUrl: String? = null
        var failureUrl: String? = null
        var accounts: List<FbPageList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 for a key outside options. Skipping both the name and its
                    // whole value lets unknown fields pass without affecting any property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable property ends parsing with an
                    // exception. An absent key, by contrast, is accepted and later replaced by the
                    // constructor default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    influencerId = intAdapter.fromJson(reader)
                    if (influencerId == null) {
                        throw Util.unexpectedNull("influencerId", "influencerId", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Nullable properties accept JSON null and still clear their bit, so an
                    // explicit null is kept instead of being replaced by the class default.
                    socialId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    socialName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    profileUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    profileImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    followerCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    postCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isConnected = booleanAdapter.fromJson(reader)
                    if (isConnected == null) {
                        throw Util.unexpectedNull("isConnected", "isConnected", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isBusiness = intAdapter.fromJson(reader)
                    if (isBusiness == null) {
                        throw Util.unexpectedNull("isBusiness", "isBusiness", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    sdkName = stringAdapter.fromJson(reader)
                    // The error names both the Kotlin property sdkName and the JSON key sdk_name,
                    // since the two differ here.
                    if (sdkName == null) {
                        throw Util.unexpectedNull("sdkName", "sdk_name", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    sdkIcon = stringAdapter.fromJson(reader)
                    if (sdkIcon == null) {
                        throw Util.unexpectedNull("sdkIcon", "sdk_icon", reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    info = stringAdapter.fromJson(reader)
                    if (info == null) {
                        throw Util.unexpectedNull("info", "info", reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    redirectUrl = stringAdapter.fromJson(reader)
                    if (redirectUrl == null) {
                        throw Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    successUrl = stringAdapter.fromJson(reader)
                    if (successUrl == null) {
                        throw Util.unexpectedNull("successUrl", "tiktokAuthenticationWebviewSuccessUrl", reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    failureUrl = stringAdapter.fromJson(reader)
                    if (failureUrl == null) {
                        throw Util.unexpectedNull("failureUrl", "tiktokAuthenticationWebviewFailureUrl", reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // accounts is nullable, so whatever the list adapter returns, null included,
                    // is stored, and bit 19 is cleared.
                    accounts = accountsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfff00000 is the mask with bits 0 to 19 cleared and the twelve unused high bits still
        // set. It is reached only when all twenty keys were read; every non-null property has then
        // passed its null check, which makes the !! operators below hold.
        if (mask0 == 0xfff00000.toInt()) {
            // Every property was read, so the primary constructor can be called directly.
            return SocialAccounts(
                    id!!,
                    influencerId!!,
                    socialId,
                    socialName,
                    type!!,
                    profileUrl,
                    slug,
                    profileImage,
                    followerCount,
                    postCount,
                    updatedAt!!,
                    isConnected!!,
                    isBusiness!!,
                    sdkName!!,
                    sdkIcon!!,
                    info!!,
                    redirectUrl!!,
                    successUrl!!,
                    failureUrl!!,
                    accounts
            )
        } else {
            // Any absent key leaves its bit set. For example, JSON lacking postCount and accounts
            // ends with mask0 = 0xfff80200 (bits 9 and 19), and Kotlin's default-argument
            // constructor applies the declared defaults for just those two parameters. The type
            // list must match the SocialAccounts constructor one-to-one: primitive int and boolean
            // where marked, boxed Integer for followerCount and postCount, then the mask int and
            // the marker. Otherwise getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<SocialAccounts> = this.constructorCache ?:
            SocialAccounts::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    Integer::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Arguments follow constructor order, then mask0 so the constructor knows which ones
            // to replace with defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                id,
                influencerId,
                socialId,
                socialName,
                type,
                profileUrl,
                slug,
                profileImage,
                followerCount,
                postCount,
                updatedAt,
                isConnected,
                isBusiness,
                sdkName,
                sdkIcon,
                info,
                redirectUrl,
                successUrl,
                failureUrl,
                accounts,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all twenty keys in options order under the JSON names fromJson matches, such as
     * sdk_name for sdkName and the long webview URL keys for successUrl and failureUrl. How null
     * values of nullable properties appear depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: SocialAccounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("influencerId")
        this.intAdapter.toJson(writer, value_.influencerId)
        writer.name("socialId")
        this.nullableStringAdapter.toJson(writer, value_.socialId)
        writer.name("socialName")
        this.nullableStringAdapter.toJson(writer, value_.socialName)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("profileUrl")
        this.nullableStringAdapter.toJson(writer, value_.profileUrl)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("profileImage")
        this.nullableStringAdapter.toJson(writer, value_.profileImage)
        writer.name("followerCount")
        this.nullableIntAdapter.toJson(writer, value_.followerCount)
        writer.name("postCount")
        this.nullableIntAdapter.toJson(writer, value_.postCount)
        writer.name("updatedAt")
        this.stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("isConnected")
        this.booleanAdapter.toJson(writer, value_.isConnected)
        writer.name("isBusiness")
        this.intAdapter.toJson(writer, value_.isBusiness)
        writer.name("sdk_name")
        this.stringAdapter.toJson(writer, value_.sdkName)
        writer.name("sdk_icon")
        this.stringAdapter.toJson(writer, value_.sdkIcon)
        writer.name("info")
        this.stringAdapter.toJson(writer, value_.info)
        writer.name("redirectUrl")
        this.stringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("tiktokAuthenticationWebviewSuccessUrl")
        this.stringAdapter.toJson(writer, value_.successUrl)
        writer.name("tiktokAuthenticationWebviewFailureUrl")
        this.stringAdapter.toJson(writer, value_.failureUrl)
        writer.name("accounts")
        this.accountsAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(SocialAccounts)", 21 + 14 + 1 characters, so
     * the builder never grows.
     */
    override fun toString(): String = StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("SocialAccounts").append(')')
            .toString()
}
