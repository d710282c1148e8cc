package com.dallenia.viewpagergallery

import app.sharing.BaseFragment

/**
 * Base of the gallery screens: the app's fragment base, with its late-callback guard and access
 * to the host activity's action bar.
 */
abstract class BaseGalleryFragment : BaseFragment()
