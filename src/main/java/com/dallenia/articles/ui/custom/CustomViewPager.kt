/*
 * A ViewPager subclass with just the code and XML-inflation constructors; it adds no behaviour of
 * its own.
 */
package com.dallenia.articles.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The article details pager (activity_article_details_pager).
 */
class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
