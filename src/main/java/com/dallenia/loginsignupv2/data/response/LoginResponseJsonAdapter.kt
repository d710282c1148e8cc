/*
 * LoginResponseJsonAdapter turns LoginResponse into JSON and back, using the snake_case keys. The
 * constructor builds one name table and one delegate adapter for each field type. fromJson accepts
 * keys in any order and routes each value by its index in that table, while toJson writes all
 * seven keys in a fixed order. The positions in options must match the branches in fromJson.
 */
package com.dallenia.loginsignupv2.data.response

import com.dallenia.utils.http.refreshtoken.TokenInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * The order of these names sets the index that selectName returns, and branches 0 to 6 in
     * fromJson rely on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("session_uid",
            "token",
            "refresh_token",
            "provider_data",
            "is_user_created",
            "token_info",
            "user")

    /**
     * This single String adapter serves session_uid, token and refresh_token, even though it is
     * labelled with sessionUid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionUid")

    private val nullableProviderDataAdapter: JsonAdapter<ProviderData?> =
        moshi.adapter(ProviderData::class.java, emptySet(), "providerData")

    /**
     * javaObjectType gives the boxed Boolean class, so a JSON null can be read as null instead of
     * a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUserCreated")

    private val nullableTokenInfoAdapter: JsonAdapter<TokenInfo?> =
        moshi.adapter(TokenInfo::class.java, emptySet(), "tokenInfo")

    private val nullableLoginUserResponseAdapter: JsonAdapter<LoginUserResponse?> =
        moshi.adapter(LoginUserResponse::class.java, emptySet(), "loginUserResponse")

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
        }

    /**
     * Keys that are missing stay null, so a missing key and an explicit null give the same result;
     * if a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): LoginResponse {
        var sessionUid: String? = null
        var token: String? = null
        var refreshToken: String? = null
        var providerData: ProviderData? = null
        var isUserCreated: Boolean? = null
        var tokenInfo: TokenInfo? = null
        var user: LoginUserResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> sessionUid = nullableStringAdapter.fromJson(reader)
                1 -> token = nullableStringAdapter.fromJson(reader)
                2 -> refreshToken = nullableStringAdapter.fromJson(reader)
                3 -> providerData = nullableProviderDataAdapter.fromJson(reader)
                4 -> isUserCreated = nullableBooleanAdapter.fromJson(reader)
                5 -> tokenInfo = nullableTokenInfoAdapter.fromJson(reader)
                6 -> user = nullableLoginUserResponseAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped by both its name and its value, so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No field is required, so an empty object {} gives a LoginResponse whose fields are all
        // null.
        return LoginResponse(sessionUid,
            token,
            refreshToken,
            providerData,
            isUserCreated,
            tokenInfo,
            user)
    }

    /**
     * A null value is rejected here; a caller that needs null output must use nullSafe(), as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is emitted for every value, and whether a null field appears in the output is
        // left to the writer's null handling.
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.sessionUid)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("provider_data")
        nullableProviderDataAdapter.toJson(writer, value_.providerData)
        writer.name("is_user_created")
        nullableBooleanAdapter.toJson(writer, value_.isUserCreated)
        writer.name("token_info")
        nullableTokenInfoAdapter.toJson(writer, value_.tokenInfo)
        writer.name("user")
        nullableLoginUserResponseAdapter.toJson(writer, value_.loginUserResponse)
        writer.endObject()
    }
}
