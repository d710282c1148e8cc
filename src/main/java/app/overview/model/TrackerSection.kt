/*
 * Four tracker sections declared in order: weekly record, journey, checklist, reads.
 */
package app.overview.model

enum class TrackerSection {
    WEEKLY_RECORD,
    JOURNEY,
    CHECKLIST,
    READS
}
