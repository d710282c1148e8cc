/*
 * Callback with a single no-argument method for tracker profile changes.
 */
package app.resources2

interface TrackerProfileListener {

    fun onTrackerProfileChanged()
}
