package app.geometry

/** A width and height packed into one Long by [IntMath.packSize]. */
class PackedSize private constructor() {
    companion object {
        /** The size of something that reports no dimensions: -1 by -1, as Android reports it. */
        fun unspecified(): Long = IntMath.packSize(-1, -1)
    }
}
