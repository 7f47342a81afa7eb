/*
 * Pairs a nullability qualifier with a warning-only flag; two instances are equal only when both
 * fields match.
 */
package app.crypto2

data class NullabilityQualifierWithMigrationStatus(val qualifier: NullabilityQualifier, val isForWarningOnly: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NullabilityQualifierWithMigrationStatus) return false

        if (qualifier != other.qualifier) return false
        if (isForWarningOnly != other.isForWarningOnly) return false

        return true
    }

    /**
     * The flag adds 1231 or 1237, as java.lang.Boolean.hashCode does; for example, a qualifier
     * hash of 2 with the flag true gives 62 + 1231 = 1293.
     */
    override fun hashCode(): Int = 31 * qualifier.hashCode() + if (isForWarningOnly) 1231 else 1237

    override fun toString(): String = "NullabilityQualifierWithMigrationStatus(qualifier=$qualifier, isForWarningOnly=$isForWarningOnly)"
}
