/*
 * Describes one ad placement (its index, unit, type, switch flag and style) with a mutable flag
 * for whether it has been added to a list, and compares, hashes and prints it by all six values.
 */
package app.ads.model

class
TapAdModel(
    val adIndex: Int,
    val adUnit: String,
    val adType: String,
    val adUnitSwitch: Boolean,
    val adStyleType: Int,
    var isAdAddedInList: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapAdModel) return false

        if (adIndex != other.adIndex) return false
        if (adUnit != other.adUnit) return false
        if (adType != other.adType) return false
        if (adUnitSwitch != other.adUnitSwitch) return false
        if (adStyleType != other.adStyleType) return false
        return isAdAddedInList == other.isAdAddedInList
    }

    // Folds the six values with the factor 31; because isAdAddedInList is mutable and included,
    // changing it changes the hash of an instance already stored as a key in a hash set or map.
    override fun hashCode(): Int {
        var result = adIndex
        result = 31 * result + adUnit.hashCode()
        result = 31 * result + adType.hashCode()
        result = 31 * result + adUnitSwitch.hashCode()
        result = 31 * result + adStyleType
        result = 31 * result + isAdAddedInList.hashCode()
        return result
    }

    override fun toString(): String {
        return "TAPAdModel(adIndex=$adIndex, adUnit=$adUnit, adType=$adType, adUnitSwitch=$adUnitSwitch, adStyleType=$adStyleType, isAdAddedInList=$isAdAddedInList)"
    }

}
