/*
 * Converts JSON objects to and from ListResponse<T> with Moshi. The constructor takes one type
 * argument for T and builds one delegate adapter per field. fromJson matches each key against a
 * fixed options table and keeps decoded values in locals, with flags that record which keys were
 * present. It then builds the result from the response list and assigns the other properties only
 * when their keys were seen, so the class defaults stay for absent keys. toJson writes all twelve
 * keys in one fixed order, whatever their values.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.error.ErrorObject

/**
 * types must hold exactly one entry, the argument for T; for ListResponse<Foo> it is [Foo].
 */
public class ListResponseJsonAdapter<T>(moshi: Moshi, types: Array<java.lang.reflect.Type>) : JsonAdapter<ListResponse<T>>() {
  /**
   * Each key's position in this table is the index that selectName returns to the when branches in
   * fromJson, so reordering keys here without renumbering those branches sends values to the wrong
   * fields.
   */
  public val options: JsonReader.Options

  public val responseAdapter: JsonAdapter<List<T>>

  public val successAdapter: JsonAdapter<Boolean>

  public val messageAdapter: JsonAdapter<String?>

  /**
   * Shared by four Int keys: notif_count, vip_notification_count, new_contest and status_code.
   */
  public val intAdapter: JsonAdapter<Int>

  public val rewardUpdateAdapter: JsonAdapter<RewardUpdate>

  public val trackerInfoAdapter: JsonAdapter<TrackerInfo>

  public val toolsUpdateResponseAdapter: JsonAdapter<ToolsUpdateResponse>

  public val eventTrackingInfoAdapter: JsonAdapter<List<EventTracking>?>

  public val errorAdapter: JsonAdapter<ErrorObject?>

