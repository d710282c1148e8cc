/*
 * Converts UserInfo to and from a JSON object. When reading, each known key is matched to an
 * index, decoded with the shared integer adapter, and its bit in mask0 is cleared. The mask then
 * picks either the plain constructor or Kotlin's default-argument constructor. Writing always
 * emits both keys.
 */
package com.fenrero.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("admin_role",
            "account_type")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "adminRole")

    override fun toString(): String = buildString(capacity = 30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfo {
        var adminRole: Int? = null
        var accountType: Int? = null
        reader.beginObject()
        // With every bit set, any bit still set afterwards marks a property that was absent from
        // the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adminRole = intAdapter.fromJson(reader)
                    // Reading both keys takes the mask from -1 to -2 and then to -4. Reading only
                    // admin_role leaves it at -2.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    accountType = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Keys not listed in options are skipped along with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties were read, so the primary constructor can be used directly
        if (mask0 == -4) {
            return UserInfo(adminRole, accountType)
        } else {
            // The synthetic constructor takes both values, the mask and a marker. Set bits make it
            // use the declared default, null, for each missing property. It is looked up once by
            // reflection and then reused.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserInfo> = this.cachedConstructor
                    ?: UserInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            return localConstructor.newInstance(adminRole,
                    accountType,
                    mask0,
                    null)
        }
    }

    /**
     * Volatile, so a constructor found on one thread is seen by the others. Two racing threads
     * only repeat the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<UserInfo>? = null

    override fun toJson(writer: JsonWriter, value: UserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("admin_role")
        intAdapter.toJson(writer, value.adminRole)
        writer.name("account_type")
        intAdapter.toJson(writer, value.accountType)
        writer.endObject()
    }
}
