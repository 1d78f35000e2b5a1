package oa

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 协程上下文
 *
 * @param left 元素左值
 * @param element 最右侧的上下文元素
 */
public class c_2(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    /**
     * Returns the result of accumulating this collection's elements with the given [operation].
     *
     * @param initial 初始值
     * @param operation 操作方法
     * @return 叠加结果
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // The left side is folded first, so elements are visited oldest to newest. Recursion depth
        // grows with chain length.
        return operation(left.fold(initial, operation), element)
    }

    /**
     * Returns the element with the given [key] from this context or `null`.
     *
     * @param key 元素key
     * @return 元素
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Walks from the rightmost element leftwards without recursion. A left that is not a c_2
        // ends the walk.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is c_2) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Two contexts are equal when they have the same number of elements and
     * every element of this context is found in the other one.
     *
     * @param other the reference object with which to compare.
     * @return `true` if this object is the same as the obj argument; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is c_2 && other.size() == this.size() && other.containsAll(this)
    }

    private fun contains(element: CoroutineContext.Element): Boolean {
        return this[element.key] == element
    }

    private fun containsAll(context: c_2): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is c_2) {
                cur = next
            } else {
                // The innermost left must be a single Element here, or this cast fails.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Starts at 2 to count this element plus the innermost left as one element. For example,
     * c_2(c_2(a, b), c) gives 3.
     */
    private fun size(): Int {
        var size = 2
        var cur: CoroutineContext? = left
        while (cur is c_2) {
            size++
            cur = cur.left
        }
        return size
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    override fun hashCode(): Int {
        // This adds up to the sum of all element hashes in any order, which matches equals
        // ignoring order.
        return left.hashCode() + element.hashCode()
    }

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     *
     * @param context 上下文
     * @return 合并后的上下文
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) {
            this
        } else {
            // Elements are merged by the interface's default implementation
            super.plus(context)
        }
    }

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     *
     * @param key 元素key
     * @return 去掉该元素后的上下文
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Only this element is checked for the key, so keys are assumed to be unique along the
        // chain.
        if (this.element[key] != null) {
            return left
        } else {
            val newLeft = left.minusKey(key)
            return when {
                // An unchanged left returns this, keeping identity and avoiding a new node.
                newLeft === left -> this
                // Removing from a two-element chain leaves the bare element, not a node wrapping
                // an empty context.
                newLeft === EmptyCoroutineContext -> element
                else -> c_2(newLeft, element)
            }
        }
    }

    /**
     * Returns the elements of this context as a bracketed, comma-separated list.
     *
     * @return a string representation of the object.
     */
    override fun toString(): String {
        return "[" + fold("") { acc: String, element: CoroutineContext.Element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
