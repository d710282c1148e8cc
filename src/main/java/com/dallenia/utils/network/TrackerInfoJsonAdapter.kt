/*
 * Converts TrackerInfo to and from JSON with Moshi, mapping each snake_case key to one property.
 * fromJson accepts keys in any order and skips unknown ones. It records in a bitmask which of the
 * ten keys appeared. When all ten appear, it calls the constructor directly; otherwise it calls
 * the defaults constructor by reflection so that absent keys get their declared defaults. toJson
 * writes every key in a fixed order.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackerInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackerInfo>() {
  /**
   * selectName returns a name's position in this list, so this order must match the branch numbers
   * in fromJson; a name not in the list gives -1.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("kids",
      "is_pregnant", "due_date", "tracker_type", "smallest_dob", "smallest_kid_id",
      "healing_loss_date", "healing_loss_type", "pregnancy_week", "pregnancy_day")

  /**
   * Delegate adapters are built once from the Moshi instance; stringAdapter serves all five string
   * properties and nullableIntAdapter serves all three optional numbers.
   */
  @JvmField
  val kidsAdapter: JsonAdapter<List<ParentTownChildInfo>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ParentTownChildInfo::class.java), emptySet(), "kids")

  @JvmField
  val isPregnantAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "isPregnant")

  @JvmField
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dueDate")

  @JvmField
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "smallestKidId")

  @Volatile
  @JvmField
  var constructorRef: Constructor<TrackerInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TrackerInfo").append(')') }

  override fun fromJson(reader: JsonReader): TrackerInfo {
    var kids: List<ParentTownChildInfo>? = null
    // Starts at 0 to mirror the class default, though a missing key is settled by the mask rather
    // than by this value.
    var isPregnant: Int? = 0
    var dueDate: String? = null
    var trackerType: String? = null
    var smallestDob: String? = null
    var smallestKidId: Int? = null
    var healingLossDate: String? = null
    var healingLossType: String? = null
    var pregnancyWeek: Int? = null
    var pregnancyDay: Int? = null

    // All 32 bits start set, and each key found clears its own bit, from bit 0 for kids through
    // bit 9 for pregnancy_day; a low bit still set marks a property left at its default.
    var mask = 0xFFFFFFFF.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed together with its whole value, so the reader stays
          // positioned at the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and clearing a bit that is already clear
          // changes nothing.
          kids = kidsAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 -> {
          // The int adapter has no null value, so a JSON null here fails with an error naming both
          // the property and the key.
          isPregnant = isPregnantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPregnant", "is_pregnant", reader
          )
          mask = mask and 0xFFFFFFFD.toInt()
        }
        2 -> {
          dueDate = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> {
          trackerType = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }
        4 -> {
          smallestDob = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFEF.toInt()
        }
        5 -> {
          smallestKidId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFDF.toInt()
        }
        6 -> {
          healingLossDate = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFBF.toInt()
        }
        7 -> {
          healingLossType = stringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFF7F.toInt()
        }
        8 -> {
          pregnancyWeek = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xFFFFFEFF.toInt()
        }
        9 -> {
          pregnancyDay = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xFFFFFDFF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC00 is the starting mask with only the low ten bits cleared, meaning every key was
    // present. For example, JSON holding only is_pregnant leaves 0xFFFFFFFD and takes the other
    // branch.
    if (mask == 0xFFFFFC00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

        return TrackerInfo(
         kids ,
         isPregnant!!,
         dueDate,
         trackerType,
         smallestDob,
         smallestKidId,
         healingLossDate,
         healingLossType,
         pregnancyWeek,
         pregnancyDay
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy over only the parameter
      // values that are present on the JSON
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<TrackerInfo>? = this.constructorRef
      if (localConstructor == null) {
        // The parameter types are the ten properties in declaration order, followed by an int mask
        // and the marker type; this lookup runs only for the first object that lacks a key.
        localConstructor = TrackerInfo::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // With mask 0xFFFFFFFD, every argument except isPregnant is replaced by its declared
      // default; the trailing null fills the marker slot.
      return localConstructor!!.newInstance(
          kids, isPregnant, dueDate, trackerType, smallestDob, smallestKidId, healingLossDate,
          healingLossType, pregnancyWeek, pregnancyDay, mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrackerInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options, even when the property is null; how a
    // null appears in the output is left to the delegate adapter and the writer.
    writer.beginObject()
    writer.name("kids")
    kidsAdapter.toJson(writer, value_.kids)
    writer.name("is_pregnant")
    isPregnantAdapter.toJson(writer, value_.isPregnant)
    writer.name("due_date")
    stringAdapter.toJson(writer, value_.dueDate)
    writer.name("tracker_type")
    stringAdapter.toJson(writer, value_.trackerType)
    writer.name("smallest_dob")
    stringAdapter.toJson(writer, value_.smallestDob)
    writer.name("smallest_kid_id")
    nullableIntAdapter.toJson(writer, value_.smallestKidId)
    writer.name("healing_loss_date")
    stringAdapter.toJson(writer, value_.healingLossDate)
    writer.name("healing_loss_type")
    stringAdapter.toJson(writer, value_.healingLossType)
    writer.name("pregnancy_week")
    nullableIntAdapter.toJson(writer, value_.pregnancyWeek)
    writer.name("pregnancy_day")
    nullableIntAdapter.toJson(writer, value_.pregnancyDay)
    writer.endObject()
  }
}
