/*
 * Wraps a list and an index code into a one-argument function that takes a position, converts it
 * to Int and looks up that element of the list. Every index code runs the same steps, including
 * codes above 11, which reach the else branch. The element that is looked up is dropped, and null
 * is returned whenever the lookup succeeds. A bad position or a bad argument type throws instead
 * of returning.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ItemAccessor(
    private val index: Int,
    private val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(argument: Any?): Any? {
        when (index) {
            0 -> {
                // The argument must be a Number; a non-number throws ClassCastException, and null
                // also throws. toInt truncates fractions, so 2.9 reads element 2, and a Long
                // outside Int range wraps.
                val position = (argument as Number).toInt()
                // For a standard List, a position below 0 or at or past items.size throws
                // IndexOutOfBoundsException; with three items, 3 throws.
                items[position]
                return null
            }
            1 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            2 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            3 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            4 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            5 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            6 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            7 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            8 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            9 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            10 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            11 -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
            else -> {
                val position = (argument as Number).toInt()
                items[position]
                return null
            }
        }
    }
}
