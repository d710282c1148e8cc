/*
 * Marks a timeline milestone as done, current or still in the future.
 */
package app.overview.model

enum class TimelineStatus { DONE, CURRENT, FUTURE }
