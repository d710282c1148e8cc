package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2

class ParentTownSourceJsonAdapter(
    moshi: r_2
) : f_2<ParentTownSource>() {
    /**
     * reader.j0 returns an index into this list, and branches 0 and 1 below follow this order.
     */
    private val options: i_2.a_2 = i_2.a_2.a("_source", "type")

    private val nullableParentTownSimilarQuestionAdapter: f_2<ParentTownSimilarQuestion?> =
        moshi.f(ParentTownSimilarQuestion::class.java, emptySet(), "similar")

    private val nullableStringAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(),
        "type")

    @Volatile
    private var constructorRef: Constructor<ParentTownSource>? = null

    /**
     * 38 is 21 for "GeneratedJsonAdapter(", 16 for the class name and 1 for ')'.
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("ParentTownSource").append(')').toString()

    override fun fromJson(reader: i_2): ParentTownSource {
        var nnless: ParentTownSimilarQuestion? = null
        var type: String? = null
        // Each bit still set marks a constructor argument the JSON did not provide
        var mask = -1
        reader.b()
        while (reader.i()) {
            when (reader.j0(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.v0()
                    reader.x0()
                }
                0 -> {
                    nnless = nullableParentTownSimilarQuestionAdapter.fromJson(reader)
                    // Here _source is a constructor argument, so its presence goes into the mask
                    // rather than a separate flag.
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.d()

        // -4 is -1 with bits 0 and 1 cleared, meaning both _source and type were present.
        if (mask == -4) {
            return ParentTownSource(nnless, type)
        }

        // Missing arguments fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<ParentTownSource> = this.constructorRef ?:
        ParentTownSource::class.java.getDeclaredConstructor(ParentTownSimilarQuestion::class.java,
                String::class.java, Int::class.javaPrimitiveType, c_2.c).also {
                    // Cached for later calls. A racing first lookup only repeats the same result.
                    this.constructorRef = it
                }

        // Arguments whose bits are still set take their declared default of null. The trailing
        // null fills the synthetic constructor's marker parameter.
        val localInstance = localConstructor.newInstance(nnless, type, mask, null)
        return localInstance
    }

    override fun toJson(writer: o_2, value_: ParentTownSource?) {
        // Null values are rejected instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("_source")
        nullableParentTownSimilarQuestionAdapter.toJson(writer, value_.similar)
        writer.o("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.g()
    }
}
