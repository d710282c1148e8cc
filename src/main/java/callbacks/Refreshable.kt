/*
 * One callback, onSubmit, for implementers to react to a submission.
 */
package callbacks

interface Refreshable {
    fun onSubmit()
}
