/*
 * Reads a comma-separated country list from remote config and answers case-insensitive membership
 * checks against it.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Countries, taken from remote config, in which contact details
 * are collected during onboarding.
 */
object ContactDetailConfig {

    fun getContactDetailCountries(): List<String> {
        val countriesString = FirebaseRemoteConfig.getInstance()
                .getString("countries_to_collect_contact_detail_onboarding")
        // Example: " ID, my,,ph " becomes [id, my, ph]. An empty remote value gives an empty list.
        val countries = countriesString.split(",")
                .map { it.trim().lowercase() }
                .filter { it.isNotEmpty() }
        return countries
    }

    fun isContactDetailCountry(countryId: String): Boolean {
        // Each call fetches and parses the list again.
        return getContactDetailCountries().contains(countryId.lowercase())
    }
}
