package app.density

import fontscale.ScaleConverter
import app.islam.screens.packFloatWithUnit

internal class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ScaleConverter,
) : Density {
    /**
     * The result carries the same unit tag that k0 requires, so a value made here passes k0's
     * check.
     */
    override fun G(dp: Dp): Long = packFloatWithUnit(converter.scale(dp.value), 4294967296L)

    /**
     * Any other unit tag fails the check with IllegalStateException instead of being converted.
     */
    override fun k0(sp: Long): Float {
        check(packedUnitType(sp) == 4294967296L) { "Only Sp can convert to Px" }
        return converter.unscale(packedUnitValue(sp))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        // Float.compareTo counts NaN as equal to NaN, matching Float.hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}
