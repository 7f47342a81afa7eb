/*
 * Abstract exception base that hands Exception its message converted to a String, or null.
 */
package app.credentials2

public abstract class CreateCredentialBaseException(errorMessage: CharSequence?, type: String
) : Exception(errorMessage?.toString())
