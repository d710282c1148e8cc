/*
 * Converts PermissionEntity to and from a JSON object with six fields, where only badge is treated
 * as optional. Reading matches keys against a prebuilt option table and fills local variables. A
 * bit mask records whether badge arrived, and the mask picks either the normal constructor or a
 * reflective one that lets the entity apply its own default. Writing emits all six keys in a fixed
 * order. The reflective constructor is looked up on first need and cached for later calls.
 */
package com.dallenia.activities.data.entities

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import util.AnnotationUtil

class PermissionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionEntity>() {
    /**
     * Index order here must match the when branches in fromJson, from 0 for description through 5
     * for badge; any JSON key not listed selects -1 and is skipped.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "key",
            "name",
            "permission",
            "permission_name",
            "badge"
        )

    /**
     * One adapter serves all five string fields; it accepts JSON null, so those fields may end up
     * null.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, AnnotationUtil.noAnnotations(), "description")

    /**
     * Reading a JSON null badge gives null here, which fromJson turns into an unexpected-null
     * error instead of a value.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, AnnotationUtil.noAnnotations(), "badge")

    @Volatile
    var constructorRef: Constructor<PermissionEntity>? = null

    override fun fromJson(reader: JsonReader): PermissionEntity {
        var constructor: Constructor<PermissionEntity>? = constructorRef
        reader.beginObject()
        var badge: Int = 0
        // All bits start set; bit 5 (value 32) is cleared when badge is read, so -33 means badge
        // was present and -1 means it was absent.
        var mask1: Int = -1
        var description: String? = null
        var key: String? = null
        var name: String? = null
        var permission: String? = null
        var permissionName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = stringAdapter.fromJson(reader)
                1 -> key = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> permission = stringAdapter.fromJson(reader)
                4 -> permissionName = stringAdapter.fromJson(reader)
                5 -> {
                    badge = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                        "badge",
                        "badge",
                        reader
                    )
                    mask1 = mask1 and -33
                }
            }
        }
        reader.endObject()
        // Example: {"key":"a","badge":3} leaves the mask at -33 and takes this branch; without
        // badge the mask stays -1 and the else branch runs.
        if (mask1 == -33) {
            return PermissionEntity(
                description = description,
                key = key,
                name = name,
                permission = permission,
                permissionName = permissionName,
                badge = badge
            )
        } else {
            // Missing badge: use the synthetic constructor that fills in defaults from the mask
            if (constructor == null) {
                // The parameters are the five strings, badge, the mask and the default-constructor
                // marker; a set bit 5 in the mask has the constructor use its default for badge.
                constructor = PermissionEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            val instance = constructor.newInstance(
                description,
                key,
                name,
                permission,
                permissionName, badge, mask1, null
            )
            return instance
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PermissionEntity?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.name("key")
            stringAdapter.toJson(writer, value_.key)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("permission")
            stringAdapter.toJson(writer, value_.permission)
            writer.name("permission_name")
            stringAdapter.toJson(writer, value_.permissionName)
            writer.name("badge")
            intAdapter.toJson(writer, value_.badge)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val result = "GeneratedJsonAdapter(" + "PermissionEntity" + ')'.toString()
        return result
    }
}
