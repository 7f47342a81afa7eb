package app.provider2

import event.EventOption
import com.google.gson.reflect.TypeToken

/**
 * The subclass fixes EventOption as the type argument of TypeToken.
 */
class EventOptionProvider : TypeToken<EventOption>()
