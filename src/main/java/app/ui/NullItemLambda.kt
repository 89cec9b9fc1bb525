/*
 * Reads items at the numeric index given, in either variant, and returns null. A non-Number input
 * fails the cast, and an out-of-range index throws.
 */
package app.ui

class NullItemLambda(val items: Array<Any?>, val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (input as Number).toInt()
                items[index]
            }
            else -> {
                val index = (input as Number).toInt()
                items[index]
            }
        }
        return null
    }
}
