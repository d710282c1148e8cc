/*
 * Accepts an AddressOption and ignores it, for callbacks that need no action.
 */
package onboarding.address.ui

import com.dallenia.onboarding.address.data.models.AddressOption

object AddressOptionNoopOne : (AddressOption) -> Unit {
    override fun invoke(it: AddressOption) {}
}
