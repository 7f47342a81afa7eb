package account.type.select

import dx1.a_2
import state.StateModel

/**
 * Specializes a_2 with StateModel as its type argument.
 */
class ListState : a_2<StateModel>()
