/*
 * Opens a user's profile from either a slug or an id in the intent. The three companion factories
 * all build the same id-only intent, so the slug key read in onCreate is set by none of them.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [UserDetailProfileFragment] for the user whose id (or slug) is passed in the intent.
 */
class ProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val userSlug = intent.getStringExtra(KEY_USER_SLUG)
            // A slug, when present, takes precedence over the id; with neither present the
            // fragment gets an empty id.
            val fragment = if (userSlug != null) UserDetailProfileFragment.newInstanceBySlug(userSlug)
                else UserDetailProfileFragment.newInstance(intent.getStringExtra(KEY_USER_ID) ?: "")
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_USER_SLUG = "user_slug"

        fun newIntent(context: Context, userId: String): Intent =
            Intent(context, ProfileActivity::class.java).putExtra(KEY_USER_ID, userId)

        /**
         * Same intent as newIntent, as is getProfileIntent.
         */
        fun createIntent(context: Context, userId: String): Intent = newIntent(context, userId)

        fun getProfileIntent(context: Context, userId: String): Intent = newIntent(context, userId)
    }
}
