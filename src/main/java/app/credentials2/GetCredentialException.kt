package app.credentials2

/**
 * All constructors forward to the base class, which keeps only the message, so the type picked
 * here is not retained on the instance.
 */
public class GetCredentialException : GetCredentialBaseException {
    /**
     * Constructs a [GetCredentialException] whose type is picked by [kind]: 2 gives
     * [TYPE_INTERRUPTED], 4 gives [TYPE_NO_CREDENTIAL], any other value [TYPE_USER_CANCELED].
     */
    public constructor(errorMessage: String?, kind: Int) : super(
        errorMessage,
        when (kind) {
            // Kind 5 is not special here, unlike in CreateCredentialException; it falls through to
            // TYPE_USER_CANCELED.
            2 -> TYPE_INTERRUPTED
            4 -> TYPE_NO_CREDENTIAL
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
        // This behaves like require(): the base constructor has already run, and a type of only
        // spaces is accepted.
        if (type.isEmpty()) {
            throw IllegalArgumentException("type must not be empty")
        }
    }

    /**
     * Constructs a [GetCredentialException] object.
     *
     * @param errorMessage     the error message, or null if there's no message associated with
     *                         this exception.
     * @param type             the exception type
     */
    public constructor(errorMessage: CharSequence?, type: String) : super(errorMessage, type)

    public companion object {
        /** Type value for a get flow failure due to the user canceling the flow. */
        public const val TYPE_USER_CANCELED: String = "android.credentials.GetCredentialException" +
                ".TYPE_USER_CANCELED"

        /** Type value for a get flow failure due to no credentials being found.  */
        public const val TYPE_NO_CREDENTIAL: String = "android.credentials.GetCredentialException" +
                ".TYPE_NO_CREDENTIAL"

        /** Type value for a get flow failure due to getting interrupted.  */
        public const val TYPE_INTERRUPTED: String = "android.credentials.GetCredentialException" +
                ".TYPE_INTERRUPTED"
    }
}
