/*
 * Represents one points-history transaction row. Its binding adapters colour and fill the value
 * and sign text views from the row's SectionData. A transactionType of exactly "credit" uses the
 * credit colour, and every other value, null included, is treated as debit.
 */
package app.rewards2

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources16.ColorResources
import app.resources16.LayoutRes
import com.velvovan.rewards.data.dtos.SectionData

/**
 * Recycler view row to be used on Points History List
 */
class PointsHistoryRow(
    val title: String,
    val mSectionData: SectionData,
    private val listener : PointsHistoryListener
) :  RecyclerRow() {

    override fun getLayoutId(): Int = LayoutRes.row_points_history_data

    interface PointsHistoryListener{

    }

    companion object PointsHistoryBindings {

        @JvmStatic
        @BindingAdapter(value = ["init_model"])
        fun bindPointValue(pointTextView: AppCompatTextView, model: PointsHistoryRow) {
            if(model.mSectionData.transactionType == "credit"){
                pointTextView.setTextColor(androidx.core.content.ContextCompat.getColor(pointTextView.context,ColorResources.points_credit))
                pointTextView.setText(model.mSectionData.transactionValue.toString())
            }else{
                pointTextView.setTextColor(androidx.core.content.ContextCompat.getColor(pointTextView.context,ColorResources.points_debit))
                pointTextView.setText(model.mSectionData.transactionValue.toString())
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["init_model"])
        fun bindSignText(signTextView: AppCompatTextView, model: PointsHistoryRow) {
            if(model.mSectionData.transactionType == "credit"){
                signTextView.setTextColor(androidx.core.content.ContextCompat.getColor(signTextView.context,ColorResources.points_credit))
                if(model.mSectionData.transactionValue != 0){
                    signTextView.setText("+")
                }else{
                    signTextView.setText("")
                }
            }else{
                signTextView.setTextColor(androidx.core.content.ContextCompat.getColor(signTextView.context,ColorResources.points_debit))
                if(model.mSectionData.transactionValue != 0){
                    signTextView.setText("-")
                }else{
                    signTextView.setText("")
                }
            }
        }
    }

}
