/*
 * Wraps a ValidationError as a CheckResult, printed as Check(error=...).
 */
package app.check

import validation.ValidationError

data class CheckError(val error: ValidationError): CheckResult {
    override fun toString(): String = "Check(error=$error)"
}
