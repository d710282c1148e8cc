package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import ux.t0_2
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2

class VIPLandingDetailsJsonAdapter(moshi: r_2) : f_2<VIPLandingDetails>() {

    private val options: i_2.a_2 =
        i_2.a_2.a("title", "types_jobs_title", "desc")

    /**
     * A single String adapter serves all three keys because they share the type.
     */
    private val stringAdapter: f_2<String> =
        moshi.f(String::class.java, t0_2.e(), "title")

    @Volatile
    private var constructorRef: Constructor<VIPLandingDetails>? = null

    override fun fromJson(reader: i_2): VIPLandingDetails {
        var title: String? = null
        var jobTypesLabel: String? = null
        var desc: String? = null
        // Bits 0, 1 and 2 track title, types_jobs_title and desc. Each bit is cleared only after a
        // non-null value is read.
        var mask = -1

        reader.b()
        while (reader.i()) {
            when (reader.j0(this.options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // The properties are non-null Strings, so an explicit JSON null fails instead
                    // of falling back to the empty-string default.
                    if (title == null)
                        throw c_2.v("title", "title", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    jobTypesLabel = stringAdapter.fromJson(reader)
                    if (jobTypesLabel == null) {
                        throw c_2.v("jobTypesLabel", "types_jobs_title", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    desc = stringAdapter.fromJson(reader)
                    if (desc == null) {
                        throw c_2.v("desc", "desc", reader)
                    }
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.v0()
                    reader.x0()
                }
            }
        }
        reader.d()
        // At -8 every key was read and null-checked, so these casts cannot fail.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            return VIPLandingDetails(
                title as String, jobTypesLabel as String, desc as String
            )
        } else {
            // When some keys are absent, the default-arguments constructor puts "" in each
            // parameter whose bit is still set. For example, with only "title" the mask is -2, so
            // jobTypesLabel and desc become "".
            val localConstructor: Constructor<VIPLandingDetails> =
                this.constructorRef ?: VIPLandingDetails::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, c_2.c
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(title, jobTypesLabel, desc, mask, null)
        }
    }

    override fun toJson(writer: o_2, value_: VIPLandingDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("title")
        stringAdapter.toJson(writer, value_.title)
        writer.o("types_jobs_title")
        stringAdapter.toJson(writer, value_.jobTypesLabel)
        writer.o("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.g()
    }

    override fun toString(): String {
        // A capacity of 39 is 21 for "GeneratedJsonAdapter(", 17 for "VIPLandingDetails" and 1 for
        // ")".
        val stringBuilder = StringBuilder(39)
        stringBuilder.append("GeneratedJsonAdapter(").append("VIPLandingDetails").append(')')
        return stringBuilder.toString()
    }
}
