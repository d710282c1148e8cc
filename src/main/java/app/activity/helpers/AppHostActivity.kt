package app.activity.helpers

import android.app.ProgressDialog
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.crashlytics.Logger
import app.engine.database.tracker.SnippetEntity
import app.tracker.KidsRepository
import app.ui.InviteCallback
import com.dallenia.viewpagergallery.GalleryActivity

class AppHostActivity {
    class NavigateToGalleryCoroutine(
        private val snippetKey : String, val context: Context
    ) {

        /**
         * Looks up the snippet by key and opens its image in the gallery; a null result only logs,
         * so no activity is started.
         */
        suspend fun invokeSuspend() {
            val tracker = KidsRepository()
            val snippetResp = tracker.getSnippet(snippetKey)

            if (snippetResp!= null) {
                val snippet = (snippetResp as SnippetEntity)
                context.startActivity(GalleryActivity.createIntent(context, snippet.image,"pregnancy"))
            } else {
                Logger.instance.debug("AppActivity", "Empty pregnancy snippet is null")
            }
        }
    }

    object InstallInfoUpdatedCallback :(Context) -> Unit{
        override  fun invoke(context: Context){
            Logger.instance.info("AppActivity", "updateInstallInfo done")
        }
    }
    class ProgressDialogHandler(val dialog: ProgressDialog) : InviteCallback {

        override fun onInviteClicked() {
            dialog.dismiss()
        }
        override fun onInviteDismissed() {
            dialog.show()
        }
        override fun onInviteLinkReady(inviteLink: String){
            dialog.dismiss()
        }
    }


     /**
      * Reads the activity's factory on each call rather than capturing it at construction.
      */
     class DefaultViewModelFactoryProvider(val activity: ComponentActivity) :()->ViewModelProvider.Factory{
         override  operator fun invoke() = activity.defaultViewModelProviderFactory
     }

    /**
     * Reads the activity's store on each call rather than capturing it at construction.
     */
    class ViewModelStoreProvider(val activity: ComponentActivity) :()-> ViewModelStore{
        override operator fun invoke() = activity.viewModelStore
    }

    /**
     * A supplied extrasProducer always wins; the activity's default creation extras are used only
     * when no producer is given.
     */
    class CreationExtrasProvider(val extrasProducer: (()->CreationExtras)? = null, val activity: ComponentActivity) :(()->CreationExtras){
        override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
