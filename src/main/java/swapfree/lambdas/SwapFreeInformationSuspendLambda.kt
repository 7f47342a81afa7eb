/*
 * Builds a coroutine body for each emitted boolean that updates the video preview on the
 * fragment's binding. invoke copies the block with the flag stored in enabled and runs it at once;
 * index chooses between visibility and loading state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package swapfree.lambdas

import android.view.View
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment
import continuation.Completion
import coroutinebase.SuspendBlock

/**
 * Reacts to a boolean flag: index 0 shows or hides the video preview,
 * any other value sets its loading state.
 */
class SwapFreeInformationSuspendLambda(
    private val fragment: SwapFreeInformationFragment,
    completion: Completion<Any?>?,
    private val index: Int,
) : SuspendBlock(2, completion), Function2<Boolean, Completion<Any?>, Any?> {
    private var enabled: Boolean = false

    override fun create(value: Any?, completion: Completion<*>): Completion<Unit> {
        @Suppress("UNCHECKED_CAST")
        val created = SwapFreeInformationSuspendLambda(
            fragment,
            completion as Completion<Any?>,
            index,
        )
        // Storing the flag on the fresh copy keeps each emission's value apart from this template
        // instance.
        created.enabled = value as Boolean
        return created as Completion<Unit>
    }

    override fun invoke(value: Boolean, completion: Completion<Any?>): Any? =
        (create(value, completion) as SwapFreeInformationSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val enabledFlag = enabled
        // A failed resumption result is rethrown here, before the binding is touched.
        result.throwOnFailure()
        when (index) {
            // True maps to VISIBLE and false to GONE, so a hidden preview takes no layout space.
            0 -> fragment.requireBinding().videoPreview.visibility =
                if (enabledFlag) View.VISIBLE else View.GONE
            else -> fragment.requireBinding().videoPreview.setLoading(enabledFlag)
        }
        return Unit
    }
}
