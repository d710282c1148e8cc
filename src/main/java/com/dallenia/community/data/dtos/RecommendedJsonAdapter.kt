/*
 * Reads and writes a Recommended as a JSON object with six list-valued keys: "articles", "posts",
 * "polls", "food", "medicine" and "recipes". Each key's list is handled by a Moshi list adapter
 * built once in the constructor. fromJson accepts the keys in any order and skips unknown ones. It
 * records in a bit mask which keys appeared, then builds the object with either the plain
 * constructor or the reflective default-argument constructor. toJson writes the six names back in
 * a fixed order through the same adapters.
 */
package com.dallenia.community.data.dtos

import com.dallenia.food.data.models.Food
import com.dallenia.medicines.data.dtos.Medicine
import com.dallenia.recipe.data.Recipes
import com.dallenia.trackerx.data.models.RecommendedPosts
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecommendedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recommended>() {
    /**
     * The order of these names sets the index that selectName returns, so the branches 0 to 5 in
     * fromJson and their mask bits must follow it. Adding a key means adding a name here, a
     * branch, and a new bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articles", "posts", "polls",
            "food", "medicine", "recipes")

    private val articlesAdapter: JsonAdapter<List<RecommendedArticle>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecommendedArticle::class.java),
            emptySet(), "articles")

    /**
     * Serves both "posts" and "polls", since both hold List<RecommendedPosts>.
     */
    private val postsAdapter: JsonAdapter<List<RecommendedPosts>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecommendedPosts::class.java),
            emptySet(), "posts")

    private val foodAdapter: JsonAdapter<List<Food>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Food::class.java), emptySet(), "food")

    private val medicineAdapter: JsonAdapter<List<Medicine>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Medicine::class.java), emptySet(), "medicine")

    private val recipesAdapter: JsonAdapter<List<Recipes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Recipes::class.java), emptySet(), "recipes")

    @Volatile
    private var constructorRef: Constructor<Recommended>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Recommended)"

    override fun fromJson(reader: JsonReader): Recommended {
        var articles: List<RecommendedArticle>? = null
        var posts: List<RecommendedPosts>? = null
        var polls: List<RecommendedPosts>? = null
        var food: List<Food>? = null
        var medicine: List<Medicine>? = null
        var recipes: List<Recipes>? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name, or -1 for any other name, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so null is passed
                    // instead of the constructor's default.
                    articles = articlesAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    posts = postsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    polls = postsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    food = foodAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    medicine = medicineAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    recipes = recipesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0x3f.inv() only when bits 0x01 through 0x20 were all cleared, that is,
        // every key appeared, so the plain constructor receives the values that were read.
        if (mask0 == 0x3f.inv()) {
            @Suppress("UNCHECKED_CAST")
            return Recommended(
                    articles = articles,
                    posts = posts,
                    polls = polls,
                    food = food,
                    medicine = medicine,
                    recipes = recipes)
        } else {
            // Kotlin's default-argument constructor takes the six values, the mask and a marker,
            // and uses the declared default for each parameter whose bit is still set. For
            // example, JSON with only "articles" and "food" leaves mask0 = 9.inv(), so posts,
            // polls, medicine and recipes get their defaults.
            val localConstructor: Constructor<Recommended> = this.constructorRef ?:
                Recommended::class.java.getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    articles,
                    posts,
                    polls,
                    food,
                    medicine,
                    recipes,
                    mask0,
                    null)
        }
    }

    /**
     * Writes every property under the same name that fromJson reads, through the same adapters, so
     * output round-trips. A null value throws rather than producing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Recommended?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        articlesAdapter.toJson(writer, value_.articles)
        writer.name("posts")
        postsAdapter.toJson(writer, value_.posts)
        writer.name("polls")
        postsAdapter.toJson(writer, value_.polls)
        writer.name("food")
        foodAdapter.toJson(writer, value_.food)
        writer.name("medicine")
        medicineAdapter.toJson(writer, value_.medicine)
        writer.name("recipes")
        recipesAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }
}
