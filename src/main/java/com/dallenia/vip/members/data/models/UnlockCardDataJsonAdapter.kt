/*
 * Turns an UnlockCardData to and from JSON. fromJson matches each key against a fixed table of
 * names and hands the value to a per-type delegate adapter. It records the properties it has seen
 * in a bitmask, and that mask decides whether the primary constructor can be used or whether the
 * defaulting constructor must fill the gaps. toJson writes all five keys, always in table order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.dynamicform.data.models.FormFields
import java.lang.reflect.Constructor

class UnlockCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnlockCardData>() {
    /**
     * The index in this list is what selectName returns, so the order must match the when branches
     * in fromJson (0 is jobs_icon through 4 is onboarding_opportunities).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "jobs_icon",
            "jobs_label",
            "jobs_subtitle",
            "progress",
            "onboarding_opportunities",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "jobsIcon",
        )

    private val formFieldsAdapter: JsonAdapter<FormFields?> =
        moshi.adapter(
            FormFields::class.java,
            emptySet(),
            "progress",
        )

    private val onboardingCardListAdapter: JsonAdapter<List<OnBoardingCard>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OnBoardingCard::class.java,
            ),
            emptySet(),
            "onboardingCardList",
        )

    /**
     * Holds the defaulting constructor once reflection has found it. It is volatile so that a
     * value stored by one thread is seen by others, and threads that race to look it up get the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UnlockCardData>? = null

    override fun fromJson(reader: JsonReader): UnlockCardData {
        var jobsIcon: String? = null
        var jobsLabel: String? = null
        var jobsSubtitle: String? = null
        var progress: FormFields? = null
        var onboardingCardList: List<OnBoardingCard>? = null

        // Every bit starts set, which means use the default. Reading a key clears its bit (1 for
        // jobs_icon up to 16 for onboarding_opportunities), so an explicit JSON null still clears
        // the bit and keeps null instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is skipped together with its value, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    jobsIcon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    jobsLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    jobsSubtitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    progress = formFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    onboardingCardList = onboardingCardListAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // all five fields were present, so no defaults are needed
        return if (mask0 == -32) {
            UnlockCardData(
                jobsIcon,
                jobsLabel,
                jobsSubtitle,
                progress,
                onboardingCardList,
            )
        } else {
            // Example: if only jobs_icon and progress are present, clearing bits 1 and 8 from -1
            // gives -10. Bits 2, 4 and 16 stay set, so the constructor uses the defaults for
            // jobsLabel and jobsSubtitle (empty string) and for onboardingCardList (null).
            val localConstructor = this.constructorRef
                ?: UnlockCardData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FormFields::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart.
            localConstructor.newInstance(
                jobsIcon,
                jobsLabel,
                jobsSubtitle,
                progress,
                onboardingCardList,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UnlockCardData?,
    ) {
        // A null value is rejected here; wrapping with nullSafe handles null before this point is
        // reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jobs_icon")
        this.stringAdapter.toJson(writer, value.jobsIcon)
        writer.name("jobs_label")
        this.stringAdapter.toJson(writer, value.jobsLabel)
        writer.name("jobs_subtitle")
        this.stringAdapter.toJson(writer, value.jobsSubtitle)
        writer.name("progress")
        this.formFieldsAdapter.toJson(writer, value.progress)
        writer.name("onboarding_opportunities")
        this.onboardingCardListAdapter.toJson(writer, value.onboardingCardList)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("UnlockCardData")
            .append(')')
            .toString()
}
