/*
 * Converts WatermarkBean to and from a JSON object with snake_case keys. fromJson walks the object
 * key by key, reads every value with one shared String adapter, and clears one bit in a mask for
 * each key it recognises. After the object closes, the mask decides whether the primary
 * constructor can be called directly or a cached reflective constructor must apply defaults.
 * toJson writes all six keys back in the order of options.
 */
package com.velvovan.rewards.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class WatermarkBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WatermarkBean>() {


  /**
   * The order of this list fixes the indices selectName returns and must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "designation",
    "designation_type",
    "designation_color_code",
    "level",
    "level_name",
    "level_image")
  
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "designation")

  @Volatile
  private var constructorCache: Constructor<WatermarkBean>? = null
  
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WatermarkBean {
    var localConstructorCache = constructorCache

    // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
    var mask = -1

    reader.beginObject()

    var designation: String? = null

    var designationType: String? = null

    // Starts as null rather than "#000000"; the default comes back only through the reflective
    // constructor, when bit 2 stays set.
    var designationColorCode: String? = null

    var level: String? = null

    var levelName: String? = null

    var levelImage: String? = null


    while (reader.hasNext()) {

      when (reader.selectName(options)) {
        
        0 -> {
          designation = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        
        1 -> {
          designationType = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          designationColorCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          level = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          levelName = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          levelImage = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }

        -1 -> {
          // Skipping both the name and the value drops keys this class does not model without
          // losing the reader's place.
          reader.skipName()
          reader.skipValue()
        }
      }

    }

    reader.endObject()

    // This is true only when bits 0 to 5 are all cleared. If designation_color_code is missing,
    // bit 2 stays set, the mask is 0xffffffc4, and the reflective path yields the "#000000"
    // default instead of null.
    if (mask == 0xffffffc0.toInt()) {
      return WatermarkBean(designation = designation, designationType= designationType, designationColorCode = designationColorCode, level= level, levelName = levelName, levelImage = levelImage)
    } else {
      // This constructor takes the six values, the mask and a marker; once found, it is stored in
      // both the local and the shared cache.
      val localConstructor: Constructor<WatermarkBean> = localConstructorCache ?:
      WatermarkBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        localConstructorCache = it
        constructorCache = it
      }
      return localConstructor.newInstance(designation, designationType, designationColorCode, level,
          levelName, levelImage, mask, null)
    }

  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: WatermarkBean?) {
    if (value == null) {
      // Only a null top-level value is refused here; individual property values may still be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    
    writer.name("designation")
    stringAdapter.toJson(writer, value.designation)
    
    writer.name("designation_type")
    stringAdapter.toJson(writer, value.designationType)

    writer.name("designation_color_code")
    stringAdapter.toJson(writer, value.designationColorCode)

    writer.name("level")
    stringAdapter.toJson(writer, value.level)

    writer.name("level_name")
    stringAdapter.toJson(writer, value.levelName)

    writer.name("level_image")
    stringAdapter.toJson(writer, value.levelImage)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(WatermarkBean)"
  }
}
