/*
 * Checks under Robolectric that each layout named by a data-binding mapper class on the test
 * classpath inflates into a binding whose view fields are all set. Mapper classes are loaded by
 * name, and absent ones are skipped. layoutTags finds each mapper's layout table by reflection.
 * Each layout is inflated in a themed context, either through DataBindingUtil or through the
 * module mapper itself. Failures are collected instead of thrown, so one run lists every broken
 * layout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout that a data-binding mapper of the build names inflates into its binding, and every
 * view the binding holds is found in that layout.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * A name with no class on the test classpath is dropped by loaded, so this list may name more
     * mappers than one build holds.
     */
    private val mappers = listOf(
        "androidx.databinding.DataBinderMapperImpl",
        "com.velvovan.DataBinderMapperImpl",
        "com.velvovan.rewards.DataBinderMapperImpl",
        "com.velvovan.flutter.DataBinderMapperImpl",
        "com.pushan.recycler.DataBinderMapperImpl",
        "com.alrato.DataBinderMapperImpl",
        "com.engine.core.DataBinderMapperImpl",
        "com.fenrero.DataBinderMapperImpl",
        "com.dallenia.socialconnect.DataBinderMapperImpl",
        "com.dallenia.trackerx.DataBinderMapperImpl",
        "com.dallenia.community.DataBinderMapperImpl",
        "com.dallenia.flutterutils.DataBinderMapperImpl",
        "com.dallenia.telbedex.DataBinderMapperImpl",
        "com.dallenia.checklist.DataBinderMapperImpl",
        "com.dallenia.privario.DataBinderMapperImpl",
        "com.dallenia.contest.DataBinderMapperImpl",
        "com.dallenia.vip.DataBinderMapperImpl",
        "com.dallenia.articles.DataBinderMapperImpl",
        "com.dallenia.profile.DataBinderMapperImpl",
        "com.dallenia.feedback.DataBinderMapperImpl",
        "com.dallenia.report.DataBinderMapperImpl",
        "com.dallenia.duedate.DataBinderMapperImpl",
        "com.dallenia.recipe.DataBinderMapperImpl",
        "com.dallenia.food.DataBinderMapperImpl",
        "com.dallenia.admob.DataBinderMapperImpl",
        "com.dallenia.tracker.DataBinderMapperImpl",
        "com.dallenia.loginsignup.DataBinderMapperImpl",
        "com.dallenia.notifications.DataBinderMapperImpl",
        "com.dallenia.settings.DataBinderMapperImpl",
        "com.dallenia.ecommerce.DataBinderMapperImpl",
        "com.dallenia.activities.DataBinderMapperImpl",
        "com.dallenia.products.DataBinderMapperImpl",
        "com.dallenia.userverification.DataBinderMapperImpl",
        "com.dallenia.onboarding.DataBinderMapperImpl",
        "com.dallenia.viewpagergallery.DataBinderMapperImpl",
        "com.dallenia.medicines.DataBinderMapperImpl",
        "com.dallenia.leaderboard.DataBinderMapperImpl",
        "com.dallenia.dynamicform.DataBinderMapperImpl",
    )

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The app theme is applied so that attributes the layouts take from the theme can resolve
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), vn.com.lana.beyeu.R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // DataBindingUtil goes through androidx.databinding.DataBinderMapperImpl; until that is in the
        // build, the module mapper binds the inflated view itself.
        val viaUtil = loaded("androidx.databinding.DataBinderMapperImpl") != null
        var checked = 0
        val faults = mutableListOf<String>()
        for (mapperClass in mappers.mapNotNull(::loaded)) {
            for ((tag, layoutId) in layoutTags(mapperClass)) {
                try {
                    val binding: ViewDataBinding? = if (viaUtil) {
                        // The FrameLayout only supplies layout params; attachToRoot false leaves
                        // the inflated view unattached.
                        DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false)
                    } else {
                        val view = inflater.inflate(layoutId, FrameLayout(context), false)
                        (mapperClass.getDeclaredConstructor().newInstance() as DataBinderMapper).getDataBinder(null, view, layoutId)
                    }
                    assertNotNull("$tag of ${mapperClass.name}", binding)
                    // fields gives public fields, inherited ones included; final, non-static View
                    // fields are the bound views, and a null one fails the layout.
                    for (field in binding!!.javaClass.fields) {
                        if (Modifier.isFinal(field.modifiers) && !Modifier.isStatic(field.modifiers) &&
                            View::class.java.isAssignableFrom(field.type)) {
                            assertNotNull("$tag: ${field.name}", field.get(binding))
                        }
                    }
                } catch (e: Throwable) {
                    // Catching Throwable also catches the AssertionErrors above, so one bad layout
                    // is recorded and the loop goes on to the rest.
                    faults += "$tag (${mapperClass.simpleName}): $e"
                }
                // Counts every layout tried, whether it passed or failed, for the summary below.
                checked++
            }
        }
        // For example, with two faults out of 40 layouts, the message starts "2 of 40 layouts:"
        // and then lists one fault per line.
        assertTrue(faults.joinToString("\n", "${faults.size} of $checked layouts:\n"), faults.isEmpty())
        // Keeps the test from passing with nothing checked, as when no mapper loads or none has a
        // layout table.
        assertTrue("no mapper with layouts in the build", checked > 0)
    }

    private fun loaded(name: String): Class<*>? =
        try { Class.forName(name) } catch (e: ClassNotFoundException) { null }

    /** The mapper's table of layout tags ("layout/<name>_0" to layout id): the static map of its lookup class. */
    @Suppress("UNCHECKED_CAST")
    private fun layoutTags(mapperClass: Class<*>): Map<String, Int> {
        // The mapper class is searched first, then its nested classes, where the table may live.
        for (owner in listOf(mapperClass) + mapperClass.declaredClasses) {
            for (field in owner.declaredFields) {
                if (!Modifier.isStatic(field.modifiers) || !Map::class.java.isAssignableFrom(field.type)) continue
                field.isAccessible = true
                val map = field.get(null) as Map<*, *>
                // The first static map with any key starting "layout/" is taken as the table; its
                // values are cast to Int unchecked.
                if (map.keys.any { it is String && it.startsWith("layout/") }) return map as Map<String, Int>
            }
        }
        // A mapper with no such map contributes no layouts and adds nothing to checked.
        return emptyMap()
    }
}
