/*
 * Reads and writes GalleryResponse as a JSON object with seven optional keys. fromJson fills local
 * variables, clears one mask bit per key it reads and skips unknown keys. If all seven keys were
 * present, it calls the plain constructor. Otherwise it uses the reflective defaults constructor,
 * cached in constructorRef, so absent keys keep the class's declared defaults. toJson writes every
 * key in the order of the options, with nested lists passed to the adapters Moshi resolves for
 * Gallery and GallerySubType.
 */
package com.dallenia.viewpagergallery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GalleryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalleryResponse>() {
    /**
     * The index in this list is the bit that property owns in the mask: gallery 0 up to
     * selected_gallery_sub_type 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gallery", "week", "stage", "section_title", "total", "gallery_types", "selected_gallery_sub_type")

    /**
     * The parameterized List type lets Moshi pick the element adapter for Gallery; a plain List
     * class would lose the element type.
     */
    private val nullableListOfGalleryAdapter: JsonAdapter<List<Gallery>> = moshi.adapter(Types.newParameterizedType(List::class.java, Gallery::class.java), emptySet(), "gallery")

    /**
     * week and total share this boxed-Integer adapter. stage, sectionTitle and
     * selectedGallerySubType share the String adapter below.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "week")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stage")

    private val nullableListOfGallerySubTypeAdapter: JsonAdapter<List<GallerySubType>> = moshi.adapter(Types.newParameterizedType(List::class.java, GallerySubType::class.java), emptySet(), "galleryTypes")

    @Volatile
    private var constructorRef: Constructor<GalleryResponse>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GalleryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GalleryResponse {
        var gallery: List<Gallery>? = null
        var week: Int? = null
        var stage: String? = null
        var sectionTitle: String? = null
        var total: Int? = null
        var galleryTypes: List<GallerySubType>? = null
        var selectedGallerySubType: String? = null

        reader.beginObject()

        // Each key that is present clears its bit, including keys whose value is null. A repeated
        // key overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    gallery = nullableListOfGalleryAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    week = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    stage = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    sectionTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    galleryTypes = nullableListOfGallerySubTypeAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    selectedGallerySubType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All seven properties were present, so no constructor defaults are needed
        if (mask == -128) {
            return GalleryResponse(gallery, week, stage, sectionTitle, total, galleryTypes, selectedGallerySubType)
        } else {
            // For example, if only gallery and total were present, the mask is -1 with bits 0 and
            // 4 cleared, which is -18. sectionTitle then takes its declared default of an empty
            // string, and the other missing properties take null. A JSON null for section_title
            // would instead give null.
            var localConstructor: Constructor<GalleryResponse>? = this.constructorRef

            if (localConstructor == null) {
                // These are the seven property types in declaration order, with both Int
                // properties boxed, followed by the primitive mask and the marker.
                localConstructor = GalleryResponse::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            return localConstructor!!.newInstance(gallery, week, stage, sectionTitle, total, galleryTypes, selectedGallerySubType, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GalleryResponse?) {
        // Null input is rejected here; nullable values need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Null properties are still named; whether their nulls appear in the output depends on the
        // writer's null setting.
        writer.name("gallery")
        nullableListOfGalleryAdapter.toJson(writer, value.gallery)

        writer.name("week")
        nullableIntAdapter.toJson(writer, value.week)

        writer.name("stage")
        nullableStringAdapter.toJson(writer, value.stage)

        writer.name("section_title")
        nullableStringAdapter.toJson(writer, value.sectionTitle)

        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)

        writer.name("gallery_types")
        nullableListOfGallerySubTypeAdapter.toJson(writer, value.galleryTypes)

        writer.name("selected_gallery_sub_type")
        nullableStringAdapter.toJson(writer, value.selectedGallerySubType)

        writer.endObject()
    }
}
