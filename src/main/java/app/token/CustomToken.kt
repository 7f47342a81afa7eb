/*
 * Implements CaptchaAction as a value identified only by its name: equality and the hash both
 * follow the name, and the text form wraps it.
 */
package app.token


public class CustomToken(public val name: String) : CaptchaAction {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomToken) return false
    if (name != other.name) return false
    return true
  }

  public override fun hashCode(): Int = name.hashCode()

  public override fun toString(): String = "Custom(name=" + name + ")"
}
