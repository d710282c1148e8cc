/*
 * Reads and writes UserRoles JSON with Moshi. fromJson matches keys against a fixed option list
 * and fills seven nullable locals from three nested adapters. It then always calls the primary
 * constructor, so missing keys and explicit nulls both end up as null fields. toJson writes the
 * same seven keys in option order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserRolesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRoles>() {
    /**
     * Index order must match the when cases in fromJson, where 0 is id and 6 is button.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "tag", "tag_color_code", "name", "description", "order", "button")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter so a JSON null is accepted.
     * Both id and order are nullable Ints, so this one adapter decodes and encodes both of them.
     */
    private val userRoleIdAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "userRoleId")
    /**
     * One String adapter is shared by tag, tag_color_code, name and description, since all four
     * are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "userRoleTag")
    private val roleApplyButtonAdapter: JsonAdapter<UserRoles.RoleButton?> =
        moshi.adapter<UserRoles.RoleButton?>(UserRoles.RoleButton::class.java,
            emptySet(),
            "roleApplyButton")

    override fun fromJson(reader: JsonReader): UserRoles {
        var userRoleId: Int? = null
        var userRoleTag: String? = null
        var tagColorCode: String? = null
        var userRoleName: String? = null
        var roleDescription: String? = null
        var roleOrder: Int? = null
        var roleApplyButton: UserRoles.RoleButton? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userRoleId = userRoleIdAdapter.fromJson(reader)
                }

                1 -> {
                    userRoleTag = stringAdapter.fromJson(reader)
                }

                2 -> {
                    tagColorCode = stringAdapter.fromJson(reader)
                }

                3 -> {
                    userRoleName = stringAdapter.fromJson(reader)
                }

                4 -> {
                    roleDescription = stringAdapter.fromJson(reader)
                }

                5 -> {
                    roleOrder = userRoleIdAdapter.fromJson(reader)
                }

                6 -> {
                    roleApplyButton = roleApplyButtonAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // With no mask or defaults constructor, nothing here is required. An empty object {}
        // yields a UserRoles whose seven fields are all null.
        return UserRoles(userRoleId = userRoleId,
            userRoleTag = userRoleTag,
            tagColorCode = tagColorCode,
            userRoleName = userRoleName,
            roleDescription = roleDescription,
            roleOrder = roleOrder,
            roleApplyButton = roleApplyButton)
    }

    override fun toJson(writer: JsonWriter, value: UserRoles?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        userRoleIdAdapter.toJson(writer, value.userRoleId)
        writer.name("tag")
        stringAdapter.toJson(writer, value.userRoleTag)
        writer.name("tag_color_code")
        stringAdapter.toJson(writer, value.tagColorCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.userRoleName)
        writer.name("description")
        stringAdapter.toJson(writer, value.roleDescription)
        writer.name("order")
        userRoleIdAdapter.toJson(writer, value.roleOrder)
        writer.name("button")
        roleApplyButtonAdapter.toJson(writer, value.roleApplyButton)
        writer.endObject()
    }

    /**
     * 31 is the exact length: 21 characters for "GeneratedJsonAdapter(", 9 for "UserRoles" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserRoles").append(')') }
}
