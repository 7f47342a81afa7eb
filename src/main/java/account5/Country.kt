/*
 * Serializable country record whose regulatedBy may be null and whose regType is a CountryCode.
 */
package account5

import java.io.Serializable

data class Country(val name: String, val code: String, val regulatedBy: String?, val flag: String, val regType: CountryCode) : Serializable
