package app.credentials2

/**
 * Every constructor ends in the base class, which keeps only the message, so the chosen type is
 * not retained.
 */
public class CreateCredentialException : CreateCredentialBaseException {
    /**
     * Constructs a [CreateCredentialException] whose type is picked by [kind]: 2 gives
     * [TYPE_INTERRUPTED], 5 gives [TYPE_UNKNOWN], any other value [TYPE_USER_CANCELED].
     */
    public constructor(errorMessage: String?, kind: Int) : super(
        errorMessage,
        when (kind) {
            // The mapping differs from GetCredentialException, where 4 rather than 5 is special.
            2 -> TYPE_INTERRUPTED
            5 -> TYPE_UNKNOWN
            else -> TYPE_USER_CANCELED
        }
    )

    /**
     * Constructor to be used with a type given by the caller.
     *
     * @param type the exception type; must not be empty
     * @param errorMessage the error message, or null if there's no message associated with this
     *                     exception
     */
    public constructor(type: String, errorMessage: String?) : super(errorMessage, type) {
        // This runs after super(), so the base constructor has already run. A type of only spaces
        // passes, because isEmpty checks length alone.
        require(type.isNotEmpty()) { "type must not be empty" }
    }

    /**
     * Constructs a [CreateCredentialException] object.
     *
     * @param errorMessage     the error message, or null if there's no message associated with
     *                         this exception.
     * @param type             the exception type
     */
    public constructor(errorMessage: CharSequence?, type: String) : super(errorMessage, type)

    /**
     * The concatenated strings are still compile-time constants.
     */
    public companion object {
        /** Type value for a create flow failure due to the user canceling the flow. */
        public const val TYPE_USER_CANCELED: String = "android.credentials.CreateCredentialException" +
                ".TYPE_USER_CANCELED"

        /** Type value for a create flow failure of an unknown type. */
        public const val TYPE_UNKNOWN: String = "android.credentials.CreateCredentialException.TYPE_UNKNOWN"

        /** Type value for a create flow failure due to getting interrupted.  */
        public const val TYPE_INTERRUPTED: String = "android.credentials.CreateCredentialException" +
                ".TYPE_INTERRUPTED"
    }
}
