package fragmentext

import android.view.View
import app.recycler.BaseRecyclerFragment
import vn.com.lana.beyeu.R

/**
 * Sends taps on the retry button of the list's error view to the fragment's own click handler,
 * which reloads the list.
 */
fun BaseRecyclerFragment.observeErrorView() {
    binding.root.findViewById<View>(R.id.btn_retry)?.setOnClickListener(this)
}
