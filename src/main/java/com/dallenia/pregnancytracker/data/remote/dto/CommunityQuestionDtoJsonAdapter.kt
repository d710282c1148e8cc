/*
 * Converts CommunityQuestionDto to and from JSON, mixing required keys with three optional ones
 * that have defaults. fromJson collects each value into a local and records in mask0 which
 * optional keys were seen. Once the object closes, it calls the primary constructor if all
 * optional keys were seen. Otherwise it calls the Kotlin default-arguments constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes all seven keys in a fixed order
 * and hands author to the AuthorDto adapter.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class CommunityQuestionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityQuestionDto>() {
    @Volatile
    @JvmField
    public var constructorRef: Constructor<CommunityQuestionDto>? = null

    /**
     * Option indices 0 to 6 follow the constructor's parameter order, which the mask bit numbers
     * rely on.
     */
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("id", "title", "question",
        "like_count", "reply_count", "posted_date", "author")

    @JvmField
    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for title, question and posted_date, whose null results are kept rather than rejected.
     */
    @JvmField
    public val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    @JvmField
    public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "likeCount")

    @JvmField
    public val authorDtoAdapter: JsonAdapter<AuthorDto> = moshi.adapter(AuthorDto::class.java,
        emptySet(), "author")
  
    public override fun fromJson(reader: JsonReader): CommunityQuestionDto {
      var localObjectParser_id: String? = null
      var localObjectParser_title: String? = null
      var localObjectParser_question: String? = null
      var localObjectParser_likeCount: Int? = null
      var localObjectParser_replyCount: Int? = null
      var localObjectParser_postedDate: String? = null
      var localObjectParser_author: AuthorDto? = null
      // mask0 starts with every bit set. Bit i stands for constructor parameter i and stays set
      // while that parameter should take its default. Only bits 1, 2 and 5 (title, question and
      // posted_date) are ever cleared.
      var mask0 = -1
      reader.beginObject()
      fieldLoop@while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            localObjectParser_id = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("id", "id", reader)
          }
          1 -> {
            localObjectParser_title = nullableStringAdapter.fromJson(reader)
            // The bit is cleared even when the value is JSON null, so an explicit null counts as
            // supplied.
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            localObjectParser_question = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            localObjectParser_likeCount = intAdapter.fromJson(reader) ?:
                throw unexpectedNull("likeCount", "like_count", reader)
          }
          4 -> {
            localObjectParser_replyCount = intAdapter.fromJson(reader) ?:
                throw unexpectedNull("replyCount", "reply_count", reader)
          }
          5 -> {
            localObjectParser_postedDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            localObjectParser_author = authorDtoAdapter.fromJson(reader) ?:
                throw unexpectedNull("author", "author", reader)
          }
          else -> continue@fieldLoop
        }
      }
      reader.endObject()
      // 0xffffffd9 is -1 with bits 1, 2 and 5 cleared (2 + 4 + 32 = 0x26), meaning all three
      // optional keys appeared. For example, a body lacking only question gives 0xffffffdd, so the
      // reflective branch runs.
      if (mask0 == 0xffffffd9.toInt()) {
        return CommunityQuestionDto(
            id = localObjectParser_id ?: throw missingProperty("id", "id", reader),
            title = localObjectParser_title,
            question = localObjectParser_question,
            likeCount = localObjectParser_likeCount ?:
                throw missingProperty("likeCount", "like_count", reader),
            replyCount = localObjectParser_replyCount ?:
                throw missingProperty("replyCount", "reply_count", reader),
            postedDate = localObjectParser_postedDate,
            author = localObjectParser_author ?: throw missingProperty("author", "author", reader),
            )
      } else {
        @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: kotlin.run {
            // The parameters are the seven properties, followed by the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to default-arguments constructors.
            val constructorTmpRef = CommunityQuestionDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, AuthorDto::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorTmpRef
            constructorTmpRef
        }
        // Null placeholders for absent optional keys are ignored because their mask bits are still
        // set, so the constructor substitutes the declared defaults. The final null fills the
        // marker slot.
        return localConstructor.newInstance(
            localObjectParser_id ?: throw missingProperty("id", "id", reader),
            localObjectParser_title,
            localObjectParser_question,
            localObjectParser_likeCount ?: throw missingProperty("likeCount", "like_count",
                reader),
            localObjectParser_replyCount ?: throw missingProperty("replyCount", "reply_count",
                reader),
            localObjectParser_postedDate,
            localObjectParser_author ?: throw missingProperty("author", "author", reader),
            mask0,
            null,
        )
      }
    }
  
    public override fun toJson(writer: JsonWriter, value_: CommunityQuestionDto?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("title")
      // This emits JSON null for a null title, or omits the key when the writer does not serialize
      // nulls.
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("question")
      nullableStringAdapter.toJson(writer, value_.question)
      writer.name("like_count")
      intAdapter.toJson(writer, value_.likeCount)
      writer.name("reply_count")
      intAdapter.toJson(writer, value_.replyCount)
      writer.name("posted_date")
      nullableStringAdapter.toJson(writer, value_.postedDate)
      writer.name("author")
      authorDtoAdapter.toJson(writer, value_.author)
      writer.endObject()
    }
  
    /**
     * The capacity of 42 is 21 + 20 + 1, the length of the string built.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CommunityQuestionDto").append(')')
    }
}
