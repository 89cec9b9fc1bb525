/*
 * Supplies small fixed Compose pieces for other screens to pass as slot content: icons, bare
 * labels, search hints and a short accent bar. Each instance keeps one slot number, and every run
 * of invoke picks what to draw with a when on that number, inside composer.render. The companion
 * holds one ready instance per number from 0 through 29, so a piece is chosen by picking the
 * matching named instance.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.screens.getPersonIcon
import app.islam.screens.getRefreshIcon
import theme.AppColors

/**
 * Implements Function2<Composer, Int, Unit> so an instance can be handed over as a plain function
 * value; slot is set once at construction and alone decides what invoke draws.
 */
class ScreenSlotComposables(private val slot: Int) : Function2<Composer, Int, Unit> {
    /**
     * changed is accepted but never read; the return value is whatever composer.render gives back
     * for the block.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.render {
        // Slots 0 to 28 each map to one fixed piece, and every other number, including 29, reaches
        // the else branch.
        when (slot) {
            0 -> Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                tint = AppColors.accent
            )
            // Same accent-free styling as the other secondary icons: muted tint and a 16 dp size,
            // smaller than the default-sized back icon in slot 0.
            1 -> Icon(
                imageVector = getRefreshIcon(),
                contentDescription = "Réinitialiser",
                modifier = Modifier.size(16.dp),
                tint = AppColors.muted
            )
            // The Row centres the icon and label on both axes, and the 12 dp horizontal and 8 dp
            // vertical padding surround the pair as one unit.
            2 -> Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription leaves this icon out of accessibility descriptions,
                // since the Text beside it carries the meaning.
                Icon(
                    imageVector = Icons.Filled.Security,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.highlight
                )
                // Fixed 8 dp gap between the icon and its label.
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Connexion Rapide Développeur (dev@demo.example)",
                    color = AppColors.highlight,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Slots 3 and 5 differ only in image and description, both keeping the default icon
            // size and the accent tint.
            3 -> Icon(
                imageVector = Icons.Filled.Email,
                contentDescription = "Email",
                tint = AppColors.accent
            )
            // Slots 4, 6, 7, 9 and 11 are bare Text with no colour or size set, so they take
            // whatever text style is in effect where they are placed.
            4 -> Text("Mot de passe")
            5 -> Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = "Mot de passe",
                tint = AppColors.accent
            )
            6 -> Text("Code à 6 chiffres")
            7 -> Text("Ex: 123456")
            // Unlike the bare labels, slot 8 sets its own colour, size, weight and centring, with
            // 6 dp of vertical padding.
            8 -> Text(
                text = "Code Dev : 123456",
                modifier = Modifier.padding(vertical = 6.dp),
                color = AppColors.highlight,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            9 -> Text("Nom complet ou prénom")
            10 -> Icon(
                imageVector = getPersonIcon(),
                contentDescription = "Nom",
                tint = AppColors.accent
            )
            11 -> Text("Adresse email")
            // Hints 12, 22 and 26 share muted colour at 12 sp, while hint 18 sets only 13 sp and
            // keeps the surrounding colour.
            12 -> Text(
                text = "Rechercher dans Bukhari & Muslim (intention, science, mère...)",
                color = AppColors.muted,
                fontSize = 12.sp
            )
            // Search icons come in near-identical variants: 13, 23 and 27 are the same accent icon
            // with no description, 16 adds the description Search and an 18 dp size, and 19 adds
            // only the description.
            13 -> Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint = AppColors.accent)
            // Clear icons are all muted and differ only in description and size: 14 and 28 read
            // Effacer, 17 reads Clear at 16 dp, 20 reads Clear at default size, 21 reads Fermer
            // and 24 has none.
            14 -> Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = "Effacer",
                tint = AppColors.muted
            )
            15 -> Text(
                text = "Tous les Hadiths",
                fontSize = 12.sp
            )
            16 -> Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = "Search",
                modifier = Modifier.size(18.dp),
                tint = AppColors.accent
            )
            17 -> Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = "Clear",
                modifier = Modifier.size(16.dp),
                tint = AppColors.muted
            )
            18 -> Text(
                text = "Rechercher un Nom (Arabe, Français, N°)...",
                fontSize = 13.sp
            )
            19 -> Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = "Search",
                tint = AppColors.accent
            )
            20 -> Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = "Clear",
                tint = AppColors.muted
            )
            21 -> Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = "Fermer",
                tint = AppColors.muted
            )
            22 -> Text(
                text = "Ville ou nom (Créteil, Marseille, Lyon, Lille...)",
                color = AppColors.muted,
                fontSize = 12.sp
            )
            23 -> Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint = AppColors.accent)
            24 -> Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = null,
                tint = AppColors.muted
            )
            // A 44 by 4 dp accent bar whose 2 dp corner radius is half its height, so both ends
            // are fully round. Padding comes before size, so the 12 dp above and below add to the
            // height: 12 + 4 + 12 gives a slot 28 dp tall, with the background covering only the
            // inner 4 dp.
            25 -> Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(44.dp, 4.dp)
                    .background(AppColors.accent, RoundedCornerShape(2.dp))
            )
            26 -> Text(
                text = "Recherche (Sourate, verset, sens, mot-clé...)",
                color = AppColors.muted,
                fontSize = 12.sp
            )
            27 -> Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                tint = AppColors.accent
            )
            28 -> Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = "Effacer",
                tint = AppColors.muted
            )
            else -> Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(44.dp, 4.dp)
                    .background(AppColors.accent, RoundedCornerShape(2.dp))
            )
        }
    }

    /**
     * Thirty shared instances are created together when the companion is first accessed, and none
     * holds state beyond its slot number.
     */
    companion object {
        /**
         * Each number here must match its branch in the when above; renumbering one side without
         * the other changes what every affected name draws.
         */
        val backIconSlot = ScreenSlotComposables(0)
        val resetIconLabelSlot = ScreenSlotComposables(1)
        val devConnectionSlot = ScreenSlotComposables(2)
        val emailIconSlot = ScreenSlotComposables(3)
        val passwordLabelSlot = ScreenSlotComposables(4)
        val passwordIconSlot = ScreenSlotComposables(5)
        val sixDigitLabelSlot = ScreenSlotComposables(6)
        val exampleCodeSlot = ScreenSlotComposables(7)
        val devCodeTextSlot = ScreenSlotComposables(8)
        val fullNamePlaceholderSlot = ScreenSlotComposables(9)
        val nameIconSlot = ScreenSlotComposables(10)
        val emailAddressLabelSlot = ScreenSlotComposables(11)
        val hadithSearchHintSlot = ScreenSlotComposables(12)
        val searchIconSlot = ScreenSlotComposables(13)
        val clearIconSlot = ScreenSlotComposables(14)
        val allHadithsLabelSlot = ScreenSlotComposables(15)
        val searchIconLargeSlot = ScreenSlotComposables(16)
        val clearIconLargeSlot = ScreenSlotComposables(17)
        val nameSearchHintSlot = ScreenSlotComposables(18)
        val searchIconSmallSlot = ScreenSlotComposables(19)
        val clearIconSmallSlot = ScreenSlotComposables(20)
        val closeIconSlot = ScreenSlotComposables(21)
        val citySearchHintSlot = ScreenSlotComposables(22)
        val searchIconPlainSlot = ScreenSlotComposables(23)
        val clearIconPlainSlot = ScreenSlotComposables(24)
        val dividerSlot = ScreenSlotComposables(25)
        val sourateSearchHintSlot = ScreenSlotComposables(26)
        val searchIconAltSlot = ScreenSlotComposables(27)
        val clearIconAltSlot = ScreenSlotComposables(28)
        /**
         * No branch handles 29, so this instance falls to else and draws the same 44 by 4 dp bar
         * as dividerSlot.
         */
        val spacerSlot = ScreenSlotComposables(29)
    }
}
