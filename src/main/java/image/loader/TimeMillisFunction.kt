package image.loader

/** Returns the result of [System.currentTimeMillis]. */
internal object TimeMillisFunction : () -> Long {
    /**
     * Wall-clock milliseconds, which can jump when the device clock is changed.
     */
    override fun invoke() = System.currentTimeMillis()
}
