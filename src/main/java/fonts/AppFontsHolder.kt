package fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's font family, [Fonts], under the name the Compose screens use. */
object AppFonts {
    val fontFamily: FontFamily get() = Fonts
}
