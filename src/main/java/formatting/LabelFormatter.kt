package formatting

import ui.label.RequiredFieldLabel

/**
 * Builds the label of a form field: a required field gets a red " *" after its text.
 */
object LabelFormatter {

    fun withRequiredStar(label: String, required: Boolean): CharSequence =
        if (required) RequiredFieldLabel.formatRequiredLabel(label) else label
}
