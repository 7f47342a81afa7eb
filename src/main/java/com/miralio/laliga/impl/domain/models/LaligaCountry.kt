/*
 * Decides Laliga availability from a locale: the language must be Spanish and the region must be
 * one of the listed country codes. The locale defaults to the device default when the object is
 * built, so each new instance reads it again.
 */
package com.miralio.laliga.impl.domain.models

import java.util.Locale

internal data class LaligaCountry(
    val locale: Locale = Locale.getDefault()
) {

    /**
     * Only the second element of each pair is compared, so es_MX gives true, while es_ES and en_MX
     * give false.
     */
    fun isEnabled(): Boolean = locale.language == "es" &&
        AVAILABLE_COUNTRIES.any { it.second == locale.country }

    companion object {
        val AVAILABLE_COUNTRIES: List<Pair<String, String>> = listOf(
            "Mexico" to "MX",
            "Guatemala" to "GT",
            "El Salvador" to "SV",
            "Honduras" to "HN",
            "Costa Rica" to "CR",
            "Panama" to "PA",
            "Colombia" to "CO",
            "Venezuela" to "VE",
            "Bolivia" to "BO",
            "Ecuador" to "EC",
            "Peru" to "PE",
            "Chile" to "CL",
            "Argentina" to "AR",
            "Paraguay" to "PY",
            "Dominican Republic" to "DO"
        )
    }
}
