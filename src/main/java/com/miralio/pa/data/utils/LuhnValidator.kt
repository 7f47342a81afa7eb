/*
 * Validates card numbers with the Luhn checksum, walking digits from the right and doubling every
 * second one.
 */
package com.miralio.pa.data.utils

object LuhnValidator {

    fun validate(cardNumber: String): Boolean {
        // Non-numeric input, and numbers beyond Long range, are rejected. Example: "79927398713"
        // sums to 70 and is valid.
        val nCard = cardNumber.toLongOrNull() ?: return false
        if (nCard <= 0) return false
        var result = 0
        var n = nCard
        var odd = true
        while (n > 0) {
            val num = (n % 10).toInt()
            n /= 10
            result += if (odd) {
                num
            } else {
                // Doubled digits above 9 are reduced to their digit sum, so 9 becomes 18, which
                // becomes 9.
                digitSum(num * 2)
            }
            odd = odd.not()
        }
        return result % 10 == 0
    }

    private fun digitSum(n: Int): Int {
        val m = Math.abs(n)
        var n = m
        var result = 0
        while (n > 0) {
            val i = n % 10
            n /= 10
            result += i
        }
        return result
    }
}
