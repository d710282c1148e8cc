/*
 * Runs the startup update check through the login repository as an Observable.
 */
package app.startup

import android.content.Context
import app.resources2.AppPrefs
import com.dallenia.loginsignup.repository.BeYeuLoginRepository
import io.reactivex.Observable

/**
 * 应用启动时的版本更新检查类
 * 负责调用版本检查接口
 */
object UpdateCheckHelper {

    /**
     * 以应用上下文为起点执行版本检查，
     * 使用BeYeuLoginRepository的检查方法
     */
    fun checkUpdateOnStartup(applicationContext: Context): Observable<Context> {
        // flatMap reads the FCM registration id from prefs only when the stream is subscribed, so
        // no check happens until the caller subscribes.
        return Observable
            .just(applicationContext)
            .flatMap { BeYeuLoginRepository.checkingUpdateInstallInfo(AppPrefs.getFcmRegistrationId(it)) }
    }
}
