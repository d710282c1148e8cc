/*
 * Draws a tappable address field with a label, an optional current value and either a spinner or a
 * dropdown arrow, and opens a modal bottom sheet that lists the options. The remembered expanded
 * flag is the only state linking the field and the sheet: a tap sets it, and dismissing the sheet
 * or picking an option clears it. Picking an option reports it to the caller first, then animates
 * the sheet closed in a coroutine before it leaves composition. OptionItem draws one row of that
 * list and highlights the row whose name equals the current value.
 */
package address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources4.DrawableIds
import com.dallenia.onboarding.address.data.models.AddressOption
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressDropdownField(
    label: String,
    value: String?,
    options: List<AddressOption>,
    onOptionSelected: (AddressOption) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false
) {
    // The flag is kept across recompositions by remember, but it is not saved across configuration
    // changes.
    var expanded by remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set to false, the sheet may stop at a partially expanded height
    // before the user drags it to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // This scope is needed because sheetState.hide() is a suspend function and cannot be called
    // directly from the click callback.
    val coroutineScope = rememberCoroutineScope()

    // Field looks active only if enabled, not readOnly, and it has options or a preset value
    val canOpen = enabled && !readOnly && (options.isNotEmpty() || value != null)
    val backgroundColor = if (canOpen) Color(0xFFF5F5F5) else Color(0xFFEEEEEE)
    val valueColor = Color(0xFF007AFF)
    val hintColor = Color(0xFF757575)

    // A tap needs more than canOpen: loading must be false and options must be non-empty. For
    // example, with enabled true, readOnly false, an empty option list and a value of "X", canOpen
    // is true and the field looks active, yet a tap does nothing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .clickable(
                enabled = canOpen && !loading && options.isNotEmpty(),
                onClick = { expanded = true }
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left over, so the icon stays pinned
            // to the right edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = label,
                    color = if (canOpen) Color.Black else hintColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // When value is null, neither the spacer nor the second line is drawn, so the
                // field shows only the label.
                value?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it,
                        color = if (canOpen) valueColor else hintColor,
                        fontSize = 14.sp
                    )
                }
            }

            // While loading, the spinner replaces the arrow, and the clickable condition above
            // also blocks taps.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = valueColor,
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    painter = painterResource(DrawableIds.ic_arrow_down),
                    contentDescription = "Select",
                    modifier = Modifier.size(24.dp),
                    tint = if (canOpen) Color.Gray else hintColor
                )
            }
        }
    }

    // The sheet is in composition only while expanded is true, so clearing the flag removes it at
    // once.
    if (expanded) {
        ModalBottomSheet(
            onDismissRequest = {
                expanded = false
            },
            sheetState = sheetState
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Select $label",
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )

                LazyColumn {
                    // Selection is a plain string match of option.name against value. Every option
                    // sharing that name is highlighted, and none is highlighted when value is null
                    // or matches no option.
                    items(options) { option ->
                        OptionItem(
                            option = option,
                            selected = option.name == value,
                            onClick = {
                                onOptionSelected(option)
                                coroutineScope.launch {
                                    // hide() suspends until the closing animation ends, and only
                                    // then does expanded become false. Clearing the flag first
                                    // would remove the sheet with no exit animation.
                                    sheetState.hide()
                                    expanded = false
                                }
                            }
                        )
                    }
                }

                // This spacer keeps the last row clear of the sheet's bottom edge.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

@Composable
private fun OptionItem(
    option: AddressOption,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The clickable is applied before the padding, so the whole row, padding included, responds to
    // taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = option.name,
            color = if (selected) Color(0xFF007AFF) else Color.Black,
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
        )
        // A divider is drawn under every row, the last row included.
        HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp),
            color = Color(0xFFE0E0E0)
        )
    }
}
