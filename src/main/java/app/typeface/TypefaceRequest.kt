/*
 * Bundles the five inputs of a typeface lookup into one value object. Equality checks the fields
 * one by one and stops at the first difference. toString spells out style and synthesis as text
 * instead of raw ints.
 */
package app.typeface

import androidx.compose.ui.text.font.FontFamily

internal class TypefaceRequest(
   val fontFamily: FontFamily?,
   val fontWeight: FontWeight,
   val fontStyle: Int,
   val fontSynthesis: Int,
   val resourceLoaderCacheKey: Any?
) {

   override fun equals(other: Any?) =
      when {
         this === other -> true
         other !is TypefaceRequest -> false
         fontFamily != other.fontFamily -> false
         fontWeight != other.fontWeight -> false
         // Style and synthesis are compared through FontStyle.matches and FontSynthesis.matches,
         // not with ==.
         !FontStyle.matches(fontStyle, other.fontStyle) -> false
         !FontSynthesis.matches(fontSynthesis, other.fontSynthesis) -> false
         resourceLoaderCacheKey != other.resourceLoaderCacheKey -> false
         else -> true
      }

   /**
    * Mixes every field with the usual multiplier of 31, counting a null family or cache key as 0.
    * Style and synthesis go in as their raw ints.
    */
   override fun hashCode(): Int {
      var result = fontFamily?.hashCode() ?: 0
      result = 31 * result + fontWeight.hashCode()
      result = 31 * result + fontStyle
      result = 31 * result + fontSynthesis
      result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
      return result
   }

   /**
    * A style matching neither 0 nor 1 prints as Invalid.
    */
   override fun toString(): String =
      "TypefaceRequest(" +
              "fontFamily=$fontFamily, " +
              "fontWeight=$fontWeight, " +
              "fontStyle=${
                 when {
                    FontStyle.matches(fontStyle, 0) -> "Normal"
                    FontStyle.matches(fontStyle, 1) -> "Italic"
                    else -> "Invalid"
                 }
              }, " +
              "fontSynthesis=${FontSynthesis.describe(fontSynthesis)}, " +

              "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
              ")"
}
