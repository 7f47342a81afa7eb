/*
 * Holds a country code, profile id and date as one value. Equality, hash and text form are all
 * built from those three fields, so equal instances hash alike and can act as set or map keys.
 */
package app.database.adapters

import java.util.Date

class CountrySplitEnabledEntity(val countryCode: String, val profileId: String, val sinceDate: Date) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CountrySplitEnabledEntity) {
            return false
        }
        if (countryCode != other.countryCode) {
            return false
        }
        if (sinceDate != other.sinceDate) {
            return false
        }
        return if (profileId != other.profileId) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // With field hashes of 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
        var result = countryCode.hashCode()
        result = 31 * result + sinceDate.hashCode()
        result = 31 * result + profileId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CountrySplitEnabledEntity(countryCode=$countryCode, sinceDate=$sinceDate, profileId=$profileId)"
    }
}
