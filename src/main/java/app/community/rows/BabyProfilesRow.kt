package app.community.rows

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import app.article.base.RecyclerRow
import app.binding10.BaseButtonBinding
import app.dialogs.HealingModeLeaveDialog
import app.engine.database.tracker.KidsEntity
import app.feed.FeedController
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import app.resources2.AppPrefs
import app.ui.binding5.DialogActionBinding
import app.ui.binding5.RowSepDivBinding
import callbacks2.ToolEventListener
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import core.extensions.getLayoutInflater
import tracker.cards.HealingLossCardModel

/**
 * Profile block with a pregnancy entry and kids; each binder clears its container and rebuilds it
 * on every call.
 */
class BabyProfilesRow(
    var pregnancyDuedate: String?, var kidsEntityList:
    List<KidsEntity>?, private val mListApi:
    FeedController, val listener: ToolEventListener, val addProfileEventListener:
    AddProfileListener, val childFragmentManager: FragmentManager, val healingListener:
    HealingModeLeaveDialog.HealingModeListener, val requestManager: RequestManager
) : RecyclerRow() {

    val pregnancyText = ObservableField<String>("")
    val showMoreText = ObservableField<String>("")
    /**
     * Caps how many kid views bindKidsList adds. The default of 2 matches the show-more threshold.
     */
    val maxVisibleKids = ObservableInt(2)
    val showMoreVisibility = ObservableField<Int>(View.GONE)

    override fun getLayoutId(): Int {
        return LayoutIds.row_profiles_babies
    }

    fun onAddClick(view: View) {
        listener.onToolEvent("baby_profiles", null)
    }

    interface AddProfileListener {
        fun onPregnancyChoice(isPregnancy: Boolean)
    }


    companion object {

        @JvmStatic
        fun bindButtonActive(button: MaterialButton, model: BabyProfilesRow) {
            // Always activated, whatever the model holds.
            button.isActivated = true
        }

        @JvmStatic
        fun bindAddKidRow(container: LinearLayoutCompat, model: BabyProfilesRow) {
            val context = container.context
            // Clearing first keeps a rebind from stacking duplicate rows.
            container.removeAllViews()
            val pregnancyAddRow = getLayoutInflater(context!!).inflate(
                LayoutIds.row_add_pregnancy_kid, container,
                false
            )
            val txtView = pregnancyAddRow.findViewById<View>(ViewIds.txt_add_profile) as AppCompatTextView
            txtView.text = context.getString(StringRes2.tracker_lbl_add_kids_profile)
            container.addView(pregnancyAddRow)
            // Passing false means this row adds a kid, not a pregnancy.
            pregnancyAddRow.setOnClickListener { view: View? ->
                model.addProfileEventListener.onPregnancyChoice(
                    false
                )
            }
        }

        @JvmStatic
        fun bindKidsList(container: LinearLayoutCompat, model: BabyProfilesRow) {
            val context = container.context
            container.removeAllViews()
            var kidCount = 0
            // A due date counts toward the total even though bindPregnancySection draws it.
            if (!TextUtils.isEmpty(model.pregnancyDuedate)) kidCount++
            if (model.kidsEntityList != null) {
                kidCount += model.kidsEntityList!!.size
                val max = model.kidsEntityList!!.size
                for (i in 0 until max) {
                    // Kids past the cap are skipped but still counted in kidCount.
                    if (i >= model.maxVisibleKids.get()) continue
                    val dataBinding = DataBindingUtil.inflate(
                        getLayoutInflater(
                            context!!
                        ),
                        LayoutIds.row_profile_baby_view, container, false
                    ) as DialogActionBinding
                    val viewModel = BabyViewModel(
                        false, model.kidsEntityList!![i], "Kid",
                        model.listener, model.requestManager
                    )
                    dataBinding.setViewModel(viewModel)
                    container.addView(dataBinding.root)
                }
                if (model.kidsEntityList!!.size > 2) {
                    model.showMoreVisibility.set(View.VISIBLE)
                    // Compares views actually added. For example, 5 kids with a cap of 2 give 2
                    // views and "show more", while a cap of 5 gives 5 views and "show less".
                    if (container.childCount <= 2) model.showMoreText.set(
                        context!!.getString(
                            StringRes2.community_profile_show_more
                        )
                    ) else model.showMoreText.set(
                        context.getString(
                            StringRes2.community_profile_show_less
                        )
                    )
                } else {
                    model.showMoreVisibility.set(View.GONE)
                }
            }
            // The title carries the total. For example, a due date plus 2 kids gives "(3)", and
            // zero drops the suffix.
            if (kidCount == 0) model.pregnancyText.set(
                context!!.getString(
                    StringRes2.community_profile_my_bay_profile
                )
            ) else model.pregnancyText.set(
                context!!.getString(
                    StringRes2.community_profile_my_bay_profile
                ) +
                        " (" + kidCount + ")"
            )
        }

        @JvmStatic
        fun bindPregnancySection(container: LinearLayoutCompat, model: BabyProfilesRow) {
            val context = container.context
            container.removeAllViews()
            // A stored healing-loss date replaces the whole pregnancy block with the healing card.
            if (TextUtils.isEmpty(AppPrefs.getHealingLossDate(context!!))) {
                if (!TextUtils.isEmpty(model.pregnancyDuedate)) {
                    val dataBinding = DataBindingUtil.inflate(
                        getLayoutInflater(
                            context
                        ),
                        LayoutIds.row_profile_baby_view, container, false
                    ) as DialogActionBinding
                    // The shown date comes from saved preferences. pregnancyDuedate only decides
                    // whether this entry appears.
                    val viewModel = BabyViewModel(
                        true, AppPrefs.getDueDate(context),
                        "pregnancy", model.listener, model.requestManager
                    )
                    dataBinding.setViewModel(viewModel)
                    container.addView(dataBinding.root)
                } else {
                    val pregnancyAddRow = getLayoutInflater(context).inflate(
                        LayoutIds.row_add_pregnancy_kid, container,
                        false
                    )
                    val txtView = pregnancyAddRow.findViewById<View>(ViewIds.txt_add_profile) as AppCompatTextView
                    txtView.text = context.getString(StringRes2.community_lbl_add_pregnancy_profile)
                    container.addView(pregnancyAddRow)
                    // Passing true means this row adds a pregnancy.
                    pregnancyAddRow.setOnClickListener { view: View? ->
                        model.addProfileEventListener.onPregnancyChoice(
                            true
                        )
                    }
                }
            } else {

                val healingLossBinding = DataBindingUtil.inflate(
                    getLayoutInflater(context), LayoutIds.row_healing, container, false
                ) as BaseButtonBinding
                val healingModel = HealingLossCardModel(
                    model.childFragmentManager,
                    model.healingListener
                )
                healingLossBinding.setViewModel(healingModel)
                container.addView(healingLossBinding.root)
            }
            // The separator is appended in every branch, after the pregnancy or healing content.
            val separatorBinding = DataBindingUtil.inflate(
                getLayoutInflater(context), LayoutIds.row_sep_div, container, false
            ) as RowSepDivBinding
            val separatorModel = SeparatorModel()
            separatorBinding.setItem(separatorModel)
            container.addView(separatorBinding.root)
        }
    }


}
