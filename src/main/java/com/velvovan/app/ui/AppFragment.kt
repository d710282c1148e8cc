package com.velvovan.app.ui

import androidx.fragment.app.Fragment

/**
 * The app's fragment entry point that the fragment component injects (injectAppFragment).
 */
class AppFragment : Fragment()
