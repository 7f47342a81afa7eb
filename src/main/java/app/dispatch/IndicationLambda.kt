/*
 * Runs one of two actions on an a0.k_2 node, chosen by caseIndex. Branch 0 reads the value
 * provided for the node and stores it in node.B. When a different value replaces an earlier one,
 * it may release node.D and call N0. Any other index runs node.z and reports true.
 */
package app.dispatch

class IndicationLambda(
    private val node: a0.k_2,
    private val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val provided = s2.q_2.e(node, androidx.compose.foundation.e_2.a)
                val value = provided as? a0.l1_2
                // The message passed to f0.a_2.a ends with the provided object, so the mismatched
                // instance shows in it.
                if (value == null) {
                    f0.a_2.a(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but " +
                            "Indication was provided instead. " +
                            "Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other " +
                            "clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. " +
                            "You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that " +
                            "this flag will be removed in a future release and is only intended to be a temporary migration aid. The " +
                            "Indication instance provided here was: " +
                            provided
                    )
                }
                val previous = node.B
                node.B = value
                // Nothing is released on the first assignment, when previous is null, or when the
                // same value is provided again.
                if (previous != null && value != previous) {
                    val existing = node.D
                    // D is cleared and N0 called when D exists, or when J is false even if there
                    // is no D. G0 receives D only when D exists.
                    if (existing != null || !node.J) {
                        if (existing != null) {
                            node.G0(existing)
                        }
                        node.D = null
                        node.N0()
                    }
                }
                return Unit
            }
            else -> {
                // Any index other than 0 runs node.z and returns true.
                node.z.invoke()
                return true
            }
        }
    }
}
