/*
 * Renders small, fixed pieces of Compose UI for the Telralor screens: text-only labels,
 * icon-plus-label rows, a credits block, a header, a prayer card, a Basmala line and spacers. Each
 * instance holds only an immutable integer index, and the companion object provides 29 ready-made
 * instances with indices 0 to 28. Calling an instance runs invoke, which uses a `when` on that
 * index to pick what to emit. For indices 21 to 27, invoke casts the untyped scope argument to
 * RowScope or LazyItemScope and forwards it to a private helper. The other branches ignore the
 * scope. Colours come from theme.AppColors, and icons come from Icons.Filled, getShareIcon,
 * IconCache.bookIcon and the copyIcon helper.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.screens.getShareIcon

/**
 * Shared composable content blocks (button labels, card bodies, list items) of the Telralor screens,
 * chosen by [index].
 */
class TelralorScreenLambda(val index: Int) {

    companion object {
        @JvmField val NEAREST_GPS_TEXT = TelralorScreenLambda(0)
        @JvmField val CREATE_ACCOUNT_TEXT = TelralorScreenLambda(1)
        @JvmField val SIGN_OUT_CONTENT = TelralorScreenLambda(2)
        @JvmField val CREDITS_CARD_CONTENT = TelralorScreenLambda(3)
        @JvmField val ENABLE_AR_CAMERA_TEXT = TelralorScreenLambda(4)
        @JvmField val TELRALOR_DUA_BUTTON_TEXT = TelralorScreenLambda(5)
        @JvmField val TELRALOR_DUA_HEADER_ITEM = TelralorScreenLambda(6)
        @JvmField val TELRALOR_DUA_CARD_CONTENT = TelralorScreenLambda(7)
        @JvmField val TELRALOR_DUA_CARD_ITEM = TelralorScreenLambda(8)
        @JvmField val TELRALOR_ACCEPT_TEXT = TelralorScreenLambda(9)
        @JvmField val SHARE_VERSE_CONTENT = TelralorScreenLambda(10)
        @JvmField val MARK_CHECKPOINT_CONTENT = TelralorScreenLambda(11)
        @JvmField val COPY_ARABIC_CONTENT = TelralorScreenLambda(12)
        @JvmField val SHOW_TAFSIR_CONTENT = TelralorScreenLambda(13)
        @JvmField val SPACER_24_ITEM = TelralorScreenLambda(14)
        @JvmField val BASMALA_ITEM = TelralorScreenLambda(15)
        @JvmField val BOTTOM_SPACER_ITEM = TelralorScreenLambda(16)
        @JvmField val ADD_CONTENT = TelralorScreenLambda(17)
        @JvmField val COPY_LINK_CONTENT = TelralorScreenLambda(18)
        @JvmField val VALIDATE_JOIN_TEXT = TelralorScreenLambda(19)
        @JvmField val CANCEL_TEXT = TelralorScreenLambda(20)
        @JvmField val PASTE_LINK_CONTENT = TelralorScreenLambda(21)
        @JvmField val QR_CODE_CONTENT = TelralorScreenLambda(22)
        @JvmField val SHARE_SUMMARY_CONTENT = TelralorScreenLambda(23)
        @JvmField val ADD_RELATIVE_TEXT = TelralorScreenLambda(24)
        @JvmField val SPACER_ITEM = TelralorScreenLambda(25)
        @JvmField val SHARE_LINK_CONTENT = TelralorScreenLambda(26)
        @JvmField val CLOSE_TEXT = TelralorScreenLambda(27)
        @JvmField val COPY_CODE_CONTENT = TelralorScreenLambda(28)
    }

