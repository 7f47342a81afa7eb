/*
 * Walks a tree depth-first in pre-order: each returned element is passed to the transform, and a
 * non-empty child iterator is descended into while the parent iterator is stacked.
 */
package app.compat

class DescendantIterator(
    child: ChildViewIterator,
    val transform: (Any?) -> Any?
) : Iterator<Any?> {

    val stack = ArrayList<Iterator<Any?>>()
    var current: Iterator<Any?> = child

    override fun hasNext(): Boolean {
        return current.hasNext()
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): Any? {
        val element = current.next()
        // A null or empty result marks a leaf, so fully used iterators are popped until one with
        // elements remains or the stack is empty.
        val nextIterator = transform(element) as Iterator<Any?>?
        if (nextIterator == null || !nextIterator.hasNext()) {
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.last()
                stack.removeLast()
            }
        } else {
            stack.add(current)
            current = nextIterator
        }
        return element
    }
}
