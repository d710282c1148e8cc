/*
 * Builds the VIP credit history screen: a toolbar, a header whose balance, label and avatar come
 * from the activity-scoped CreditHistoryViewModel, and a ViewPager whose pages come from
 * EarnedRedeemedAdapter. The job_type argument, read in onAttach, is handed to that adapter.
 * onCreateView inflates the binding, configures the toolbar, starts the observers and registers
 * the tab listener. onViewCreated then sets up the pager before the tabs, because setupTabs
 * creates one tab per adapter page. Each tab uses a CheckedTextView as its custom view, and the
 * listener callbacks keep its checked state in step with the selection.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import app.resources6.R
import app.binding3.VipProfileBinding as FragmentVipCreditHistoryBinding
import app.vip.VipAnalytics
import app.tabs.EarnedRedeemedAdapter
import core.extensions.loadRoundedImage
import core.extensions.styleTabs
import core.extensions.applyLightStatusBarFragment as updateStatusBar
import app.sharing.BaseFragment
import app.viewmodels.CreditHistoryViewModel

class VipCreditHistoryPagerFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    private lateinit var binding: FragmentVipCreditHistoryBinding
    private lateinit var creditHistoryViewModel: CreditHistoryViewModel
    private lateinit var pagerAdapter: EarnedRedeemedAdapter
    /**
     * Stays empty unless onAttach finds a job_type argument, for example when the fragment was
     * created without newInstance.
     */
    private var jobType = ""

    companion object {
        fun newInstance(jobType: String): VipCreditHistoryPagerFragment {
            val fragment = VipCreditHistoryPagerFragment()
            val args = Bundle()
            args.putString("job_type", jobType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // The default makes a missing key yield "" rather than null.
            jobType = it.getString("job_type", "")
        }
        // Activity scope means other fragments of the same activity get this same instance and its
        // header data.
        creditHistoryViewModel = ViewModelProvider(requireActivity()).get(CreditHistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip_credit_history, container, false)
        // Needed so that taps on the home arrow reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        setupToolbar()
        observeViewModel()

        // Registered before any tabs exist; the tabs themselves are created later, in setupTabs.
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // The home arrow triggers back navigation, and the call still falls through to super.
            activity?.onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        // The toolbar must become the support action bar first, otherwise actionBar is null and
        // the configuration below is skipped.
        binding.toolbar.apply(this::setSupportActionBar)
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            setTitle(getString(R.string.vip_credit_history))
        }

        updateStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before setupTabs, which reads its page count and titles.
        setupViewPager()
        setupTabs()
    }

    private fun trackTabSelected(tab: TabLayout.Tab) {
        // Only the first two positions are tracked; any other position logs nothing.
        when (tab.position) {
            0 -> VipAnalytics.trackVipCreditHistoryFilterClick("earned", "VipCreditHistoryPagerFragment")
            1 -> VipAnalytics.trackVipCreditHistoryFilterClick("redeemed", "VipCreditHistoryPagerFragment")
        }
    }

    fun setupTabs() {
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so custom views can only
        // be attached after it; two titles in the array give a tabCount of 2 and two custom views.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val inflater = LayoutInflater.from(requireContext())
        for (i in 0 until binding.tabLayout.tabCount) {
            val eachTab =
                inflater.inflate(R.layout.vip_credit_custom_tab, null) as CheckedTextView
            eachTab.text = binding.viewPager.adapter?.getPageTitle(i)
            eachTab.tag = i
            eachTab.isChecked = false
            binding.tabLayout.getTabAt(i)?.setCustomView(eachTab)
        }

        // Mark the tab of the current page as checked after a short delay
        Handler().postDelayed({
            // The custom views start unchecked, and selection events fired while the tabs were
            // being built found no custom view, so the current page's tab is checked here, 300 ms
            // later.
            val currentTab = binding.tabLayout.getTabAt(binding.viewPager.currentItem)
            (currentTab?.customView as? CheckedTextView)?.isChecked = true
        }, 300)
    }

    private fun setupViewPager() {
        val titles = resources.getStringArray(R.array.vip_credit_history_arr)
        // childFragmentManager makes the pages children of this fragment rather than of the
        // activity.
        pagerAdapter = EarnedRedeemedAdapter(childFragmentManager, titles, jobType)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.styleTabs()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        (tab.customView as? CheckedTextView)?.isChecked = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? CheckedTextView)?.isChecked = false
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? CheckedTextView)?.isChecked = true
        trackTabSelected(tab)
    }

    fun observeViewModel() {
        // Tied to viewLifecycleOwner, so these header updates stop when the view is destroyed and
        // restart with a new view.
        creditHistoryViewModel.creditBalance.observe(viewLifecycleOwner
        ) {
            binding.heading.text = it.toString()
        }
        creditHistoryViewModel.creditImage.observe(viewLifecycleOwner) {
            binding.avatar.loadRoundedImage(Glide.with(this), it, 24, 0, null)
        }
        creditHistoryViewModel.creditBalanceLabel.observe(viewLifecycleOwner) {
            binding.subtitle.text = it.toString()
        }
    }

}
