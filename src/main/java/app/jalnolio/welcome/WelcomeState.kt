package app.jalnolio.welcome

/**
 * State of the welcome dialog: the default, loading, finished and error (ErrorState) states.
 */
interface WelcomeState

object WelcomeDefault : WelcomeState

object WelcomeLoading : WelcomeState

object WelcomeFinished : WelcomeState
