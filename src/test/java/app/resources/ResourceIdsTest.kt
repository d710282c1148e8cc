package app.resources

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The code reads resources through holder classes with literal ids; the one R table must serve those ids. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun holderIdsReachTheirResources() {
        assertEquals(vn.com.lana.beyeu.R.color.kc_line_chart_item_txt, activity.ColorResources.kc_line_chart_item_txt)
        assertEquals(0xFF212121.toInt(), context.getColor(app.resources4.ColorResources.kc_line_chart_item_txt))
        // app.resources9.ColorResources writes its colours in type 05 (bool)
        assertEquals(0xFFF5F5F5.toInt(), context.getColor(app.resources9.ColorResources.contest_btn_winner_bg))
    }
}
