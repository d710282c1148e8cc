package app.crashlytics

object CrashlyticsSetup {

    fun install() {
        // Each call passes a new CrashlyticsTree; nothing here stops repeated installs.
        h20.a_2.a.p(CrashlyticsTree())
    }
}
