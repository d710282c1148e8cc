/*
 * Hosts the reminder list by inflating a parent layout and placing a ReminderFragment in its
 * container as a child fragment.
 */
package app.telbedex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding2.ReminderParentBinding
import app.res2.ViewIds
import core.extensions.addChildFragment

class ReminderContainerFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val childBinding =
            ReminderParentBinding.inflate(layoutInflater, container, false)
        return childBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the existing child, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            addChildFragment(ViewIds.reminder_container, ReminderFragment()).commit()
        }
    }
}
