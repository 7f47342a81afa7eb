package app.provider2

import event.EventOption
import types.TypeReference2

/**
 * The subclass fixes EventOption as the type argument of TypeReference2.
 */
class EventOptionProvider : TypeReference2<EventOption>()
