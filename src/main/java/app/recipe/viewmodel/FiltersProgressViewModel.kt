/*
 * Binds a vertical two-thumb range seek bar to a filter's selected minimum and maximum, writing
 * each change back into the filter and notifying the listener. Data binding calls the minValue
 * adapter, which seeds the thumbs' indicators and positions from the filter's stored strings and
 * then installs a range listener. Each range change goes through notifyRangeChanged to
 * applyRangeValue, once for the left thumb and then once for the right. As a result the listener
 * is called twice per movement: first after the minimum is updated, then again after the maximum.
 */
package app.recipe.viewmodel

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import app.article.base.RecyclerRow
import app.engine.database.recipe.model.FilterEntity
import app.resources15.LayoutIds
import app.resources15.StringIds
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.jaygoo.widget.VerticalRangeSeekBar
import com.jaygoo.widget.SeekBar

class FiltersProgressViewModel(
    val filter: FilterEntity,
    val listener: OnFilterProgressListener
) : RecyclerRow() {

    private val selectedState = ObservableBoolean(false)

    override fun getLayoutId(): Int {
        return LayoutIds.row_filters_progressbar
    }

    interface OnFilterProgressListener {
        fun onFilterProgressChanged(filtersValueProgressViewModel: FiltersProgressViewModel)
    }

    companion object {
        @BindingAdapter("minValue")
        @JvmStatic
        fun bindRangeSeekBar(
            seekBar: VerticalRangeSeekBar,
            filtersValueProgressViewModel: FiltersProgressViewModel
        ) {
            setupRangeSeekBar(seekBar, filtersValueProgressViewModel)
        }

        private fun notifyRangeChanged(
            seekBar: SeekBar?,
            value: Float,
            isForMinValue: Boolean,
            filtersValueProgressViewModel: FiltersProgressViewModel
        ) {

           applyRangeValue(seekBar, value,isForMinValue, filtersValueProgressViewModel)
        }

        private fun applyRangeValue(seekBar: SeekBar?, value : Float,  isForMinValue: Boolean, filtersValueProgressViewModel: FiltersProgressViewModel) {
            if (isForMinValue) {
                // The indicator shows the value truncated to a whole number plus the minutes
                // string, so 29.8 shows as 29; the filter stores the thumb's progress, also
                // truncated, as a string.
                seekBar?.setIndicatorText(value.toInt().toString() + " "+seekBar.context.getString(StringIds.recipe_minutes))
                filtersValueProgressViewModel.filter.selectedMinValue = seekBar?.progress?.toInt().toString()
            } else {
                seekBar?.setIndicatorText(value.toInt().toString() + " "+seekBar.context.getString(StringIds.recipe_minutes))
                filtersValueProgressViewModel.filter.selectedMaxValue = seekBar?.progress?.toInt().toString()
            }
            filtersValueProgressViewModel.listener.onFilterProgressChanged(filtersValueProgressViewModel)
        }

        private fun setupRangeSeekBar(
            seekBar: VerticalRangeSeekBar,
            filtersValueProgressViewModel: FiltersProgressViewModel
        ) {
            seekBar.setIndicatorTextDecimalFormat("0")
            // The initial indicator texts come straight from the stored strings, so they show
            // exactly what the filter held.
            seekBar.leftSeekBar.setIndicatorText(filtersValueProgressViewModel.filter.selectedMinValue + " " + seekBar.resources.getString(StringIds.recipe_minutes))
            seekBar.rightSeekBar.setIndicatorText(filtersValueProgressViewModel.filter.selectedMaxValue + " " + seekBar.resources.getString(StringIds.recipe_minutes))
            // Both selected values must be non-null numeric strings: a null fails at !! and a
            // non-number fails in toFloat, and either one throws before the listener is installed.
            seekBar.setProgress(
                filtersValueProgressViewModel.filter.selectedMinValue?.toFloat()!!,
                filtersValueProgressViewModel.filter.selectedMaxValue?.toFloat()!!
            )

            // The listener is attached after setProgress, so seeding the thumbs neither writes
            // back nor notifies.
            seekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Only user drags mark the filter as seek-bar selected, and nothing here
                    // clears that flag; programmatic changes still write their values back below.
                    if(isFromUser){
                        filtersValueProgressViewModel.filter.isSeekBarSelected = true
                    }
                    notifyRangeChanged(
                        view.leftSeekBar,
                        leftValue,
                        true,
                        filtersValueProgressViewModel
                    )
                    notifyRangeChanged(
                        view.rightSeekBar,
                        rightValue,
                        false,
                        filtersValueProgressViewModel
                    )
                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }
            })
        }
    }
}
