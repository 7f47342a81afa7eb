/*
 * Lets one class stand in for several small callbacks, where the integer dispatcherType chosen at
 * construction decides what each method does. dispatch turns the type into one item callback,
 * create turns it into a fragment, and invoke only checks the listener's type.
 */
package content.compat

import android.media.metrics.LogSessionId
import callbacks.CallbackDispatch
import callbacks.Item
import callbacks.ItemCallback
import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment
import com.miralio.premier.impl.presentation.qualification.criteria.view.QualificationCriteriaDescriptionBottomSheet
import events.ListenerEvent
import navigation.FragmentCreator

/**
 * Shared implementation of several small callbacks; [dispatcherType] selects the behaviour.
 */
class ConfigurableFragmentDispatcher(
    private val dispatcherType: Int
) : ListenerEvent, CallbackDispatch, FragmentCreator {

    /**
     * Types 23 to 26 map in order to onAdded, onChanged, onMoved and onRemoved, and any other
     * value, such as 28, falls through to onCleared; flag is not read.
     */
    override fun dispatch(callback: ItemCallback, item: Item, flag: Boolean) {
        when (dispatcherType) {
            23 -> callback.onAdded(item)
            24 -> callback.onChanged(item)
            25 -> callback.onMoved(item)
            26 -> callback.onRemoved(item)
            else -> callback.onCleared(item)
        }
    }

    /**
     * argument is ignored, so only type 28 builds the bottom sheet and every other type, including
     * 23 to 26, builds a PasscodeFragment.
     */
    override fun create(argument: Any): Any = when (dispatcherType) {
        28 -> QualificationCriteriaDescriptionBottomSheet()
        else -> PasscodeFragment()
    }

    /**
     * A null listener or one of another type makes the cast throw.
     */
    override fun invoke(listener: Any?) {
        // These events only require a listener to be present.
        listener as EventListener
    }

    companion object {
        @JvmStatic
        fun noneLogSessionId(): LogSessionId = LogSessionId.LOG_SESSION_ID_NONE
    }
}
