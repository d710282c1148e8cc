/*
 * Hosts the products-bought list for a given stage number. start launches or reorders the activity
 * with the number as an extra. onCreate binds the toolbar layout and adds the list fragment. A
 * later intent, or a result for request code 102, swaps in a fresh fragment built from the current
 * stage number. In onCreate and onNewIntent the stage number is reread from the intent before the
 * fragment is built.
 */
package com.dallenia.products.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dallenia.products.R
import com.dallenia.utils.activity.BaseActivity
import app.ui.ColorHelper
import androidx.core.content.res.ResourcesCompat
import app.databinding4.ToolbarHostBaseBinding
import core.extensions.addFragment
import core.extensions.applyLightStatusBar as configureWindow
import core.extensions.replaceFragment

/**
 * Activity class for Products - Bought screen
 */

class ProductsBoughtActivity : BaseActivity() {
    private lateinit var mLayoutBinding: ToolbarHostBaseBinding
    private var stageNumber = 0

    companion object Launcher {
        fun start(context: Context, stageNumber: Int) {
            val intent = Intent(context, ProductsBoughtActivity::class.java).apply {
                putExtra("stage_number", stageNumber)
                // With REORDER_TO_FRONT, an existing instance in the task is brought forward and
                // receives onNewIntent instead of a new activity being created.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            context.startActivity(intent)
        }
    }

    private fun readStageNumber() {
        // An intent without the extra gives stage 0.
        stageNumber = intent.getIntExtra("stage_number", 0)
    }

    private fun setupToolbar() {
        mLayoutBinding.toolbarBinding.toolbar.navigationIcon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow, theme)
        setSupportActionBar(mLayoutBinding.toolbarBinding.toolbar)
        val toolbarColor =
            ColorHelper.getColorOrDefault(R.color.product_toolbar)
        mLayoutBinding.toolbarBinding.toolbar.setBackgroundColor(toolbarColor)
        mLayoutBinding.toolbarBinding.appBar.setBackgroundColor(toolbarColor)
        supportActionBar?.let {
            it.title = resources.getString(R.string.products_products_bought)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun bindLayout() {
        // The cast expects activity_products_bought to be bound as ToolbarHostBaseBinding; any
        // other binding class throws ClassCastException here.
        this.mLayoutBinding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_products_bought
        ) as ToolbarHostBaseBinding
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readStageNumber()
        // bindLayout must run before setupToolbar, which reads the binding's toolbar.
        bindLayout()
        this.configureWindow()
        setupToolbar()
        // After a configuration change the restored list fragment stays; none is added over it.
        if (savedInstanceState == null) addFragment(R.id.container,
            ProductsBoughtFragment.newInstance(stageNumber)).commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent becomes the activity's, so its stage number is the one read.
        setIntent(intent)
        readStageNumber()
        replaceFragment(R.id.container,
            ProductsBoughtFragment.newInstance(stageNumber)
        ).commit()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102) {
            // Rebuilds the list with the stored stage number, without rereading the intent.
            replaceFragment(R.id.container,
                ProductsBoughtFragment.newInstance(stageNumber)
                ).commit()

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up is handled as a back press, and the superclass result is then returned.
            android.R.id.home -> this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
