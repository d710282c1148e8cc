/*
 * Converts CheckListItem to and from JSON objects keyed item_id, value, checked, category_title,
 * users_checked and background_color. fromJson matches keys against a prebuilt options table,
 * hands each value to a shared Int, String or Boolean adapter and records in a bitmask which keys
 * appeared. toJson writes all six keys. When any key is missing, the item is built through
 * Kotlin's synthetic default-arguments constructor, which is found by reflection and cached in
 * constructorRef.
 */
package com.dallenia.checklist.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckListItemJsonAdapter(moshi: Moshi) : JsonAdapter<CheckListItem>() {
    /**
     * Positions in this table are the indexes selectName returns, and the when branches below
     * switch on them.
     */
    @JvmField val options: JsonReader.Options = JsonReader.Options.of("item_id", "value", "checked", "category_title", "users_checked", "background_color")
    @JvmField val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "itemId")
    @JvmField val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
    @JvmField val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "checked")
    /**
     * Volatile so that a constructor looked up on one thread is seen by others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<CheckListItem>? = null
    override fun fromJson(reader: JsonReader): CheckListItem {
        var itemId: Int? = null
        var value: String? = null
        var checked: Boolean? = false
        var categoryTitle: String? = null
        var usersChecked: String? = null
        var backgroundColor: String? = null
        // Starts with all bits set. Each key found clears its own bit, from bit 0 for item_id
        // through bit 5 for background_color.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null for checked throws, because the property is a non-null
                    // Boolean. An absent key keeps the default of false.
                    checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked", "checked", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    categoryTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    usersChecked = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // -64 means exactly the low six bits were cleared, so every key was present and the plain
        // constructor can be called.
        if (mask0 == -64) {
            return CheckListItem(itemId, value, checked!!, categoryTitle, usersChecked, backgroundColor)
        }
        // Here the set bits tell the synthetic constructor which parameters to replace with
        // defaults. For example, JSON with only item_id leaves mask0 at -2, so the other five
        // fields take their declared defaults.
        return (constructorRef ?: CheckListItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Boolean::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(itemId, value, checked, categoryTitle, usersChecked, backgroundColor, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CheckListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        integerAdapter.toJson(writer, value_.itemId)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("checked")
        booleanAdapter.toJson(writer, value_.checked)
        writer.name("category_title")
        stringAdapter.toJson(writer, value_.categoryTitle)
        writer.name("users_checked")
        stringAdapter.toJson(writer, value_.usersChecked)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" +"CheckListItem" + ')')
    }
}
