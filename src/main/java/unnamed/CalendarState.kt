package unnamed

/**
 * State of a screen's load as its fragment or activity observes it. Several screens share these
 * states, and each reads only the ones it shows.
 * LoadingState and Error are the failed load: error is what failed, and retry, when set, loads
 * again.
 */
abstract class CalendarState {
    object Idle : CalendarState()

    object Loading : CalendarState()

    object Progress : CalendarState()

    object Loaded : CalendarState()

    object Empty : CalendarState()

    object Success : CalendarState()

    object Content : CalendarState()

    object ContentState : CalendarState()

    class LoadingState(val error: Throwable, val retry: (() -> Unit)? = null) : CalendarState() {
        /** The same failure; some screens read it under this name. */
        val exception: Throwable
            get() = error

        fun error(): Throwable = error
    }

    class Error(val error: Throwable, val retry: (() -> Unit)? = null) : CalendarState()
}
