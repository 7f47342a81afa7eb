package app.compose3

/**
 * Holds the load state of the refresh, prepend and append operations.
 *
 * @param refresh State of the refresh load.
 * @param prepend State of the prepend load.
 * @param append State of the append load.
 */
public data class LoadStates(
    public val refresh: app.compose3.LoadState,
    public val prepend: app.compose3.LoadState,
    public val append: app.compose3.LoadState,
) {
    /**
     * True if any of the three states is an [ErrorState].
     */
    public val hasError: Boolean = refresh is app.compose3.ErrorState || append is app.compose3.ErrorState || prepend is app.compose3.ErrorState

    /**
     * Convenience property to check if all load states are [NotLoading].
     */
    public val isIdle: Boolean = refresh is app.compose3.NotLoading && append is app.compose3.NotLoading && prepend is app.compose3.NotLoading

    /**
     * All three states are vals, so DEFAULT can be shared freely. Use copy() to derive states that
     * differ in one load, and hasError and isIdle are recomputed per instance.
     */
    public companion object {

        /**
         * [LoadStates] with all three states set to [NotLoading.IDLE].
         */
        @JvmField
        public val DEFAULT: LoadStates = app.compose3.LoadStates(
            app.compose3.NotLoading.IDLE, app.compose3.NotLoading.IDLE, app.compose3.NotLoading.IDLE
        )
    }
}
