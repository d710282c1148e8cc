/*
 * Converts between JSON objects and Article across fifteen JSON keys, some stored under other
 * property names, such as excerpt as subTitle, link as shareUrl and web_view as webUrl. fromJson
 * reads each known key into a local and skips unknown keys. For five parameters (index,
 * contentImages, featured, page and design) it clears a bit in mask0. If all five were present,
 * the plain constructor runs. Otherwise a cached reflective constructor receives the mask so that
 * the class defaults fill the missing ones. Nested lists, Meta and Author go to adapters fetched
 * from the given Moshi instance.
 */
package com.dallenia.articles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Article].
 */
public class ArticleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Article>() {
  /**
   * Order matters: selectName returns a key's position here, and the when branches 0 to 14 in
   * fromJson depend on it. Some keys differ from their property names, such as category for
   * categories.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "title", "excerpt",
      "image", "link", "content_images", "web_view", "category", "meta",
      "featured", "featured_label", "page", "design",
      "author")

  /**
   * One adapter serves both id and index. Likewise, nullableStringAdapter below serves all seven
   * string keys: title, excerpt, image, link, web_view, featured_label and design.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val contentImagesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "contentImages")

  private val categoriesAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, com.dallenia.articles.data.models.Category::class.java), emptySet(),
      "categories")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  /**
   * Used for featured and page, whose locals start at 0 and cannot hold null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "featured")

  private val authorAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java, emptySet(), "author")

  /**
   * Cached after the first parse that lacks one of the five tracked keys, so the reflective lookup
   * is not repeated on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Article>? = null

  public override fun fromJson(reader: JsonReader): Article {
    var id: Int? = null
    var index: Int? = null
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var shareUrl: String? = null
    var contentImages: List<String>? = null
    var webUrl: String? = null
    var categories: List<Category>? = null
    var meta: Meta? = null
    var featured: Int = 0
    var featuredLabel: String? = null
    var page: Int = 0
    var design: String? = null
    var author: Author? = null
    // Each bit matches a constructor parameter position: index 1, contentImages 6, featured 10,
    // page 12 and design 13. If one of those bits is still set after the loop, that key was absent
    // from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1, and both the name and its whole value are skipped, so extra fields
      // in the payload are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // id and the other keys without a mask bit leave mask0 unchanged, so their presence has no
        // effect on which constructor is chosen.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> {
          index = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> subTitle = nullableStringAdapter.fromJson(reader)
        4 -> image = nullableStringAdapter.fromJson(reader)
        5 -> shareUrl = nullableStringAdapter.fromJson(reader)
        6 -> {
          contentImages = contentImagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> webUrl = nullableStringAdapter.fromJson(reader)
        8 -> categories = categoriesAdapter.fromJson(reader)
        9 -> meta = metaAdapter.fromJson(reader)
        10 -> {
          // A JSON null for featured throws instead of leaving 0, because the property cannot be
          // null. If the key is absent, its bit stays set so the default applies.
          featured = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featured", "featured", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> featuredLabel = nullableStringAdapter.fromJson(reader)
        12 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          design = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> author = authorAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xffffcbbd is -1 with bits 1, 6, 10, 12 and 13 cleared (0x2 + 0x40 + 0x400 + 0x1000 + 0x2000
    // = 0x3442). This branch therefore runs only when all five tracked keys were read. For
    // example, {"id":5} leaves mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xffffcbbd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.

      @Suppress("UNCHECKED_CAST",
          "USELESS_CAST")
      return Article(
          id = id as Int?,
          index = index as Int?,
          title = title as String?,
          subTitle = subTitle as String?,
          image = image as String?,
          shareUrl = shareUrl as String?,
          contentImages = contentImages as List<String>?,
          webUrl = webUrl as String?,
          categories = categories as List<com.dallenia.articles.data.models.Category>?,
          meta = meta as Meta?,
          featured = featured,
          featuredLabel = featuredLabel as String?,
          page = page,
          author = author as Author?,
          design = design as String?
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then return our result.
      @Suppress("LocalVariableName")
      val localConstructorRef = this.constructorRef
      // The parameter types follow constructor order, with design before author, then the Int mask
      // and the marker type. The named arguments above list author first, but naming makes that
      // order harmless there.
      val localConstructor: Constructor<Article> =
          localConstructorRef ?: Article::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java,
          String::class.java,
          List::class.java, Meta::class.java,
          Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Author::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // These arguments are positional, so they must match the type list above exactly; the marker
      // slot receives null.
      return localConstructor.newInstance(
        id,
        index,
        title,
        subTitle,
        image,
        shareUrl,
        contentImages,
        webUrl,
        categories,
        meta,
        featured,
        featuredLabel,
        page,
        design,
        author,
        mask0,
      /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all fifteen keys in a fixed order under their JSON names. Whether a null value keeps
   * its key depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Article?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value_.index)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("excerpt")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.shareUrl)
    writer.name("content_images")
    contentImagesAdapter.toJson(writer, value_.contentImages)
    writer.name("web_view")
    nullableStringAdapter.toJson(writer, value_.webUrl)
    writer.name("category")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("featured")
    intAdapter.toJson(writer, value_.featured)
    writer.name("featured_label")
    nullableStringAdapter.toJson(writer, value_.featuredLabel)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("design")
    nullableStringAdapter.toJson(writer, value_.design)
    writer.name("author")
    authorAdapter.toJson(writer, value_.author)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Article").append(')') }
}
