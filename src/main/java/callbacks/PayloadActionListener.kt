/*
 * Callbacks for list refresh, item change or removal, cancel and dismiss.
 */
package callbacks

interface PayloadActionListener {
    fun onRefresh()
    fun onItemChanged(position: Int, payLoad: String?)
    fun onItemRemoved(position: Int)
    fun onCancel()
    fun onDismiss()
}
