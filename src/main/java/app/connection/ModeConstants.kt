/*
 * Wraps an Int in a value class with four preset instances, 1 to 4.
 */
package app.connection

@JvmInline
value class ModeConstants(val value: Int) {
    companion object {
        val ONE = ModeConstants(1)
        val TWO = ModeConstants(2)
        val THREE = ModeConstants(3)
        val FOUR = ModeConstants(4)
    }
}
