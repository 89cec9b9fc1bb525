package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Every index branch does the same thing: it casts the argument to Number, truncates it to Int,
 * reads that element of items and returns null. A non-Number argument throws ClassCastException,
 * and an index outside items throws IndexOutOfBoundsException.
 */
class ItemAccessor(
    private val index: Int,
    private val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(expectedType: Any?): Any? {
        when (index) {
            0 -> {
                // Fractional values truncate toward zero, so 2.7 reads items[2].
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            1 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            2 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            3 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            4 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            5 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            6 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            7 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            8 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            9 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            10 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            11 -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
            else -> {
                val mockMethod = (expectedType as Number).toInt()
                items[mockMethod]
                return null
            }
        }
    }
}
