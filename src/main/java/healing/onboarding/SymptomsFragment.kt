/*
 * Shows the physical symptoms for a key as expandable rows under a collapsing banner app bar.
 * newInstance stores the key in the arguments, onAttach reads it back, onCreateView builds the
 * binding, error layout and toolbar, and onViewCreated starts loadSymptoms. loadSymptoms shows the
 * error layout when there is no network; otherwise it observes the fetch result and inflates one
 * row per symptom into binding.container. Tapping a row calls toggleSymptomList, which leaves at
 * most one row's list open, and the app bar listener swaps the status bar and toolbar colors
 * between the expanded and collapsed states.
 */
package healing.onboarding

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import app.sharing.BaseFragment
import app.binding5.ScrollAppBarBinding
import app.binding5.SettingsBinding
import app.emptystate.EmptyStateViewModel
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import app.tracker.symptom.SymptomDetailItem
import app.crashlytics.Logger
import result.ApiError
import result.Failure
import result.Success
import tracker.R
import app.ui.AppBarStateListener
import app.ui.NetworkUtils
import app.ui.WindowColors
import app.tracker.TrackerViewModel

/**
 * @description A [BaseFragment] subclass that inflates the
 * fragment layout, loads the data, and sets the click listeners for the views
 * in the fragment.
 */

class SymptomsFragment :BaseFragment(), View.OnClickListener{

    /**
     * Obtained from requireActivity(), so other fragments of the same activity share this
     * instance; assigned in onAttach, before any view callback uses it.
     */
    lateinit var kidInteractor: TrackerViewModel
    /**
     * Kept from onAttach and used to inflate symptom rows in loadSymptoms, separately from the
     * inflater that onCreateView receives.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Assigned only when arguments exist, so the fragment must be created through newInstance; a
     * missing "symptom_key" becomes an empty string through orEmpty().
     */
    lateinit var key: String
    lateinit var binding: ScrollAppBarBinding
    /**
     * Fragment-scoped; updateState gets 0 on creation and when offline, and 1 on Failure and
     * ApiError.
     */
    private var statusViewHelper: EmptyStateViewModel? = null

    companion object{
        /**
         * Creates a new instance that shows the symptoms for the given key
         */
        fun newInstance(key: String): SymptomsFragment {
            val fragment = SymptomsFragment()
            val args = Bundle().apply {
                putString("symptom_key", key)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Passed as isShowFirstSection to the row being bound, and reset to true in onViewCreated
     * before each fresh load.
     */
    private var isFirstSymptom:Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        kidInteractor =
            ViewModelProvider(requireActivity()).get(TrackerViewModel::class.java)
        inflater = LayoutInflater.from(context)
        arguments?.let {
            key = it.getString("symptom_key").orEmpty()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_retry -> {
                loadSymptoms()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_symptoms, container, false)
        statusViewHelper = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        // Puts the error view model in state 0 before any load has run.
        statusViewHelper?.updateState(requireContext(), 0)
        binding.errorLayout.viewModel = statusViewHelper
        // The fragment itself is the listener, and onClick reloads only for views whose id is
        // R.id.btn_retry.
        binding.errorLayout.retryButton.setOnClickListener(this)
        // Needed so onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true)
        setupToolbar() // Setting the toolbar
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each branch of loadSymptoms hides the progress again, except an early return from
        // consumeCallback() and results that fall into the empty else branch.
        binding.progress.show()
        isFirstSymptom = true
        loadSymptoms()
    }

    /**
     * Sets up the toolbar and switches the colors when the app bar expands or collapses
     */

    private fun setupToolbar() {
        with(binding.toolbar) {
            setSupportActionBar(this)
            actionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true) // show back button
                actionBar.setDisplayShowHomeEnabled(true)
                // The title starts empty and is set to the card label only when a Success arrives.
                actionBar.title = ""
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white)
            }
        }

        //Set Toolbar Title Text Color Listener
        binding.toolbarLayout.setExpandedTitleTextAppearance(R.style.CollapsedAppBar)
        binding.toolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBarWithWhiteColor)

