package app.util4

/**
 * Holds four dependencies. It has a no-argument constructor; the creator sets every slot right
 * after construction, and users read the slots back, casting each to the type they need.
 */
class SessionHolder {
    lateinit var primary: Any
    lateinit var secondary: Any
    lateinit var tertiary: Any
    lateinit var quaternary: Any
}
