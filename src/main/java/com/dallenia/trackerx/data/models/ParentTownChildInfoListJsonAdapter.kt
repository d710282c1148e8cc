/*
 * Reads and writes ParentTownChildInfoList as a JSON object with the keys due_date and kids.
 * fromJson gathers the two values into locals and records which keys appeared in a bit mask. It
 * then builds the object with the primary constructor, or, when a key was missing, with the cached
 * default-argument constructor found by reflection. The kids list goes through a list adapter
 * whose element adapter Moshi resolves for ParentTownChildInfo.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.ParentTownChildInfo
import java.lang.reflect.Constructor

class ParentTownChildInfoListJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownChildInfoList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("due_date", "kids")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dueDate")

    private val kidsAdapter: JsonAdapter<List<ParentTownChildInfo>> =
            moshi.adapter<List<ParentTownChildInfo>>(Types.newParameterizedType(List::class.java, ParentTownChildInfo::class.java),
                    emptySet(), "kids")

    @Volatile
    private var constructorRef: Constructor<ParentTownChildInfoList>? = null

    override fun fromJson(reader: JsonReader): ParentTownChildInfoList {
        reader.beginObject()
        var dueDate: String? = null
        var kids: List<ParentTownChildInfo>? = null
        // Bit 0 tracks due_date and bit 1 tracks kids. A JSON null still clears its bit, and the
        // null value is passed on as given.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {dueDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    kids = kidsAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. If only due_date was sent, the mask is
        // 0xfffffffe, so kids takes its declared default of null through the reflective
        // constructor.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters present, we can call the constructor directly
            return ParentTownChildInfoList(dueDate, kids)
        } else {
            // Reflectively get the constructor and create an instance
            var constructor = constructorRef
            // The looked-up constructor is stored in the volatile field and reused on later calls.
            if (constructor == null) {
                constructor = ParentTownChildInfoList::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }

            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter.
            return constructor.newInstance(dueDate, kids, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownChildInfoList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, due_date first, even when a value is null.
        writer.beginObject()
        writer.name("due_date")
        stringAdapter.toJson(writer, value_.dueDate)
        writer.name("kids")
        kidsAdapter.toJson(writer, value_.kids)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the closing
        // parenthesis.
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("ParentTownChildInfoList").append(')').toString()
    }
}
