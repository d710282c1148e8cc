package app.meta.serialization

/**
 * Represents a version of some binary entity.
 */
abstract class BinaryVersion(private vararg val numbers: Int) {

    /**
     * Missing components default to -1; BinaryVersion(1, 4) has patch -1.
     */
    val major: Int = numbers.getOrElse(0) { -1 }
    val minor: Int = numbers.getOrElse(1) { -1 }
    val patch: Int = numbers.getOrElse(2) { -1 }

    val tail: List<Int> = if (numbers.size > 3) {
        // The length limit is only checked past three numbers and throws IllegalArgumentException
        // beyond 1024.
        require(numbers.size <= 1024) {
            "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
        }
        numbers.asList().subList(3, numbers.size).toList()
    } else emptyList()

    /**
     * Whether or not this version is at least the given version.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean = when {
        // Compares major, then minor, then patch and ignores tail. For example, 1.4.0 is at least
        // 1.3.9.
        this.major > major -> true
        this.major < major -> false

        this.minor > minor -> true
        this.minor < minor -> false

        else -> this.patch >= patch
    }

    /**
     * Whether or not this version is at least the given one.
     */
    fun isAtLeast(version: BinaryVersion) = isAtLeast(version.major, version.minor, version.patch)

    /**
     * Whether or not this version is at most the given version.
     */
    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean = when {
        this.major < major -> true
        this.major > major -> false

        this.minor < minor -> true
        this.minor > minor -> false

        else -> this.patch <= patch
    }

    /**
     * Both objects must have the same runtime class, and tail counts here, unlike in isAtLeast.
     */
    override fun equals(other: Any?): Boolean =
        other != null && javaClass == other.javaClass && (other as BinaryVersion).let { major == other.major && minor == other.minor && patch == other.patch && tail == other.tail }

    /**
     * Whether or not this version is compatible with [ourVersion].
     */
    fun isCompatibleWith(ourVersion: BinaryVersion): Boolean {
        return when {
            // A 0.x version needs an exact minor match; otherwise majors must match and ours may
            // have a newer minor. For example, 1.2 fits 1.5 but not 2.0.
            major == 0 -> ourVersion.major == 0 && minor == ourVersion.minor
            else -> major == ourVersion.major && minor <= ourVersion.minor
        }
    }

    /**
     * This is the stored array itself; writing to it changes toString but not major, minor or
     * patch.
     */
    fun toArray(): IntArray = numbers

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + tail.hashCode()
        return result
    }

    /**
     * Output stops at the first -1. For example, [1, 4, -1, 7] prints "1.4", and an empty array
     * prints "unknown".
     */
    override fun toString(): String =
        toArray().takeWhile { it != -1 }.takeIf { it.isNotEmpty() }?.joinToString(".") ?: "unknown"

    companion object
}
