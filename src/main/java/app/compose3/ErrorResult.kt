package app.compose3

/**
 * A load operation has failed.
 *
 * @param throwable underlying cause of failure.
 */
public data class ErrorResult(
    public val throwable: Throwable
) : LoadResult() {
    /**
     * trimMargin removes everything up to each '|', so the output ignores source indentation.
     */
    override fun toString(): String = """LoadResult.Error(
                    |   throwable: $throwable
                    |) """.trimMargin()
}
