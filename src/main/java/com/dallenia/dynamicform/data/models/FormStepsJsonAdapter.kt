/*
 * Converts between a JSON object and FormSteps with Moshi for five keys, skipping unknown ones.
 * Only header_info, location_info and target_form_submit_url clear a bit in the mask, because only
 * those constructor parameters have defaults. The two list keys simply stay null when absent. If
 * all three defaulted keys appeared, fromJson calls the primary constructor. Otherwise it calls
 * the Kotlin defaults constructor, found by reflection and cached in constructorRef, so the
 * missing properties get their declared defaults.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormStepsJsonAdapter(moshi: Moshi) : JsonAdapter<FormSteps>() {
    /**
     * The index in this list is what selectName returns and what the when branches in fromJson
     * match; the mask bit for index n is 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onboardingSteps",
        "form_fields", "header_info", "location_info", "target_form_submit_url")
    /**
     * One adapter serves both onboardingSteps and form_fields, since both hold
     * List<OnBoardingSteps>.
     */
    private val onBoardingStepsAdapter: JsonAdapter<List<OnBoardingSteps>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, OnBoardingSteps::class.java), emptySet(), "onBoardingSteps")
    private val headerInfoAdapter: JsonAdapter<HeaderInfo?> = moshi.adapter(HeaderInfo::class.java, emptySet(), "headerInfo")
    private val locationInfoAdapter: JsonAdapter<LocationInfo?> = moshi.adapter(LocationInfo::class.java, emptySet(), "locationInfo")
    private val targetFormSubmitUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "targetFormSubmitUrl")
    @Volatile
    private var constructorRef: Constructor<FormSteps>? = null
    override fun fromJson(reader: JsonReader): FormSteps {
        reader.beginObject()
        var onBoardingSteps: List<OnBoardingSteps>? = null
        var formFields: List<OnBoardingSteps>? = null
        var headerInfo: HeaderInfo? = null
        var locationInfo: LocationInfo? = null
        var targetFormUrl:String? =null
        // Only bits 0x4, 0x8 and 0x10 are ever cleared here, so bits 0x1 and 0x2 stay set, which
        // the -29 check accounts for.
        var mask:Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The list keys leave the mask untouched: their parameters have no default, so the
                // value read, or null if absent, is always passed as is.
                0 -> onBoardingSteps = onBoardingStepsAdapter.fromJson(reader)
                1 -> formFields = onBoardingStepsAdapter.fromJson(reader)
                2 -> {
                    headerInfo = headerInfoAdapter.fromJson(reader)
                    mask = mask and (0x4.inv())
                }

                3 -> {
                    locationInfo = locationInfoAdapter.fromJson(reader)
                    mask = mask and (0x8.inv())
                }

                4 ->{
                    targetFormUrl = targetFormSubmitUrlAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }

            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used
        if (mask == -29) {
            // -29 is ~0x1C, that is, every bit set except 0x4, 0x8 and 0x10, so this branch needs
            // all three defaulted keys present.
            return FormSteps(
                onBoardingSteps = onBoardingSteps,
                formFields = formFields,
                headerInfo = headerInfo,
                locationInfo = locationInfo,
                targetFormSubmitUrl = targetFormUrl
            )
        } else {
            // Example: {"onboardingSteps": [...], "header_info": {...}} leaves the mask at -5
            // (only 0x4 cleared), so this constructor runs with bits 0x8 and 0x10 set, and
            // locationInfo and targetFormSubmitUrl take their null defaults.
            // MutableList::class.java is java.util.List, matching the list parameters, and the int
            // and marker types complete the defaults constructor's signature.
            val localConstructor: Constructor<FormSteps> = this.constructorRef ?: FormSteps::class.java.getDeclaredConstructor(MutableList::class.java,MutableList::class.java,HeaderInfo::class.java,LocationInfo::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // mask tells the constructor which arguments to replace with defaults; null goes into
            // the marker parameter.
            return localConstructor.newInstance(onBoardingSteps,formFields,headerInfo,locationInfo,targetFormUrl, mask, null)
        }
    }

    /**
     * A null FormSteps is rejected; callers that need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FormSteps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All five keys are written in the same order as options, with both lists going
            // through the shared list adapter.
            writer.beginObject()
            writer.name("onboardingSteps")
            onBoardingStepsAdapter.toJson(writer, value_.onBoardingSteps)
            writer.name("form_fields")
            onBoardingStepsAdapter.toJson(writer, value_.formFields)
            writer.name("header_info")
            headerInfoAdapter.toJson(writer, value_.headerInfo)
            writer.name("location_info")
            locationInfoAdapter.toJson(writer, value_.locationInfo)
            writer.name("target_form_submit_url")
            targetFormSubmitUrlAdapter.toJson(writer, value_.targetFormSubmitUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Yields "GeneratedJsonAdapter(FormSteps)"; 31 is only the builder's starting capacity.
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("FormSteps").append(')').toString()
    }
}
