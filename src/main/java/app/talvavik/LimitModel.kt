package app.talvavik

/**
 * Limit model
 *
 * @property currency Currency
 * @property max      Max value
 * @property min      Min value, always zero
 */
data class LimitModel(
    val currency: String,
    val max: Double,
) {
    /**
     * Computed rather than a constructor field, so equals and copy ignore it.
     */
    val min: Double
        get() = 0.0

    override fun hashCode(): Int = 31 * (31 * min.hashCode() + max.hashCode()) + currency.hashCode()

    override fun toString(): String = "LimitModel(min=$min, max=$max, currency=$currency)"
}
