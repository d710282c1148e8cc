/*
 * Forwards each tap on an option view to ShareExperienceFragment.onTagClicked, along with the
 * tapped view and the fields, options, layout, fragment, type value and shared Ref.ObjectRef
 * selection holder it was built with.
 */
package app.dialogs

import android.view.View
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormTypeValue
import kotlin.jvm.internal.Ref

class OptionClickListener(
    private val fields: FormFields,
    private val options: MutableList<Map<String, String>>,
    private val flowLayout: FlowLayout,
    private val fragmentInstance: ShareExperienceFragment,
    private val typeValue: FormTypeValue,
    private val selected: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        ShareExperienceFragment.onTagClicked(
            fields, options, flowLayout, fragmentInstance, typeValue, selected, v
        )
    }

}
