/*
 * Mutable record of an optional title, subtitle and code, a set of nullable timestamps and a
 * version counter. Every property is @Volatile, so a write on one thread is visible to reads on
 * others, although updates spanning several fields are not atomic together. Equality and hashing
 * cover every field, version included, so changing any field while the record sits in a hash-based
 * collection breaks lookups.
 */
package app.core2

class OptionalTimeRecord(
    title: String? = null,
    subtitle: String? = null,
    code:Int?,
    startTime:Long?,
    endTime:Long? = null,
    createdAt: Long? = null,
    updatedAt: Long? = null,
    expiresAt: Long? = null,
    deletedAt: Long? = null,
) {
    @Volatile
    var title: String? = title

    @Volatile
    var subtitle: String? = subtitle

    @Volatile
    var code: Int? = code

    /**
     * version is not a constructor parameter, so two records built from the same arguments start
     * out equal because both begin at 0.
     */
    @Volatile
    var version: Int = 0

    @Volatile
    var startTime: Long? = startTime

    @Volatile
    var endTime: Long? = endTime

    @Volatile
    var createdAt: Long? = createdAt

    @Volatile
    var updatedAt: Long? = updatedAt

    @Volatile
    var expiresAt: Long? = expiresAt

    @Volatile
    var deletedAt: Long? = deletedAt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalTimeRecord) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (code != other.code) return false
        if (version != other.version) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (expiresAt != other.expiresAt) return false
        if (deletedAt != other.deletedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, which matches equals treating two nulls as equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + version
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ""
    }

}
