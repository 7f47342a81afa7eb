/*
 * Reports whether the view's current text matches the text held by its latest layout result. Kinds
 * 0 and 1 both delegate to kind 2 and return false when no view is given.
 */
package app.lambdas2

class BooleanProvider(val expected: TacticSetupView?, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> if (expected != null) BooleanProvider(expected, 2).invoke() else false
            1 -> if (expected != null) BooleanProvider(expected, 2).invoke() else false
            else -> {
                // Only kind 2 and above reach this line, and a null view there throws
                // NullPointerException.
                val text = expected!!.text
                val value = expected.layoutResultState.value as d3.r0_2?
                val layoutText = value?.a?.a
                // When no layout result exists yet, layoutText is null, so the check succeeds only
                // if text is null too.
                text == layoutText
            }
        }
    }
}
