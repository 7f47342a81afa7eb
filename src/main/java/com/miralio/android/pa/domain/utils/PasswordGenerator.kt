/*
 * Builds random passwords from up to four character sets chosen through a builder, drawing from
 * SecureRandom. generate first takes one character from each enabled set, so every enabled class
 * appears at least once. It then fills the remaining length by picking a set and then a character
 * within it, both uniformly.
 */
package com.miralio.android.pa.domain.utils

import java.security.SecureRandom
import java.util.ArrayList
import java.util.Random

class PasswordGenerator private constructor(builder: PasswordGeneratorBuilder) {

    private var useLower = builder.useLower
    private var useUpper = builder.useUpper
    private var useDigits = builder.useDigits
    /**
     * Special characters are always included because the builder has no setting for them, so at
     * least one set is always enabled.
     */
    private var useSpecial = true

    private fun nextIndex(random: Random, bound: Int): Int {
        return Math.abs(random.nextInt(bound))
    }

    fun generate(length: Int): String {
        val sb = StringBuilder(length)
        val random = SecureRandom()
        val variants = ArrayList<String>(3)
        if (useLower) {
            variants.add(LOWER)
        }
        if (useUpper) {
            variants.add(UPPER)
        }
        if (useDigits) {
            variants.add(DIGITS)
        }
        if (useSpecial) {
            variants.add(SPECIAL)
        }
        // Each enabled set needs its own slot; with all four sets enabled, any length below 4
        // throws.
        if (length < variants.size) throw IllegalArgumentException("min length: " + variants.size)
        for (variant in variants) {
            sb.append(variant[nextIndex(random, variant.length)])
        }
        // Example: length 10 with four sets gives four guaranteed picks and six random ones, each
        // taken from a uniformly chosen set.
        for (i in variants.size until length) {
            val variant = variants[nextIndex(random, variants.size)]
            sb.append(variant[nextIndex(random, variant.length)])
        }
        return sb.toString()
    }

    class PasswordGeneratorBuilder {
        var useLower = true
        var useUpper = true
        var useDigits = true

        fun useLower(useLower: Boolean) = apply { this.useLower = useLower }

        fun useUpper(useUpper: Boolean) = apply { this.useUpper = useUpper }

        fun useDigits(useDigits: Boolean) = apply { this.useDigits = useDigits }

        fun build() = PasswordGenerator(this)
    }

    companion object {
        const val LOWER = "abcdefghijklmnopqrstuvwxyz"
        const val UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        const val DIGITS = "0123456789"
        const val SPECIAL = "#[]()@\$&*!?|,.^/\\+_-"
    }
}
