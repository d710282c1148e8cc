package analytics

/**
 * One analytics event, built step by step and handed to [AnalyticsHub] by [send]. The channel
 * flags say which services receive it (Firebase by default).
 */
class Event private constructor() {

    private var name: String? = null
    private val properties = HashMap<String, Any?>()
    private var firebaseEnabled = true
    private var appsFlyerEnabled = false
    private var facebookEnabled = false

    fun setName(name: String?) = apply { this.name = name }

    fun setProperty(key: String, value: Any?) = apply { properties[key] = value }

    fun setParams(params: Map<String, Any?>) = apply { properties.putAll(params) }

    fun setFirebaseEvent(enabled: Boolean) = apply { firebaseEnabled = enabled }

    fun setAppsFlyerEvent(enabled: Boolean) = apply { appsFlyerEnabled = enabled }

    fun setFacebookEvent(enabled: Boolean) = apply { facebookEnabled = enabled }

    fun send() {
        val builder = AnalyticsHub.newEvent()
            .setEventName(name)
            .setFirebaseEnabled(firebaseEnabled)
            .setAppsFlyerEnabled(appsFlyerEnabled)
        properties.forEach { (key, value) -> builder.putString(key, value?.toString()) }
        builder.send()
    }

    companion object {
        fun create() = Event()
    }
}
