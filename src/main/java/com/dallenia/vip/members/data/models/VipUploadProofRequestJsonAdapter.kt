/*
 * Converts VipUploadProofRequest to and from a Moshi JSON object with the keys id, image_name,
 * social_name, job and content_type. fromJson matches each key against a fixed options table and
 * reads its value with an Int or String adapter taken from the Moshi instance at construction. It
 * records in a bit mask which keys were seen, and the mask picks either the plain constructor or a
 * defaults constructor that is found by reflection once and kept in a volatile field. toJson
 * writes all five keys back in one fixed order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class VipUploadProofRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VipUploadProofRequest>() {
    /**
     * Option indices follow this order, so index 0 is id and index 4 is content_type, and the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "image_name", "social_name", "job", "content_type")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageName")

    @Volatile
    private var cachedConstructor: Constructor<VipUploadProofRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"VipUploadProofRequest"})"

    override fun fromJson(reader: JsonReader): VipUploadProofRequest {
        var id: Int? = null
        var imageName: String? = null
        var socialName: String? = null
        var job: String? = null
        var contentType: String? = null
        // The mask starts with every bit set, and reading key n clears bit n, so any bits still
        // set at the end mark keys absent from the input.
        var localVar_mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.integerAdapter.fromJson(reader)
                    localVar_mask0 = localVar_mask0 and  0x1.inv()
                }
                1 -> {
                    // A repeated key overwrites the earlier value, and because its bit is already
                    // clear the mask does not change.
                    imageName = this.stringAdapter.fromJson(reader)
                    localVar_mask0 = localVar_mask0 and  0x2.inv()
                }
                2 -> {
                    socialName = this.stringAdapter.fromJson(reader)
                    localVar_mask0 = localVar_mask0 and  0x4.inv()
                }
                3 -> {
                    job = this.stringAdapter.fromJson(reader)
                    localVar_mask0 = localVar_mask0 and  0x8.inv()
                }
                4 -> {
                    contentType = this.stringAdapter.fromJson(reader)
                    localVar_mask0 = localVar_mask0 and  0x10.inv()
                }
                else -> {
                    // Nothing to read for other indices
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 is -1 with the five low bits cleared, which is reached only when all five
        // keys appeared. For example, input with only id and job gives -1 and not 0x1 and not 0x8,
        // which is 0xfffffff6, so the else branch runs.
        if (localVar_mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VipUploadProofRequest(
                id = id,
                imageName = imageName,
                socialName = socialName,
                job = job,
                contentType = contentType)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localCachedConstructor = this.cachedConstructor ?: VipUploadProofRequest::class.java.getDeclaredConstructor(java.lang.Integer::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // The mask is passed to the synthetic constructor, whose set bits choose the class's
            // defaults for the matching parameters. Two threads racing here may each look up the
            // constructor, and either result is stored and reused.
            return localCachedConstructor.newInstance(
                id,
                imageName,
                socialName,
                job,
                contentType,
                null,
                null,
                localVar_mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VipUploadProofRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in this fixed order, whichever keys were present when the object
        // was read.
        writer.beginObject()
        writer.name("id")
        this.integerAdapter.toJson(writer, value_.id)
        writer.name("image_name")
        this.stringAdapter.toJson(writer, value_.imageName)
        writer.name("social_name")
        this.stringAdapter.toJson(writer, value_.socialName)
        writer.name("job")
        this.stringAdapter.toJson(writer, value_.job)
        writer.name("content_type")
        this.stringAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }
}
