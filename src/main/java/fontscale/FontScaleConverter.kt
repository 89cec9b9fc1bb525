/*
 * Converts font sizes between sp and dp through two paired lookup tables. Each direction calls the
 * imported interpolate function with the tables swapped. Equality and hashing go by array
 * contents, so converters built from equal tables are equal.
 */
package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter
import app.typeface.TypefaceFactory.Companion.interpolate

class FontScaleConverter constructor(
    fromSpValues: FloatArray,
    toDpValues: FloatArray,
) : ScaleConverter {
         
    /**
     * Both tables must be non-empty and of the same length, else require throws
     * IllegalArgumentException; for example, sizes 3 and 4 are refused.
     */
    init {
        require(
            fromSpValues.size == toDpValues.size &&
            fromSpValues.size != 0
        ) {
            "Array lengths must match and be nonzero"
        }
    }     

    /**
     * The same interpolate call serves both directions, with only the source and target tables
     * swapped.
     */
    override fun convertDpToSp(dpValue: Float): Float {
        return interpolate(
            dpValue,
            toDpValues,
            fromSpValues
        )
    }

    override fun convertSpToDp(spValue: Float): Float {
        return interpolate(
            spValue,
            fromSpValues,
            toDpValues
        )
    }

    // Paired lookup tables: fromSpValues[i] sp maps to toDpValues[i] dp.
    val fromSpValues = fromSpValues
    val toDpValues = toDpValues  

    override fun equals(other: Any?): Boolean = when {
        this === other -> {
            true
        }

        other == null -> {
            false
        }

        other !is FontScaleConverter -> {
            false
        }

        else -> {
            fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
        }
    }

    override fun hashCode() = 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString() = "FontScaleConverter{" +
        "fromSpValues=${fromSpValues.contentToString()}, " +
        "toDpValues=${toDpValues.contentToString()}" +
        "}"
}
