package util.security

object BuildFlavor {
    /**
     * Case-sensitive substring match, so any flavor name containing "beyeu" counts.
     */
    @JvmStatic
    fun isBeyeuFlavor(buildFlavor: String) = buildFlavor.contains("beyeu")
}
