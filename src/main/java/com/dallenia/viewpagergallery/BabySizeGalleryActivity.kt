/*
 * Shows a gallery for the type and week or month passed in the launch intent. onCreate reads the
 * extras and fills in a week when none was given. It then either places BabySizeGalleryFragment
 * directly for the "baby_size" type or calls onPageChanged. onPageChanged picks a stage, asks
 * GalleryViewModel to load when the stage is "Kid" or the type is "pregnancy_image", and observes
 * galleryData. A successful result stores the galleries, and showGallery then opens
 * GalleryViewPagerFragment at the matching week, with a progress dialog shown during loading.
 */
package com.dallenia.viewpagergallery

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.common.Status
import app.resources2.AppPrefs
import app.resources2.BabySizeAnalytics
import app.ui.TrackerHelper
import com.dallenia.utils.activity.BaseActivity
import com.dallenia.viewpagergallery.data.Gallery
import com.dallenia.viewpagergallery.data.GalleryResponse
import com.dallenia.viewpagergallery.data.GallerySubType
import core.extensions.replaceFragment
import galleryrepo.GalleryRepository
import galleryviewmodel.GalleryViewModel
import galleryviewmodel.GalleryViewModelFactory

class BabySizeGalleryActivity : BaseActivity() {

    private var imageType =""
    private var subType =""
    private var stage:String? =null
    private var weekOrMonth = -1
    /**
     * Fallback week, used when the caller passes -1 and no due date is stored.
     */
    private var defaultWeekOrMonth = 4

    private var fragment: BabySizeGalleryFragment? = null

    private lateinit var viewModel: GalleryViewModel
    private var progressDialog: ProgressDialog? = null

    private var galleries: ArrayList<Gallery>? = null
    private var sectionTitle: String? = null
    private var selectedSubType: String? = null
    private var galleryTypes: ArrayList<GallerySubType>? = null

    companion object {
        /**
         * Only the type and week are set here, so onCreate defaults the sub type and stage to
         * empty strings. Passing -1 for weekOrMonth asks onCreate to pick the week itself.
         */
        fun createIntent(context: Context?, type: String, weekOrMonth: Int): Intent {
            val intent = Intent(context, BabySizeGalleryActivity::class.java)
            intent.putExtra("key_image_type", type)
            intent.putExtra("key_week_month", weekOrMonth)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        viewModel = ViewModelProvider(
            this,
            GalleryViewModelFactory(GalleryRepository(this))
        ).get(
            GalleryViewModel::class.java
        )

        val className: String = BabySizeGalleryActivity::class.java.simpleName
        BabySizeAnalytics.trackGalleryScreen(className)

        intent?.extras?.let {
            imageType = it.getString("key_image_type", "baby_size") ?: ""
            subType = it.getString("key_sub_type", "") ?: ""
            stage = it.getString("key_stage", "")
            // getInt returns 0 when the key is absent, so only an explicit -1 triggers the
            // fallback below.
            weekOrMonth = it.getInt("key_week_month")

            // For example, -1 with no stored due date gives week 4, and -1 with a due date gives
            // the tracker's pregnancy week. Any other value is kept as passed.
            if (AppPrefs.getDueDate(this) == null && weekOrMonth == -1) {
                weekOrMonth = defaultWeekOrMonth
            } else if(weekOrMonth == -1) {
                weekOrMonth = AppPrefs.getTrackerPregWeek(this)
            }

            if (imageType == "baby_size") {
                fragment =
                    BabySizeGalleryFragment.newInstance(imageType, stage!!, weekOrMonth, subType)
                replaceFragment(R.id.container, fragment!!)
                    .commit()
            } else {
                onPageChanged(weekOrMonth)
            }
        }
    }

    fun onPageChanged(currentItem: Int){
        weekOrMonth = currentItem
        // An empty stage becomes "pregnancy" when TrackerHelper.isPregnantTracker(imageType) is
        // true, and "Kid" otherwise.
        if(stage.isNullOrEmpty() ){
            stage = "Kid"
            if(TrackerHelper.isPregnantTracker(imageType)){
                stage = "pregnancy"
            }

        }
        // A "pregnancy" stage with any type other than "pregnancy_image" skips loading, but the
        // observer below is still attached.
        if (stage == "Kid"|| imageType == "pregnancy_image"){
            viewModel.loadGallery(imageType,stage!!,weekOrMonth)
        }
        observeData()
        consumeCallback()

    }

    fun observeData(){
        viewModel.galleryData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        val data = resource.data as GalleryResponse?
                        sectionTitle = data?.sectionTitle
                        selectedSubType = data?.selectedGallerySubType
                        val galleries = data?.galleryTypes

                        if (!galleries.isNullOrEmpty()) {
                            this.galleryTypes = data?.galleryTypes as ArrayList<GallerySubType>
                            data?.galleryTypes?.let { galleryTypes ->
                                for (subType in galleryTypes){
                                    // The raw selectedGallerySubType is replaced by a matching
                                    // entry's label. If it is "x" and one sub type has subType
                                    // "x", that entry's selectedLabel is kept. With no match, the
                                    // raw value stays.
                                    if(data?.selectedGallerySubType.equals(subType.subType)
                                    ){
                                        selectedSubType = subType.selectedLabel
                                    }
                                }

                            }
                        }

                        this.galleries = data?.gallery as ArrayList<Gallery>?
                        showGallery(imageType, weekOrMonth)
                    }
                    Status.ERROR -> {
                        dismissProgress()
                    }
                    else -> {}
                }
            }
        }
    }


    fun showGallery(type: String, weekOrMonth: Int) {
        // Nothing happens until a successful load has set galleries.
        val galleryList = galleries ?: return
        // Index stays 0 when no gallery has the requested week. With weeks 10, 11 and 12 and
        // weekOrMonth 12, the pager opens at index 2.
        var index = 0
        for (gallery in galleryList) {
            val week = gallery.week
            if (week != null && weekOrMonth == week) {
                index = galleryList.indexOf(gallery)
                break
            }
        }
        // The "baby_size" type is already shown by onCreate, so only other types get the pager
        // fragment here.
        if (type != "baby_size"){
            val galleryFrag: GalleryViewPagerFragment =
                GalleryViewPagerFragment
                    .newInstance(galleryList, index, type)
            replaceFragment(R.id.container, galleryFrag)
                .commit()
        }
    }

    private fun showProgress(){
        // The dialog is built once and reused on later loads, and the isShowing checks avoid
        // showing or dismissing it twice.
        if(progressDialog == null){
            progressDialog = ProgressDialog(this).apply {
                setCancelable(true)
            }
            progressDialog?.setMessage(getString(R.string.activities_please_wait))
        }
        progressDialog?.let {
            if (!it.isShowing)
                it.show()
        }
    }

    private fun dismissProgress(){
        progressDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismissing before the activity is destroyed avoids leaking the dialog's window.
        dismissProgress()
        progressDialog = null
        super.onDestroy()
    }
}
