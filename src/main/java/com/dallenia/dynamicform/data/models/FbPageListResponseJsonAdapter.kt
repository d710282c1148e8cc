/*
 * Converts FbPageListResponse to and from a JSON object whose single key holds an array of page
 * objects. The list adapter is obtained from Moshi for List<FbPageList>, so each array element
 * goes to whatever FbPageList adapter that Moshi instance resolves. fromJson records with one mask
 * bit whether "fbPages" was read and picks the constructor from that. toJson writes the list under
 * the same key.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE WARNING
 * @suppress
 */
@Suppress(
  "DEPRECATION",
  "UNUSED_ANONYMOUS_PARAMETER",
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "REDUNDANT_PROJECTION",
  "LocalVariableName"
)
class FbPageListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FbPageListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fbPages")

    private val fbPagesAdapter: JsonAdapter<List<FbPageList>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FbPageList::class.java),
            emptySet(), "fbPages")

    @Volatile
    private var constructorCache: Constructor<FbPageListResponse>? = null

    override fun fromJson(reader: JsonReader): FbPageListResponse {
        var fbPages: List<FbPageList>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, so fbPages is non-null whenever bit
                    // 0 is cleared, which is what lets the cast below hold.
                    fbPages = fbPagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fbPages", "fbPages",
                                reader)
                    mask0 = mask0 and 0x1.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -2 means the key was seen; when it is missing, mask0 stays -1 and the default-argument
        // constructor supplies the emptyList default declared on the class.
        if (mask0 == -2) {
            return FbPageListResponse(fbPages as List<FbPageList>)
        } else {
            // Looked up once and cached; the int is the mask and the trailing null fills the
            // marker parameter.
            val localConstructor: Constructor<FbPageListResponse> = this.constructorCache ?: FbPageListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            return localConstructor.newInstance(
                fbPages,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FbPageListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fbPages")
        fbPagesAdapter.toJson(writer, value.fbPages)
        writer.endObject()
    }

    /**
     * 40 matches the length of "GeneratedJsonAdapter(FbPageListResponse)".
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("FbPageListResponse").append(')') }
}
