/*
 * Mutable Moshi model with no @Json names, so its JSON keys are the Kotlin property names exactly,
 * such as cycleDays or imageUrl.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BabyExpand {
  var weeks = 0
  var days = 0
  var cycleDays = 0
  var lengthCm = 0
  var title: String? = null
  var description: String? = null
  var imageUrl: String? = null
  var size = 0
  var summary: String? = null
  var tip: String? = null
  var count = 0
  var note: String? = null
  /**
   * Unlike the other counters, index starts at 1 rather than 0.
   */
  var index = 1
  // Read and written by BabyExpandJsonAdapter.
  var dayIn = 0
  var age = 0
  var month = 0
  var week = 0
  var day = 0
  var weekSum = 0
  var feedBabyAge: String? = null
  var momentBabyAge: String? = null
  var momentBabyAgeEng: String? = null
  var timelineType = 0
  var imageName: String? = null
  var imageDes: String? = null
  var shortDay: String? = null
}
