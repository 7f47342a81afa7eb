/*
 * Wraps a country and its selection flag as a list item keyed by the country code. Two models are
 * equal only when the country, the selection flag and that code all match.
 */
package app.registry2

import account5.Country
import background.list.ListItem

class CountryModel(
    val country: Country,
    val selected: Boolean
) : ListItem {

    /**
     * Read once from country.code at construction and returned by getId, giving each country row
     * its list key.
     */
    private val id = country.code

    override fun getLayoutId(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryModel) return false

        other as CountryModel

        if (country != other.country) return false
        if (selected != other.selected) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        result = 31 * result + selected.hashCode()
        // The layout id is always 0, so this step folds a constant into the hash and does not
        // affect which models compare equal.
        result = 31 * result + getLayoutId()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "CountryModel(country=$country, selected=$selected, layoutId=${getLayoutId()}, id=$id)"
    }

    override fun getId(): String = id

}
