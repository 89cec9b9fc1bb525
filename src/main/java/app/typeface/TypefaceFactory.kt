/*
 * Pairs camcorder profile lookups with static helpers. interpolate maps a value through sorted key
 * and output tables piece by piece. Two builders make an Android Typeface from a family name, a
 * FontWeight and a style int. createTypeface passes the exact numeric weight and an italic flag to
 * Typeface.create. createTypefaceFromStyle first reduces weight and style to one Android style
 * index.
 */
package app.typeface

import android.graphics.Typeface
import android.media.CamcorderProfile
import app.islam.screens.getAndroidTypefaceStyle
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

@Suppress("unused")
class TypefaceFactory {

   // variant tag set by each constructor
   val kind: Int

   constructor(kind: Int) {
      this.kind = kind
   }

    /**
     * Returns CamcorderProfile.get for cameraId and quality whatever kind is.
     */
    fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile =
        when (kind) {
            2 -> CamcorderProfile.get(cameraId, quality)
            else -> CamcorderProfile.get(cameraId, quality)
        }

    fun hasCamcorderProfile(cameraId: Int, quality: Int): Boolean =
        when (kind) {
            2 -> CamcorderProfile.hasProfile(cameraId, quality)
            else -> CamcorderProfile.hasProfile(cameraId, quality)
        }

    companion object {

        /**
         * Maps |value| through the table and then restores the sign, so negative inputs mirror
         * positive ones. key must be sorted ascending for binarySearch, and output must be at
         * least as long as key. Example: with key [1,2,4], output [10,20,40] and value -3,
         * binarySearch gives -3, so upperIndex is 2 and lowerIndex is 1. The fraction is
         * (3-2)/(4-2) = 0.5, giving 20 + 0.5*20 = 30, and the result is -30.
         */
        fun interpolate(value: Float, key: FloatArray, output: FloatArray): Float {
            val signAbs = abs(value) // Always >= 0
            val signOrigin = sign(value)

            val pos = key.binarySearch(signAbs)
            return if (pos >= 0) {
                // Exact key match -> use exact value
                signOrigin * output[pos]
            } else {
                // -pos - 1 = next value index, -pos - 2 = previous value index
                val upperIndex = -pos - 1
                val lowerIndex = upperIndex - 1
                val keySize = key.size - 1
                val interpolation = when {
                    // Past the last key: with the same table, value 8 has insertion point 3 and
                    // lowerIndex 2, which equals keySize, so the result is 40/4*8 = 80. This
                    // returns directly and skips the sign multiply below.
                    lowerIndex >= keySize -> {
                        // last key and out of range -> linear extrapolation through (0, 0) and the last pair;
                        // the sign is carried by value itself
                        val x1 = key[key.size - 1]
                        val y1 = output[key.size - 1]
                        return if (x1 != 0f) y1 / x1 *
                                value else 0f
                    }
                    // Below the first key: with the same table, value 0.5 gives lowerIndex -1 and
                    // the result 0 + 0.5*(10-0) = 5.
                    lowerIndex == -1 -> {
                        // signAbs is less than the first value -> linear interpolation between (0, 0) and the first pair
                        val x1 = 0f
                        val y1 = 0f
                        val x2 = key[0]
                        val y2 = output[0]
                        interpolate(signAbs, x1, y1, x2, y2)
                    }
                    else -> {
                        interpolate(signAbs, key[lowerIndex], output[lowerIndex], key[upperIndex], output[upperIndex])
                    }
                }
                signOrigin * interpolation
            }
        }

        private fun interpolate(x: Float, x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // Equal endpoints give fraction 0, and so y1, with no division by zero. The clamp
            // keeps the result between y1 and y2.
            val fraction = if (x1 != x2) (x - x1) / (x2 - x1) else 0f
            val clampedFraction = max(0f, min(1f, fraction))
            return y1 + clampedFraction * (y2 - y1)
        }

        /**
         * Typeface.create with an exact weight takes weights from 1 to 1000, the range FontWeight
         * already enforces.
         */
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            if (FontStyle.matches(style, 0) &&
                weight == FontWeight.Normal &&
                (familyName == null || familyName.isEmpty())
            ) {
                // shortpath for defaultFontFamily.
                return Typeface.DEFAULT
            }

            // The family is first resolved with NORMAL style, so weight and italic come only from
            // the arguments below.
            val baseTypeface = familyName?.let {
                Typeface.create(
                    /* family = */ Typeface.create(familyName, Typeface.NORMAL),
                    /* weight = */ weight.weight,
                    /* italic = */ FontStyle.matches(style, 1)
                )
            } ?: run {
                // familyName is null. Using default typeface.
                Typeface.create(
                    /* family = */ Typeface.DEFAULT,
                    /* weight = */ weight.weight,
                    /* italic = */ FontStyle.matches(style, 1)
                )
            }
            return baseTypeface
        }

        @Suppress("unused")
        fun createTypefaceFromStyle(familyName: String?, weight: FontWeight, style: Int): Typeface {
            if (FontStyle.matches(style, 0) &&
                weight == FontWeight.Normal &&
                (familyName == null || familyName.isEmpty())
            ) {
                // shortpath for defaultFontFamily.
                return Typeface.DEFAULT
            }
            // Unlike createTypeface, weight goes through getAndroidTypefaceStyle together with
            // style. Only the style index it returns reaches Typeface.create or defaultFromStyle.
            val index = getAndroidTypefaceStyle(androidx.compose.ui.text.font.FontWeight(weight.weight), style)
            val baseTypeface = if (familyName != null && familyName.isNotEmpty()) {
                Typeface.create(familyName, index)
            } else Typeface.defaultFromStyle(index)

            return baseTypeface
        }
    }
}
