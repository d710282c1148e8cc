// Stand-in for the JSON error of the nudge SDK's core (io.evdezo.core), which no registry serves:
// org.json's exception under the SDK's own name.
package io.evdezo.core.json

import org.json.JSONException

class CoreJSONException(message: String?) : JSONException(message)
