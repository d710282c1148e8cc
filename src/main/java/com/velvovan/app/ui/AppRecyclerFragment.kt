package com.velvovan.app.ui

import app.activity.helpers.InjectableFragment

/**
 * The app's list-screen entry point that the fragment component injects: its base injects it once attached.
 */
abstract class AppRecyclerFragment : InjectableFragment()
