/*
 * Callback for reporting any target object, classified by a string label.
 */
package app.community.listeners

interface ReportCallback {
    fun onReport(target : Any, targetType : String)
}
