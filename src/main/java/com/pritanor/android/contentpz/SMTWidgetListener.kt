package com.pritanor.android.contentpz

import com.pritanor.android.contentpz.model.SMTWidget

/**
 * Callback that receives loaded widgets.
 */
interface SMTWidgetListener {
    /**
     * Called when widgets are loaded.
     *
     * @param data A [HashMap] containing the loaded widgets.
     */
    fun onWidgetsLoaded(data: HashMap<String, SMTWidget>)
}
