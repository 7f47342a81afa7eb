/*
 * Maps account-type strings to enum values and records whether each type is tradable. Partner,
 * Crypto and Undefined are the non-tradable ones.
 */
package com.miralio.android.pa.api.model

enum class AccountType(
    val id: String,
    val isTradable: Boolean
) {
    StandardCent("standard cent", true),
    Standard("standard", true),
    StandardPlus("standard plus", true),
    Pro("pro", true),
    Zero("zero", true),
    Raw("raw spread", true),
    Ecn("ecn", true),
    SocialStandard("social standard", true),
    SocialPro("social pro", true),
    InstitutionalPro("PIM", true),
    Institutional("institutional", true),
    Partner("partner", false),
    Crypto("crypto", false),
    Undefined("", false);

    companion object {
        /**
         * Each id is tried case-insensitively first. If none matches, alias names are checked
         * after lowercasing, so "Classic" becomes Pro and "MINI" becomes Standard, and anything
         * else gives Undefined.
         */
        fun byId(id: String): AccountType = values().find { it.id.equals(id, true) } ?: when (id.lowercase()) {
            "mini" -> Standard
            "classic" -> Pro
            "cent" -> StandardCent
            "classic social" -> SocialPro
            "institutional pro" -> InstitutionalPro
            "mini social" -> SocialStandard
            else -> Undefined
        }
    }
}
