// Stand-in for the log groups of the nudge SDK's core (io.evdezo.core), which no registry serves.
package io.evdezo.core.logger

/** Area of the SDK a log line belongs to; its name prefixes the line. */
enum class LogGroup {
    PT
}
