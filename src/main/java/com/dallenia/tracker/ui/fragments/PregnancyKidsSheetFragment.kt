/*
 * Builds a sheet that lets the user pick which tracker to open. It shows a top row for healing
 * mode, for an existing pregnancy or for adding one, then an add-kid row and one row for each kid
 * passed to newInstance. The kid list travels in the fragment arguments and is read back in
 * onAttach, which also captures the parent TrackerControllerFragment. onCreateView finds the
 * containers and onViewCreated fills them. Row taps report the chosen tracker type to the listener
 * after a network check, while add and edit actions launch activities through the parent fragment
 * and ask it to refresh.
 */
package com.dallenia.tracker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding5.CardFooterBinding
import app.engine.database.tracker.KidsEntity
import app.feature.experience.AppDatabaseProvider
import app.resources18.KidAnalytics
import app.resources2.AppPrefs
import app.resources8.DrawableIds
import app.resources8.Id
import app.resources8.Layout2
import app.resources8.RString
import app.resources8.StyleResources
import app.tracker.dao.TrackerDao
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.dallenia.tracker.ui.activities.AddEditKidActivity
import com.dallenia.tracker.ui.activities.UpdateHealingModeStatusActivity
import core.extensions.loadImageWithOptionalBlur
import java.text.SimpleDateFormat
import java.util.Locale

class PregnancyKidsSheetFragment : DialogFragment() {
    var rootContainer: LinearLayoutCompat? = null
    var closeButton: AppCompatImageView? = null
    var pregnancyContainer: LinearLayout? = null
    /**
     * Besides holding the kid rows, this is passed as the layout parent when inflating top rows,
     * which are then added to pregnancyContainer by hand.
     */
    private var kidsContainer: LinearLayout? = null
    private lateinit var sessionStore: TrackerDao
    /**
     * Null when the sheet is not a child of TrackerControllerFragment; every refreshTrackers and
     * activity launch through it then does nothing.
     */
    private var trackerFragment: TrackerControllerFragment? = null
    /**
     * Set by addTopRow only in the healing and due-date cases; otherwise it keeps the text from
     * the layout.
     */
    var titleText: AppCompatTextView? = null

    /**
     * onClose comes from the close button, and onTrackerTypeSelected receives "healing" or
     * "pregnant" with a null kidId, or "baby" with the tapped kid's id.
     */
    interface OnPregnancyOptionListener {
        fun onClose()
        fun onTrackerTypeSelected(trackerType: String, kidId: Int?)
    }

    private var kidsList: ArrayList<KidsEntity> = ArrayList()
    /**
     * Held only in this field and set by the caller through setListener; until then, taps that
     * select a tracker have no effect on the caller.
     */
    private var listener: OnPregnancyOptionListener? = null

