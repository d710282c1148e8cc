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
    fun getAdConfigs(): List<AdConfig>

    fun isPremium(): Boolean

    fun isOnboarded(): Boolean

    /**
     * @return True if the user has completed setup, otherwise false.
     */
    suspend fun hasCompletedSetup(): Boolean

    fun getName(): String?

    /** The current session locale. */
    fun getLocale(): String?

    fun getLastScreen(): String?

    fun getDueWeek(): Int?
    fun getDueDay(): Int?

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

    fun getBabyGender(): String?
}
