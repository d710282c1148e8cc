/*
 * Holds mutable session state with every field defaulted: a kick count, a start time in
 * milliseconds and as formatted text, recorded kicks and their times, marked positions, and a map
 * from index to boolean, all serialized by Moshi.
 */
package com.dallenia.telbedex.state

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class SessionState {
    var kicksCounted: Int = 0
    var startTimeMillis: Long = 0
    var startTimeFormatted: String = ""
    var recordedKickList: List<KickList> = mutableListOf()
    var recordedKickTime: List<Long> = mutableListOf()
    var listOfMarkedKicks: List<MarkedKicks> = mutableListOf()
    var mapOfAlreadyKickedIndexes: Map<Int, Boolean> = HashMap()
}
