package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE USING MOSHI KOTLIN CODE GENERATOR. DO NOT EDIT.
 */
class VipEditProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VipEditProfileResponse>() {

    override fun fromJson(jsonReader: JsonReader): VipEditProfileResponse{
        var dataValue: List<VipEditProfileData>? = null
        var redeemVIPCreditValue: ReDeemVipCredits? = null
        var vipCreditHistoryValue: ReDeemVipCredits? = null
        var vipCreditBalanceValue: Int? = 0
        var vipCreditBalanceLabelValue: String? = null
        var curMonthvipCreditBalanceValue: String? = null
        var vipCreditImageValue: String? = null
        var blueStarImageValue: String? = null
        var mask0 = -1
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                0 -> {
                    // data
                    dataValue = dataAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // redeemVIPCredit
                    redeemVIPCreditValue = creditsAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // vipCreditHistory
                    vipCreditHistoryValue = creditsAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // vipCreditBalance
                    vipCreditBalanceValue = intAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull("vipCreditBalance",
                            "vipCreditBalance", jsonReader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // vipCreditBalanceLabel
                    vipCreditBalanceLabelValue = stringAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // curMonthvipCreditBalance
                    curMonthvipCreditBalanceValue = stringAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // vipCreditImage
                    vipCreditImageValue = stringAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // blueStarImage
                    blueStarImageValue = stringAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters present - call constructor directly.
            VipEditProfileResponse(
                data = dataValue,
                redeemVIPCredit = redeemVIPCreditValue,
                vipCreditHistory = vipCreditHistoryValue,
                vipCreditBalance = vipCreditBalanceValue as Int,
                vipCreditBalanceLabel = vipCreditBalanceLabelValue,
                curMonthVipCreditBalance = curMonthvipCreditBalanceValue,
                vipCreditImage = vipCreditImageValue,
                blueStarImage = blueStarImageValue
            )
        } else {
            (constructorRef ?: VipEditProfileResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    ReDeemVipCredits::class.java,
                    ReDeemVipCredits::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
                    dataValue,
                    redeemVIPCreditValue,
                    vipCreditHistoryValue,
                    vipCreditBalanceValue,
                    vipCreditBalanceLabelValue,
                    curMonthvipCreditBalanceValue,
                    vipCreditImageValue,
                    blueStarImageValue,
                    mask0,
                    null
                    )
        }        }

    private val options =
        JsonReader.Options.of(
                "data",
                "redeemVIPCredit",
                "vipCreditHistory",
                "vipCreditBalance",
                "vipCreditBalanceLabel",
                "curMonthvipCreditBalance",
                "vipCreditImage",
                "blueStarImage"
        )

    private val dataAdapter =
        moshi.adapter<List<VipEditProfileData>>(
                Types.newParameterizedType(List::class.java, VipEditProfileData::class.java),
                emptySet(),
                "data"
        )

    private val creditsAdapter =
        moshi.adapter<ReDeemVipCredits>(
                ReDeemVipCredits::class.java,
                emptySet(),
                "redeemVIPCredit")

    private val intAdapter =
        moshi.adapter<Int>(
                Int::class.java,
                emptySet(),
                "vipCreditBalance")

    private val stringAdapter =
        moshi.adapter<String>(
                String::class.java,
                emptySet(),
                "vipCreditBalanceLabel"
        )

    @Volatile
    private var constructorRef: Constructor<VipEditProfileResponse>? = null

    override fun toJson( jsonWriter: JsonWriter,  obj: VipEditProfileResponse?) {
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("data")
        dataAdapter.toJson(jsonWriter, obj.data)
        jsonWriter.name("redeemVIPCredit")
        creditsAdapter.toJson(jsonWriter, obj.redeemVIPCredit)
        jsonWriter.name("vipCreditHistory")
        creditsAdapter.toJson(jsonWriter, obj.vipCreditHistory)
        jsonWriter.name("vipCreditBalance")
        intAdapter.toJson(jsonWriter, obj.vipCreditBalance.toString().toInt())
        jsonWriter.name("vipCreditBalanceLabel")
        stringAdapter.toJson(jsonWriter, obj.vipCreditBalanceLabel)
        jsonWriter.name("curMonthvipCreditBalance")
        stringAdapter.toJson(jsonWriter, obj.curMonthVipCreditBalance)
        jsonWriter.name("vipCreditImage")
        stringAdapter.toJson(jsonWriter, obj.vipCreditImage)
        jsonWriter.name("blueStarImage")
        stringAdapter.toJson(jsonWriter, obj.blueStarImage)
        jsonWriter.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(VipEditProfileResponse)"
}
