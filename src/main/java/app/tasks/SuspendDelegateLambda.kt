/*
 * Wraps a suspending one-argument block as a two-argument coroutine lambda: invoke copies it for a
 * new completion and runs the copy, which calls the block with itself as the continuation and
 * finishes with Unit.
 */
package app.tasks

@Suppress("UNCHECKED_CAST")
class SuspendDelegateLambda(
    @JvmField val kind: Int, // every variant runs the block once
    block: Function1<*, *>,
    completion: yy1.c_2?
) : az1.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label = 0
    @JvmField val block: az1.i_2 = block as az1.i_2

    /**
     * Kinds 0 and 1 are kept, and any other value becomes 2.
     */
    override fun create(value: Any?, completion: yy1.c_2): yy1.c_2 = when (kind) {
        0 -> SuspendDelegateLambda(0, block as Function1<*, *>, completion)
        1 -> SuspendDelegateLambda(1, block as Function1<*, *>, completion)
        else -> SuspendDelegateLambda(2, block as Function1<*, *>, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as g22.b0_2, p2 as yy1.c_2) as SuspendDelegateLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s12.a_2.w(result)
                label = 1
                // label is set to 1 first, so a suspended block resumes into the label 1 branch;
                // the block's own result is discarded.
                val outcome = (block as Function1<Any?, Any?>).invoke(this)
                if (outcome === suspended) return suspended
            }
            1 -> s12.a_2.w(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
