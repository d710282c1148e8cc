/*
 * Turns a day number, a row's index and the row count into three observable flags that one
 * daily-reward row layout binds to.
 */
package app.rewards2

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources16.LayoutRes
import com.velvovan.rewards.data.dtos.CheckingPoints

class DailyRewardRow(
    today: Int,
    checkingPointsSize : Int,currentIndex : Int,
    val checkingPoints: CheckingPoints
) : RecyclerRow(){

    val past = ObservableBoolean()
    val todayVisibility = ObservableInt()
    val lastVisibility = ObservableInt()

    init {
        if (today > currentIndex) {
            past.set(true)
        } else {
            past.set(false)
        }

        if(currentIndex == checkingPointsSize - 1) {
            lastVisibility.set(View.GONE)
        } else {
            lastVisibility.set(View.VISIBLE)
        }

        // today is one-based while currentIndex is zero-based: with today = 3, the row at index 2
        // is both past and marked as today, and index 1 is only past.
        if(today == currentIndex + 1){
            todayVisibility.set(View.VISIBLE)
        } else {
            todayVisibility.set(View.GONE)
        }
    }

    override fun getLayoutId(): Int =  LayoutRes.row_daily_rewards
}
