package com.velvovan.app.ui.nav

import ux.t0_2
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2
import java.lang.reflect.Constructor

class DynamicTabConfigJsonAdapter(moshi: r_2) : f_2<DynamicTabConfig>() {
    private val options: i_2.a_2 = i_2.a_2.a("name",
        "is_badge_visible")

    private val stringAdapter: f_2<String> =
            moshi.f<String>(String::class.java, t0_2.e(),
            "name")

    private val intAdapter: f_2<Int> =
            moshi.f<Int>(Int::class.javaPrimitiveType, t0_2.e(),
            "isBadgeVisible")

    @Volatile
    private var constructorCache: Constructor<DynamicTabConfig>? = null

    override fun fromJson(reader: i_2): DynamicTabConfig {
        var name: String? = null
        var isBadgeVisible: Int? = 0
        // Every bit starts set; a cleared bit marks a defaulted parameter that was read from JSON.
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.j0(options)) {
                0 -> {
                    // An explicit JSON null for name throws instead of leaving name null.
                    name = stringAdapter.fromJson(reader) ?: throw c_2.v("name", "name",
                            reader)
                }
                1 -> {
                    isBadgeVisible = intAdapter.fromJson(reader) ?:
                            throw c_2.v("isBadgeVisible", "is_badge_visible", reader)
                    // Clears only bit 1 (isBadgeVisible): -1 and 0xfffffffd gives -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.v0()
                    reader.x0()
                }
            }
        }
        reader.d()
        // Equals -3 only when is_badge_visible was present, so no default needs filling in.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DynamicTabConfig(
                name = name ?: throw c_2.n("name", "name", reader),
                isBadgeVisible = isBadgeVisible!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DynamicTabConfig> = this.constructorCache ?:
                    DynamicTabConfig::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    c_2.c).also { this.constructorCache = it }
            // mask0 goes in as the third argument, so any parameter whose bit is still set takes
            // its declared default.
            return localConstructor.newInstance(
                name ?: throw c_2.n("name", "name", reader),
                isBadgeVisible!!,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: o_2, value_: DynamicTabConfig?) {
        if (value_ == null) {
            // Null values are rejected here, not written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("name")
        stringAdapter.toJson(writer, value_.name)
        writer.o("is_badge_visible")
        intAdapter.toJson(writer, value_.isBadgeVisible)
        writer.g()
    }

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(DynamicTabConfig)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DynamicTabConfig").append(')') }
}
