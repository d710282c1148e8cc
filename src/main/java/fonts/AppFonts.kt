/*
 * Defines one Compose font family that maps five weights, Normal through ExtraBold, to their font
 * resources, so text picks its file by requested weight.
 */
package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import common.FontIds

val Fonts = FontFamily(
    Font(FontIds.plus_jakarta_sans_regular, FontWeight.Normal),
    Font(FontIds.plus_jakarta_sans_medium, FontWeight.Medium),
    Font(FontIds.plus_jakarta_sans_semibold, FontWeight.SemiBold),
    Font(FontIds.plus_jakarta_sans_bold, FontWeight.Bold),
    Font(FontIds.plus_jakarta_sans_extrabold, FontWeight.ExtraBold)
)