  init {
    // Anything other than one type argument fails at construction, before any field adapter is
    // requested from Moshi.
    if( types.size != (1)) {
      val s = (""+"TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
      throw IllegalArgumentException(s)
    }

    val reference_1 = JsonReader.Options.of(*arrayOf("response","status","message","notif_count","vip_notification_count","reward_update","new_contest","tracker_info","tools_update","event_tracking_info","error","status_code"))
    options = reference_1

    // Builds the runtime type List<types[0]>, so the elements of response are decoded with
    // whatever adapter Moshi has for T.
    val propertyType_2 = Types.newParameterizedType(List::class.java,types[0])
    val arr_3 = emptySet<Annotation>()

    @Suppress("UNCHECKED_CAST")
    val adapter_4 = (moshi.adapter<List<T>>(propertyType_2,arr_3,"response"))
    responseAdapter = (adapter_4 as JsonAdapter<List<T>>)
    successAdapter = moshi.adapter(Boolean::class.java,emptySet(),"isSuccess")
    messageAdapter = moshi.adapter(String::class.java,emptySet(),"message")
    intAdapter = moshi.adapter(Int::class.java,emptySet(),"notificationCount")
    rewardUpdateAdapter = moshi.adapter(RewardUpdate::class.java,emptySet(),"rewardUpdate")
    trackerInfoAdapter = moshi.adapter(TrackerInfo::class.java,emptySet(),"trackerInfo")
    toolsUpdateResponseAdapter = moshi.adapter(ToolsUpdateResponse::class.java,emptySet(),"toolsUpdateResponse")
    val propertyType_5 = Types.newParameterizedType(List::class.java,EventTracking::class.java)
    val arr_6 = emptySet<Annotation>()
    val adapter_7 = moshi.adapter<List<EventTracking>?>(propertyType_5,arr_6,"eventTrackingInfo")
    eventTrackingInfoAdapter = (adapter_7 as JsonAdapter<List<EventTracking>?>)
    val reference_8 = ErrorObject::class.java
    val arr_9 = emptySet<Annotation>()
    val adapter_10 = moshi.adapter<ErrorObject?>(reference_8,arr_9,"error")
    errorAdapter = (adapter_10 as JsonAdapter<ErrorObject?>)
  }

  /**
   * Reads a single JSON object. If a key appears more than once, its later value overwrites the
   * earlier one.
   */
  override public fun fromJson(reader: JsonReader): ListResponse<T> {
    reader.beginObject()

    var responseValue: List<T>? = null

    var isSuccessValue: Boolean? = null

    var messageValue: String? = null
    // The set flags tell an explicit JSON null apart from a missing key. With "message": null the
    // property is set to null, but with no message key it keeps its default.
    var messageSet: Boolean = false

    var notificationCountValue: Int? = null

    var vipNotificationCountValue: Int? = null

    var rewardUpdateValue: RewardUpdate? = null
    var rewardUpdateSet: Boolean = false

    var newContestValue: Int? = null

    var trackerInfoValue: TrackerInfo? = null
    var trackerInfoSet: Boolean = false

    var toolsUpdateResponseValue: ToolsUpdateResponse? = null
    var toolsUpdateResponseSet: Boolean = false

    var eventTrackingInfoValue: List<EventTracking>? = null
    var eventTrackingInfoSet: Boolean = false

    var errorValue: ErrorObject? = null
    var errorSet: Boolean = false

    var statusCodeValue: Int? = null

    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0  ->  {
          responseValue = responseAdapter.fromJson(reader)
        }

        1  ->  {
          // status must not be null. A JSON null throws a JsonDataException that names both the
          // property isSuccess and the key status.
          val _fv = successAdapter.fromJson(reader)
          if(_fv == null) {
            val _ex: JsonDataException = Util.unexpectedNull("isSuccess","status",reader)
            throw _ex
          }
          isSuccessValue = _fv
        }

        2  ->  {
          messageValue = messageAdapter.fromJson(reader)
          messageSet = true
        }

        3  ->  {
          // The four Int keys reject null in the same way, each naming its own property and key in
          // the error.
          val _fv = intAdapter.fromJson(reader)
          if(_fv == null) {
            val _ex: JsonDataException = Util.unexpectedNull("notificationCount","notif_count",reader)
            throw _ex
          }
          notificationCountValue = _fv
        }

        4  ->  {
          val _fv = intAdapter.fromJson(reader)
          if(_fv == null) {
            val _ex: JsonDataException = Util.unexpectedNull("vipNotificationCount","vip_notification_count",reader)
            throw _ex
          }
          vipNotificationCountValue = _fv
        }

        5  ->  {
          rewardUpdateValue = rewardUpdateAdapter.fromJson(reader)
          rewardUpdateSet = true
        }

        6  ->  {
          val _fv = intAdapter.fromJson(reader)
          if(_fv == null) {
            val _ex: JsonDataException = Util.unexpectedNull("newContest","new_contest",reader)
            throw _ex
          }
          newContestValue = _fv
        }

        7  ->  {
          trackerInfoValue = trackerInfoAdapter.fromJson(reader)
          trackerInfoSet = true
        }

        8  ->  {
          toolsUpdateResponseValue = toolsUpdateResponseAdapter.fromJson(reader)
          toolsUpdateResponseSet = true
        }

        9  ->  {
          eventTrackingInfoValue = eventTrackingInfoAdapter.fromJson(reader)
          eventTrackingInfoSet = true
        }

        10  ->  {
          errorValue = errorAdapter.fromJson(reader)
          errorSet = true
        }

        11  ->  {
          val _fv = intAdapter.fromJson(reader)
          if(_fv == null) {
            val _ex: JsonDataException = Util.unexpectedNull("statusCode","status_code",reader)
            throw _ex
          }
          statusCodeValue = _fv
        }

        -1 -> {
          // Keys not in options return -1. Both the key and its whole value are skipped, so extra
          // fields are ignored rather than treated as errors.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // response is passed to the constructor and is null if the key was missing or held JSON null.
    val result = ListResponse<T>(responseValue)
    // Non-null fields are assigned only when a value was read, so a missing status leaves the
    // default isSuccess from ListResponse in place.
    if(isSuccessValue != null) {
      result.isSuccess = isSuccessValue
    }
    if(messageSet) {
      result.message = messageValue
    }
    if(notificationCountValue != null) {
      result.notificationCount = notificationCountValue
    }
    if(vipNotificationCountValue != null) {
      result.vipNotificationCount = vipNotificationCountValue
    }
    if(rewardUpdateSet) {
      result.rewardUpdate = rewardUpdateValue
    }
    if(newContestValue != null) {
      result.newContest = newContestValue
    }
    if(trackerInfoSet) {
      result.trackerInfo = trackerInfoValue
    }
    if(toolsUpdateResponseSet) {
      result.toolsUpdateResponse = toolsUpdateResponseValue
    }
    if(eventTrackingInfoSet) {
      result.eventTrackingInfo = eventTrackingInfoValue
    }
    if(errorSet) {
      result.error = errorValue
    }
    if(statusCodeValue != null) {
      result.statusCode = statusCodeValue
    }
    return result
  }

  /**
   * A null value_ throws here. Nullable results have to go through nullSafe().
   */
  override public fun toJson(writer: JsonWriter, value_: ListResponse<T>?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("response")
    // Every key is written even when its property is null. How a null is encoded is left to each
    // delegate adapter.
    responseAdapter.toJson(writer,value_.response)
    writer.name("status")
    successAdapter.toJson(writer,value_.isSuccess)
    writer.name("message")
    messageAdapter.toJson(writer,value_.message)
    writer.name("notif_count")
    intAdapter.toJson(writer,value_.notificationCount)
    writer.name("vip_notification_count")
    intAdapter.toJson(writer,value_.vipNotificationCount)
    writer.name("reward_update")
    rewardUpdateAdapter.toJson(writer,value_.rewardUpdate)
    writer.name("new_contest")
    intAdapter.toJson(writer,value_.newContest)
    writer.name("tracker_info")
    trackerInfoAdapter.toJson(writer,value_.trackerInfo)
    writer.name("tools_update")
    toolsUpdateResponseAdapter.toJson(writer,value_.toolsUpdateResponse)
    writer.name("event_tracking_info")
    eventTrackingInfoAdapter.toJson(writer,value_.eventTrackingInfo)
    writer.name("error")
    errorAdapter.toJson(writer,value_.error)
    writer.name("status_code")
    intAdapter.toJson(writer,value_.statusCode)
    writer.endObject()
  }

  override public fun toString(): String {
    // The capacity of 34 equals the finished text: 21 characters for "GeneratedJsonAdapter(", 12
    // for "ListResponse" and 1 for ")".
    val builder = StringBuilder(34)
    builder.append("GeneratedJsonAdapter(").append("ListResponse").append(')')
    return builder.toString()
  }
}
