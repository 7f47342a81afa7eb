package app.credentials2

/**
 * Only the message reaches Exception, and the type argument is never stored, so the type cannot be
 * read back from an instance.
 */
public class ClearCredentialStateException : Exception {
    /**
     * Constructs a [ClearCredentialStateException] of type [TYPE_UNKNOWN].
     *
     * @param errorMessage the error message, or null if there's no message associated with this
     *                     exception.
     */
    public constructor(errorMessage: String?) : this(errorMessage, TYPE_UNKNOWN)

    /**
     * Constructs a [ClearCredentialStateException] object.
     *
     * @param errorMessage     the error message, or null if there's no message associated with
     *                         this exception.
     * @param type             the exception type; it is checked for null but not stored.
     */
    public constructor(errorMessage: CharSequence?, type: String) : super(errorMessage?.toString())


    /**
     * TYPE_UNKNOWN is what the single-argument constructor passes as the type.
     */
    public companion object {
        /** Type value for an exception of unknown type. */
        public const val TYPE_UNKNOWN: String = "android.credentials.ClearCredentialStateException" +
                ".TYPE_UNKNOWN"
    }
}