    @Composable
    operator fun invoke(scope: Any) {
        // Branch order does not matter because every label is a distinct constant. Indices 21–24,
        // 26 and 27 need a RowScope, and index 25 needs a LazyItemScope. Passing another type
        // makes the `as` cast throw ClassCastException. Index 28 (COPY_CODE_CONTENT) has no label
        // of its own, so it reaches the else branch. So does any index outside 0–27, for example
        // 42.
        when (index) {
            27 -> closeButton(scope as RowScope)
            26 -> shareLinkButton(scope as RowScope)
            25 -> spacerItem(scope as LazyItemScope)
            24 -> addRelativeButton(scope as RowScope)
            23 -> shareSummaryButton(scope as RowScope)
            22 -> qrCodeButton(scope as RowScope)
            21 -> pasteLinkButton(scope as RowScope)
            16 -> {
                // Fixed 80dp of empty height, much taller than the 24dp spacers for indices 14 and
                // 25. It needs no scope.
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(80.dp))
            }
            15 -> {
                // The Box fills the available width and centres its single child, so the line sits
                // in the middle whatever its length. The 4dp vertical padding is the only space
                // above and below it.
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    contentAlignment = androidx.compose.ui.Alignment.Center
                ) {
                    // The text is written as Unicode escapes and drawn bold at 20sp in the accent
                    // colour, centred within the Box.
                    androidx.compose.material3.Text(
                        text = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650",
                        color = theme.AppColors.accent,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
            17 -> {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services announce only the "Ajouter" text next to it.
                androidx.compose.material3.Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = theme.AppColors.accent
                )
                // Branches like this one emit sibling Icon, Spacer and Text nodes with no
                // container of their own. The caller's layout therefore decides how they are
                // arranged. In a Row, the width-only Spacer makes a horizontal gap, but in a
                // Column it would add no height.
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(3.dp))
                // With softWrap = false the label stays on one line. If the parent is narrower
                // than the text, the text is clipped instead of breaking onto a second line.
                androidx.compose.material3.Text("Ajouter", fontSize = 11.sp, color = theme.AppColors.accent, fontWeight = FontWeight.Bold, softWrap = false)
            }
            18 -> {
                // The icon comes from copyIcon() and is drawn at 13dp, next to 11sp text. This is
                // the same sizing as the else branch, but here the tint is accent instead of
                // highlight.
                androidx.compose.material3.Icon(imageVector = copyIcon(), contentDescription = null, modifier = Modifier.size(13.dp), tint = theme.AppColors.accent)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(4.dp))
                androidx.compose.material3.Text("Copier Lien", color = theme.AppColors.accent, fontSize = 11.sp)
            }
            19 -> {
                // The colour is a fixed Color.Black rather than a theme.AppColors entry, so this
                // label does not change with the theme.
                androidx.compose.material3.Text("Valider & Rejoindre", color = androidx.compose.ui.graphics.Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            20 -> {
                // Same muted 12sp style as closeButton (index 27), so "Annuler" and "Fermer" look
                // alike.
                androidx.compose.material3.Text("Annuler", color = theme.AppColors.textMuted, fontSize = 12.sp)
            }
            // A single line of highlight-coloured text at 11sp, with no icon or container.
            0 -> {
                androidx.compose.material3.Text(
                    text = "Plus proche (GPS)",
                    color = theme.AppColors.highlight,
                    fontSize = 11.sp
                )
            }
            // Uses theme.AppColors.buttonText, which is the only branch that uses that colour.
            1 -> {
                androidx.compose.material3.Text(
                    text = "Créer un compte pour sauvegarder",
                    color = theme.AppColors.buttonText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // This is the only icon here with a non-null contentDescription, so the icon itself is
            // announced as "Sign Out". The icon tint and the text colour use the same literal
            // colour value instead of a theme colour. Changing one without the other would make
            // them differ.
            2 -> {
                androidx.compose.material3.Icon(
                    imageVector = Icons.Filled.ExitToApp,
                    contentDescription = "Sign Out",
                    tint = androidx.compose.ui.graphics.Color(0xFFFCA5A5)
                )
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
                androidx.compose.material3.Text(
                    text = "Se déconnecter",
                    color = androidx.compose.ui.graphics.Color(0xFFFCA5A5),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            3 -> {
                // The column fills the width, adds 16dp padding on every side and centres each
                // child horizontally. TextAlign.Center on the texts also centres lines that wrap
                // inside each text.
                androidx.compose.foundation.layout.Column(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                ) {
                    androidx.compose.material3.Text(
                        text = "Développé avec amour & dévotion par author.example",
                        color = theme.AppColors.highlight,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // 6dp spacers separate the three texts evenly. The same height is used again
                    // after the second text.
                    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(6.dp))
                    androidx.compose.material3.Text(
                        text = "« N'oubliez pas mon créateur dans vos pieuses invocations (Du'a) \ud83e\udd32 »",
                        color = theme.AppColors.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(6.dp))
                    androidx.compose.material3.Text(
                        text = "En cas de problème ou pour suggérer/retirer une fonctionnalité : écrivez-moi sur https://author.example",
                        color = theme.AppColors.accent,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // No fontSize is set, so the size comes from the surrounding text style
            // (LocalTextStyle). The other labels here set an explicit size.
            4 -> {
                androidx.compose.material3.Text("Activer la Caméra AR", color = androidx.compose.ui.graphics.Color.Black, fontWeight = FontWeight.Bold)
            }
            // Label in the highlight colour, bold, at 11sp. The string mixes Latin and Arabic
            // script in one literal.
            5 -> {
                androidx.compose.material3.Text(
                    text = "Du'a du Telralor (دعاء)",
                    color = theme.AppColors.highlight,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Modifier order matters here. The background is painted with the 16dp rounded shape
            // first, then the border is drawn over its edge using the same shape. The 16dp padding
            // comes last, so it applies inside the border. The border colour is highlight at 0.5
            // alpha.
            6 -> {
                androidx.compose.foundation.layout.Column(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .background(theme.AppColors.headerBackground, RoundedCornerShape(16.dp))
                        .border(1.dp, theme.AppColors.highlight.copy(0.5f), RoundedCornerShape(16.dp))
                        .padding(16.dp),
                    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                ) {
                    // Escaped literal drawn bold at 24sp in the highlight colour. It is the
                    // largest text in this class.
                    androidx.compose.material3.Text(
                        text = "\u062f\u064f\u0639\u064e\u0627\u0621\u064f \u062e\u064e\u062a\u0652\u0645\u0650 \u0627\u0644\u0642\u064f\u0631\u0652\u0622\u0646\u0650 \u0627\u0644\u0643\u064e\u0631\u0650\u064a\u0645\u0650",
                        color = theme.AppColors.highlight,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // A 4dp gap separates only the title from the second line. The third text
                    // follows the second with no spacer.
                    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(4.dp))
                    androidx.compose.material3.Text(
                        text = "Invocation Bénie de Clôture du Coran",
                        color = theme.AppColors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Muted 11sp subtitle. It has no textAlign, so if it wraps, the column's
                    // centring places the whole block but the lines inside it are not centred.
                    androidx.compose.material3.Text(
                        text = "Récitée solennellement à l'achèvement de la lecture des 30 Juz",
                        color = theme.AppColors.textMuted,
                        fontSize = 11.sp
                    )
                }
            }
            7 -> {
                // The column has 16dp padding but no fillMaxWidth, so its width depends on the
                // card that holds it.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // fillMaxWidth together with TextAlign.Right pushes every line to the right
                    // edge. Each "\n" escape inside the literal starts a new paragraph. A
                    // lineHeight of 32sp for 18sp text leaves room for the marks above and below
                    // the letters.
                    androidx.compose.material3.Text(
                        text = "\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0627\u0631\u0652\u062d\u064e\u0645\u0652\u0646\u064e\u0627 \u0628\u0650\u0627\u0644\u0642\u064f\u0631\u0652\u0622\u0646\u0650\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0647\u064f \u0644\u064e\u0646\u064e\u0627 \u0625\u0650\u0645\u064e\u0627\u0645\u0627\u064b \u0648\u064e\u0646\u064f\u0648\u0631\u0627\u064b \u0648\u064e\u0647\u064f\u062f\u064b\u0649 \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064b.\n\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0630\u064e\u0643\u0651\u0650\u0631\u0652\u0646\u064e\u0627 \u0645\u0650\u0646\u0652\u0647\u064f \u0645\u064e\u0627 \u0646\u064e\u0633\u0650\u064a\u0646\u064e\u0627\u060c \u0648\u064e\u0639\u064e\u0644\u0651\u0650\u0645\u0652\u0646\u064e\u0627 \u0645\u0650\u0646\u0652\u0647\u064f \u0645\u064e\u0627 \u062c\u064e\u0647\u0650\u0644\u0652\u0646\u064e\u0627\u060c \u0648\u064e\u0627\u0631\u0652\u0632\u064f\u0642\u0652\u0646\u064e\u0627 \u062a\u0650\u0644\u0627\u064e\u0648\u064e\u062a\u064e\u0647\u064f \u0622\u0646\u064e\u0627\u0621\u064e \u0627\u0644\u0644\u0651\u064e\u064a\u0652\u0644\u0650 \u0648\u064e\u0623\u064e\u0637\u0652\u0631\u064e\u0627\u0641\u064e \u0627\u0644\u0646\u0651\u064e\u0647\u064e\u0627\u0631\u0650\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0647\u064f \u0644\u064e\u0646\u064e\u0627 \u062d\u064f\u062c\u0651\u064e\u0629\u064b \u064a\u064e\u0627 \u0631\u064e\u0628\u0651\u064e \u0627\u0644\u0639\u064e\u0627\u0644\u064e\u0645\u0650\u064a\u0646\u064e.\n\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0623\u064e\u0635\u0652\u0644\u0650\u062d\u0652 \u0644\u064e\u0646\u064e\u0627 \u062f\u0650\u064a\u0646\u064e\u0646\u064e\u0627 \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0647\u064f\u0648\u064e \u0639\u0650\u0635\u0652\u0645\u064e\u0629\u064f \u0623\u064e\u0645\u0652\u0631\u0650\u0646\u064e\u0627\u060c \u0648\u064e\u0623\u064e\u0635\u0652\u0644\u0650\u062d\u0652 \u0644\u064e\u0646\u064e\u0627 \u062f\u064f\u0646\u0652\u064a\u064e\u0627\u0646\u064e\u0627 \u0627\u0644\u0651\u064e\u062a\u0650\u064a \u0641\u0650\u064a\u0647\u064e\u0627 \u0645\u064e\u0639\u064e\u0627\u0634\u064f\u0646\u064e\u0627\u060c \u0648\u064e\u0623\u064e\u0635\u0652\u0644\u0650\u062d\u0652 \u0644\u064e\u0646\u064e\u0627 \u0622\u062e\u0650\u0631\u064e\u062a\u064e\u0646\u064e\u0627 \u0627\u0644\u0651\u064e\u062a\u0650\u064a \u0641\u0650\u064a\u0647\u064e\u0627 \u0645\u064e\u0639\u064e\u0627\u062f\u064f\u0646\u064e\u0627.\n\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u062e\u064e\u064a\u0652\u0631\u064e \u0623\u064e\u0639\u0652\u0645\u064e\u0627\u0631\u0650\u0646\u064e\u0627 \u0623\u064e\u0648\u064e\u0627\u062e\u0650\u0631\u064e\u0647\u064e\u0627\u060c \u0648\u064e\u062e\u064e\u064a\u0652\u0631\u064e \u0623\u064e\u0639\u0652\u0645\u064e\u0627\u0644\u0650\u0646\u064e\u0627 \u062e\u064e\u0648\u064e\u0627\u062a\u0650\u064a\u0645\u064e\u0647\u064e\u0627\u060c \u0648\u064e\u062e\u064e\u064a\u0652\u0631\u064e \u0623\u064e\u064a\u0651\u064e\u0627\u0645\u0650\u0646\u064e\u0627 \u064a\u064e\u0648\u0652\u0645\u064e \u0646\u064e\u0644\u0652\u0642\u064e\u0627\u0643\u064e \u0641\u0650\u064a\u0647\u0650.",
                        modifier = Modifier.fillMaxWidth(),
                        color = theme.AppColors.highlight,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Right,
                        lineHeight = 32.sp
                    )
                    // A 14dp gap separates the escaped block from the French block below it.
                    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(14.dp))
                    // French text in four paragraphs separated by "\n". It uses 13sp text with a
                    // 19sp line height and keeps the default start alignment, unlike the
                    // right-aligned block above.
                    androidx.compose.material3.Text(
                        text = "Ô Allah ! Fais-nous miséricorde par le Coran, et fais-en pour nous un guide, une lumière, une direction et une miséricorde.\nÔ Allah ! Rappelle-nous ce que nous en avons oublié, enseigne-nous ce que nous en ignorons, et accorde-nous sa récitation aux heures de la nuit et aux extrémités du jour, et fais-en un argument en notre faveur, Ô Seigneur de l'univers !\nÔ Allah ! Rends saine notre religion qui est la sauvegarde de notre affaire, rends saine notre vie terrestre où se trouve notre subsistance, et rends saine notre vie future où sera notre retour.\nÔ Allah ! Fais que la meilleure partie de notre vie soit sa fin, que nos meilleures œuvres soient les dernières, et que notre meilleur jour soit celui où nous Te rencontrerons.",
                        color = theme.AppColors.textPrimary,
                        fontSize = 13.sp,
                        lineHeight = 19.sp
                    )
                }
            }
            // The border copies outlinedCardBorder() and replaces only its brush, so the stroke
            // width stays the Material default while the colour becomes cardBorder.
            8 -> {
                // The card body comes from TelralorCardContent.CONTENT; this branch only sets the
                // card's shape, colours and border.
                androidx.compose.material3.Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = theme.AppColors.cardBackground),
                    border = androidx.compose.material3.CardDefaults.outlinedCardBorder().copy(brush = SolidColor(theme.AppColors.cardBorder)),
                    content = TelralorCardContent.CONTENT
                )
            }
            // A single line in the accent colour, bold, at 13sp.
            9 -> {
                androidx.compose.material3.Text(
                    text = "Qu'Allah accepte notre Telralor • Âmîne",
                    color = theme.AppColors.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Indices 10 to 13 share the same layout: an 18dp icon, a 10dp gap and 13sp text.
            // Keeping these numbers equal keeps the four rows aligned when they are stacked.
            10 -> {
                androidx.compose.material3.Icon(imageVector = getShareIcon(), contentDescription = null, modifier = Modifier.size(18.dp), tint = theme.AppColors.accent)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(10.dp))
                androidx.compose.material3.Text("Partager ce Verset Béni", color = theme.AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
            // The Bookmark icon and the label both use the accent colour. In rows 12 and 13 the
            // icon uses highlight instead.
            11 -> {
                androidx.compose.material3.Icon(imageVector = Icons.Filled.Bookmark, contentDescription = null, modifier = Modifier.size(18.dp), tint = theme.AppColors.accent)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(10.dp))
                androidx.compose.material3.Text("Marquer comme Checkpoint de Telralor", color = theme.AppColors.accent, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
            // The icon is tinted highlight, but the text uses textPrimary, so the icon and label
            // have different colours.
            12 -> {
                androidx.compose.material3.Icon(imageVector = copyIcon(), contentDescription = null, modifier = Modifier.size(18.dp), tint = theme.AppColors.highlight)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(10.dp))
                androidx.compose.material3.Text("Copier le texte arabe", color = theme.AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
            // The icon comes from IconCache.bookIcon() rather than Icons.Filled. The icon and the
            // text are both in the highlight colour.
            13 -> {
                androidx.compose.material3.Icon(imageVector = IconCache.bookIcon(), contentDescription = null, modifier = Modifier.size(18.dp), tint = theme.AppColors.highlight)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(10.dp))
                androidx.compose.material3.Text("Afficher l'Exégèse & Tafsir Ibn Kathir", color = theme.AppColors.highlight, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
            // Makes the same 24dp vertical gap as spacerItem (index 25), but needs no
            // LazyItemScope, so it can be used in any layout.
            14 -> {
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
            }
            else -> {
                androidx.compose.material3.Icon(imageVector = copyIcon(), contentDescription = null, modifier = Modifier.size(13.dp), tint = theme.AppColors.highlight)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(4.dp))
                androidx.compose.material3.Text("Copier Code", color = theme.AppColors.highlight, fontSize = 11.sp)
            }
        }
    }

    /**
     * The smallest row here: a 12dp icon, a 4dp gap and 10sp text, all in the accent colour. It
     * uses the same copyIcon() glyph as the copy rows.
     */
    @Composable
    private fun pasteLinkButton(scope: RowScope) {
                androidx.compose.material3.Icon(imageVector = copyIcon(), contentDescription = null, modifier = Modifier.size(12.dp), tint = theme.AppColors.accent)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(4.dp))
                androidx.compose.material3.Text("Coller le lien", color = theme.AppColors.accent, fontSize = 10.sp)
            
    }

    /**
     * Sizes match ADD_CONTENT (index 17): a 15dp icon, a 3dp gap and bold 11sp text with softWrap
     * = false, so the label never wraps.
     */
    @Composable
    private fun qrCodeButton(scope: RowScope) {
                         androidx.compose.material3.Icon(
                             imageVector = Icons.Filled.QrCode,
                             contentDescription = null,
                             modifier = Modifier.size(15.dp),
                             tint = theme.AppColors.accent
                         )
                         androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(3.dp))
                         androidx.compose.material3.Text("QR Code", color = theme.AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold, softWrap = false)
                    
    }

    /**
     * The icon and text are both fixed black, not themed. The label starts with an escaped
     * character written as a UTF-16 surrogate pair, which must stay a complete pair to display
     * correctly.
     */
    @Composable
    private fun shareSummaryButton(scope: RowScope) {
                androidx.compose.material3.Icon(imageVector = Icons.Filled.Send, contentDescription = null, modifier = Modifier.size(15.dp), tint = androidx.compose.ui.graphics.Color.Black)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(6.dp))
                androidx.compose.material3.Text("\ud83d\udce4 Partager mon Bilan du Jour à mon Ami", color = androidx.compose.ui.graphics.Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            
    }

    /**
     * Text only, bold black at 12sp, with the same style as VALIDATE_JOIN_TEXT (index 19).
     */
    @Composable
    private fun addRelativeButton(scope: RowScope) {
                androidx.compose.material3.Text("Ajouter un Proche", color = androidx.compose.ui.graphics.Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            
    }

    /**
     * Makes a 24dp vertical gap. Calling it requires a LazyItemScope argument through invoke's
     * cast.
     */
    @Composable
    private fun spacerItem(scope: LazyItemScope) {
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
            
    }

    /**
     * Uses the same getShareIcon() as index 10, but at 16dp with a 6dp gap and a black tint, next
     * to black bold 12sp text.
     */
    @Composable
    private fun shareLinkButton(scope: RowScope) {
                         androidx.compose.material3.Icon(imageVector = getShareIcon(), contentDescription = null, modifier = Modifier.size(16.dp), tint = androidx.compose.ui.graphics.Color.Black)
                         androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(6.dp))
                         androidx.compose.material3.Text("Partager le Lien", color = androidx.compose.ui.graphics.Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    
    }

    /**
     * A single muted 12sp label, with no icon.
     */
    @Composable
    private fun closeButton(scope: RowScope) {
                androidx.compose.material3.Text("Fermer", color = theme.AppColors.textMuted, fontSize = 12.sp)
            
    }

    /**
     * All four copy-style rows get their glyph from this method: indices 12, 18, 21 and the else
     * branch (including 28). Changing BorderFactory.copyIcon() therefore changes all four rows at
     * once.
     */
    private fun copyIcon(): ImageVector = BorderFactory.copyIcon()
}
