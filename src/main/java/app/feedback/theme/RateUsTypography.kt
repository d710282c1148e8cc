package app.feedback.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object RateUsTypography {
    /**
     * Only bodyLarge is overridden; other text styles keep the Material 3 defaults. At 16sp, 0.5sp
     * letter spacing is about 0.03em, and the 24sp line height is 1.5 times the font size.
     */
    val typography: Typography =
        Typography(
            bodyLarge =
                TextStyle(
                    color = Color.Unspecified,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Default,
                    letterSpacing = 0.5.sp,
                    lineHeight = 24.sp
                )
        )
}
