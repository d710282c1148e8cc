package io.evdezo.action

import io.evdezo.core.json.CoreJSONObject

/**
 * Fields are null when no onClick entry of that type exists.
 */
internal class ButtonAction(
    //Url for the custom action
    @JvmField val url: String?,
    //Custom action
    @JvmField val action: String?,
    //Custom action json object
    @JvmField val textVariableProps: CoreJSONObject
)
