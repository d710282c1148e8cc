/*
 * Plants a CrashlyticsTree so Timber log calls reach Crashlytics.
 */
package app.crashlytics

object CrashlyticsSetup {

    fun install() {
        timber.log.Timber.plant(CrashlyticsTree())
    }
}
