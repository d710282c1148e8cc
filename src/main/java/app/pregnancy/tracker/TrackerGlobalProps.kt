/*
 * Holds an immutable snapshot of the values every tracker event carries, read field by field by
 * TrackerEventLogger.addGlobalProps. equals, hashCode and toString are written by hand over all
 * six constructor properties.
 */
package app.pregnancy.tracker

class TrackerGlobalProps(
  val currentWeek: Int,
  val currentDay: Int,
  val trimester: String,
  val daysToDue: Int,
  val sessionId: String,
  val hasBabyProfile: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackerGlobalProps) return false
    if (currentWeek != other.currentWeek) return false
    if (currentDay != other.currentDay) return false
    if (trimester != other.trimester) return false
    if (daysToDue != other.daysToDue) return false
    if (sessionId != other.sessionId) return false
    if (hasBabyProfile != other.hasBabyProfile) return false
    return true
  }

  /**
   * Folds each field in constructor order with multiplier 31, with the Boolean entering through
   * its hashCode, so props that are equal under equals always hash equal.
   */
  override fun hashCode(): Int {
    var result = currentWeek
    result = 31 * result + currentDay
    result = 31 * result + trimester.hashCode()
    result = 31 * result + daysToDue
    result = 31 * result + sessionId.hashCode()
    result = 31 * result + hasBabyProfile.hashCode()
    return result
  }

  override fun toString(): String {
    return "TrackerGlobalProps(currentWeek=$currentWeek, currentDay=$currentDay, trimester=$trimester, daysToDue=$daysToDue, sessionId=$sessionId, hasBabyProfile=$hasBabyProfile)"
  }
}
