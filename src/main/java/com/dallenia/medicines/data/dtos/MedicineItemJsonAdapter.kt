/*
 * Converts MedicineItem to and from a JSON object with ten keys, using Moshi and sharing one int,
 * one string and one permission-list adapter across the fields. fromJson accepts the keys in any
 * order and records in a bit mask which constructor arguments it has read. It then calls the
 * primary constructor directly, or, when some keys are absent, a constructor found by reflection
 * that takes the mask and fills in defaults. That reflective constructor is looked up once and
 * cached in a volatile field that every call shares. toJson writes every property back under the
 * same key names, in a fixed order.
 */
package com.dallenia.medicines.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MedicineItemJsonAdapter(
                moshi: Moshi): JsonAdapter<MedicineItem>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "prescription", "otc", "side_effects", "permissions", "permissionList", "caution", "share_url")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val permissionsAdapter: JsonAdapter<List<PermissionItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, PermissionItem::class.java), emptySet(), "permissions")
    /**
     * If several calls arrive before the cache is filled, each may do the lookup; the last store
     * is kept and later calls reuse it.
     */
    @Volatile
    private var constructorCache: Constructor<MedicineItem>? = null

    override fun fromJson(reader: JsonReader): MedicineItem {
        var id: Int? = 0
        var name: String? = null
        var description: String? = null
        var prescription:Int? = 0
        var otc: Int? = 0
        var side_effects: String? = null
        var permissions: List<PermissionItem>? = null
        var permissionList: List<PermissionItem>? = null
        var caution: String? = null
        var shareUrl: String? = null
        // Each parameter that was read clears its bit
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws for every key except the two permission lists,
                // which accept null and leave the variable null.
                0 -> { id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv() }
                1 -> { name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv() }
                2 -> { description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                    mask = mask and 4.inv() }
                3 -> { prescription = intAdapter.fromJson(reader) ?: throw unexpectedNull("prescription", "prescription", reader)
                    mask = mask and 8.inv() }
                4 -> { otc = intAdapter.fromJson(reader) ?: throw unexpectedNull("otc", "otc", reader)
                    mask = mask and 16.inv() }
                5 -> { side_effects = stringAdapter.fromJson(reader) ?: throw unexpectedNull("side_effects", "side_effects", reader)
                    mask = mask and 32.inv() }
                6 -> permissions = permissionsAdapter.fromJson(reader)
                7 -> permissionList = permissionsAdapter.fromJson(reader)
                8 -> { caution = stringAdapter.fromJson(reader) ?: throw unexpectedNull("caution", "caution", reader)
                    mask = mask and 256.inv() }
                9 -> { shareUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("share_url", "share_url", reader)
                    mask = mask and 512.inv() }
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()

        // 0xfffffcc0 is -1 with bits 0–5, 8 and 9 cleared, so it matches only when all eight
        // non-list keys were read. For example, a missing caution leaves bit 256 set, giving
        // 0xfffffdc0, and control falls through to the reflective path.
        if (mask == 0xfffffcc0.toInt()) {
            // All parameters are present
            return MedicineItem(
                id as Int,
                name as String,
                description as String,
                prescription as Int,
                otc as Int,
                side_effects as String,
                permissions,
                permissionList,
                caution as String,
                shareUrl as String)
        }

        // The parameter list is the ten properties followed by the int mask and the
        // DefaultConstructorMarker. This is the shape Kotlin gives the synthetic constructor that
        // applies default values, and each set bit in the mask makes it use the default for that
        // position.
        val localConstructor = constructorCache ?: MedicineItem::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorCache = it
        }

        // Hit the default constructor with missing parameters via DefaultConstructorMarker
        return localConstructor.newInstance(
            id,
            name,
            description,
            prescription,
            otc,
            side_effects,
            permissions,
            permissionList,
            caution,
            shareUrl,
            mask, null)
    }

    /**
     * A null value throws instead of writing JSON null, so callers that want null output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MedicineItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("prescription")
        intAdapter.toJson(writer, value_.prescription)
        writer.name("otc")
        intAdapter.toJson(writer, value_.otc)
        writer.name("side_effects")
        stringAdapter.toJson(writer, value_.side_effects)
        writer.name("permissions")
        this.permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("permissionList")
        this.permissionsAdapter.toJson(writer, value_.permissionList)
        writer.name("caution")
        stringAdapter.toJson(writer, value_.caution)
        writer.name("share_url")
        stringAdapter.toJson(writer, value_.share_url)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("MedicineItem")
            append(')')
        }
    }
}
