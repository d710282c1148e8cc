/*
 * Converts CuisineRecipeList to and from a JSON object with filters, cuisine_info and recipes
 * keys, handing each value to an adapter obtained from Moshi for its declared type. fromJson
 * records seen keys in a bit mask and chooses between the direct constructor and a cached
 * reflective one that applies defaults for absent keys. toJson emits the three keys in fixed
 * order.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuisineRecipeListJsonAdapter(moshi: Moshi): JsonAdapter<CuisineRecipeList>() {
    /**
     * Indices 0, 1 and 2 from selectName map to filters, cuisine_info and recipes in the when
     * branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters", "cuisine_info",
            "recipes")

    /**
     * Built from a parameterized List<Filters> type, so Moshi returns a list adapter that reads
     * each element with the Filters adapter; the recipes adapter below is built the same way.
     */
    private val nullableListOfNullableFiltersAdapter: JsonAdapter<List<Filters?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Filters::class.java),
                    emptySet(), "filters")

    private val nullableCuisineInfoAdapter: JsonAdapter<CuisineInfo?> =
            moshi.adapter(CuisineInfo::class.java, emptySet(), "cuisineInfo")

    private val nullableListOfNullableRecipesAdapter: JsonAdapter<List<Recipes?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Recipes::class.java), emptySet(),
            "recipesList")

    @Volatile
    private var constructorRef: Constructor<CuisineRecipeList>? = null

    override fun fromJson(reader: JsonReader): CuisineRecipeList {
        // Bits 0 to 2 are cleared for filters, cuisine_info and recipes respectively; unknown keys
        // leave the mask untouched.
        var mask0 = -1
        reader.beginObject()

        var filters: List<Filters?>? = null
        var cuisineInfo: CuisineInfo? = null
        var recipesList: List<Recipes?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filters = nullableListOfNullableFiltersAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u.inv().toInt())
                }
                1 -> {
                    cuisineInfo = nullableCuisineInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv().toInt())
                }
                2 -> {
                    recipesList = nullableListOfNullableRecipesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u.inv().toInt())
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means the low three bits are all cleared. Example: a body with only recipes
        // clears 0x4, giving 0xfffffffb, so the reflective path runs and filters and cuisineInfo
        // take their null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CuisineRecipeList(
                    filters,
                    cuisineInfo,
                    recipesList)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            CuisineRecipeList::class.java.getDeclaredConstructor(
                    List::class.java,
                    CuisineInfo::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                    filters,
                    cuisineInfo,
                    recipesList,
                    mask0, null)
        }
    }

    /**
     * Each property is handed to its adapter even when null, but a null CuisineRecipeList itself
     * throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: CuisineRecipeList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        nullableListOfNullableFiltersAdapter.toJson(writer, value_.filters)

        writer.name("cuisine_info")
        nullableCuisineInfoAdapter.toJson(writer, value_.cuisineInfo)

        writer.name("recipes")
        nullableListOfNullableRecipesAdapter.toJson(writer, value_.recipesList)

        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact result length: 21 prefix characters, 17 for the class name and one
        // closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("CuisineRecipeList").append(')')
        }
    }
}
