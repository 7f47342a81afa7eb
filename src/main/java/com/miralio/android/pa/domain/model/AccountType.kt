/*
 * Account types keyed by id, each flagged as tradable or not. byId first matches an id against the
 * constants' ids, then against a small table of alias names, and falls back to Undefined.
 */
package com.miralio.android.pa.domain.model

enum class AccountType(val id: String,
                       val isTradable: Boolean) {
    StandardCent("standard cent", true),
    Standard("standard", true),
    StandardPlus("standard plus", true),
    Pro("pro", true),
    Zero("zero", true),
    Raw("raw spread", true),
    Ecn("ecn", true),
    StandardSocial("social standard", true),
    ProSocial("social pro", true),
    /**
     * This is the only uppercase id, but byId still maps "pim" to it because the first lookup
     * ignores case.
     */
    InstitutionalPro("PIM", true),
    Partner("partner", false),
    Crypto("crypto", false),
    Undefined("", false);

    companion object {
        fun byId(id: String): AccountType {
            var result = values().firstOrNull { it.id.equals(id, true) }
            if (result == null) {
                // Alias table, reached only when no id matched; lowercase() keeps it
                // case-insensitive too. For example, "Classic Social" becomes "classic social" and
                // maps to ProSocial, "Mini" maps to Standard, and "gold" maps to Undefined.
                result = when (id.lowercase()) {
                    "cent" -> StandardCent
                    "mini" -> Standard
                    "classic" -> Pro
                    "classic social" -> ProSocial
                    "mini social" -> StandardSocial
                    else -> Undefined
                }
            }
            return result
        }
    }
}
