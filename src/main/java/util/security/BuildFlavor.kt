package util.security

object BuildFlavor {
    /**
     * Case-sensitive substring match, so any flavor name containing "beyeu" counts.
     */
    @JvmStatic
    fun isBeyeuFlavor(buildFlavor: String) = buildFlavor.contains("beyeu")

    /**
     * True when [flavor] is the flavor this build was made for (every module's BuildConfig carries
     * the same FLAVOR).
     */
    @JvmStatic
    fun isFlavor(flavor: String) = com.dallenia.loginsignup.BuildConfig.FLAVOR == flavor
}
