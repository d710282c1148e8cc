/*
 * Hosts one report screen, chosen by its launching Intent. The companion factories write an
 * "extra_fragment" name, ids, a report type and an event map as extras. onCreate reads those same
 * keys back and places the matching ReportFragment into R.id.container. Extras are read only on a
 * fresh start, so the key strings in the factories and in onCreate must stay identical.
 */
package com.dallenia.report.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import summit.InjectableReportActivity
import app.hilt.fragments.ReportFragment
import report.R
import java.util.HashMap

class ReportActivity : InjectableReportActivity() {

    /**
     * Taken from the "event_map" extra in onCreate before any show method runs, because the
     * content and user-with-content fragments are built with it. It stays null when the activity
     * is recreated from saved state.
     */
    private var eventMap: HashMap<String, Any>? = null

    fun showFragment(fragment: ReportFragment) {
        // Replaces whatever fragment the container holds and is not added to the back stack, so
        // Back does not return to an earlier fragment.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun showReportContentFragment(contentId: Int, type: String?) {
        showFragment(
            ReportFragment.newContentInstance(
                contentId,
                type,
                eventMap
            )
        )
    }

    private fun showReportUserWithContentFragment(userId: Int, topicId: Int, type: String?) {
        showFragment(
            ReportFragment.newUserContentInstance(
                userId,
                topicId,
                type,
                eventMap
            )
        )
    }

    /**
     * Unlike the other two show methods, this one gives the fragment no event map.
     */
    private fun showReportUserFragment(userId: Int, type: String?) {
        showFragment(
            ReportFragment.newUserInstance(
                userId,
                type
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only a fresh launch builds a fragment. On recreation the fragment manager restores the
        // fragment it already had, and the extras are not read again.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            eventMap = bundle?.getSerializable("event_map") as HashMap<String, Any>?
            if (bundle != null) {
                val fragmentName = bundle.getString("extra_fragment")
                // Matching ignores case. A missing or unknown name matches no branch, so no
                // fragment is shown and the container stays empty.
                when {
                    "fragment_report_content".equals(
                        fragmentName,
                        ignoreCase = true
                    ) -> {
                        // getInt returns 0 when "content_id" is absent or was stored as null, for
                        // example when the factory was given a null contentId.
                        showReportContentFragment(
                            bundle.getInt("content_id"),
                            bundle.getString("report_type")
                        )
                    }
                    "fragment_report_user_with_content".equals(
                        fragmentName,
                        ignoreCase = true
                    ) -> {
                        // The "content_id" extra is passed here as the topicId argument.
                        showReportUserWithContentFragment(
                            bundle.getInt("user_id"),
                            bundle.getInt("content_id"),
                            bundle.getString("report_type")
                        )
                    }
                    "fragment_report_user".equals(
                        fragmentName,
                        ignoreCase = true
                    ) -> {
                        showReportUserFragment(
                            bundle.getInt("user_id"),
                            bundle.getString("report_type")
                        )
                    }

                }
            }
        }
        // Runs on every creation, recreation included, and receives the raw extras, which may be
        // null.
        showGenericNotificationPopUp(intent.extras, "ReportActivity")
   }


    /**
     * Each factory sets a different "extra_fragment" value, which selects the branch onCreate
     * takes. Ids are nullable, and a null id is later read by getInt as 0.
     */
    companion object {

        /**
         * @param context Parent context
         * @param contentId Int contentId
         * @return Intent instance of current class
         */
        fun createReportContentIntent(
            context: Context,
            contentId: Int?,
            type: String?,
            eventMap: HashMap<String, Any>
        ): Intent {
            val intent = Intent(context, ReportActivity::class.java)
            // The cast picks the Serializable putExtra overload, which matches the getSerializable
            // read in onCreate.
            intent.putExtra("event_map", eventMap as java.io.Serializable)
            intent.putExtra("report_type", type)
            intent.putExtra("extra_fragment", "fragment_report_content")
            intent.putExtra("event_map", eventMap as java.io.Serializable)
            // A nullable Int is stored as a boxed Integer, which getInt can still read back.
            intent.putExtra("content_id", contentId)
            return intent
        }

        /**
         * @param context Parent context
         * @param userId Int userId
         * @return Intent instance of current class
         */
        fun createReportUserIntent(
            context: Context,
            userId: Int?,
            type: String?,
            eventMap: HashMap<String, Any>
        ): Intent {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("event_map", eventMap as java.io.Serializable)
            // This value routes to the branch that reads only "user_id" and "report_type".
            intent.putExtra("extra_fragment", "fragment_report_user")
            intent.putExtra("report_type", type)
            intent.putExtra("user_id", userId)
            return intent
        }

        /**
         * @param context Parent context
         * @param userId Int userId
         * @param contentId Int contentId
         * @return Intent instance of current class
         */
        fun createReportUserWithContentIntent(
            context: Context,
            userId: Int?,
            contentId: Int?,
            type: String?,
            eventMap: HashMap<String, Any>
        ): Intent {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("event_map", eventMap as java.io.Serializable)
            // The content id is stored under "content_id", and onCreate hands it to the fragment
            // as the topic id.
            intent.putExtra("extra_fragment", "fragment_report_user_with_content")
            intent.putExtra("user_id", userId)
            intent.putExtra("report_type", type)
            intent.putExtra("content_id", contentId)
            return intent
        }
    }
}
