package app.geometry

/** Packs two Ints into one Long: the first in the high 32 bits, the second in the low 32 bits. */
object IntMath {
    fun packSize(width: Int, height: Int): Long =
        (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
