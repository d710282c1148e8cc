/*
 * Runs a one-hour kick-counting session screen on top of CountdownTimerService, which does the
 * countdown and saves sessions. The fragment binds to the service in onStart and unbinds in
 * onStop. On connect it either resumes a running session or restores one saved in AppPrefs. The
 * session is a SessionState that is serialized to JSON and written back to AppPrefs after every
 * change, so a restarted process can pick it up again. Taps on the circle open a kick-type sheet,
 * and each chosen type records a kick, writes a history row and may mark a minute milestone on the
 * ring. The service reports back through onTimerTick, onTimerFinished, onKickSaved,
 * onCountdownStopped and onSessionEnded.
 */
package com.dallenia.telbedex.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.engine.database.DB
import app.engine.database.telbeDex.model.KicksHistoryEntity
import app.sharing.BaseFragment
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonDataException
import com.dallenia.telbedex.data.TelbeDexRepository
import com.dallenia.telbedex.data.dtos.KickSave
import com.dallenia.telbedex.services.CountdownTimerService
import com.dallenia.telbedex.state.KickList
import com.dallenia.telbedex.state.MarkedKicks
import com.dallenia.telbedex.state.SessionState
import com.dallenia.utils.activity.WebViewActivity
import app.ui.NetworkUtils
import app.ui.TapAlertDialogFragment
import app.binding2.TimerFragmentBinding
import core.extensions.setGone as gone
import core.extensions.setInvisible as invisible
import core.extensions.isVisible
import core.extensions.show
import core.extensions.showCustomSnackBar
import app.telbedex.DateFormatUtils
import app.telbedex.KickType
import app.res2.DrawableIds
import app.res2.TelbeDexAnalytics
import app.res2.TelbeDexInteractor
import app.res2.StringIds
import app.res2.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.crashlytics.Logger
import app.network.MoshiFactory
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import tooltips.showTooltipWithDefaults
import androidx.core.view.ViewCompat
import app.telbedex.ui.TelbeDexWalkThroughFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class TimerFragment : BaseFragment(),
        KickTypeSheetFragment.OnKickTypeSelectedListener,
        View.OnClickListener,
        View.OnTouchListener,
        CountdownTimerService.TimerListener,
        CountdownTimerService.ReportListener {

    /**
     * Read once in onCreateView, only to fill minSessionsCompleted.
     */
    var remoteConfig: FirebaseRemoteConfig? = null
    private lateinit var binding: TimerFragmentBinding
    private var walkTooltip: ViewTooltip.TooltipView? = null
    private var reportHintTooltip: ViewTooltip.TooltipView? = null
    private var internetSnackbar: Snackbar? = null
    private var errorSnackbar: Snackbar? = null
    private lateinit var interactor: TelbeDexInteractor
    private var stopSheet: TapAlertDialogFragment? = null
    private var resetSheet: TapAlertDialogFragment? = null
    private var kickSheet: KickTypeSheetFragment? = null
    private var howItWorksSheet: BottomSheetDialogFragment? = null
    private var infoSheet: BottomSheetDialogFragment? = null
    private var walkThroughSheet: BottomSheetDialogFragment? = null
    /**
     * Set when the UI is restored into a session that is already counting down; the first
     * onTimerTick clears it and calls animateRing, so the ring is redrawn once from the real
     * remaining time.
     */
    private var resumingSession = false
    /**
     * Set only by onTimerFinished.
     */
    private var sessionFinished = false
    /**
     * Holds the result of bindService, is set again in the connection callbacks, and guards
     * unbindService in onStop so it is not called twice.
     */
    private var serviceBound = false
    /**
     * Last value received in onTimerTick; used as the time of each kick, for the milestone bucket
     * lookup and for the ring's sweep on resume.
     */
    private var remainingMillis: Long = 0
    private var timerService: CountdownTimerService? = null
    private var database: DB? = null
    /**
     * One hour in milliseconds; it must match sessionSeconds, because thresholds use this value
     * and animateRing uses the seconds value.
     */
    private val sessionDurationMillis: Long = 3600000
    private val sessionSeconds = 3600
    /**
     * Idle label for a full session: toMinutes(3,600,000) is 60 and the seconds part is 0, giving
     * "60:00" (minutes are not taken modulo 60 here).
     */
    private var initialTime = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(sessionDurationMillis),
            TimeUnit.MILLISECONDS.toSeconds(sessionDurationMillis) % 60
    )
    /**
     * Minute boundaries in remaining-time milliseconds, rebuilt by initThresholds as 61 descending
     * values from 3,600,000 down to 0.
     */
    private var thresholds: ArrayList<Long> = ArrayList()
    /**
     * Keys 1..60, one per minute bucket; true once that bucket has produced a milestone, so each
     * minute is marked on the ring at most once.
     */
    private var alreadyKickedIndexes: HashMap<Int, Boolean> = HashMap()
    /**
     * Remote config value; the share prompt in saveSession runs only when this parses as an Int.
     */
    private var minSessionsCompleted: String = ""
    /**
     * Current session; every write to AppPrefs under the last-session key goes through
     * serializeSession on this object.
     */
    private var session = SessionState()

    /**
     * On connect, the fragment registers itself as both listeners. If the service is idle, it
     * tries to restore a persisted session. If the service is running, it reloads the session from
     * prefs and shows the running UI.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Logger.log("TimerFragment", "onServiceConnected")
            serviceBound = true
            // When consumeCallback() returns true the binder is ignored and no listeners are set.
            if (consumeCallback()) return
            // The cast requires the service to hand out its LocalBinder, so this binding works
            // only for a service running in the same process.
            val binder = service as CountdownTimerService.LocalBinder
            timerService = binder.service
            timerService?.let {
                it.setTimerListener(this@TimerFragment)
                it.setReportListener(this@TimerFragment)
                if (!it.isRunning) {
                    Logger.log("TimerFragment", "checking for last crashed session")
                    restoreLastSession()
                } else {
                    // Same prefs key that serializeSession writes to, so a running service's
                    // session is read back with its counts and marks.
                    val state = AppPrefs.getLastKcSessionStartTime(it.applicationContext)
                    session = if (state == null) {
                        SessionState()
                    } else {
                        MoshiFactory.getMoshi().adapter(SessionState::class.java).fromJson(state)
                                ?: SessionState()
                    }
                    resumingSession = true
                    showRunningUi()
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBound = false
        }
    }

    /**
     * Every clickable view routes to onClick, which dispatches on the view id; initSheets must run
     * first or kickSheet is still null here.
     */
    private fun bindClickListeners() {
        kickSheet?.setOnKickTypeSelectedListener(this)
        binding.timerView.mButtonStop.setOnClickListener(this)
        binding.timerView.mButtonReset.setOnClickListener(this)
        binding.txtHowItWorks.setOnClickListener(this)
        binding.btnStart.setOnClickListener(this)
        binding.txtKnowAboutIt.setOnClickListener(this)
    }

    /**
     * Retries the save after the no-connection snackbar; the outcome arrives through onKickSaved
     * or onCountdownStopped, which hide the progress again.
     */
    private fun onInternetRetry(view: View) {
        setLoading(true)
        timerService?.saveSession(true, session)
    }

    /**
     * Retry for the generic error snackbar; asks the service to save the same session again.
     */
    private fun onErrorRetry(view: View) {
        timerService?.saveSession(true, session)
    }

    private fun openFaqs() {
        startActivity(
                WebViewActivity.createIntent(
                        requireContext(),
                        KickResultsActivity.getResultsUrl(requireContext()),
                        resources.getString(StringIds.lbl_faqs),
                        "kc faqs"
                )
        )
    }

    /**
     * Clears the history table but keeps the session in prefs with its start time, so a later
     * restoreLastSession finds more than an hour elapsed and takes the save branch.
     */
    override fun onTimerFinished() {
        if (!isAdded) return
        sessionFinished = true
        clearKickLogHistory()
        AppPrefs.setLastKcSessionStartTime(requireContext(), serializeSession())
        binding.graduallyDrawnCircleView.reset()
        dismissSheets()
        Logger.log("TimerFragment", "onCountDownFinish")
    }

    /**
     * Called from onTypeSelected when a kick lands in a minute bucket not yet marked. It copies
     * the flags into the session so they survive a restore, and advances the ring marker. On the
     * first milestone it reveals the shimmer and makes the kicks card clickable.
     */
    fun onKickMilestone() {
        session.mapOfAlreadyKickedIndexes = alreadyKickedIndexes
        AppPrefs.setLastKcSessionStartTime(requireContext(), serializeSession())
        binding.graduallyDrawnCircleView.markNextKick()
        if (binding.timerView.mShimmer.visibility != View.VISIBLE) {
            binding.timerView.mShimmer.show()
            binding.timerView.mKicksReportedCard.setOnClickListener(this)
        }
    }

    /**
     * Counts the kick, appends it with a wall-clock timestamp and persists the session. It then
     * inserts a history row keyed by the session's formatted start time. The cast requires
     * recordedKickList to be an ArrayList at run time.
     */
    fun recordKick(type: KickType) {
        session.kicksCounted = session.kicksCounted + 1
        val timestamp = getNowTimestamp()
        binding.timerView.setKicksReported(session.kicksCounted.toString())
        (session.recordedKickList as ArrayList<KickList>).add(KickList(type.toString(), timestamp))
        AppPrefs.setLastKcSessionStartTime(requireContext(), serializeSession())
        // Runs on a new Main scope that is not tied to the fragment, so the insert is not
        // cancelled when the view goes away; kicksReported is the list size after the add, for
        // example "3" on the third kick.
        CoroutineScope(Dispatchers.Main).launch {
            val kickHistoryEntity = KicksHistoryEntity(
                    startTime = session.startTimeFormatted,
                    kickTimeStamp = timestamp,
                    kickType = type.toString(),
                    kicksReported = session.recordedKickList.size.toString(),
                    _id = 0
            )
            interactor.insertKickHistory(kickHistoryEntity)
        }
    }

    /**
     * Puts the idle values on the timer view: "0" kicks and initialTime.
     */
    private fun resetCounter() {
        with(binding.timerView) {
            setKicksReported("0")
            setRemainingTime(initialTime)
        }
    }

    /**
     * Resumes a session left in prefs when the service is idle, for example after the process was
     * killed. Example: started 20 minutes ago, so elapsedMillis is 1,200,000 and the service
     * restarts with 2,400,000 ms left.
     */
    private fun restoreLastSession() {
        if (consumeCallback()) return
        // Nothing saved means nothing to resume.
        val lastState = AppPrefs.getLastKcSessionStartTime(requireAppContext()) ?: return
        Logger.log("TimerFragment", "lastState => %s", lastState)
        // Malformed JSON is logged and replaced by a fresh SessionState instead of failing the
        // connection callback.
        val state = try {
            MoshiFactory.getMoshi().adapter(SessionState::class.java).fromJson(lastState)
                    ?: SessionState()
        } catch (e: Exception) {
            Logger.logError("TimerFragment", "Exception in lastKCSessionState", e)
            SessionState()
        }
        if (state.startTimeMillis > 0) {
            val elapsedMillis = Date().time - state.startTimeMillis
            Logger.log(
                    "TimerFragment",
                    "Found last crashed session. elapsedMillis %d, DURATION %d",
                    elapsedMillis,
                    sessionDurationMillis
            )

            if (elapsedMillis < sessionDurationMillis) {
                session = state
                // Restores the minute flags so milestones already drawn are not marked again.
                state.mapOfAlreadyKickedIndexes?.let { alreadyKickedIndexes.putAll(it) }
                val timeDiff = sessionDurationMillis - elapsedMillis
                startTimerService(timeDiff)
                showRunningUi()
                resumingSession = true
                Logger.log("TimerFragment", "Resuming last session with duration %d", timeDiff)
            } else {
                // More than an hour has passed, so the session is treated as finished and handed
                // to the service to be saved; the result comes back through onKickSaved.
                Logger.log("TimerFragment", "Last session was completed")
                session = state
                timerService?.saveSession(true, state)
            }
        }
    }

    /**
     * Deletes every kick history row, not only those of the current session.
     */
    private fun clearKickLogHistory() {
        CoroutineScope(Dispatchers.Main).launch {
            interactor.deleteAllHistory()
        }
    }

    /**
     * Service callback for a failed save: hides the progress and shows an indefinite snackbar
     * whose retry calls saveSession on the service again. The snackbar instance is created once
     * and reused on later failures.
     */
    override fun onCountdownStopped() {
        if (!isAdded) return
        setLoading(false)
        if (errorSnackbar == null) {
            errorSnackbar = Snackbar.make(
                    requireView(),
                    StringIds.recycler_something_went_wrong_msg,
                    Snackbar.LENGTH_INDEFINITE
            )
        }
        errorSnackbar?.setAction(StringIds.retry) {
            onErrorRetry(it)
        }?.show()
    }

    /**
     * Dismisses each sheet only when it is both showing and added. dismissAllowingStateLoss lets
     * this run from onPause, onStop or a timer callback after the instance state may already be
     * saved.
     */
    private fun dismissSheets() {
        with(howItWorksSheet) {
            if (this != null && isVisible) {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }
        with(kickSheet) {
            if (this != null && isVisible) {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }
        with(resetSheet) {
            if (this != null && isVisible) {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }
        with(stopSheet) {
            if (this != null && isVisible) {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Closes the kick sheet after a type is picked, without the isAdded check that dismissSheets
     * uses.
     */
    private fun dismissKickSheet() {
        with(kickSheet) {
            if (this != null && isVisible) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Hides both snackbars when shown; the instances are kept for reuse.
     */
    private fun dismissSnackbars() {
        if (internetSnackbar?.isShown == true) {
            internetSnackbar?.dismiss()
        }
        if (errorSnackbar?.isShown == true) {
            errorSnackbar?.dismiss()
        }
    }

    /**
     * Analytics are sent before clearSession replaces the session, otherwise the count and elapsed
     * time would come from an empty state. Then the service is stopped, prefs and history are
     * cleared, the flags are rebuilt and the ring is emptied.
     */
    private fun resetSession() {
        TelbeDexAnalytics.trackSessionReset(
                session.kicksCounted,
                getElapsedSeconds()
        )
        sendStopAction()
        clearSession()
        initThresholds()
        binding.graduallyDrawnCircleView.clearMarkedKicks()
        binding.graduallyDrawnCircleView.reset()
    }

    /**
     * Ends the session and asks the service to save it. When the service is running but offline, a
     * retry snackbar is shown and the method returns before the analytics and ring reset.
     */
    private fun saveSession() {
        sendStopAction()
        // Example: a remote value of "3" passes 3 as the threshold; "" or any non-number skips the
        // prompt.
        database?.takeIf { minSessionsCompleted.toIntOrNull() != null }?.let {
            ShareExperienceHelper.checkAndShowPrompt(
                    requireContext(),
                    childFragmentManager,
                    it,
                    "telbeDex",
                    minSessionsCompleted.toInt(),
                    DrawableIds.ic_share_exp_kick_counter
            )
        }
        if (timerService?.isRunning == true) {
            if (!NetworkUtils.isConnected(requireContext())) {
                internetSnackbar = Snackbar.make(
                        requireView(),
                        StringIds.recycler_internet_msg,
                        Snackbar.LENGTH_INDEFINITE
                )
                internetSnackbar?.setAction(StringIds.retry) {
                    onInternetRetry(it)
                }?.show()
                return
            }
            // Progress stays visible until onKickSaved or onCountdownStopped hides it.
            setLoading(true)
            timerService?.saveSession(true, session)
        }
        TelbeDexAnalytics.trackSessionStopped(session.kicksCounted, getElapsedSeconds())
        binding.graduallyDrawnCircleView.clearMarkedKicks()
        binding.graduallyDrawnCircleView.reset()
        initThresholds()
    }

    /**
     * Day and full month name in the default locale; passed to the kick history screen.
     */
    fun getCurrentDate(): String {
        val simpleDateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
        val currentDate = Date()
        return simpleDateFormat.format(currentDate).toString()
    }

    /**
     * Service tick: stores the remaining time and shows it as mm:ss with minutes modulo 60, so
     * 2,400,000 ms shows "40:00" and exactly 3,600,000 would show "00:00".
     */
    override fun onTimerTick(millisUntilFinished: Long) {
        if (!isAdded) return
        remainingMillis = millisUntilFinished
        val remainingTime = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        binding.timerView.setRemainingTime(remainingTime)
        // Only the first tick after a resume redraws the ring, because remainingMillis is unknown
        // before it.
        if (resumingSession) {
            animateRing()
            resumingSession = false
        }
    }

    /**
     * Second-precision local time; used as the session start label and as every kick's timestamp.
     */
    fun getNowTimestamp(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentDate = Date()
        return simpleDateFormat.format(currentDate).toString()
    }

    /**
     * Wall-clock time since the session start, truncated: 90,500 ms gives "90".
     */
    fun getElapsedSeconds(): String {
        return TimeUnit.MILLISECONDS.toSeconds(Date().time - session.startTimeMillis).toString()
    }

    /**
     * 150 ms pulse; on API 26+ with amplitude 10 on the 1..255 scale, below that through the older
     * duration-only call.
     */
    fun vibrate2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(VibrationEffect.createOneShot(150, 10))
        } else {
            val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(150)
        }
    }

    /**
     * clearSession runs first so the old session, prefs entry and history are gone before the new
     * start time is set. The new state is persisted right away so a crash just after start can be
     * restored. The ring's completion callback returns the UI to idle, and its list callback
     * persists the marked kicks.
     */
    private fun startSession() {
        clearSession()
        initThresholds()
        session.startTimeMillis = Date().time
        session.startTimeFormatted = getNowTimestamp()
        AppPrefs.setLastKcSessionStartTime(requireAppContext(), serializeSession())
        binding.centeredBlueSpotRoot.mImgCircularBlueStamp.setOnTouchListener(this)
        binding.btnStart.invisible()
        binding.centeredBlueSpotRoot.mImgFoot.show()
        binding.timerView.mButtonStop.isEnabled = true
        binding.timerView.mButtonReset.isEnabled = true
        startTimerService(sessionDurationMillis)
        binding.graduallyDrawnCircleView.startTimer(
                sessionDurationMillis,
                { resetToIdle() },
        ) { list ->
            session.listOfMarkedKicks = list ?: arrayListOf()
            AppPrefs.setLastKcSessionStartTime(requireContext(), serializeSession())
        }
        TelbeDexAnalytics.trackStartCounting()
    }

    /**
     * Service asks to be stopped; uses the application context so it works no matter which
     * activity hosts the fragment.
     */
    override fun onSessionEnded() {
        if (!isAdded) return
        val i = Intent(requireContext(), CountdownTimerService::class.java)
        requireAppContext().stopService(i)
    }

    /**
     * Creates the sheets once per view. The reset and stop sheets react only to the button id
     * "button_secondary_secondary", and any other press just closes them.
     */
    private fun initSheets() {
        kickSheet = KickTypeSheetFragment.create()
        howItWorksSheet = KickHowToDialogFragment.create()
        infoSheet = TelbeDexInfoSheet.newInstance()
        resetSheet = TapAlertDialogFragment.Factory.create(
                getString(StringIds.kick_counter_reset_this_session),
                getString(StringIds.kick_counter_start_from_beginning),
                getString(StringIds.community_no),
                getString(StringIds.community_yes),
                DrawableIds.ic_kick_counter_reset
        ) { button, _ ->
            when (button) {
                "button_secondary_secondary" -> resetSession()
            }
        }
        stopSheet = TapAlertDialogFragment.Factory.create(
                getString(StringIds.kick_counter_stop_this_session),
                getString(StringIds.kick_counter_important_to_complete_one_hour),
                getString(StringIds.community_no),
                getString(StringIds.community_yes),
                DrawableIds.ic_kick_counter_stop
        ) { button, _ ->
            when (button) {
                "button_secondary_secondary" -> saveSession()
            }
        }
    }

    /**
     * Each step is 3,600,000 / 60 = 60,000 ms. Before sorting the list is 0, 60,000 … 3,600,000.
     * Afterwards thresholds[0] is 3,600,000 and thresholds[60] is 0, so thresholds[i] = 3,600,000
     * − i·60,000. All 60 minute flags are reset at the same time.
     */
    private fun initThresholds() {
        if (thresholds.size > 0) {
            thresholds.clear()
        }
        thresholds.add(0L)
        for (i in 1 until 61) {
            val diff = sessionDurationMillis / 60
            thresholds.add(diff * i)
            alreadyKickedIndexes[i] = false
        }
        // Compared against the remaining time, so the largest threshold comes first
        thresholds.sortDescending()
    }

    /**
     * Replaces the session, removes the prefs entry so nothing is restored later, and wipes the
     * history table.
     */
    private fun clearSession() {
        session = SessionState()
        AppPrefs.setLastKcSessionStartTime(requireContext(), null)
        clearKickLogHistory()
    }

    /**
     * Passed to the ring as its completion callback; removes touch handling, disables stop and
     * reset, and brings back the start button and idle labels.
     */
    private fun resetToIdle() {
        binding.centeredBlueSpotRoot.mImgCircularBlueStamp.setOnTouchListener(null)
        binding.graduallyDrawnCircleView.clearMarkedKicks()
        binding.timerView.mButtonStop.isEnabled = false
        binding.timerView.mButtonReset.isEnabled = false
        binding.btnStart.show()
        binding.centeredBlueSpotRoot.mImgFoot.gone()
        with(binding.timerView) {
            setKicksReported("0")
            setRemainingTime(initialTime)
            mShimmer.invisible()
            mKicksReportedCard.setOnClickListener(null)
        }
    }

    /**
     * Draws saved marks only when kicks were recorded; the cast requires listOfMarkedKicks to be
     * an ArrayList at run time.
     */
    private fun showMarkedKicks() {
        if (session.recordedKickTime.isEmpty()) return
        binding.graduallyDrawnCircleView.setList(session.listOfMarkedKicks as ArrayList<MarkedKicks>)
    }

    /**
     * Same view changes as startSession without starting anything, used when joining an existing
     * session; the shimmer and card click appear only if kicks exist.
     */
    private fun showRunningUi() {
        binding.timerView.setKicksReported(session.kicksCounted.toString())
        binding.centeredBlueSpotRoot.mImgCircularBlueStamp.setOnTouchListener(this)
        binding.btnStart.invisible()
        binding.centeredBlueSpotRoot.mImgFoot.show()
        binding.timerView.mButtonStop.isEnabled = true
        binding.timerView.mButtonReset.isEnabled = true
        if (!session.recordedKickList.isEmpty()) {
            binding.timerView.mShimmer.show()
            binding.timerView.mKicksReportedCard.setOnClickListener(this)
        }
        showMarkedKicks()
    }

    private fun serializeSession(): String {
        return MoshiFactory.getMoshi().adapter(SessionState::class.java).toJson(session)
    }

    /**
     * One handler for every clickable view, chosen by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_stop -> {
                val sheet = stopSheet
                // The stop sheet is rebuilt with Continue and Save labels each time it is not
                // showing, replacing the one made in initSheets; nothing happens while stopSheet
                // is null.
                if (sheet != null && !sheet.isVisible) {
                    stopSheet = TapAlertDialogFragment.Factory.create(
                            getString(StringIds.kick_counter_stop_this_session),
                            getString(StringIds.kick_counter_important_to_complete_one_hour),
                            getString(StringIds.tracker_btn_continue),
                            getString(StringIds.kick_counter_save),
                            DrawableIds.ic_kick_counter_stop
                    ) { button, _ ->
                        when (button) {
                            "button_secondary_secondary" -> saveSession()
                        }
                    }
                    if (stopSheet?.isAdded == false) {
                        stopSheet?.show(childFragmentManager, "stop")
                    }
                }
            }

            ViewIds.btn_reset -> {
                if (resetSheet?.isAdded == false) {
                    resetSheet?.show(childFragmentManager, "reset")
                }
            }

            ViewIds.include_kicks_reported -> {
                KickHistoryActivity.start(requireActivity(), null, getCurrentDate())
            }

            // The same button starts a session while visible; otherwise it opens the kick sheet.
            ViewIds.btn_start -> {
                if (binding.btnStart.isVisible) {
                    vibrate2()
                    startSession()
                    if (!AppPrefs.isFirstTelbeDexVisit(requireContext())) {
                        showClickTooltip()
                    }
                    walkTooltip?.f()
                } else {
                    showKickSheet()
                    reportHintTooltip?.f()
                }
            }

            ViewIds.txt_how_it_works -> {
                if (howItWorksSheet?.isAdded == false) {
                    howItWorksSheet?.show(childFragmentManager, "how it works")
                    TelbeDexAnalytics.trackKickHowItWorks()
                }
            }

            ViewIds.txt_know_about_it -> openFaqs()
        }
    }

    /**
     * A null config instance leaves minSessionsCompleted empty, which skips the share prompt.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = TimerFragmentBinding.inflate(layoutInflater, container, false)
        database = AppDatabaseProvider.getInstance(requireContext())
        remoteConfig = FirebaseRemoteConfig.getInstance()
        minSessionsCompleted =
                remoteConfig?.getString(
                        "share_exp_min_kick_counter_sesisons_completed"
                ) ?: ""
        return binding.root
    }

    /**
     * Closes sheets, snackbars and both tooltips so none outlive the paused screen.
     */
    override fun onPause() {
        super.onPause()
        dismissSheets()
        dismissSnackbars()
        reportHintTooltip?.f()
        walkTooltip?.f()
    }

    override fun onResume() {
        super.onResume()
        TelbeDexAnalytics.trackTelbeDexScreen(TimerFragment::class.java.simpleName)
    }

    /**
     * onServiceConnected runs later, once the binding is established; BIND_AUTO_CREATE creates the
     * service if it is not running.
     */
    override fun onStart() {
        super.onStart()
        val intent = Intent(requireContext(), CountdownTimerService::class.java)
        serviceBound = requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Clearing the timer listener stops ticks from reaching a stopped fragment. The ring is reset
     * because it is redrawn through resumingSession on the next connection.
     */
    override fun onStop() {
        super.onStop()
        dismissSnackbars()
        dismissSheets()
        if (serviceBound) {
            serviceBound = false
            timerService?.setTimerListener(null)
            requireActivity().unbindService(serviceConnection)
            binding.graduallyDrawnCircleView.reset()
        }
    }

    /**
     * The sweep is 360 / 3,600 = 0.1° per second. Example: remainingMillis 2,400,000 gives 2,400
     * s, so secondsPassed is 1,200 and sweepAngle is 360 − 120 = 240, drawn as −240. The ring
     * timer then continues for the remaining time only.
     */
    private fun animateRing() {
        val sweep = 360f / sessionSeconds
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
        val secondsPassed = sessionSeconds - (seconds % sessionSeconds)
        val sweepAngle = 360f - sweep * secondsPassed
        Logger.log("TimerFragment", "secondsPassed %d, sweepAngle %f", secondsPassed, sweepAngle)
        binding.graduallyDrawnCircleView.sweepAngle = -sweepAngle
        binding.graduallyDrawnCircleView.invalidate()
        binding.graduallyDrawnCircleView.startTimer(
                remainingMillis,
                { resetToIdle() },
        ) { list ->
            session.listOfMarkedKicks = list ?: arrayListOf()
            AppPrefs.setLastKcSessionStartTime(requireContext(), serializeSession())
        }
    }

    /**
     * Hit test on the circle, with half the width as radius, comparing squared values. Example: a
     * 200 px view has its centre at (100, 100); a touch at (150, 150) gives 2,500 + 2,500 = 5,000
     * < 10,000, so it counts as inside.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val centerX = (v.width / 2).toFloat()
        val centerY = (v.height / 2).toFloat()
        val distanceFromCenter =
                (event.x - centerX.toDouble()).pow(2.0) + (event.y.toDouble() - centerY).pow(2.0)

        val radius = centerX.toDouble().pow(2.0)
        return if (distanceFromCenter < radius) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.centeredBlueSpotRoot.mImgCircularBlueStamp.run {
                    scaleX = 0.95f
                    scaleY = 0.95f
                    true
                }

                // Release inside the circle restores the scale and opens the kick sheet only while
                // the foot image shows, which happens only while a session runs.
                MotionEvent.ACTION_UP -> binding.centeredBlueSpotRoot.mImgCircularBlueStamp.run {
                    scaleX = 1f
                    scaleY = 1f
                    vibrate2()
                    if (binding.centeredBlueSpotRoot.mImgFoot.isVisible) {
                        showKickSheet()
                    }
                    true
                }

                else -> return false
            }
        } else {
            // A touch that leaves the circle restores the scale and is not consumed.
            val view = binding.centeredBlueSpotRoot.mImgCircularBlueStamp
            view.scaleX = 1f
            view.scaleY = 1f
            false
        }
    }

    /**
     * Sets up the interactor, thresholds, idle labels, sheets and a full ring starting at 270°. A
     * saved session is read here only to pre-fill the remaining-time label; the actual resume
     * happens when the service connects.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactor = TelbeDexInteractor(
                TelbeDexRepository.create(
                        AppDatabaseProvider.getInstance(requireActivity()),
                        RetrofitFactory.getRetrofit()
                )
        )
        fadeInRing()
        initThresholds()
        resetCounter()
        initSheets()
        bindClickListeners()
        with(binding) {
            graduallyDrawnCircleView.startingAngle = 270f
            graduallyDrawnCircleView.sweepAngle = -360f
            graduallyDrawnCircleView.invalidate()
        }
        showWalkThrough()
        // No saved session means the idle labels stay.
        val lastState = AppPrefs.getLastKcSessionStartTime(requireAppContext()) ?: return
        var state = SessionState()
        try {
            state = MoshiFactory.getMoshi().adapter(SessionState::class.java).fromJson(lastState)
                    ?: SessionState()
        } catch (e: JsonDataException) {
            e.printStackTrace()
            Logger.logError(
                    "TimerFragment",
                    "Json data exception, lastKCSessionState value is: $lastState",
                    e
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logError("TimerFragment", "Exception in lastKCSessionState", e)
        }
        // Example: 15 minutes elapsed leaves 2,700,000 ms, shown as "45:00".
        if (state.startTimeMillis > 0) {
            val elapsedMillis = Date().time - state.startTimeMillis
            if (elapsedMillis < sessionDurationMillis) {
                val timeDiff = sessionDurationMillis - elapsedMillis
                val remainingTime = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(timeDiff) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(timeDiff) % 60
                )
                binding.timerView.setRemainingTime(remainingTime)
            }
        }
    }

    private fun fadeInRing() {
        val view = binding.graduallyDrawnCircleView
        ViewCompat.setElevation(view, 1f)
    }

    /**
     * Stores the kick's remaining time, records it, and ends the session once more than 30 kicks
     * are counted, so the 31st kick triggers the save. Otherwise it finds the minute bucket for
     * this kick.
     */
    override fun onTypeSelected(type: KickType) {
        vibrate2()
        dismissKickSheet()
        (session.recordedKickTime as ArrayList<Long>).add(remainingMillis)
        recordKick(type)

        TelbeDexAnalytics.trackAddKickType(type.toString())
        if (session.kicksCounted > 30) {
            saveSession()
            return
        }
        // Strict comparisons on both sides: remaining 2,430,000 lies between thresholds[20] =
        // 2,400,000 and thresholds[19] = 2,460,000, so bucket 20 is flagged; a value exactly on a
        // boundary matches no bucket.
        for (i in 1..60) {
            if (remainingMillis > thresholds[i]
                    && remainingMillis < thresholds[i - 1]
                    && alreadyKickedIndexes[i] == false
            ) {
                alreadyKickedIndexes[i] = true
                onKickMilestone()
                break
            }
        }
        // Shown once; the flag is turned off right after.
        if (AppPrefs.isFirstKick(requireContext())) {
            binding.root.showCustomSnackBar(
                    DrawableIds.ic_baby_icon,
                    getString(StringIds.kick_counter_good_job_on_first_kick),
                    actionTitle = "",
                    actionListener = {}
            )
            AppPrefs.setFirstKick(requireContext(), false)
        }
    }

    /**
     * sheetShown is set before show so rapid taps do not add the sheet twice.
     */
    private fun showKickSheet() {
        if (consumeCallback()) return
        if (kickSheet != null && !kickSheet!!.sheetShown) {
            kickSheet!!.sheetShown = true
            TelbeDexAnalytics.trackAddKick()
            kickSheet?.show(childFragmentManager, "kick sheet")
        }
    }

    /**
     * Service callback for a successful save: opens the results screen with the server's session
     * data, with the date reformatted from "yyyy-MM-dd" to "dd MMMM". Analytics run before
     * clearSession, so the counts still come from the saved session.
     */
    override fun onKickSaved(data: KickSave) {
        if (!isAdded) return
        setLoading(false)
        KickResultsActivity.start(
                activity = requireActivity(),
                countedKicks = data.sessionDetails?.countedKicks,
                startTime = data.sessionDetails?.startTime,
                widgetTitle = data.dailyWidget?.title,
                widgetSubTitle = data.dailyWidget?.subTitle,
                widgetIcon = data.dailyWidget?.icon,
                sessionId = data.sessionDetails?.sessionId,
                date = data.sessionDetails?.date?.let {
                    DateFormatUtils.formatDate(
                            it,
                            input = "yyyy-MM-dd",
                            output = "dd MMMM"
                    )
                }
        )
        TelbeDexAnalytics.trackSessionCompleted(session.kicksCounted, getElapsedSeconds())
        clearSession()
    }

    private fun showClickTooltip() {
        reportHintTooltip = binding.btnStart.showTooltipWithDefaults(
                message = getString(StringIds.kick_counter_click_to_report_kick)
        )
    }

    fun showStartTooltip() {
        walkTooltip = binding.btnStart.showTooltipWithDefaults(
                message = getString(StringIds.kick_counter_start_session_now),
                gravity = ViewTooltip.Position.TOP
        )
    }

    /**
     * Shows or removes the progress view.
     */
    private fun setLoading(show: Boolean) {
        if (show) {
            binding.progress.show()
        } else {
            binding.progress.gone()
        }
    }

    /**
     * The sheet is shown when isFirstTelbeDexVisit returns false; one instance is kept and shown
     * again on later calls.
     */
    private fun showWalkThrough() {
        if (!AppPrefs.isFirstTelbeDexVisit(requireContext())) {
            if (walkThroughSheet == null) {
                walkThroughSheet = TelbeDexWalkThroughFragment()
            }
            walkThroughSheet?.isCancelable = true
            walkThroughSheet?.show(childFragmentManager, "walk through")
        }
    }

    /**
     * Started rather than only bound, so the countdown keeps running after onStop unbinds; the
     * duration is passed as a millisecond extra.
     */
    private fun startTimerService(sessionDuration: Long) {
        val intent = Intent(
                requireAppContext(),
                CountdownTimerService::class.java
        ).apply {
            action = "action_start_session"
            putExtra("session_duration", sessionDuration)
        }
        requireActivity().startService(intent)
    }

    /**
     * Sent through startService as an intent action, so it reaches the service even when it is not
     * bound.
     */
    private fun sendStopAction() {
        val intent = Intent(
                requireAppContext(),
                CountdownTimerService::class.java
        ).apply {
            action = "action_stop_session"
        }
        requireActivity().startService(intent)
    }

    companion object {
    }

}
