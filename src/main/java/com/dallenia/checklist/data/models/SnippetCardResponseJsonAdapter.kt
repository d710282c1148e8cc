/*
 * Maps a JSON object with a single snippet_cards key to and from SnippetCardResponse. While
 * reading, a mask records whether the key appeared, and the reflective defaults constructor is
 * used when it did not. Writing always emits the key.
 */
package com.dallenia.checklist.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

//__________________________________SnippetCardResponseJsonAdapter__________________________________
class SnippetCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnippetCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("snippet_cards")

  /**
   * Built for List<SnippetCard>, so each array element is passed to whatever adapter Moshi has for
   * SnippetCard.
   */
  private val snippetCardsAdapter: JsonAdapter<List<SnippetCard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SnippetCard::class.java), emptySet(),
      "snippetCards")

  @Volatile
  private var cachedConstructor: Constructor<SnippetCardResponse>? = null

  //__________________________________________fromJson____________________________________________
  override fun fromJson(reader: JsonReader): SnippetCardResponse {
    var snippetCards: List<SnippetCard>? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          snippetCards = snippetCardsAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
      }
    }
    reader.endObject()
    // Only bit 1 is tracked. Input {} leaves the mask at -1 and takes the else branch, where the
    // declared default of null applies. Input {"snippet_cards":[]} gives 0xfffffffe and an empty
    // list.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters present.
      SnippetCardResponse(
        snippetCards = snippetCards
      )
    } else {
      // This constructor is looked up by reflection only when the key was missing, and is then
      // kept in the volatile field for later calls.
      val localConstructor: Constructor<SnippetCardResponse> =
          this.cachedConstructor ?: SnippetCardResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      localConstructor.newInstance(snippetCards, mask, null)
    }
  }

  //__________________________________________toJson______________________________________________
  override fun toJson(writer: JsonWriter, value_: SnippetCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("snippet_cards")
    snippetCardsAdapter.toJson(writer, value_.snippetCards)
    writer.endObject()
  }

  //_______________________________________toString________________________________________________
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SnippetCardResponse").append(')') }
}
