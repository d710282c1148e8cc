/*
 * Callback that delivers an edited caption with its possibly null PrivaRioStateHolder.
 */
package app.community.listeners

import app.community.rows.PrivaRioStateHolder

interface PrivaRioCaptionCallback {
    fun onCaptionChanged(caption: String, privaRioModel: PrivaRioStateHolder?)
}
