/*
 * Holds the recommended content that arrives as one JSON object with six optional lists: articles,
 * posts, polls, food, medicine and recipes. It can also travel between Android components as a
 * Parcelable. Moshi builds it from JSON through a generated adapter. writeToParcel flattens the
 * lists, and CREATOR.createFromParcel rebuilds them by reading the same values in the same order.
 * Articles go through RecommendedArticle's own parcel methods. The other five lists are written
 * and read as class-tagged Parcelables, so their element types must implement Parcelable.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.food.data.models.Food
import com.dallenia.medicines.data.dtos.Medicine
import com.dallenia.recipe.data.Recipes
import com.dallenia.trackerx.data.models.RecommendedPosts

/**
 * Every list defaults to null, and the parcel format keeps a null list apart from an empty one.
 * Posts and polls share the RecommendedPosts element type.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Recommended(
    @Json(name = "articles")
    var articles: List<RecommendedArticle>? = null,
    @Json(name = "posts")
    val posts: List<RecommendedPosts>? = null,
    @Json(name = "polls")
    val polls: List<RecommendedPosts>? = null,
    @Json(name = "food")
    var food: List<Food>? = null,
    @Json(name = "medicine")
    val medicine: List<Medicine>? = null,
    @Json(name = "recipes")
    val recipes: List<Recipes>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, then its size and its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The six blocks must stay in this order because createFromParcel reads them back by
            // position, so a new field needs a block at the same spot in both methods.
            if (articles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // An empty list is written as the ints 1 then 0 with no items, so it comes back as
                // an empty list rather than null.
                writeInt(articles?.size ?: 0)
                articles?.forEach {
                    // Articles are written inline without a class name, so they must be read back
                    // with RecommendedArticle.createFromParcel and not with readParcelable.
                    it.writeToParcel(parcel, flags)
                }
            }
            if (posts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(posts?.size ?: 0)
                posts?.forEach {
                    // writeParcelable also records each element's class name, which readParcelable
                    // uses to find that class's creator.
                    parcel.writeParcelable(it, flags)
                }
            }
            if (polls == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(polls?.size ?: 0)
                polls?.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
            if (food == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(food?.size ?: 0)
                food?.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
            if (medicine == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(medicine?.size ?: 0)
                medicine?.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
            if (recipes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recipes?.size ?: 0)
                recipes?.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Recommended> {
        override fun createFromParcel(parcel: Parcel): Recommended {
            // Each local list stays null unless its presence flag in the parcel is non-zero.
            var articleList: ArrayList<RecommendedArticle>? = null
            var onboardingArticles: ArrayList<RecommendedPosts>? = null
            var onboardingTips: ArrayList<RecommendedPosts>? = null
            var onboardingFood: ArrayList<Food>? = null
            var onboardingMedicine: ArrayList<Medicine>? = null
            var onboardingRecipes: ArrayList<Recipes>? = null
            parcel.apply {
                // Any non-zero flag counts as present, and one read out of step with writeToParcel
                // would misread every later value.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The size read from the parcel becomes the list's initial capacity.
                    articleList = ArrayList<RecommendedArticle>(size)
                    repeat(size) {
                        articleList?.add(RecommendedArticle.createFromParcel(parcel))
                    }
                }
                if (parcel.readInt() != 0) {
                    val len = parcel.readInt()
                    onboardingArticles = ArrayList(len)
                    repeat(len) {
                        // This class's class loader is used to resolve the element class names
                        // that writeParcelable stored.
                        onboardingArticles?.add(parcel.readParcelable(
                            Recommended::class.java.classLoader
                        ))
                    }
                }
                if (parcel.readInt() != 0) {
                    val len = parcel.readInt()
                    onboardingTips = ArrayList(len)
                    repeat(len) {
                        onboardingTips?.add(parcel.readParcelable(
                            Recommended::class.java.classLoader
                        ))
                    }
                }
                if (parcel.readInt() != 0) {
                    val len = parcel.readInt()
                    onboardingFood = ArrayList(len)
                    repeat(len) {
                        onboardingFood?.add(parcel.readParcelable(
                            Recommended::class.java.classLoader
                        ))
                    }
                }
                if (parcel.readInt() != 0) {
                    val len = parcel.readInt()
                    onboardingMedicine = ArrayList(len)
                    repeat(len) {
                        onboardingMedicine?.add(parcel.readParcelable(
                            Recommended::class.java.classLoader
                        ))
                    }
                }
                if (parcel.readInt() != 0) {
                    val len = parcel.readInt()
                    onboardingRecipes = ArrayList(len)
                    repeat(len) {
                        onboardingRecipes?.add(parcel.readParcelable(
                            Recommended::class.java.classLoader
                        ))
                    }
                }
            }
            // The arguments are positional and follow the constructor order: articles, posts,
            // polls, food, medicine, recipes.
            val response = Recommended(
                articleList,
                onboardingArticles,
                onboardingTips,
                onboardingFood,
                onboardingMedicine,
                onboardingRecipes
            )
            return response

        }

        /**
         * Builds arrays of this type when the platform asks for them, with every slot starting as
         * null.
         */
        override fun newArray(size: Int): Array<Recommended?> {
            return arrayOfNulls(size)
        }
    }
}
