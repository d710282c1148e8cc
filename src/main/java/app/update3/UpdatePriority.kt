/*
 * Staleness windows in days: updates wait delayPeriod, then escalate after optInPeriod more.
 */
package app.update3

enum class UpdatePriority(
    val delayPeriod: Int,
    val optInPeriod: Int
) {
    Low(
        delayPeriod = 28,
        optInPeriod = 14
    ),
    Medium(
        delayPeriod = 14,
        optInPeriod = 7
    ),
    High(
        delayPeriod = 0,
        optInPeriod = 3
    );

}
