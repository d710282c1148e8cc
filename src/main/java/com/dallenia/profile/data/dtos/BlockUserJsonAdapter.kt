/*
 * Converts BlockUser to and from a JSON object by matching keys against a fixed option list and
 * handing each value to a String or Int adapter. fromJson gathers fields into locals while a
 * bitmask records which defaulted fields appeared. It calls the primary constructor when both
 * appeared and otherwise a reflective default-argument constructor, looked up once and cached.
 * toJson writes all seven keys in a fixed order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for generating [BlockUser].
 */
internal class BlockUserJsonAdapter(moshi: Moshi) : JsonAdapter<BlockUser>() {
    /**
     * The order here fixes the indices that selectName returns and that fromJson's when branches
     * match.
     */
    private val options = JsonReader.Options.of("id", "user_id", "entity_type", "entity_id", "status",
            "anonymous_status", "blocked_user_id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val integerAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "entityId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BlockUser)"
    }

    @Volatile
    private var constructorCache: Constructor<BlockUser>? =
        null

    override fun fromJson(reader: JsonReader): BlockUser {
        var id: String? = null
        // All bits start set; bits 5 and 6, the constructor positions of anonymousStatus and
        // blockedUserId, are cleared when their keys appear, whatever the value.
        var mask = -1
        var userId: String? = null
        var entityType: String? = null
        var entityId: Int? = null
        var status: String? = null
        var anonymous_status: Int? = 0
        var blocked_user_id: Int? = 0

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    id = stringAdapter.fromJson(reader)
                1 ->
                    userId = stringAdapter.fromJson(reader)
                2 ->
                    entityType = stringAdapter.fromJson(reader)
                3 ->
                    entityId = integerAdapter.fromJson(reader)
                4 ->
                    status = stringAdapter.fromJson(reader)
                5 -> {
                    anonymous_status = integerAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    blocked_user_id = integerAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is -1 with bits 0x20 and 0x40 cleared, so this holds only when both defaulted
        // keys were read. Example: JSON lacking blocked_user_id leaves mask at 0xffffffdf, so the
        // else branch runs with bit 6 still set and blockedUserId takes its default of 0.
        if (mask == 0xffffff9f.toInt()) {
            return BlockUser(id, userId, entityType, entityId, status, anonymous_status, blocked_user_id)
        } else {
            val localConstructor: Constructor<BlockUser> =
                constructorCache ?: BlockUser::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }
            // The mask tells the synthetic constructor which parameters get their defaults; the
            // final null fills the marker slot.
            return localConstructor.newInstance(id, userId, entityType, entityId, status, anonymous_status, blocked_user_id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BlockUser?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("entity_type")
        stringAdapter.toJson(writer, value.entityType)
        writer.name("entity_id")
        integerAdapter.toJson(writer, value.entityId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("anonymous_status")
        integerAdapter.toJson(writer, value.anonymousStatus)
        writer.name("blocked_user_id")
        integerAdapter.toJson(writer, value.blockedUserId)
        writer.endObject()
    }
}
