/*
 * Turns a button's JSON description into a ButtonAction by scanning the entries of
 * actions.onClick. A "link" entry supplies the url and also becomes the props object, and a
 * "signal" entry supplies the action name.
 */
package io.evdezo.action

import io.evdezo.core.json.CoreJSONException
import io.evdezo.core.json.CoreJSONObject
import io.evdezo.core.logger.HSLLogger

internal object ButtonActionParser {

    @JvmStatic
    fun parseButtonAction(buttonDict: CoreJSONObject): ButtonAction {
        var url: String? = null
        var action: String? = null
        var pushWall: CoreJSONObject = CoreJSONObject()
        // If "actions" is missing or an entry is malformed, the scan stops and is logged, but any
        // fields already found are kept in the result.
        try {
            val actions = buttonDict.getJSONObject("actions")
            val arr = actions.optJSONArray("onClick") ?: return ButtonAction(url, action, pushWall)
            val size = arr.length()

            for (i in 0 until size) {
                val jsonAction = arr.getJSONObject(i)
                val type = jsonAction.getString("type")

                // Later entries of the same type overwrite earlier ones, so the last link and the
                // last signal win; entries of any other type are ignored.
                if ("link" == type) {
                    url = jsonAction.getString("url")
                    pushWall = jsonAction
                } else if ("signal" == type) action = jsonAction.getString("action")
            }
        } catch (e: CoreJSONException) {
            HSLLogger.printStackTrace(e)
        }
        return ButtonAction(url, action, pushWall)
    }
}
