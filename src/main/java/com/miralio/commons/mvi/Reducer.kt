package com.miralio.commons.mvi

/**
 * Given the current state and one action, returns the next state and the effects to run. Engine
 * calls this from a single coroutine, one action at a time, so an implementation needs no locking
 * between calls.
 */
fun interface Reducer<S, A, out E> {

    /**
     * For you better readability this method can be externalized to a single file.
     *
     * For example:
     * ```
     *  + State: FoodFragmentState
     *  + Action: FoodFragmentAction
     * ```
     *
     * You can create extension file like below
     ```
     *    fun FoodFragmentState.reduce(action: FoodFragmentAction): Return<FoodFragmentState, out FoodFragmentEffect> {
     *        return when (action) {
     *            is FoodFragmentAction.X0 -> x0(action)
     *            is FoodFragmentAction.X1 -> x1(action)
     *            is FoodFragmentAction.X2 -> x2(action)
     *            is FoodFragmentAction.X3 -> x3(action)
     *            is FoodFragmentAction.X4 -> x4(action)
     *        }
     *    }
     *
     *    private fun FoodFragmentState.x0(obj: FoodFragmentAction.X0): Return<FoodFragmentState, FoodFragmentEffect> {
     *    }
     *    private fun FoodFragmentState.x1(obj: FoodFragmentAction.X1): Return<FoodFragmentState, FoodFragmentEffect> {
     *    }
     *    private fun FoodFragmentState.x2(obj: FoodFragmentAction.X2): Return<FoodFragmentState, FoodFragmentEffect> {
     *    }
     *    private fun FoodFragmentState.x3(obj: FoodFragmentAction.X3): Return<FoodFragmentState, FoodFragmentEffect> {
     *    }
     *    private fun FoodFragmentState.x4(obj: FoodFragmentAction.X4): Return<FoodFragmentState, FoodFragmentEffect> {
     *    }
     *```
     */
    fun reduce(state: S, action: A): Return<S, E>
}
