/*
 * Classifies card numbers by each CardType regex and checks lengths against that type's allowed
 * lengths.
 */
@file:JvmName("CardTypeKt")

package com.miralio.android.pa.api.model

import java.util.regex.Pattern

fun CardType.checkLength(length: Int): Boolean {
    return lengths.contains(length)
}

fun getCardType(cardNumber: String) :CardType {
    // Types are tried in declaration order; the first whole-string match wins, otherwise Unknown.
    CardType.values().forEach { type ->
        if (Pattern.compile(type.regex).matcher(cardNumber).matches()) return type
    }
    return CardType.Unknown
}

fun CardType.getMaxLength(): Int? {
    // Null when lengths is empty.
    return lengths.maxOrNull()
}
