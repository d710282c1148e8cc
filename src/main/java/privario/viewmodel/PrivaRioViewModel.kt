/*
 * Keeps local frames and stickers present: observeFrames subscribes to the stored frames and
 * starts a download through StickerRepository whenever the list it receives is null or empty. Both
 * queries run on the io scheduler and report on the main thread. Each subscription is held in one
 * CompositeDisposable that onCleared clears.
 */
package privario.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import p7.PrivarioDao
import app.feature.experience.AppDatabaseProvider
import app.crashlytics.Logger
import app.privario.StickerRepository

public class PrivaRioViewModel : ViewModel() {

    /**
     * Assigned in observeFrames just before its first use; no other member reads it.
     */
    private lateinit var privaRioDao: PrivarioDao
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    val logTag = "PrivaRioViewModel"

    fun downloadFramesAndStickers(activity: Activity) {
        val disposable = StickerRepository
            .fetchStickers(activity)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { },
                {
                    Logger.e(
                        logTag,
                        "Exception while downloading frames & stickers in privario",
                        it
                    )
                })
        disposables.add(disposable)
    }

    fun observeFrames(activity: Activity) {
        privaRioDao = AppDatabaseProvider.getInstance(activity).privarioDao()
        val disposable = privaRioDao
            .getAllFrames()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // nothing stored yet, so fetch frames and stickers
                    if (it.isNullOrEmpty()) {
                        // This runs for every such emission, so each empty result adds another
                        // download subscription to disposables.
                        downloadFramesAndStickers(activity)
                    }
                },
                {
                    Logger.e(logTag, "Exception while downloading frames in privario", it)
                })
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposes every tracked subscription so no callback runs after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
