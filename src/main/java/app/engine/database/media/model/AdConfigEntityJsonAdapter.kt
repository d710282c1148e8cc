package app.engine.database.media.model

import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import app.reflect.u_2
import json.adapters.c_2
import java.lang.reflect.Constructor

class AdConfigEntityJsonAdapter(moshi: r_2) : f_2<AdConfigEntity>() {
    /**
     * Order matters: indexes 0, 1 and 2 pick the branches in fromJson and the mask bits 0x1, 0x2
     * and 0x4.
     */
    private val options: i_2.a_2 = i_2.a_2.a(
        "ad_source",
        "ad_offset",
        "ad_tag"
    )

    private val stringAdapter: f_2<String?> =
        moshi.f(String::class.java, emptySet(), "adSource")

    private val stringListAdapter: f_2<List<String?>?> =
        moshi.f(
            u_2.j(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "adTag"
        )

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("AdConfigEntity").append(')')
        }
    }

    override fun fromJson(reader: i_2): AdConfigEntity {
        // each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.b()

        var adSource: String? = null
        var adOffset: String? = null
        var adTag: List<String?>? = null
        while (reader.i()) {
            when (reader.j0(options)) {
                -1 -> {
                    // -1 means the key is not in options; such entries change neither the mask nor
                    // any property.
                    reader.v0()
                    reader.x0()
                }

                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear.
                    adSource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    adOffset = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    adTag = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.d()
        // Three keys clear the low three bits: -1 and not 0x7 is 0xFFFFFFF8, so the plain
        // constructor runs only when every key was seen.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AdConfigEntity(
                adSource = adSource,
                adOffset = adOffset,
                adTag = adTag as List<String>?,
            )
        } else {
            // missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<AdConfigEntity> =
                this.constructorCache ?: AdConfigEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    c_2.c,
                )
                    .also { this.constructorCache = it }
            // A set bit makes the constructor use that parameter's default; only ad_tag present
            // gives 0xFFFFFFFB, so adSource and adOffset take defaults.
            localConstructor.newInstance(
                adSource,
                adOffset,
                adTag,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile so a constructor cached on one thread is seen by others; racing threads at most
     * repeat the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<AdConfigEntity>? = null

    override fun toJson(writer: o_2, value: AdConfigEntity?) {
        // Accepts non-null values only; the message names the wrapper for nullable use.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is always written, in the same order as options.
        writer.b()
        writer.o("ad_source")
        stringAdapter.toJson(writer, value.adSource)
        writer.o("ad_offset")
        stringAdapter.toJson(writer, value.adOffset)
        writer.o("ad_tag")
        stringListAdapter.toJson(writer, value.adTag)
        writer.g()
    }
}
