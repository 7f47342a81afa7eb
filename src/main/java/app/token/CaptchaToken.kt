/*
 * Holds a captcha token value with its action and site key, using value equality over all three
 * strings and a text form that lists each field.
 */
package app.token

import account.query.SyncUtils
import app.support.AppHelpers

public class CaptchaToken(
  public val value: String,
  public val action: String,
  public val siteKey: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CaptchaToken) return false
    if (value != other.value) return false
    if (action != other.action) return false
    if (siteKey != other.siteKey) return false
    return true
  }

  /**
   * Every field that equals compares feeds into the hash, so equal tokens always hash alike.
   */
  public override fun hashCode(): Int {
    val result = value.hashCode() * 31
    val mixed = SyncUtils.mixHash(action, result, 31)
    return siteKey.hashCode() + mixed
  }

  public override fun toString(): String = AppHelpers.appendAndClose(
    SyncUtils.concatFive("CaptchaToken(value=", value, ", action=", action, ", siteKey="),
    siteKey,
    ")",
  )
}
