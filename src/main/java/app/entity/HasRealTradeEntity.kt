package app.entity

/**
 * Instances differing only in revision compare equal, since revision is outside the constructor.
 */
data class HasRealTradeEntity(
    val profileId: String,
    val hasRealTrade: Boolean
) {
    // Not part of equals/hashCode/toString
    var revision: Int = 0
}
