/*
 * Converts the JSON form of a product review to and from
 * ProductDetailsEntityV2.TapProductReviews.Reviews using Moshi. Each field adapter is resolved
 * once from the Moshi instance at construction and reused on every call. fromJson matches keys
 * against options by index and fills fourteen locals. It then calls either the primary constructor
 * or, when some tracked fields were absent, a reflectively looked-up defaults constructor cached
 * in constructorRef. toJson writes the same fourteen keys back in the options order.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dallenia.utils.network.Rewards
import java.lang.reflect.Constructor

public class ProductDetailsEntityV2_TapProductReviews_ReviewsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsEntityV2.TapProductReviews.Reviews>() {

   /**
    * Order matters: selectName returns the position in this list and the when branches in fromJson
    * rely on those positions, so reordering or inserting a name requires renumbering the branches.
    */
   public open val options: JsonReader.Options = JsonReader.Options.of("dislikes","likes","product_review_id","rewards","user_id","user_thumb_image","user_label","user_rating","user_review_title","user_review_description","user_review_thumb_images","user_review_images","user_tagline","nice_time")

   public open val dislikeAdapter: JsonAdapter<ProductDetailsEntityV2.ProductReviewDisLike> = moshi.adapter(ProductDetailsEntityV2.ProductReviewDisLike::class.java, emptySet(), "dislike")

   public open val likeAdapter: JsonAdapter<ProductDetailsEntityV2.ProductReviewLike> = moshi.adapter(ProductDetailsEntityV2.ProductReviewLike::class.java, emptySet(), "like")

   /**
    * Uses the boxed Integer class, matching the nullable Int? locals it fills for both
    * product_review_id and user_id.
    */
   public open val integerAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "productReviewId")

   public open val rewardsAdapter: JsonAdapter<Rewards> = moshi.adapter(Rewards::class.java, emptySet(), "userRewards")

   /**
    * Reused for all seven single-string keys, from user_thumb_image through nice_time.
    */
   public open val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(), "userThumbImage")

   /**
    * Built with Types.newParameterizedType so Moshi resolves a List<String> adapter, which is
    * shared by both image list keys.
    */
   public open val stringListAdapter: JsonAdapter<List<kotlin.String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
       String::class.java), emptySet(), "listUserReviewThumbImages")

   @Volatile
   public open var constructorRef: Constructor<ProductDetailsEntityV2.TapProductReviews.Reviews>? = null

   override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.TapProductReviews.Reviews {
   reader.beginObject()
   // Bits are cleared for each property read; set bits select constructor defaults.
   var mask:Int = -1
   var dislike:ProductDetailsEntityV2.ProductReviewDisLike? = null
   var like:ProductDetailsEntityV2.ProductReviewLike? = null
   var productReviewId:Int? = null
   var userRewards:Rewards? = null
   var userId:Int? = null
   var userThumbImage:kotlin.String? = null
   var userLabel:kotlin.String? = null
   var userRating:kotlin.String? = null
   var userReviewTitle:kotlin.String? = null
   var userReviewDescription:kotlin.String? = null
   var listUserReviewThumbImages:List<kotlin.String>? = null
   var userReviewImages:List<kotlin.String>? = null
   var userSlug:kotlin.String? = null
   var niceTime:kotlin.String? = null
   while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
           -1 -> {
         // Keys not in options give -1, and both the name and the value must be consumed so the
         // reader stays positioned at the next key.
         reader.skipName()
         reader.skipValue()
      }
           0 -> dislike = this.dislikeAdapter.fromJson(reader)
           1 -> like = this.likeAdapter.fromJson(reader)
           2 -> productReviewId = this.integerAdapter.fromJson(reader)
           3 -> userRewards = this.rewardsAdapter.fromJson(reader)
           4 -> userId = this.integerAdapter.fromJson(reader)
           // Only indices 5 to 9, user_thumb_image through user_review_description, clear a mask
           // bit, and each uses the bit equal to 1 shl index; for example, index 5 clears 32.
           5 -> {
         userThumbImage = this.stringAdapter.fromJson(reader)
         mask = mask and 32.inv()
      }
           6 -> {
         userLabel = this.stringAdapter.fromJson(reader)
         mask = mask and 64.inv()
      }
           7 -> {
         userRating = this.stringAdapter.fromJson(reader)
         mask = mask and 128.inv()
      }
           8 -> {
         userReviewTitle = this.stringAdapter.fromJson(reader)
         mask = mask and 256.inv()
      }
           9 -> {
         userReviewDescription = this.stringAdapter.fromJson(reader)
         mask = mask and 512.inv()
      }
           10 -> listUserReviewThumbImages = this.stringListAdapter.fromJson(reader)
           11 -> userReviewImages = this.stringListAdapter.fromJson(reader)
           12 -> userSlug = this.stringAdapter.fromJson(reader)
           13 -> niceTime = this.stringAdapter.fromJson(reader)
         }
   }
   reader.endObject()
   // -993 is -1 with bits 5 to 9 (32+64+128+256+512 = 992) cleared, so the primary constructor
   // runs only when all five tracked strings were present. A missing user_label, for instance,
   // leaves 64 set, giving -929 and the reflective path.
   if (mask == -993) {
       return ProductDetailsEntityV2.TapProductReviews.Reviews(
           dislike,
           like,
           productReviewId,
           userRewards,
           userId,
           userThumbImage,
           userLabel,
           userRating,
           userReviewTitle,
           userReviewDescription,
           listUserReviewThumbImages,
           userReviewImages,
           userSlug,
           niceTime
       )
   }
   else {
         var localConstructor:Constructor<ProductDetailsEntityV2.TapProductReviews.Reviews>? = this.constructorRef

         if (localConstructor == null) {
         // The signature is the fourteen property types followed by an int mask and Moshi's
         // DEFAULT_CONSTRUCTOR_MARKER type, the shape of the synthetic constructor Kotlin emits
         // for parameters with defaults.
         localConstructor = ProductDetailsEntityV2.TapProductReviews.Reviews::class.java.getDeclaredConstructor(ProductDetailsEntityV2.ProductReviewDisLike::class.java, ProductDetailsEntityV2.ProductReviewLike::class.java, Int::class.javaObjectType, Rewards::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
         this.constructorRef = localConstructor
         }

         // The trailing null fills the marker parameter, and the mask tells the constructor which
         // parameters to replace with their declared defaults.
         val result:ProductDetailsEntityV2.TapProductReviews.Reviews = localConstructor.newInstance(dislike,like,productReviewId,userRewards,userId,userThumbImage,userLabel,userRating,userReviewTitle,userReviewDescription,listUserReviewThumbImages,userReviewImages,userSlug,niceTime,mask,null)

            return result
      }
}

    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.TapProductReviews.Reviews?) {
        // A null value is rejected here instead of being written as JSON null.
        if(value_==null) throw(NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("dislikes")
        this.dislikeAdapter.toJson(writer, value_.dislike)
        writer.name("likes")
        this.likeAdapter.toJson(writer, value_.like)
        writer.name("product_review_id")
        this.integerAdapter.toJson(writer, value_.productReviewId)
        writer.name("rewards")
        this.rewardsAdapter.toJson(writer, value_.userRewards)
        writer.name("user_id")
        this.integerAdapter.toJson(writer, value_.userId)
        writer.name("user_thumb_image")
        this.stringAdapter.toJson(writer, value_.userThumbImage)
        writer.name("user_label")
        this.stringAdapter.toJson(writer, value_.userLabel)
        writer.name("user_rating")
        this.stringAdapter.toJson(writer, value_.userRating)
        writer.name("user_review_title")
        this.stringAdapter.toJson(writer, value_.userReviewTitle)
        writer.name("user_review_description")
        this.stringAdapter.toJson(writer, value_.userReviewDescription)
        writer.name("user_review_thumb_images")
        this.stringListAdapter.toJson(writer, value_.listUserReviewThumbImages)
        writer.name("user_review_images")
        this.stringListAdapter.toJson(writer, value_.userReviewImages)
        // The JSON key user_tagline is written from userSlug, just as rewards comes from
        // userRewards, mirroring the locals fromJson reads those keys into.
        writer.name("user_tagline")
        this.stringAdapter.toJson(writer, value_.userSlug)
        writer.name("nice_time")
        this.stringAdapter.toJson(writer, value_.niceTime)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(ProductDetailsEntityV2.TapProductReviews.Reviews); 70 is only
     * the builder's initial capacity.
     */
    override fun toString(): String {
    val builder:java.lang.StringBuilder =  java.lang.StringBuilder(70)
    builder.append("GeneratedJsonAdapter(")
    builder.append("ProductDetailsEntityV2.TapProductReviews.Reviews")
    builder.append(')')
    return builder.toString()
}
}
