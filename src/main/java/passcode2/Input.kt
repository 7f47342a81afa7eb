package passcode2

import app.theme5.Labeled

/**
 * Banner view of an entry: typed code as title, error as image, previous code as body.
 */
data class Input(val code: String, val error: Labeled?, val prevCode: String?) :Banner {
    override val title: String
        get() = code

    override val image: Labeled?
        get() = error

    override val body: String?
        get() = prevCode

}
