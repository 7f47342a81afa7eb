/*
 * Builds an eight-character password with SecureRandom. It always holds at least one lowercase
 * letter, uppercase letter, digit and symbol from fixed character sets.
 */
package security.password

import java.security.SecureRandom
import kotlin.math.abs

@Suppress("MagicNumber")
class PasswordGenerator {

    fun generate(): String {
        val password = StringBuilder(8)
        val random = SecureRandom()
        val rules: MutableList<String> = mutableListOf()

        rules.add("abcdefghijklmnopqrstuvwxyz")
        rules.add("ABCDEFGHIJKLMNOPQRSTUVWXYZ")
        rules.add("0123456789")
        rules.add("#[]()@\$&*!?|,.^/\\+_-")

        // Every rule contributes at least one character, so there may not be more rules than characters
        if (8 < rules.size) {
            throw IllegalArgumentException("min length: " + rules.size)
        }

        // These four draws come first, in set order. The loop below then picks a random set and a
        // random character from it until the length reaches 8.
        for (rule in rules) {
            password.append(rule[abs(random.nextInt(rule.length))])
        }

        while (password.length < 8) {
            val rule = rules[abs(random.nextInt(rules.size))]
            password.append(rule[abs(random.nextInt(rule.length))])
        }

        return password.toString()
    }
}
