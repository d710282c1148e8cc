/*
 * Receives an event tagged by tool entity type with an untyped, possibly null payload.
 */
package callbacks2

interface ToolEventListener {
    fun onToolEvent(toolEntityType: String, data: Any?)
}
