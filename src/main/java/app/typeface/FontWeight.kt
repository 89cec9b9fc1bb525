/*
 * Wraps a font weight number from 1 to 1000 as a value type. Ordering, equality and hash all come
 * from weight alone, and the companion holds named constants.
 */
package app.typeface

class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // Construction throws IllegalArgumentException for 0, negatives, or anything above 1000.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override operator fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        val W600 = FontWeight(600)

        val Normal = FontWeight(400)

        val Medium = FontWeight(500)

        /**
         * SemiBold is the same instance as W600, not just an equal one.
         */
        val SemiBold = W600

        val Bold = FontWeight(700)

        val ExtraBold = FontWeight(800)

        /**
         * This runs after the properties declared above it, so Normal through ExtraBold are
         * already set when the list reads them.
         */
        init {
            // list of the nine standard weights; the result is not kept
            listOf(
                FontWeight(100),
                FontWeight(200),
                FontWeight(300),
                Normal,
                Medium,
                SemiBold,
                Bold,
                ExtraBold,
                FontWeight(900)
            )
        }
    }
}
