/*
 * Implements Compose Density so that conversions between Dp and Sp go through the given font-scale
 * converter instead of a plain multiply by fontScale. density and fontScale are stored exactly as
 * passed. Equality and hashing cover all three properties, so two instances built from the same
 * values and equal converters compare equal.
 */
package app.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter
import androidx.compose.ui.unit.sp

internal class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ScaleConverter,
) : Density {
    /**
     * The result carries the Sp unit that toDp requires, so a value made here passes its check.
     */
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        // Any other unit, such as Em or Unspecified, throws IllegalStateException here instead of
        // being converted.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        // Floats are compared with compareTo, the total ordering that Float.hashCode below agrees
        // with, so equals and hashCode stay consistent.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier combination over the same three fields that equals checks, so
        // equal instances hash alike.
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}
