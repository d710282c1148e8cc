/*
 * Builds the rate-the-app prompt as an image, a bold centered question and a row of two colored
 * answer buttons. RateUsColumn lays these out and hands each answer callback to RateUsButton,
 * which wraps a Material 3 Button with a resource color. The button labels come from
 * RateUsComposables, and this code only forwards taps to the caller's callbacks.
 */
package app.tordalin

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import resources.R

/**
 * The modifier has no default, so callers must supply one; RateUsColumn passes a row weight, which
 * can only be created inside a RowScope.
 */
@Composable
fun RateUsButton(
    onClick: () -> Unit,
    @ColorRes colorRes: Int,
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = colorRes),
            contentColor = Color.White
        )
    ) {
        content()
    }
}

@Composable
fun RateUsColumn(
    modifier: Modifier = Modifier,
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit
) {
    // The 32dp bottom padding is added to whatever modifier the caller passes in.
    Column(
        modifier = modifier.padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image reuses the prompt text as its content description, so screen readers announce
        // the question.
        Image(
            painter = painterResource(id = R.drawable.hero_feedback_popup),
            contentDescription = stringResource(id = R.string.rate_app_text)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.rate_app_text),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            // Both buttons take weight 1f, so they split the row's leftover width equally after
            // the spacer is measured.
            RateUsButton(
                onClick = onYesClicked,
                colorRes = R.color.paris_green,
                modifier = Modifier.weight(1f),
                content = RateUsComposables.rateUsYesButton
            )
            // Horizontal padding on an empty Spacer gives it 40dp of width, 20dp on each side.
            Spacer(modifier = Modifier.padding(horizontal = 20.dp))
            RateUsButton(
                onClick = onNoClicked,
                colorRes = R.color.ferrari_red,
                modifier = Modifier.weight(1f),
                content = RateUsComposables.rateUsNoButton
            )
        }
        // Leaves a 16dp gap before the column's 32dp bottom padding.
        Box(modifier = Modifier.height(16.dp))
    }
}
