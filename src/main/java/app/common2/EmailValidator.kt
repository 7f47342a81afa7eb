/*
 * Keeps a Context and a Kotlin Regex built from the platform email-address pattern.
 */
package app.common2

import android.content.Context
import android.util.Patterns

internal class EmailValidator(val context: Context) {
  val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()
}
