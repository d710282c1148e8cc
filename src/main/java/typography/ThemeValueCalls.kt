package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Some sheets read a theme value with a call, `appColors().primary()`, the form of the getter
 * of the value. These return the value itself.
 */
operator fun Color.invoke(): Color = this

operator fun TextStyle.invoke(): TextStyle = this
