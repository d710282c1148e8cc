/*
 * A screen with a back-arrow toolbar, a round profile picture and a tab strip bound to a pager of
 * titled pages. newInstance puts the job type and destination screen in the arguments, and
 * onAttach reads them back before any view exists. onCreateView inflates the binding and loads the
 * tab titles. onViewCreated then sets up the toolbar, the banner and the tabs, and stores the
 * visit time. The destination value chooses the tab shown first, and the job type is passed on
 * when the picture is tapped.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.resources2.AppPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.vip.members.ui.activities.VipProfileLandingActivity
import app.resources6.R
import app.binding3.VipHomeBinding
import app.vip.DateFormatters as DateFormatter
import app.vip.VipAnalytics
import app.tabs.TitledPagerAdapter
import core.extensions.setupStatusBar
import app.sharing.BaseFragment

class VipContentCreatorFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; every setup method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var mBinding: VipHomeBinding
    private lateinit var tabTitleArray: Array<String>
    private var pagerAdapter: TitledPagerAdapter? = null
    /**
     * Defaults to the empty string when the argument is missing, and is forwarded unchanged to the
     * profile landing intent.
     */
    var job_type: String = ""
    /**
     * Stays null when no destination was supplied; only the value "published" changes which tab
     * opens first.
     */
    private var destination_screen: String? = null

    private fun setupToolbar() {
        setSupportActionBar(mBinding.toolbar)
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            title = ""
        }
        mBinding.title.text = getString(R.string.vip_content_creator_title)
        setupStatusBar(this)
    }


    /**
     * Glide loads the stored user image as a bitmap and crops it to a circle.
     */
    private fun setupBanner() {
        Glide.with(this@VipContentCreatorFragment).asBitmap()
            .load(AppPrefs.getTickledUserImage(requireContext()))
            .apply(RequestOptions.circleCropTransform()).into(mBinding.profileImage)

        mBinding.profileImage.setOnClickListener(::openProfile)
    }


    /**
     * The unused View parameter lets this method serve as the click listener through a method
     * reference.
     */
    private fun openProfile(view: View) {

        startActivity(
            VipProfileLandingActivity.newIntent(
                requireContext(),
                job_type
            )
        )
    }


    /**
     * Moves the pager and selects the tab at the same index so both show the same page.
     */
    private fun selectFirstTab() {

        mBinding.viewPager.currentItem = 0

        mBinding.tabLayout.run {
            getTabAt(0)?.select()
        }
    }

    private fun setupTabs() = setupViewPager(tabTitleArray)


    fun scrollToFirstPage() {
        mBinding.viewPager.setCurrentItem(0, true)
    }


    /**
     * Setting offscreenPageLimit to the page count keeps every page alive while swiping; for
     * example, three titles give a limit of 3.
     */
    fun setupViewPager(tabTitleArray: Array<out String>) {
        mBinding.apply {
            pagerAdapter = TitledPagerAdapter(childFragmentManager, tabTitleArray)
            viewPager.adapter = pagerAdapter
            pagerAdapter?.let {
                viewPager.offscreenPageLimit = it.count
            }
            tabLayout.setupWithViewPager(viewPager)
            // Kotlin's equals on a nullable String returns false for null, so a missing
            // destination opens the first tab.
            if (destination_screen.equals("published")) {
                selectSecondTab()
            } else {

                selectFirstTab()
            }
        }


    }

    fun selectSecondTab() {
        mBinding.viewPager.currentItem = 1

        mBinding.tabLayout.run {
            getTabAt(1)?.select()
        }
    }

    /**
     * Reading the arguments here means both fields are filled before onViewCreated calls
     * setupTabs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            job_type = getString("job_type") ?: ""
            destination_screen = getString("destination_screen")
        }
    }


    override fun onClick(v: View?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_vip_campaign_parent, container, false
        )
        // Must be loaded before onViewCreated, because setupTabs passes this array to the pager
        // adapter.
        tabTitleArray = resources.getStringArray(R.array.vip_content_creator_pager_array)
        setHasOptionsMenu(true)
        return mBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        VipAnalytics.trackContentCreatorJobListing(VipContentCreatorFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupBanner()
        setupTabs()
        // Saves the current time, formatted by DateFormatter, under the key "vip_content_creator".
        AppPrefs.setLastVisitTime(
            requireContext(), DateFormatter.formatNow(), "vip_content_creator"
        )




    }

    companion object {
        /**
         * The keys written here must match the ones onAttach reads; a null destinationScreen makes
         * the first tab open.
         */
        fun newInstance(jobType: String, destinationScreen: String?): VipContentCreatorFragment {
            val args = Bundle()
            val fragment = VipContentCreatorFragment()
            args.putString("job_type", jobType)
            args.putString("destination_screen", destinationScreen)
            fragment.arguments = args

            return fragment
        }
    }

}
