package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as DpSpConverter
import androidx.compose.ui.unit.fontscaling.MathUtils
import kotlin.math.abs
import kotlin.math.sign

/**
 * This class provides a means of converting sp values to dp and vice
 * versa. The arrays passed in are an interpolation table, which associates
 * corresponding indices in both arrays; values in between are interpolated
 * linearly.
 *
 * The passed in arrays **must be sorted** in non-decreasing order and have
 * the same positive length.
 */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : DpSpConverter {

    init {
        // Both tables must pair entry for entry, and interpolate assumes at least one entry.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    companion object {
        private fun interpolate(
            sv: Float,
            fromSpValues: FloatArray,
            toDpValues: FloatArray,
        ): Float {
            // The lookup works on the magnitude, and the sign is reapplied to the result.
            val absSv = abs(sv)
            val sign = sign(sv)

            // binarySearch relies on the sorted table; a miss returns -(insertionPoint) - 1.
            var index = fromSpValues.binarySearch(absSv)

            val toDp: Float
            if (index >= 0) {
                toDp = toDpValues[index]
            } else {
                // Insertion point: the index of the first entry larger than absSv.
                index = -index - 1
                // absSv lies past the last entry, so there is no upper bound to interpolate
                // toward.
                if (index - 1 >= fromSpValues.size - 1) {
                    val f1 = fromSpValues[fromSpValues.size - 1]
                    val f2 = toDpValues[fromSpValues.size - 1]

                    // linear extrapolate
                    if (f1 == 0f) return 0f
                    // Scales by the last pair's ratio and keeps the sign through sv. For example,
                    // last pair 20 -> 30 with sv = 40 gives 60.
                    return sv * (f2 / f1)
                }
                val startSv: Float
                val endSv: Float
                val startDp: Float
                val endDp: Float
                // absSv is below the first entry. For example, table 10 -> 15 with sv = 5 maps
                // onto 0..15 and gives 7.5.
                if (index - 1 == -1) {
                    // below the first entry: interpolate from zero
                    startSv = 0f
                    endSv = fromSpValues[0]
                    startDp = 0f
                    endDp = toDpValues[0]
                } else {
                    // Brackets absSv between neighbours. For example, table [10, 20] -> [15, 30]
                    // with sv = 15 gives 22.5.
                    startSv = fromSpValues[index - 1]
                    endSv = fromSpValues[index]
                    startDp = toDpValues[index - 1]
                    endDp = toDpValues[index]
                }
                toDp = MathUtils.constrainedMap(
                    startDp,
                    endDp,
                    startSv,
                    endSv,
                    absSv
                )
            }
            // Restores the sign, so -5 converts to the negation of 5's result.
            return sign * toDp
        }
    }

    /**
     * Converts a non-Sp-scaled float dimension (e.g., dp) to Sp
     */
    override fun convertDpToSp(dp: Float): Float = interpolate(dp, toDpValues, fromSpValues)

    /**
     * Converts an Sp value to a non-Sp-scaled float dimension (e.g., dp)
     */
    override fun convertSpToDp(sp: Float): Float = interpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Combines the contents of both arrays to match the content-based equals.
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=${fromSpValues.contentToString()}" +
                ", toDpValues=${toDpValues.contentToString()}" +
                "}"
    }
}
