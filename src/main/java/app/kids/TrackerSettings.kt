package app.kids

interface TrackerSettings {

    /**
     * Models the different supported ad types.
     */
    enum class AdType {
        NATIVE, MEDIUM_BANNER
    }

    /**
     * Pairs an ad unit id with the way that unit is shown.
     */
    data class AdConfig(val adUnitId: String, val adType: AdType)

    /**
     * Holds one entry per ad unit, each with its own type.
     */
    val adConfigs: List<AdConfig>

    val isPremium: Boolean

    val isOnboarded: Boolean

    /**
     * @return True if the user has completed setup, otherwise false.
     */
    suspend fun hasCompletedSetup(): Boolean

    val name: String?

    /** The current session locale. */
    val locale: String?

    val lastScreen: String?

    val dueWeek: Int?
    val dueDay: Int?

    fun setDueWeek(week: Int?)
    /**
     * Both due setters accept null.
     */
    fun setDueDay(day: Int?)

    /**
     * The due date is passed as a String and may be null.
     */
    fun setDueDate(dueDate: String?)

    /** Clear any persisted data. */
    suspend fun clearData()

    /** List the current users kids. */
    suspend fun loadKids(): List<KidSummary>

    fun setBannerShown(isShown: Boolean)

    val babyGender: String?
}
