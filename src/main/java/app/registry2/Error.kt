/*
 * Failure outcome that wraps a throwable. Two errors are equal exactly when their throwables are
 * equal under the throwable's own equals, and the hash is the throwable's hash.
 */
package app.registry2

class Error(val throwable: Throwable) : Outcome {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false
        if (throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "Error(throwable=$throwable)"
    }

}
