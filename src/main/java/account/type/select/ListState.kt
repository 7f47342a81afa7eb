package account.type.select

import com.google.gson.reflect.TypeToken
import state.StateModel

/**
 * Specializes TypeToken with StateModel as its type argument.
 */
class ListState : TypeToken<StateModel>()
