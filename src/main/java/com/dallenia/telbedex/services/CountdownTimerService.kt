/*
 * Runs a kick-counting session as a foreground countdown, driven by start and stop actions that
 * arrive through onStartCommand. A start action builds the ongoing notification and launches a
 * SessionCountdown that ticks every second. It then promotes the service to foreground under
 * notification id 101, and each tick rewrites that notification's title with the remaining mm:ss
 * and forwards the time to the TimerListener. When the countdown finishes, the session state
 * stored as JSON in AppPrefs is saved through the interactor, a completion notification is posted
 * under id 102, and the service leaves foreground. Bound clients reach the instance through
 * LocalBinder to register listeners, and the save outcome goes to the ReportListener.
 */
package com.dallenia.telbedex.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import app.core.base.CoreApp
import com.dallenia.telbedex.data.TelbeDexRepository
import com.dallenia.telbedex.data.dtos.KickSave
import com.dallenia.telbedex.state.KickList
import com.dallenia.telbedex.state.SessionState
import app.feature.experience.AppDatabaseProvider
import app.telbedex.toJsonArray
import app.res2.TelbeDexInteractor
import telbedex.R
import app.crashlytics.Logger
import result.ApiError
import result.Failure
import result.Success
import app.ui.PendingIntentHelper
import app.ui.getNotificationManager
import app.ui.notifyCompat
import app.resources2.AppPrefs
import app.network.MoshiFactory
import app.network.RetrofitFactory
import app.core.coroutines.DeviceUtils
import app.core.coroutines.LocaleUtils.wrapWithDeviceLanguage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountdownTimerService : LifecycleService() {

    /**
     * Replaced on every startCountdown; cancelCountdown cancels it and sets it to null.
     */
    private var countDownTimer: SessionCountdown? = null
    /**
     * Set true on each tick and false on finish, cancel or destroy; startCountdown and
     * cancelCountdown only cancel the current timer when it is true.
     */
    var isRunning = false

    private var timerListener: TimerListener? = null
    private var reportListener: ReportListener? = null
    /**
     * Last value passed to onTick, in milliseconds.
     */
    private var remainingMillis: Long = 0
    private lateinit var timerPendingIntent: PendingIntent
    private lateinit var timerIntent: Intent

    private var reportViewModel: TelbeDexInteractor? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private lateinit var sessionCompletePendingIntent: PendingIntent
    private var timeText: String? = null
    private val binder: IBinder = LocalBinder()

    /**
     * Built fresh on each read with the default locale, so saveSession records the moment the save
     * starts as the session end time.
     */
    private val currentDateTime: String
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDateTime = Date()

            return sdf.format(currentDateTime)
        }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(wrapWithDeviceLanguage(context))
    }

    /**
     * The channel id here must match the id given to both NotificationCompat builders, or their
     * notifications have no channel to post to.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel2() {
        val channelBuilder = NotificationChannel(
            "kick_counter_service",
            "Kick Counter Service",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channelBuilder)
    }

    /**
     * The super call lets LifecycleService dispatch its lifecycle events; returning LocalBinder
     * gives in-process clients the service instance itself.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // One interactor per service instance, shared by every saveSession call.
        reportViewModel = TelbeDexInteractor(TelbeDexRepository.create(AppDatabaseProvider.getInstance(this), RetrofitFactory.getRetrofit()))
        // Notification channels exist only from API 26 on, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        isRunning = false
        super.onDestroy()
    }

    /**
     * A null intent or unknown action falls through to START_NOT_STICKY, so the system does not
     * recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val action = intent?.action ?: ""
        Logger.log(TAG, "onStartCommand action %s", action)
        when (action) {
            "action_stop_session" -> {
                cancelCountdown()
                stopForeground(true)
                return START_NOT_STICKY
            }

            "action_start_session" -> {
                // -1 marks a missing extra; any duration of 0 or more starts a session.
                val sessionDuration = intent?.getLongExtra("session_duration", -1) ?: -1L
                if (sessionDuration > -1L) {
                    // Must run before startCountdown, because every tick reuses the builder and
                    // intent stored here.
                    createTimerNotification()
                    startCountdown(sessionDuration)
                    // Id 101 is also the id that each tick notifies under, so tick updates replace
                    // the foreground notification in place.
                    if (DeviceUtils.getSdkVersion() > Build.VERSION_CODES.TIRAMISU) {
                        startForeground(
                            101,
                            notificationBuilder?.build()!!,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                        )
                    } else {
                        startForeground(
                            101,
                            notificationBuilder?.build()
                        )
                    }
                }
            }
        }

        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopService(rootIntent)
    }

    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        stopSelf()
    }

    /**
     * Does nothing until the first tick has set isRunning; the stop action then removes the
     * foreground notification itself.
     */
    private fun cancelCountdown() {
        if (isRunning) {
            countDownTimer?.cancel()
            isRunning = false
            countDownTimer = null
        }
    }

    inner class LocalBinder internal constructor() : Binder() {
        val service: CountdownTimerService
            get() = this@CountdownTimerService
    }

    /**
     * Stores the launch intent, its PendingIntent and the builder in fields, so onTick can edit
     * the title and re-post without rebuilding.
     */
    fun createTimerNotification() {
        val timerIntent = (applicationContext as CoreApp).getIntent(1).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("openTelbeDex", true)
        }
        this.timerIntent = timerIntent
        timerPendingIntent =
            PendingIntentHelper.getActivityPendingIntent(this, 0, timerIntent)

        notificationBuilder = NotificationCompat.Builder(
            this,
            "kick_counter_service"
        ).apply {
            setSmallIcon(R.drawable.ic_kick_blue)
            setContentTitle(resources.getString(R.string.kick_counter_kick_counter_title))
            setContentText(resources.getString(R.string.kick_counter_do_you_feel_baby_moving))
            setContentIntent(timerPendingIntent)
        }
    }

    /**
     * Uses id 102, separate from the foreground id 101, so it stays visible after onFinish calls
     * stopForeground(true), which removes 101.
     */
    fun showSessionCompleteNotification() {
        val sessionCompleteIntent = (applicationContext as CoreApp).getIntent(1).apply {
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("openReportsTab", 1)
        }
        sessionCompletePendingIntent =
            PendingIntentHelper.getActivityPendingIntent(this, 0, sessionCompleteIntent)

        val builder = NotificationCompat.Builder(
            this,
            "kick_counter_service"
        ).apply {
            setSmallIcon(R.drawable.ic_kick_blue)
            setContentTitle(resources.getString(R.string.kick_counter_kick_counter_title))
            setContentText(resources.getString(R.string.kick_counter_kick_session_completed))
            setContentIntent(sessionCompletePendingIntent)
        }
        getNotificationManager(this).notifyCompat(102, builder.build())
    }

    /**
     * An inner class, so each callback writes the service's own fields and posts through the
     * service context.
     */
    inner class SessionCountdown(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        @SuppressLint("DefaultLocale")
        override fun onTick(millisUntilFinished: Long) {
            isRunning = true
            timerListener?.onTimerTick(millisUntilFinished)
            // Update notification content.
            remainingMillis = millisUntilFinished
            // For example, 125000 ms gives toMinutes 2 and toSeconds 125, and 125 % 60 is 5, so
            // the text is "02:05".
            timeText = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )
            val title =
                resources.getString(R.string.kick_counter_time_remaining) + " " + timeText
            // Only the title changes; the body text and icon come from createTimerNotification.
            notificationBuilder?.setContentTitle(title)

            timerPendingIntent = PendingIntentHelper.getActivityPendingIntent(
                this@CountdownTimerService,
                0,
                timerIntent
            )
            getNotificationManager(this@CountdownTimerService).notifyCompat(
                101,
                notificationBuilder?.build()
            )
        }

        /**
         * The listener hears about the finish before the save starts, so a UI sees the end even if
         * the stored state cannot be read.
         */
        override fun onFinish() {
            Logger.log(TAG, "onCountDownFinish")
            isRunning = false
            timerListener?.onTimerFinished()

            val startTime = AppPrefs.getLastKcSessionStartTime(this@CountdownTimerService)

            val moshi = MoshiFactory.getMoshi()
            val sessionAdapter = moshi.adapter(SessionState::class.java)
            // A null result skips both the save and the completion notification, and only an error
            // is logged; stopForeground runs in both branches.
            val sessionState = sessionAdapter.fromJson(startTime)

            if (sessionState != null) {
                saveSession(true, sessionState)
                showSessionCompleteNotification()
            } else {
                val ex = IllegalStateException("sessionState is NULL")
                Logger.logError(TAG, "sessionState is NULL", ex)
            }

            // Leave the foreground state and remove the notification.
            stopForeground(true)
        }
    }

    /**
     * Called on every tick and once at the finish, for whichever listener was set last; null
     * clears it.
     */
    interface TimerListener {
        fun onTimerTick(timeLeftInMillis: Long)
        fun onTimerFinished()
    }

    fun setTimerListener(listener: TimerListener?) {
        timerListener = listener
    }

    /**
     * Receives the results of saveSession; a saved kick record reaches it only when results are
     * requested.
     */
    interface ReportListener {
        fun onSessionEnded()
        fun onCountdownStopped()
        fun onKickSaved(kickSave: KickSave)
    }

    fun setReportListener(listener: ReportListener?) {
        reportListener = listener
    }

    // Starts the countdown timer; also called from other components.
    fun startCountdown(millis: Long) {
        // The old timer is cancelled only after it has ticked at least once; a new
        // SessionCountdown with a 1000 ms interval is always created.
        if (isRunning) {
            countDownTimer?.cancel()
        }
        countDownTimer = SessionCountdown(millis, 1000)
        countDownTimer?.start()
    }

    /**
     * Sends the start time, end time, kick count and the recorded kick list as a JSON array
     * string, all as string values.
     */
    fun saveSession(showResultsScreen: Boolean, sessionState: SessionState) {
        var params: HashMap<String, String> = hashMapOf()

        params.put("startDateTime", sessionState.startTimeFormatted)
        params.put("endDateTime", currentDateTime)
        params.put("countedKicks", sessionState.kicksCounted.toString())
        params.put(
            "reportedKicks", (
                sessionState.recordedKickList as ArrayList<KickList>
            ).toJsonArray().toString()
        )

        // The service acts as lifecycle owner, so the observer is removed when the service is
        // destroyed. Success always ends with onSessionEnded, while Failure and ApiError take the
        // same stop path.
        reportViewModel?.saveKick(params)?.observe(this) { result ->
            when (result) {
                is Success -> {
                    // Kick log saved successfully.
                    if (showResultsScreen) {
                        reportListener?.onKickSaved(result.data!!)
                    }
                    reportListener?.onSessionEnded()
                }

                is Failure -> {
                    dispatchSessionStopped()
                }

                is ApiError -> {
                    // Error occurred while saving kick log.
                    dispatchSessionStopped()
                }
            }
        }
    }

    /**
     * The order is stopped first and then ended, so a listener sees the stop before the session
     * closes.
     */
    private fun dispatchSessionStopped() {
        reportListener?.onCountdownStopped()
        reportListener?.onSessionEnded()
    }

    companion object {
        private const val TAG = "CountdownTimerService"
    }
}