    companion object Factory {
        fun newInstance(childInfoList: List<KidsEntity>?): PregnancyKidsSheetFragment {
            val fragment = PregnancyKidsSheetFragment()
            val args = Bundle()
            // The list is copied into an ArrayList so it can be stored as a parcelable list; a
            // null list is stored as null and later read back as empty.
            args.putParcelableArrayList("kidsList", childInfoList?.let { ArrayList(it) })
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Picks exactly one top row: a saved healing-loss date wins over a saved due date, and with
     * neither saved an add-pregnancy row is shown.
     */
    private fun addTopRow() {

        // Clears any previous top row so that repeated calls never stack rows.
        pregnancyContainer?.removeAllViews()

        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val isHealingMode = !TextUtils.isEmpty(AppPrefs.getHealingLossDate(requireContext()))

        if (isHealingMode) {
            titleText?.text = resources.getString(RString.tracker_lbl_healing)
            val pregnancyView = inflater.inflate(Layout2.row_healing, kidsContainer, false)
            val btnLeave = pregnancyView.findViewById<MaterialButton>(Id.txt_leave)
            pregnancyContainer?.addView(pregnancyView)

            // Offline, the tap shows a toast instead of selecting "healing"; the parent's trackers
            // are refreshed in both cases.
            pregnancyView.setOnClickListener {
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    ToastHelper.showToast(
                        requireContext(),
                        getString(RString.recycler_internet_msg),
                        Toast.LENGTH_LONG
                    )
                } else {
                    listener?.onTrackerTypeSelected("healing", null)
                }
                trackerFragment?.refreshTrackers()
            }
            // Leaving healing mode opens its status activity and refreshes at once, without
            // waiting for that activity's outcome.
            btnLeave.setOnClickListener {
                startActivity(UpdateHealingModeStatusActivity.newIntent(requireContext()))
                trackerFragment?.refreshTrackers()
            }

        } else {
            val dueDate = AppPrefs.getDueDate(requireContext())
            if (!TextUtils.isEmpty(dueDate)) {
                titleText?.text = resources.getString(RString.tracker_tracker_lbl_pregnancy)
                val pregnancyView: CardFooterBinding = DataBindingUtil.inflate(
                    inflater,
                    Layout2.row_preg_kid_profile,
                    kidsContainer,
                    false
                )
                pregnancyView.subtitleText.text = getString(RString.tracker_baby)

                pregnancyView.image.setImageResource(DrawableIds.ic_pregnancy_placeholder)
                pregnancyView.image.setBackgroundResource(DrawableIds.ring_2dp)

                // The stored due date must be in yyyy-MM-dd form. It is parsed and shown as a
                // two-digit day, an abbreviated month name and the year in the default locale,
                // after the due-date label. A value whose start does not match that form makes
                // parse throw ParseException.
                pregnancyView.titleText.text =
                    getString(RString.tracker_lbl_due_date) + ": " + SimpleDateFormat(
                        "dd MMM yyyy",
                        Locale.getDefault()
                    ).format(
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).parse(dueDate )
                    )

                pregnancyContainer?.addView(pregnancyView.root)
                // Uses the same offline rule as the healing row, but selects the "pregnant"
                // tracker.
                pregnancyView.root.setOnClickListener {
                    if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                        ToastHelper.showToast(
                            requireContext(),
                            getString(RString.recycler_internet_msg),
                            Toast.LENGTH_LONG
                        )
                    } else {
                        listener?.onTrackerTypeSelected("pregnant", null)
                    }
                    trackerFragment?.refreshTrackers()
                }
                // Closes the whole sheet through the parent fragment and refreshes it; nothing
                // happens if the parent is not a TrackerControllerFragment.
                pregnancyView.button.setOnClickListener {
                    val fragment = parentFragment as? TrackerControllerFragment
                    fragment?.dismissSheet()
                    fragment?.refreshTrackers()
                }
            } else {
                // Used when no pregnancy is saved: the shared add-profile row gets the
                // add-pregnancy label, and a tap behaves like the pregnancy row's button.
                val pregnancyView: View = inflater.inflate(
                    Layout2.row_add_preg_kid_profile,
                    kidsContainer,
                    false
                )
                val label: AppCompatTextView = pregnancyView.findViewById(Id.txt_add_profile)
                label.text = getString(RString.community_lbl_add_pregnancy_profile)
                pregnancyContainer?.addView(pregnancyView)
                pregnancyView.setOnClickListener {
                    val fragment = parentFragment as? TrackerControllerFragment
                    fragment?.dismissSheet()
                    fragment?.refreshTrackers()
                }

            }
        }
    }

    /**
     * Rebuilds the kid section: it clears the container, adds the add-kid row first, then adds one
     * row for each entity in list order, so an empty list leaves only the add-kid row.
     */
    private fun renderKids(mKidsList: ArrayList<KidsEntity>) {

        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val addKidView = inflater.inflate(
            Layout2.row_add_preg_kid_profile,
            kidsContainer,
            false
        )

        kidsContainer?.removeAllViews()

        // The add-kid activity is started from the parent fragment, so its result with request
        // code 700 is delivered to that fragment rather than to this sheet. The analytics event is
        // logged even when no activity was started.
        addKidView.setOnClickListener {
            trackerFragment?.context.let {
                trackerFragment?.startActivityForResult(
                    AddEditKidActivity.newIntent(
                        requireContext(),
                        -1,
                        false,
                        "tracker_kidProfile"
                    ), 700
                )
            }
            trackerFragment?.refreshTrackers()
            KidAnalytics.trackAddKidProfile("tracker_kidProfile")
        }

        kidsContainer?.addView(addKidView)

        for (entity: KidsEntity in mKidsList) {

            val kidView: CardFooterBinding = DataBindingUtil.inflate(
                inflater,
                Layout2.row_preg_kid_profile,
                kidsContainer,
                false
            )
            kidView.subtitleText.text = entity.name
            // A saved birth date in yyyy-MM-dd form is shown as the day without a leading zero,
            // the short month and the year, after the birth-date label. An empty or null date
            // shows the enter-birth-date hint instead.
            kidView.titleText.text =
                if (!entity.dob.isNullOrEmpty()) getString(
                    RString.community_edit_profile_birth_date
                ) + ": " + SimpleDateFormat(
                    "d MMM yyyy",
                    Locale.getDefault()
                ).format(
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).parse(entity.dob)
                )
                else getString(RString.community_edit_profile_hint_enter_birth_date)

            // Kids with an image load it through Glide tied to this fragment's lifecycle;
            // otherwise they get the placeholder and ring background used by the pregnancy row.
            if (!entity.image.isNullOrEmpty()) {
                kidView.image.loadImageWithOptionalBlur(
                    Glide.with(this),
                    entity.image
                )
            }else{
                kidView.image.setImageResource(DrawableIds.ic_kid_placeholder)
                kidView.image.setBackgroundResource(DrawableIds.ring_2dp)
            }

            kidView.button.setTag(Id.action0, entity)

            TextViewCompat.setTextAppearance(kidView.subtitleText, StyleResources.Subtitle1)

            // Editing uses request code 701, separate from the 700 used for adding, and the kid id
            // is converted to Int for the intent. With a null kidId or no parent context no
            // activity starts, but the refresh and the edit analytics still run.
            kidView.button.setOnClickListener {
                if (trackerFragment?.context != null) {
                    val kidId = entity.kidId
                    if (kidId != null)
                        trackerFragment?.startActivityForResult(
                            AddEditKidActivity.newIntent(
                                requireContext(),
                                kidId.toInt(),
                                false,
                                "tracker_kidProfile"
                            ), 701
                        )
                }
                trackerFragment?.refreshTrackers()
                KidAnalytics.trackEditKidProfile("tracker_kidProfile")
            }

            // For example, an online tap on a kid without a birth date clicks the edit button,
            // which starts the 701 edit flow, refreshes and logs the edit event; the line after
            // this branch then refreshes a second time.
            kidView.root.setOnClickListener {
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    ToastHelper.showToast(
                        requireContext(),
                        getString(RString.recycler_internet_msg),
                        Toast.LENGTH_LONG
                    )
                } else if (entity.dob.isNullOrEmpty()) {
                    // Without a birth date the kid profile has to be completed first
                    kidView.button.performClick()
                } else {
                    listener?.onTrackerTypeSelected("baby", entity.kidId)
                }
                trackerFragment?.refreshTrackers()
            }

            kidsContainer?.addView(kidView.root)
        }
        // Requests a redraw once all rows have been added.
        kidsContainer?.invalidate()

    }

    fun setListener(listener: OnPregnancyOptionListener) {
        this.listener = listener
    }

    /**
     * Both values are taken when the fragment is attached, so they are ready before onCreateView
     * and before any click handler runs; a missing argument gives an empty list.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        trackerFragment = parentFragment as? TrackerControllerFragment
        kidsList = arguments?.getParcelableArrayList<KidsEntity>("kidsList") ?: ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            Layout2.fragment_add_prgnancy_child_top_sheet,
            container,
            false
        )
        // Uses the shared database instance to get the tracker DAO; this requires an attached
        // context.
        sessionStore = AppDatabaseProvider.getInstance(requireContext()).trackerDao()
        pregnancyContainer = view.findViewById(Id.lyt_pregnancy)
        kidsContainer = view.findViewById(Id.lyt_kids)
        rootContainer = view.findViewById(Id.container)
        closeButton =  view.findViewById(Id.btn_close)
        titleText =  view.findViewById(Id.txt_pregnancy)
        // The close button only notifies the listener; the sheet itself is not dismissed here.
        closeButton?.setOnClickListener {
            listener?.onClose()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both rendering methods need the containers found in onCreateView, so they run only once
        // the view exists.
        addTopRow()
        renderKids(kidsList)
    }
}
