/*
 * Supports a home-screen widget by converting dp sizes, building the widget's tool list from
 * stored menu tools, and routing taps. fetchWidgetTools loads all menu groups from the database,
 * keeps the tools whose type is requested, and publishes them through the shared widgetTools
 * field. handleWidgetTap chooses a destination from the tap type. Each branch first reports a link
 * to analytics through openDeepLink, then launches a screen, either through a navigator or through
 * the intent built by openTrackerScreen or openAddKidScreen.
 */
package app.tracker.widget

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import app.crashlytics.Logger
import app.engine.database.tools.MenuToolsEntity
import app.engine.database.tools.ToolEntity
import app.feature.experience.AppDatabaseProvider
import app.navigation.ArticleNavigator
import app.navigation.CommunityLauncher
import app.navigation.ContentNavigator
import app.navigation.CuisineNavigator
import app.navigation.FoodNavigator
import app.navigation.MedicineNavigator
import app.navigation.MultiScreenNavigator
import app.navigation.ProductNavigator
import app.navigation.ShopNavigator
import app.navigation.TargetActivityLauncher
import app.navigation.TargetNavigator
import app.resources18.KidAnalytics
import com.dallenia.tracker.data.models.WidgetTools
import core.extensions.getCoreApp
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object WidgetHelper {

    /**
     * Holds the result of the latest fetchWidgetTools call, shared by every caller of this
     * singleton.
     */
    var widgetTools = ArrayList<WidgetTools>()


    fun dpToPx(dp: Int, context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        // Scales by the screen's horizontal physical dpi over the 160 baseline, so 10 dp at an
        // xdpi of 320 gives 20 px; null metrics give 0.
        return displayMetrics?.let { ((dp * (it.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()) } ?: 0
    }

    fun fetchWidgetTools(context: Context,trimesterTools: Array<String>): ArrayList<WidgetTools> {
        // This also empties the list handed out by the previous call, because that same object was
        // returned to its caller.
        widgetTools.clear()

        val menuItemDao = AppDatabaseProvider.getInstance(context).menuToolsDao()

        // Retrieve all menu tools.
        val menuToolsItems: List<MenuToolsEntity> = runBlocking {
            // runBlocking holds the calling thread until the IO-dispatcher query finishes, so the
            // method returns a complete list synchronously.
            withContext(Dispatchers.IO) {
                menuItemDao.getMenuTools("all")
            }
        }
        // Output order follows trimesterTools first, then menu order. A type that matches tools in
        // several menu groups, or that is repeated in trimesterTools, is added once per match.
        val toolsList: ArrayList<WidgetTools> = ArrayList()
        // Filling toolsList with the specific tools.
        trimesterTools.map { tool ->
            menuToolsItems.mapIndexed { _, menuTools ->
                val toolEntityItems: List<ToolEntity>? = menuTools.toolEntityList
                // Menu groups with a null tool list are skipped.
                toolEntityItems?.map {

                    if(tool == it.type){
                        Logger.log("WidgetHelper", "tool entity tye is : ${it.type}")
                          toolsList.add( WidgetTools(it.image, it.title, it.type))
                    }

                }
            }
        }
        // Swaps in the new list instead of refilling the old one.
        widgetTools = toolsList
        return widgetTools
    }

    fun openAddKidScreen(context: Context) {
        val widgetDeepLinkData = "tap://app/kid/add"
        openDeepLink(widgetDeepLinkData)

        val coreApp = context.applicationContext.getCoreApp()
        val intent = coreApp.getIntent(1)
        intent.apply {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.putExtra("add_kid_via_home_screen_widget", true)
        }
        context.startActivity(intent)
    }

    /**
     * This method will handle the deeplink action of the pregnancy tracker widget
     */
    fun openTrackerScreen(context: Context, deepLinkData: String) {
        // The deep link is only reported to analytics. The screen that opens comes from the fixed
        // intent, not from deepLinkData.
        openDeepLink(deepLinkData)

        val coreApp = context.applicationContext.getCoreApp()
        val intent = coreApp.getIntent(1)
        intent.apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.putExtra("tracker_widget_home_screen", true)
        }
        context.startActivity(intent)
    }

    /**
     * This method has been used to fire appWidget deep link one when the user clicked appWidget tile from the home screen.
     *
     * @param data deep link path
     */
    fun openDeepLink(data: String) {
        // Only records the click with its URL. No navigation happens here, so callers must launch
        // the screen themselves.
        KidAnalytics.trackWidgetClick(url = data)
    }




    fun handleWidgetTap(context: Context, type: String){
        val dataKey = "tapwidget://app/tools/$type"
        // Types that match no branch do nothing, with neither analytics nor navigation.
        when(type){
            "add_pregnancy_profile_via_widget"->{
                val deepLink = "tap://app/duedate/add"
                openTrackerScreen(context, deepLink)
            }
            "open_tracker_via_widget"->{
                val deepLink = "tap://app/tracker"
                openTrackerScreen(context, deepLink)
            }
            "kick_counter"->{
                openDeepLink(dataKey)
                TargetActivityLauncher.openFeatureStack(context)
            }
            "food_category"->{
                openDeepLink(dataKey)
                FoodNavigator.openFeatureStack(context)
            }
            "checklist"->{
                openDeepLink(dataKey)
                ContentNavigator.launchHome(context)
            }
            "add_kid_profile_via_widget"->{
                openAddKidScreen(context)
                // This second event is recorded in addition to the add-kid link already tracked
                // inside openAddKidScreen.
                KidAnalytics.trackAddKidProfile("appWidget_kidProfile")
            }
            "articles"->{
                openDeepLink(dataKey)
                ArticleNavigator.openArticleHub(context)
            }
            "recipes"->{
                openDeepLink(dataKey)
                CuisineNavigator.openFeatureStack(context)
            }
            "activites"->{
                openDeepLink(dataKey)
                TargetNavigator.launchFeed(context)
            }
            "products"->{
                openDeepLink(dataKey)
                ProductNavigator.openFeatureStack(context)
            }
            "rewards"->{
                openDeepLink(dataKey)
                MultiScreenNavigator.openFeatureStack(context)
            }
            "shop"->{
                openDeepLink(dataKey)
                ShopNavigator.openShopHome(context)
            }
            "medicines"->{
                openDeepLink(dataKey)
                MedicineNavigator.openMedicineFeatureStack(context)
            }
            "add_post"->{
                openDeepLink(dataKey)
                CommunityLauncher.openMainTab(context)
            }
        }
    }




}
