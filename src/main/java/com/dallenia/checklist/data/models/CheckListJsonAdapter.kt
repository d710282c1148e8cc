/*
 * Converts CheckList to and from a JSON object keyed category_id, category_title and items. The
 * items array is read through an adapter Moshi builds for a list of CheckListItem. fromJson tracks
 * which keys appear in a three-bit mask. A reflective default-arguments constructor, cached in
 * constructorRef, fills in any keys that were absent.
 */
package com.dallenia.checklist.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckListJsonAdapter(moshi: Moshi) : JsonAdapter<CheckList>() {
    @JvmField val options: JsonReader.Options = JsonReader.Options.of("category_id", "category_title", "items")
    @JvmField val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryId")
    @JvmField val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryTile")
    /**
     * The parameterized MutableList<CheckListItem> type lets Moshi supply the adapter for
     * CheckListItem elements.
     */
    @JvmField val listOfCheckListItemAdapter: JsonAdapter<List<CheckListItem?>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CheckListItem::class.java), emptySet(), "items")
    @Volatile
    @JvmField
    var constructorRef: Constructor<CheckList>? = null
    override fun fromJson(reader: JsonReader): CheckList {
        var categoryId: Int? = null
        var categoryTile: String? = null
        var items: MutableList<CheckListItem?>? = null
        // Bit 0 is category_id, bit 1 is category_title and bit 2 is items. A key's bit is cleared
        // when the key is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    categoryTile = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // The list adapter's result is cast to the mutable list type that the
                    // constructor expects.
                    items = listOfCheckListItemAdapter.fromJson(reader) as MutableList<CheckListItem?>?
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -8 means exactly the three low bits were cleared, so all keys appeared. For example,
        // JSON without items gives -4 and takes the reflective path, where items keeps its null
        // default.
        if (mask0 == -8) {
            return CheckList(categoryId, categoryTile, @Suppress("UNCHECKED_CAST") (items as MutableList<CheckListItem>?))
        }
        return (constructorRef ?: CheckList::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(categoryId, categoryTile, items, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CheckList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        integerAdapter.toJson(writer, value_.categoryId)
        writer.name("category_title")
        stringAdapter.toJson(writer, value_.categoryTile)
        writer.name("items")
        listOfCheckListItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" +"CheckList" + ')')
    }
}
