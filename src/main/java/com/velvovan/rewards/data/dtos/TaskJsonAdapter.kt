/*
 * Converts Task to and from a JSON object whose type and description keys use snake_case names.
 * fromJson matches each key against options by index and reads its value with the shared string
 * adapter or the meta adapter. It records in a bit mask which properties appeared, and that mask
 * decides between the plain constructor and a reflectively found defaults constructor that is
 * cached across calls. toJson writes all six keys in the same order as options.
 */
package com.velvovan.rewards.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.data.TargetMetaData
import java.io.IOException
import java.lang.reflect.Constructor

internal class TaskJsonAdapter(moshi: Moshi) : JsonAdapter<Task>() {
  /**
   * Positions in this list are the indices selectName returns, so the list and the when branches
   * in fromJson must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "label",
          "points",
          "image",
          "task_type",
          "short_desc",
          "meta")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val metaAdapter: JsonAdapter<@JvmSuppressWildcards TargetMetaData?> =
      moshi.adapter(TargetMetaData::class.java, emptySet(), "meta")

  /**
   * Holds the reflective defaults constructor after its first lookup; it is volatile so that a
   * value stored by one thread is seen by others.
   */
  @Volatile
  private var constructorCache: Constructor<Task>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Task {
    var localConstructorCache = constructorCache
    // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
    var mask = -1

    reader.beginObject()

    var label: String? = null
    var points: String? = null
    var image: String? = null
    var taskType: String? = null
    var shortDesc: String? = null
    var meta: TargetMetaData? = null

    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          points = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          taskType = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          shortDesc = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          meta = metaAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Keys that are not in options make selectName return -1; skipping both the name and the
          // value leaves the reader at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits were cleared, so every key appeared and no defaults are
    // needed. With only label and points present the mask is 0xfffffffc, which fails this check
    // and takes the reflective path with bits 2 to 5 still set.
    if (mask == 0xffffffc0.toInt()) {
      return Task(
          label = label,
          points = points,
          image = image,
          taskType = taskType,
          shortDesc = shortDesc,
          meta = meta
      )
    } else {
      val localConstructor: Constructor<Task> = localConstructorCache ?:
      Task::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, TargetMetaData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        localConstructorCache = it
        constructorCache = it
      }
      // The trailing null fills the marker parameter of the defaults constructor, and each set bit
      // in mask makes it use Task's default for that property.
      return localConstructor.newInstance(label, points, image, taskType, shortDesc, meta, mask,
          null)
    }
  }


  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Task?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("points")
    stringAdapter.toJson(writer, value.points)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("task_type")
    stringAdapter.toJson(writer, value.taskType)
    writer.name("short_desc")
    stringAdapter.toJson(writer, value.shortDesc)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Task)"
  }
}
