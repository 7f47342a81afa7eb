/*
 * Serializable wrapper around a private template string; equality, hashing and text form all
 * depend only on that string.
 */
package app.model.value

import java.io.Serializable

class PremierUrl(
  private val template: String = ""
) : Serializable {

  /**
   * Equal exactly when templates match, which keeps equals consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PremierUrl) return false

    if (template != other.template) return false

    return true
  }

  override fun hashCode(): Int {
    return template.hashCode()
  }

  override fun toString(): String {
    return "PremierUrl(template=$template)"
  }
}
