/*
 * value can be read and reassigned at any time, and can be set back to null.
 */
package app.ui

/**
 * Holds one value of type T, null until set.
 */
class ValueHolder<T> {
    var value: T? = null
}
