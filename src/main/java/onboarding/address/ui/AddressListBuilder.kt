/*
 * Supplies the item content of a lazy list of countries, and can be passed directly wherever a
 * LazyListScope builder is expected. Each country becomes one CountryOptionItem. Clicking one
 * reports it through onSelect, then hides the sheet and collapses the dropdown on the given
 * coroutine scope.
 */
package onboarding.address.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.resources2.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class AddressListBuilder(
    private val countries: List<Country>,
    private val selectedCountry: Country?,
    private val onSelect: (Country) -> Unit,
    private val scope: CoroutineScope,
    private val menuState: SheetState,
    private val expanded: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        buildList(lazyColumn)
    }

    fun buildList(lazyColumn: LazyListScope) {
        lazyColumn.items(countries) { country ->
            val isSelected = country.code == selectedCountry?.code
            CountryOptionItem(
                country = country,
                selected = isSelected,
                onClick = {
                    onSelect(country)
                    // Close the menu first, then mark the dropdown as collapsed
                    scope.launch { menuState.hide(); expanded.value = false }
                }
            )
        }
    }
}
