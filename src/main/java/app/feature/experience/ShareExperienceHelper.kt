/*
 * Decides when a share-experience sheet may appear for a feature and records that it was shown. It
 * keeps per-feature state through settingsDao and one pending feature name in AppPrefs.
 * checkAndShowPrompt reads the shown flag and launch count on an IO thread, then, on the main
 * thread, stores the feature name in the preference only while that preference holds "na".
 * showPrompt shows the sheet, sets the preference to "already_shown" and marks the feature's row
 * in the database. All Rx work is added to one shared CompositeDisposable.
 */
package app.feature.experience

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.engine.database.DB
import app.engine.database.app.AppShareExperienceEntity
import app.resources2.AppPrefs
import app.sharing.ShareExperienceSheet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.observers.DisposableObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

object ShareExperienceHelper {
    /**
     * Shared by every call. The observer in checkAndShowPrompt removes itself on completion or
     * error, so the composite does not keep it.
     */
    private var disposables = CompositeDisposable()

    fun checkAndShowPrompt(
        context: Context,
        fragmentManager: FragmentManager,
        mDbInstance: DB,
        featureName: String,
        minLaunchCount: Int,
        drawable: Int
    ) {
        // The observer captures only the application context, so the caller's context is not held
        // while the query runs.
        val appContext = context.applicationContext
        disposables.add(
            Observable.fromCallable { isFeatureShown(mDbInstance, featureName) }
                .map { Pair(it, mDbInstance.settingsDao().getLaunchCount(featureName)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Pair<Boolean, Int>>() {
                    override fun onNext(result: Pair<Boolean, Int>) {
                        val (isFeatureShown, launchCount) = result
                        // Example: with minLaunchCount 3, a feature that has not been shown and
                        // has 3 launches qualifies; one with 2 launches does not.
                        if (!isFeatureShown && launchCount >= minLaunchCount) {
                            // Writes only while the preference still holds "na", so the first
                            // qualifying feature keeps the slot until showPrompt replaces it with
                            // "already_shown".
                            if (AppPrefs.getAppShareExpPopupFeature(appContext) == "na") {
                                AppPrefs.setAppShareExpPopupFeature(
                                    appContext,
                                    featureName
                                )
                            }
                        }

                    }

                    override fun onError(e: Throwable) {
                        // delete removes the observer from the composite without disposing it; the
                        // error is then passed to RxJavaPlugins as an unhandled one.
                        disposables.delete(this)
                        RxJavaPlugins.onError(OnErrorNotImplementedException(e))
                    }

                    override fun onComplete() {
                        disposables.delete(this)
                    }
                })
        )
    }

    private fun isFeatureShown(mDbInstance: DB, featureName: String): Boolean {
        return mDbInstance.settingsDao().isFeatureShown(
            featureName
        )
    }

    fun observeLaunchCount(mDbInstance: DB, featureName: String) {
        disposables.add(
            Observable.fromCallable { getLaunchCount(mDbInstance, featureName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    private fun getLaunchCount(mDbInstance: DB, featureName: String): Int {
        return mDbInstance.settingsDao().getLaunchCount(
            featureName
        )
    }

    /**
     * Runs off the main thread. An existing row gets its shown flag set; otherwise a new row is
     * inserted with launch count 1 and shown true.
     */
    private fun ensureFeatureRow(mDbInstance: DB, featureName: String) {
        disposables.add(
            Observable.fromCallable { hasFeatureRow(mDbInstance, featureName) }
                .map { isFeatureRowExist ->
                    if (isFeatureRowExist) {
                        mDbInstance.settingsDao().setFeatureShown(
                            true,
                            featureName
                        )
                    } else {
                        mDbInstance.settingsDao().insert( AppShareExperienceEntity(
                            _id = 0,
                            featureName = featureName,
                            launchCount = 1,
                            isShown = true
                        )
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    private fun hasFeatureRow(mDbInstance: DB, featureName: String): Boolean {
        val numberOfRows = mDbInstance.settingsDao().hasFeatureRow(
            featureName
        )
        return numberOfRows
    }

    fun showPrompt(
        context: Context,
        mDbInstance: DB,
        fragmentManager: FragmentManager,
        featureName: String,
        drawable: Int
    ) {
        // Both preferences are written before the sheet appears and before the database update
        // starts. checkAndShowPrompt therefore stops recording a pending feature even if that
        // update fails.
        AppPrefs.isRatingPopupShownInSession(context, true)
        AppPrefs.setAppShareExpPopupFeature(
            context,
            "already_shown"
        )

        val shareExperienceSheet = ShareExperienceSheet.newInstance(featureName, drawable)
        shareExperienceSheet.show(fragmentManager, "")

        // Mark the feature as shown, creating its row if needed
        ensureFeatureRow(mDbInstance, featureName)
    }
}