        // Only the expanded and collapsed states change colors; any other state leaves the colors
        // as they are.
        binding.appBar.addOnOffsetChangedListener(object :
            AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                if (state == expandedState()) {
                    applyTransparentStatusBar()
                } else if (state == collapsedState()) {
                    applyBaseColors()
                }
            }
        })
    }

    /**
     * Loads the physical symptoms for the key, or shows the error layout when there is no network
     */
    fun loadSymptoms() {
        // Returns before any view change when consumeCallback() is true.
        if (consumeCallback()) return
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(requireContext())
        if (!isNetworkAvailable) {
            binding.progress.setGone()
            // Collapsing the app bar and disabling nested scrolling keeps the banner out of the
            // way, so only the error container shows.
            binding.appBar.setExpanded(false)
            with(binding) {
                nestedScroll.isNestedScrollingEnabled = false
                errorLayout.errorContainer.visibility = View.VISIBLE
                statusViewHelper?.updateState(requireContext(), 0)
                nestedScroll.visibility = View.GONE
            }
            return
        }
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops receiving
        // results once the view is destroyed.
        kidInteractor.fetchHealingPhysicalSymptoms(key).observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    // The same consumeCallback() check is repeated here because the result can
                    // arrive some time after the first check ran.
                    if (consumeCallback()) return@observe
                    binding.progress.setGone()
                    binding.appBar.setExpanded(true)
                    binding.nestedScroll.isNestedScrollingEnabled = true
                    with(binding) {
                        nestedScroll.visibility = View.VISIBLE
                        errorLayout.errorContainer.visibility = View.GONE
                        // cardInfo supplies both the toolbar title and the banner image; the rows
                        // come from physicalSymptoms.
                        val title = it.data.cardInfo
                        actionBar?.title = title.label
                        imageBanner.loadImageWithTransition(Glide.with(this@SymptomsFragment), title.image, R.drawable.placeholder_rect)
                        for (symptom in it.data.physicalSymptoms) {
                            val detailBinding = DataBindingUtil.inflate<SettingsBinding>(
                                inflater,
                                R.layout.row_symptom_detail, container, false
                            )
                            detailBinding.bindViewModel(
                                SymptomDetailItem(
                                    symptom, isShowFirstSection = isFirstSymptom,
                                    requestManager = Glide.with(this@SymptomsFragment)
                                )
                            )
                            // Rows are appended in list order, so a row's index in container
                            // matches its symptom's position when the container starts empty.
                            container.addView(detailBinding.root)
                            // Cleared after the first row and set back only when the view is
                            // recreated, so only the first row bound in each view gets
                            // isFirst = true.
                            if (isFirstSymptom) isFirstSymptom = !isFirstSymptom
                            // The click reads childCount at click time, so the toggle covers every
                            // row present by then.
                            detailBinding.container.setOnClickListener { _ ->
                                //Arrow rotate Implementation
                                toggleSymptomList(binding.container, detailBinding.root, binding.container.childCount)
                            }
                        }
                    }
                }
                is Failure -> {
                    // Failure and ApiError produce the same error layout with state 1; only
                    // Failure also logs its error.
                    binding.progress.setGone()
                    binding.appBar.setExpanded(false)
                    with(binding) {
                        nestedScroll.isNestedScrollingEnabled = false
                        statusViewHelper?.updateState(requireContext(), 1)
                        errorLayout.errorContainer.visibility = View.VISIBLE
                        nestedScroll.visibility = View.GONE
                    }
                    Logger.logError("SymptomsFragment","Exception at returnPhysicalSymptoms",it.error)
                }
                is ApiError->{
                    binding.progress.setGone()
                    binding.appBar.setExpanded(false)
                    with(binding) {
                        nestedScroll.isNestedScrollingEnabled = false
                        statusViewHelper?.updateState(requireContext(), 1)
                        errorLayout.errorContainer.visibility = View.VISIBLE
                        nestedScroll.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Expands the symptom list of the clicked row, collapses all others and scrolls to the clicked row
     */
    fun toggleSymptomList(view: LinearLayoutCompat, headerView: View, childCount: Int) {
        // With three rows and row 1 tapped while its list is hidden, rows 0 and 2 are hidden with
        // their arrows at 180 and row 1 is shown with its arrow at 0; tapping row 1 again hides
        // all three.
        val childCount1 = childCount
        for (i in 0 until childCount1) {
            // Every child must contain symptom_list_container and img_arrow, because both lookups
            // are used as non-null views.
            val symptomList =
                view.getChildAt(i).findViewById<LinearLayoutCompat>(R.id.symptom_list_container)
            val img_arrow: AppCompatImageView = view.getChildAt(i).findViewById(R.id.img_arrow)
            // The index comes from binding.container rather than from view; the only caller passes
            // binding.container, so the two are the same.
            if (i == binding.container.indexOfChild(headerView)) {
                if (symptomList.visibility == View.VISIBLE) {
                    symptomList.visibility = View.GONE
                    img_arrow.rotation = 180F
                } else {
                    symptomList.visibility = View.VISIBLE
                    img_arrow.rotation = 0F
                }
            } else {
                symptomList.visibility = View.GONE
                img_arrow.rotation = 180F
            }
        }
        // Posting waits until the visibility changes have been laid out, so headerView.y reflects
        // the row's new position within its parent before scrolling.
        binding.nestedScroll.post {
            val scrollViewHeight = headerView.y.toInt()
            binding.nestedScroll.scrollTo(0, scrollViewHeight)
        }
    }

    /**
     * Applies the tracker base color to the status bar, app bar and toolbar
     */
    private fun applyBaseColors() {
        // The status bar, app bar and toolbar all get tracker_healing_base and the title turns
        // white, which is the collapsed look.
        val color1 = ContextCompat.getColor(requireContext(), R.color.tracker_healing_base)
        WindowColors.setActivityStatusBarColor(
            requireActivity(),
            R.color.tracker_healing_base
        )
        binding.toolbar.setTitleTextColor(Color.WHITE)
        binding.appBar.setBackgroundColor(color1)
        binding.toolbar.setBackgroundColor(color1)
    }

    /**
     * Draws the layout behind a transparent status bar and makes the toolbar transparent
     */
    private fun applyTransparentStatusBar() {
        // LAYOUT_FULLSCREEN lets the layout draw under the status bar, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect, so the
        // banner shows through the transparent bar.
        var WthemeColor: Window? = null
        var color: Int
        WthemeColor = activity?.window
        // Transparent Color Code:
        color = ContextCompat.getColor(requireContext(), R.color.transparent)

        //Collapsed Color:
        val color2 = ContextCompat.getColor(requireContext(), R.color.tracker_light_bg)

        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        WthemeColor?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        WthemeColor?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WthemeColor?.statusBarColor = Color.TRANSPARENT
        // The app bar gets tracker_light_bg while the toolbar is fully transparent, so the toolbar
        // shows the app bar's content beneath it.
        binding.appBar.setBackgroundColor(color2)
        binding.toolbar.setTitleTextColor(Color.WHITE)
        binding.toolbar.setBackgroundColor(color)
    }

    /**
     * Handles the toolbar's home button by going back
     */

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The result of super is returned, so this method does not report the home click
                // as consumed.
                activity?.onBackPressed() // to pop up/finish current fragment when click back button
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
