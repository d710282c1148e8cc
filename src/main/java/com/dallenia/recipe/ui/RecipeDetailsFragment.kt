/*
 * Shows the details screen for one recipe. The screen has a collapsing header (image pager, title,
 * description, tags, properties, reference link) and a tab pager built from the fetched
 * ingredients and steps. The fragment is created either from a LandingRecipeEntity or from a bare
 * id string. onAttach works out recipeId, onCreateView shows whatever the entity already holds,
 * and onViewCreated starts the fetch through RecipeDetailViewModel, whose result rebinds the
 * header and builds the tabs. Bookmark taps flip the shared isBookmarked flag, send the change
 * through RecipeEndPoint, then copy the outcome into RecipeDao and both checkbox copies. App bar
 * scrolling switches between the transparent floating header and a solid white toolbar at the
 * halfway point.
 */
package com.dallenia.recipe.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.adsconfig.AdsFlags
import app.crashlytics.Logger
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.PropertyEntity
import app.engine.database.recipe.model.TagsEntity
import app.feature.experience.AppDatabaseProvider
import app.network.RetrofitFactory
import app.recipe.network.RecipeNetworkSource
import app.recipe.viewmodel.RecipeDetailViewModel
import app.resources15.ArrayIds
import app.resources15.ColorResources
import app.resources15.DimenIds
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.RecipeAnalytics
import app.resources15.RecipeEntityMapper
import app.resources15.StringIds
import app.sharing.BaseFragment
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.ui.binding3.ItemImageTextBinding
import app.ui.binding3.RecipeDetailBinding
import ads.BannerAdHelper
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dallenia.recipe.RecipeEndPoint
import com.dallenia.recipe.data.Detail
import com.dallenia.recipe.data.Ingredient
import com.dallenia.recipe.data.RecipeDetailResponse
import com.dallenia.recipe.data.Step
import com.dallenia.recipe.repository.RecipeInteractor
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import recipedb.RecipeDao
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import recipe.details.pages.ImagePagerAdapter
import recipe.details.pages.RecipeTabsAdapter
import recipe.details.pages.ZoomOutPageTransformer
import result.ApiError
import result.Failure
import result.Success

/**
 * Implements OnOffsetChangedListener so app bar scrolling drives onOffsetChanged; it is registered
 * in setupViews and removed in onDestroyView.
 */
class RecipeDetailsFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Filled from the "recipe data" argument in onAttach and stays null when the fragment is built
     * from an id; its label is also sent with the share and bookmark analytics events.
     */
    var recipe: LandingRecipeEntity? = null
    private var imagePagerAdapter: ImagePagerAdapter? = null
    /**
     * Filled in onAttach and read by setupTabs, so tabs can only be built after the fragment is
     * attached.
     */
    private lateinit var tabTitleArray: Array<String>
    private var tabPagerAdapter: RecipeTabsAdapter? = null
    private var recipeInteractor: RecipeInteractor? = null
    private var recipeViewModel: RecipeDetailViewModel? = null
    /**
     * Written on the io scheduler by bookmarkRecipe so the local copy matches the server's
     * bookmark state.
     */
    private var bookmarkCallback: RecipeDao? = null
    /**
     * Together with steps, holds the last fetched lists; setupTabs copies both into the tab
     * adapter's arguments.
     */
    private var ingredients: List<Ingredient>? = null
    private var steps: List<Step>? = null
    /**
     * Null until a fetch succeeds; it becomes the EXTRA_TEXT of the share intent.
     */
    private var shareUrl: String? = null
    /**
     * Starts false, so the first offset callback below 50% applies the transparent look and sets
     * it true. Each branch of onOffsetChanged flips it, so each look is applied only once per
     * crossing rather than on every scroll pixel.
     */
    private var isCollapsed: Boolean = false
    /**
     * Denominator of the "n/total" banner label; it is set from the fetched image list, not from
     * the cached entity.
     */
    private var imageCount: Int = 0
    /**
     * Sent to the bookmark API, analytics and DAO; after a successful fetch it is overwritten with
     * the server's id.
     */
    private var recipeId: String? = null
    private var recipeDataString: String? = null
    /**
     * Holds the subscription to the bookmark request started in updateBookmark.
     */
    private val disposables = CompositeDisposable()
    private var binding: RecipeDetailBinding? = null
    /**
     * Records whether the recipe is currently bookmarked; onBookmarkClicked reads it to decide
     * whether the tap adds or removes.
     */
    private var isBookmarked: ObservableBoolean = ObservableBoolean(false)
    private var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null


    companion object {
        private const val KEY_PAGE_TITLES = "key_tabs"

        /**
         * Stores the entity under "recipe data" (with a space), the same key onAttach reads.
         * Keeping it apart from the id key lets onAttach tell which factory was used.
         */
        fun newInstance(recipeEntity: LandingRecipeEntity): RecipeDetailsFragment {
            val fragment = RecipeDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("recipe data", recipeEntity)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores only the id under "recipe_data"; recipe stays null, so the header stays empty
         * until the fetch returns.
         */
        fun newInstance(recipeId: String): RecipeDetailsFragment {
            val fragment = RecipeDetailsFragment()
            val bundle = Bundle()
            bundle.putString("recipe_data", recipeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Selecting page index 1 of the tab pager sends the steps-screen analytics event; other pages
     * send nothing.
     */
    private class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position==1){
                RecipeAnalytics.trackRecipeStepsScreen()
            }
        }
    }

    /**
     * Runs before onCreateView, so the DAO, tab titles, interactor and recipeId are all ready when
     * the view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appDatabase = AppDatabaseProvider.getInstance(requireContext())
        bookmarkCallback = appDatabase.recipeDao()
        tabTitleArray = resources.getStringArray(ArrayIds.recipe_detail_pager_array)
        recipeInteractor = RecipeInteractor(RecipeNetworkSource(context, RetrofitFactory.getRetrofit()))
        arguments?.run {
            recipe = getParcelable("recipe data")
            recipeDataString = getString("recipe_data")
        }
        // The id string wins when present. Example: newInstance("42") gives recipeDataString "42"
        // and recipe null, so recipeId is "42". With the entity factory the string is null, so
        // recipe.id is used.
        recipeId = if (recipeDataString.isNullOrEmpty()) {
            recipe?.id
        } else {
            recipeDataString
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater; the inflater parameter is not used.
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.fragment_recipe_details, container, false)
        // Listeners are attached before any data is bound, so the bookmark and share views work as
        // soon as they are shown.
        setupViews()
        // Only the entity factory gets here. Cached images and header text appear at once, before
        // the network result replaces them.
        recipe?.let {
            val bundle = Bundle()
            bundle.putStringArray("image_array", it.images?.toTypedArray())
            setupImagePager(bundle)
            bindRecipe(recipeData = it)
        }
        // Scoped to this fragment and created here, so it exists when onViewCreated calls
        // loadRecipeDetails.
        recipeViewModel = ViewModelProvider(this).get(RecipeDetailViewModel::class.java)
        loadBannerAd()
        return binding?.root
    }

    private fun setupViews() {
        binding?.toolbar?.let { setSupportActionBar(it) }
        binding?.floatingHeader?.bookmarkCheckBox?.setOnClickListener { onBookmarkClicked(it) }
        binding?.bookmarkCheckBox?.setOnClickListener { onBookmarkClicked(it) }
        setShareListener(binding?.floatingHeader?.shareImage)
        setShareListener(binding?.shareButton)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        binding?.appBar?.addOnOffsetChangedListener(this)

    }

    /**
     * The banner loads only when the named ad switch is on and the layout has an ad container.
     */
    private fun loadBannerAd() {
        if (AdsFlags.isAdsEnabled("switch_ad_recipe_detail_banner")) {
            val adContainer = binding?.adContainer
            if (adContainer != null) {
                BannerAdHelper.loadBannerAd(adContainer, "recipe_detail_banner_ad_unit_id")
            }
        }
    }

    /**
     * Checks consumeCallback, then connectivity (offline hides the spinner and shows a toast),
     * then observes the fetch. When recipeId is null, no request is made.
     */
    private fun loadRecipeDetails() {
        if (consumeCallback()) return
        if (!NetworkUtils.isInternetConnected(requireContext())) {
            binding?.progress?.visibility = View.GONE
            ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 1)
            return
        }
        recipeId?.let { id ->
            recipeViewModel?.fetchRecipeDetail(id)?.observe(viewLifecycleOwner,
                Observer { result ->
                    when (result) {
                        is Success<RecipeDetailResponse> -> {
                            Logger.d("RecipeDetailsFragment", "live data -success")
                            // Checked again here because the result arrives after the view may
                            // have changed state.
                            if (consumeCallback()) return@Observer
                            binding?.progress?.visibility = View.GONE
                            binding?.floatingHeader?.root?.visibility = View.VISIBLE
                            // When detail is null the header is left as it is; bindDetailResponse
                            // below then builds no tabs.
                            result.data.detail?.let {
                                bindReference(it)
                                when {
                                    it.allergicLabel != null -> {
                                        binding?.allergicLabel?.show()
                                        binding?.allergicText?.text = it.allergicLabel
                                    }
                                    else -> binding?.allergicLabel?.setGone()
                                }
                                // Example: 3 images sets the label to "1/3" and shows it. With 0
                                // or 1 images the label is not touched here.
                                imageCount = it.images?.size ?: 0
                                if (imageCount > 1) {
                                    binding?.imageCount?.show()
                                    binding?.imageCount?.text = "1/$imageCount"
                                }
                                shareUrl = it.shareUrl
                                // The server id replaces the argument id, so later bookmark and
                                // share calls use it.
                                recipeId = it.id.toString()
                                if (!it.shareUrl.isNullOrEmpty()) {
                                    binding?.floatingHeader?.shareImage?.show()
                                    binding?.shareButton?.show()
                                } else {
                                    binding?.floatingHeader?.shareImage?.setGone()
                                    binding?.shareButton?.setGone()
                                }
                                binding?.floatingHeader?.titleText?.text = it.label
                                binding?.toolbarTitle?.text = it.label
                                if (!it.description.isNullOrEmpty()) {
                                    binding?.floatingHeader?.descDivider?.show()
                                    binding?.floatingHeader?.descriptionText?.show()
                                    binding?.floatingHeader?.descriptionText?.text = it.description
                                } else {
                                    binding?.floatingHeader?.descDivider?.setGone()
                                    binding?.floatingHeader?.descriptionText?.setGone()
                                }
                                // The flag and both checkbox copies (floating header and toolbar)
                                // are set together so they agree.
                                isBookmarked.set(it.isBookmarked)
                                binding?.floatingHeader?.bookmarkCheckBox?.isChecked = it.isBookmarked
                                binding?.bookmarkCheckBox?.isChecked = it.isBookmarked
                                // Rebuilds the image pager with the server's images, replacing any
                                // cached list bound in onCreateView.
                                val bundle = Bundle()
                                bundle.putStringArray("image_array", it.images?.toTypedArray())
                                setupImagePager(bundle)
                                // Chips from bindRecipe are cleared only when the server sends
                                // tags; when it sends none the layout is hidden instead.
                                if (it.tags.isNullOrEmpty()) {
                                    binding?.floatingHeader?.tagsFlowLayout?.setGone()
                                    binding?.floatingHeader?.tagDivider?.setGone()
                                } else {
                                    binding?.floatingHeader?.tagsFlowLayout?.show()
                                    binding?.floatingHeader?.tagDivider?.show()
                                    binding?.floatingHeader?.tagsFlowLayout?.removeAllViews()
                                }
                                // Properties are cleared only when the server sends some; when it
                                // sends none, chips added earlier by bindRecipe stay as they are.
                                if (!it.properties.isNullOrEmpty()) {
                                    binding?.floatingHeader?.propsFlowLayout?.removeAllViews()
                                }
                                RecipeEntityMapper.toTagEntities(it.tags).forEach { tags ->
                                    binding?.floatingHeader?.tagsFlowLayout?.addView(createTagView(tags))
                                }
                                RecipeEntityMapper.toPropertyEntities(it.properties).forEach { props ->
                                    binding?.floatingHeader?.propsFlowLayout?.addView(createPropertyView(props))
                                }
                            }
                            // Builds the ingredients and steps tabs from the same response.
                            bindDetailResponse(result.data)
                        }
                        is ApiError -> {
                            Logger.e("RecipeDetailsFragment", "Failed to fetch recipe details : error")
                            if (consumeCallback()) return@Observer
                            binding?.progress?.visibility = View.GONE
                            // Passes a default-built response; tabs are built only if its detail
                            // is non-null.
                            bindDetailResponse(RecipeDetailResponse())
                        }
                        is Failure -> {
                            Logger.e("RecipeDetailsFragment", "Failed to fetch recipe details : failure")
                            if (consumeCallback()) return@Observer
                            // A Failure only hides the spinner: no tabs are built and no message
                            // is shown.
                            binding?.progress?.visibility = View.GONE
                        }
                    }
                })
        }
    }

    /**
     * Four cases for the reference row. Label and url show the label as an underlined accent link.
     * Url alone shows the url that way. Label alone shows plain primary-colour text. Neither hides
     * the row, as does a null referenceDetails.
     */
    fun bindReference(detail: Detail) {
        detail.referenceDetails?.run {
            binding?.referenceLayout?.show()
            when {
                label != null && targetUrl != null -> {
                    setLinkText(ColorResources.accent, label)
                }
                targetUrl != null && label == null -> {
                    setLinkText(ColorResources.accent, targetUrl)
                }
                targetUrl == null && label != null -> {
                    binding?.referenceUrl?.text = label
                    binding?.referenceUrl?.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.primary_text))
                }
                else -> binding?.referenceLayout?.setGone()
            }

            // The listener is attached in every case, but it only acts when targetUrl is non-null.
            // It opens the url with ACTION_VIEW and logs an ActivityNotFoundException when no app
            // can handle it.
            binding?.referenceLayout?.setOnClickListener {
                if (targetUrl != null) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Logger.e("RecipeDetailsFragment", "Recipedetail activity not found", e)
                    }

                }
            }
        } ?: binding?.referenceLayout?.setGone()
    }

    /**
     * Binds the cached list entity. Tags and properties are appended without clearing, which
     * relies on this running once on a freshly inflated view.
     */
    fun bindRecipe(recipeData: LandingRecipeEntity) {
        binding?.floatingHeader?.titleText?.text = recipeData.label
        if (recipeData.description.isNullOrEmpty()) {
            binding?.floatingHeader?.descDivider?.setGone()
            binding?.floatingHeader?.descriptionText?.setGone()
        } else {
            binding?.floatingHeader?.descDivider?.show()
            binding?.floatingHeader?.descriptionText?.show()
            binding?.floatingHeader?.descriptionText?.text = recipeData.description
        }
        binding?.toolbarTitle?.text = recipeData.label
        recipeData.tags?.forEach { tags ->
            binding?.floatingHeader?.tagsFlowLayout?.addView(createTagView(tags))
        }
        recipeData.properties?.forEach { props ->
            binding?.floatingHeader?.propsFlowLayout?.addView(createPropertyView(props))
        }
    }

    /**
     * Only a non-null detail updates ingredients and steps and rebuilds the tabs.
     */
    fun bindDetailResponse(data: RecipeDetailResponse) {
        val detail = data.detail
        if (detail != null) {
            ingredients = detail.ingredients
            steps = detail.steps
            setupTabs()
        }
    }


    /**
     * The tapped checkbox has already toggled itself by the time this runs. Offline, it is toggled
     * back and nothing is sent. Example: isBookmarked false makes isInsert 1, shows the bookmarked
     * toast, sets the flag true and calls updateBookmark(true).
     */
    fun onBookmarkClicked(view: View) {
        if (consumeCallback()) return
        var isInsert = 0
        val isConnected = NetworkUtils.isInternetConnected(requireContext())
        if (!isConnected) {
            (view as? AppCompatCheckBox)?.let { it.isChecked = !it.isChecked }
            ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 1)
            return
        }
        if (!isBookmarked.get()) {
            isInsert = 1
            ToastHelper.showToast(requireContext(), getString(StringIds.recipe_bookmarked), 3)
        }
        // The flag is flipped before the request, so a second tap during the request toggles from
        // the new state.
        isBookmarked.set(!isBookmarked.get())
        updateBookmark(isInsert == 1)
    }

    /**
     * Only the tapped checkbox changed on click; the response handlers set both copies so they
     * match again.
     */
    @SuppressLint("CheckResult")
    fun updateBookmark(isBookMarked: Boolean) {
        val bookMarkValue = if (isBookMarked) 1 else 0
        val bookmarkApi = RetrofitFactory.getRetrofit().create(RecipeEndPoint::class.java)
        Logger.d("RecipeDetailsFragment", "recipe Id : $recipeId")

        // The flag is sent as the string "1" to add a bookmark or "0" to remove it. If the request
        // errors, the error is logged and both checkboxes and isBookmarked go back to their state
        // before the tap.
        disposables.add(bookmarkApi.updateBookmark(recipeId.toString(), bookMarkValue.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                if (consumeCallback()) return@subscribe
                // Sent for both adding and removing, before the result is checked.
                RecipeAnalytics.trackRecipeBookmarkedFromDetail(recipeId, recipe?.label)
                when (result.isSuccess) {
                    true -> {
                        recipeId?.run {
                            // On success the DAO, both checkboxes and the flag all take the
                            // requested state.
                            bookmarkRecipe(bookMarkValue == 1, this.toInt())
                            binding?.floatingHeader?.bookmarkCheckBox?.isChecked = bookMarkValue == 1
                            binding?.bookmarkCheckBox?.isChecked = bookMarkValue == 1
                            isBookmarked.set(bookMarkValue == 1)
                        }
                    }
                    // When the server reports no success, everything is set to the opposite of the
                    // request, which is the state before the tap, and the DAO is written with that
                    // state too.
                    false -> {
                        recipeId?.run {
                            bookmarkRecipe(bookMarkValue == 0, this.toInt())
                            binding?.bookmarkCheckBox?.isChecked = bookMarkValue == 0
                            binding?.floatingHeader?.bookmarkCheckBox?.isChecked = bookMarkValue == 0
                            isBookmarked.set(bookMarkValue == 0)
                        }

                    }
                }
            }, { t: Throwable? ->
                Logger.e("RecipeDetailsFragment", "Failed to update bookmark", t)
                if (consumeCallback()) return@subscribe
                binding?.bookmarkCheckBox?.isChecked = bookMarkValue == 0
                binding?.floatingHeader?.bookmarkCheckBox?.isChecked = bookMarkValue == 0
                isBookmarked.set(bookMarkValue == 0)
            }))
    }

    /**
     * Used once the toolbar turns white: dark back arrow and a white status bar.
     */
    private fun showLightActionBar() {
        actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        WindowColors.setStatusBarColor(requireActivity().window, Color.WHITE)
    }

    /**
     * Used over the image header: arrow drawable with its own background and a transparent status
     * bar.
     */
    private fun showDarkActionBar() {
        actionBar?.setHomeAsUpIndicator(DrawableIds.ic_arrow_background)
        WindowColors.setStatusBarColor(requireActivity().window, Color.TRANSPARENT)
    }

    /**
     * Inflated with no parent, so the flow layout's addView supplies the layout params; the height
     * is forced to the 24 margin dimension. A tap opens CuisineRecipesListActivity, with null key
     * or type passed as "".
     */
    fun createTagView(tag: TagsEntity): View {
        val tagView = LayoutInflater.from(context).inflate(LayoutIds.recipe_tag, null) as AppCompatTextView
        tagView.text = tag.label
        tagView.height = resources.getDimension(DimenIds.activity_vertical_margin_24).toInt()
        tagView.setOnClickListener {
            RecipeAnalytics.trackRecipeTagScreen()
            startActivity(
                CuisineRecipesListActivity.newIntent(
                    requireContext(),
                    tag.key ?: "",
                    tag.type ?: "",
                    true,
                    tag.label.toString()
                )
            )
        }
        return tagView
    }

    /**
     * Inflates the image-and-text item and loads the icon through Glide tied to this fragment's
     * lifecycle.
     */
    fun createPropertyView(props: PropertyEntity): View {
        val propertyBinding = DataBindingUtil.inflate<ItemImageTextBinding>(layoutInflater, LayoutIds.recipe_properties, null, false)
        propertyBinding.title.text = props.label
        propertyBinding.image.loadImageWithTransition(Glide.with(this), props.icon)
        return propertyBinding.root
    }

    /**
     * The underline is ORed into the existing paint flags, so flags already set on the view are
     * kept.
     */
    fun setLinkText(color: Int, text: String) {
        binding?.referenceUrl?.text = text
        binding?.referenceUrl?.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding?.referenceUrl?.setTypeface(null, Typeface.BOLD_ITALIC)
        binding?.referenceUrl?.paintFlags = binding?.referenceUrl?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onResume() {
        super.onResume()
        val screenName = RecipeDetailsFragment::class.java.simpleName
        RecipeAnalytics.trackRecipeDetailScreen(screenName)
    }

    /**
     * The offset listener is removed before binding is cleared. Every later binding?. call then
     * does nothing, including in callbacks that arrive late.
     */
    override fun onDestroyView() {
        binding?.appBar?.removeOnOffsetChangedListener(this)
        binding = null
        super.onDestroyView()
    }

    /**
     * The spinner is shown first; loadRecipeDetails hides it when the fetch finishes or when the
     * device is offline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.progress?.visibility = View.VISIBLE
        loadRecipeDetails()
    }

    /**
     * Each call builds a new RecipeTabsAdapter on childFragmentManager from the current titles,
     * ingredients and steps, then links the TabLayout to the pager.
     */
    fun setupTabs() {
        val args = Bundle()
        args.putStringArray(KEY_PAGE_TITLES, tabTitleArray)
        ingredients?.let {
            args.putParcelableArrayList("ingredients", ArrayList(it))
        }
        steps?.let {
            args.putParcelableArrayList("steps", ArrayList(it))
        }
        tabPagerAdapter = RecipeTabsAdapter(childFragmentManager, args)
        binding?.viewPager?.adapter = tabPagerAdapter
        pageChangeListener = PageChangeListener()
        binding?.viewPager?.addOnPageChangeListener(pageChangeListener as ViewPager.SimpleOnPageChangeListener)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)


    }

    /**
     * Called from onCreateView for cached images and again after the fetch. The label uses the
     * zero-based position plus one, with imageCount as the total. Example: position 2 of 5 shows
     * "3/5".
     */
    fun setupImagePager(bundle: Bundle) {
        imagePagerAdapter = ImagePagerAdapter(childFragmentManager, bundle)
        binding?.bannerPager?.adapter = imagePagerAdapter
        binding?.bannerPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding?.imageCount?.text = "${position + 1}/$imageCount"
            }
        })
        binding?.bannerPager?.setPageTransformer(true, ZoomOutPageTransformer())
    }

    /**
     * verticalOffset runs from 0 when fully expanded to -totalScrollRange when fully collapsed.
     * Example: range 400 and offset -300 give 0.75, which shows the white toolbar if isCollapsed
     * is true. Exactly 0.5 matches neither branch.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val maxScroll = appBarLayout?.totalScrollRange
        val percentage = abs(verticalOffset).toFloat() / maxScroll?.toFloat()!!
        when {
            percentage > 0.5f && isCollapsed -> {
                binding?.toolbar?.setBackgroundColor(Color.WHITE)
                binding?.toolbarHeader?.visibility = View.VISIBLE
                binding?.floatingHeader?.titleText?.visibility = View.INVISIBLE
                binding?.floatingHeader?.bookmarkCheckBox?.visibility = View.INVISIBLE
                binding?.floatingHeader?.shareImage?.visibility = View.INVISIBLE
                fadeIn(binding?.toolbarHeader)
                isCollapsed = !isCollapsed
                showLightActionBar()
            }
            percentage < 0.5f && !isCollapsed -> {
                binding?.toolbar?.setBackgroundColor(Color.TRANSPARENT)
                binding?.toolbarHeader?.visibility = View.GONE
                binding?.floatingHeader?.titleText?.visibility = View.VISIBLE
                binding?.floatingHeader?.bookmarkCheckBox?.visibility = View.VISIBLE
                binding?.floatingHeader?.shareImage?.visibility = View.VISIBLE
                isCollapsed = !isCollapsed
                showDarkActionBar()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as the activity's back press.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Animates alpha to 1 over 200 ms from whatever alpha the view already has.
     */
    fun fadeIn(view: View?) {
        view?.animate()?.alpha(1f)?.setDuration(200)
    }

    /**
     * Each share button sends shareUrl as plain text through a chooser and records a share event
     * with the id and label.
     */
    fun setShareListener(view: AppCompatImageView?) {
        view?.setOnClickListener {
            RecipeAnalytics.trackRecipeShare(recipeId, recipe?.label)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            startActivity(Intent.createChooser(shareIntent, getString(StringIds.community_share)))
        }

    }

    /**
     * Two DAO writes run in order on the io scheduler: updateBookmark, then setBookmarked, both
     * with the same status and id.
     */
    @SuppressLint("CheckResult")
    fun bookmarkRecipe(status: Boolean, recipeId: Int) {
        Observable.fromCallable(
            {
                bookmarkCallback?.updateBookmark(status, recipeId)
                bookmarkCallback?.setBookmarked(status, recipeId)
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * A public way to run the fetch again; it goes through the same consumeCallback and
     * connectivity checks.
     */
    fun reloadRecipe() {
        loadRecipeDetails()
    }
}
