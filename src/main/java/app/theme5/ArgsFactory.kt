/*
 * Companion-level factories: a shared instance, an empty TextConstant, and builders that wrap a
 * resource id with Labeled items or strings into ResourceText.
 */
package app.theme5

class ArgsFactory {
    companion object {
        val instance: ArgsFactory = ArgsFactory()

        val emptyValue: TextConstant = TextConstant("")

        fun createFromItems(resId: Int, vararg items: Labeled): ResourceText {
            return ResourceText(resId, items)
        }

        fun createFromStrings(values: Array<String>, resId: Int): ResourceText {
            return ResourceText(values, resId)
        }
    }
}
