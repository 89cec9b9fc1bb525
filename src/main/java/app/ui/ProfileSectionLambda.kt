/*
 * Renders one of seven profile blocks for a single companion, with the block fixed by the
 * constructor index for every call. Each branch follows the same shape. It casts the composer to
 * ComposerImpl and skips to the group end when the change bits and skipping state allow it.
 * Otherwise each layout node is opened with startReusableNode, then created or reused, then given
 * its measure policy, composition locals, key hash and modifier before its children are emitted.
 * Every opened node is closed by a matching end call in reverse order, so children nest between
 * their parent's start and end. Displayed text comes only from companion fields and fixed French
 * labels.
 */
package app.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.border.ModifierUtils
import app.cache.Composer
import app.cache.ComposerImpl
import app.cache.ComposerUpdater
import app.cache.CompositionContext
import app.compose.ComposeHelper
import app.draw.BorderFactory
import app.graphics.ColorFactory
import app.islam.data.Companion
import app.islam.screens.IslamAppScreensKt
import app.islam.screens.OnboardingScreens
import app.islam.screens.QuranScreensKt
import app.layout.Arrangement
import app.layout.BoxKt
import app.layout.BoxMeasurePolicyFactory
import app.layout.ColumnHelper
import app.layout.RowScope
import app.layout.SpacerKt
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.modifier.ModifierHelper
import app.node.ComposeNodeCompanion
import app.shape.ShapeDefaults
import app.text.TextStyleProvider
import app.typeface.FontWeight
import app.util.LayoutUtils
import kotlin.jvm.functions.Function3
import theme.AppColors

/**
 * Composable content blocks for a companion's profile; [indexProfile] selects the block
 * (card row, header, hadith praise, biography, virtues, quote, or the bottom sheet section).
 */
class ProfileSectionLambda(
    val companion: Companion,
    val indexProfile: Int
) : Function3<Any, Composer, Int, Unit> {

    /**
     * The scope argument is never read; only composer and changed decide what is emitted. Any
     * index outside 0 to 5, including negative values, falls to the else branch, so an unexpected
     * index still renders the full section and does not fail.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (indexProfile) {
            // Index 0 builds a compact card row from five nested layout nodes: the outer row, a
            // weighted inner row, the avatar circle box, a text column and a name row. They are
            // closed by five end(true) calls. The forward icon is emitted after the inner row
            // closes, so it sits directly in the outer row.
            0 -> {
                // The cast throws ClassCastException for any other Composer implementation. Every
                // branch repeats it because they all call ComposerImpl members such as isSkipping,
                // inserting and end.
                val composerImpl = composer as ComposerImpl
                // Masking keeps two bits of changed. For example, changed 0x10 masks to 0x10, so
                // the block is skipped if the composer also reports skipping. Changed 0x11 or 0x01
                // masks to a value other than 0x10, so the block is always emitted again. This
                // same test guards every branch below.
                if ((changed and 0x11) != 0x10 || !composerImpl.isSkipping()) {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val fillWidth = SizeKt.FillWholeMaxWidth;
                    // The outer row fills the available width and is padded by 16 on its sides, so
                    // its children are inset from the card edge.
                    val paddingModifier = PaddingKt.padding(fillWidth, 16f)
                    // SpaceBetween keeps the weighted inner row at the start and the forward icon
                    // at the end, with both centred vertically.
                    val rowPolicy = BoxMeasurePolicyFactory.measurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54);
                    // The key hash and local map are read before the node starts, so they describe
                    // this position. Both are then written onto the node by the setters below.
                    val keyHash = composerImpl.compoundKeyHash
                    val defaultDensity: CompositionContext = composerImpl.currentCompositionLocalMap()
                    // The modifier chain is resolved against the composer before the node opens,
                    // and the result is applied afterwards through SetModifier.
                    val modifier = ModifierHelper.materialize(paddingModifier, composer)
                    val mutableCompositionProducers = ComposeNodeCompanion.Constructor
                    // On first insertion a fresh node is built from the Constructor factory. On
                    // later passes the existing node in this slot is reused through useNode. The
                    // same create-or-reuse step repeats for every layout node in this file.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy
                    // The measure policy and locals are set on every pass. They must follow
                    // createNode or useNode, because the setters act on the node that was just
                    // opened.
                    ComposerUpdater.set(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals
                    ComposerUpdater.set(setLocals, defaultDensity, composer)
                    val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    // The key hash is written only during insertion or when the remembered value
                    // differs from keyHash. A reused node whose remembered hash already equals
                    // keyHash skips the update.
                    if (composerImpl.inserting || !(composerImpl.rememberedValue() == keyHash)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.SetModifier
                    ComposerUpdater.set(setModifier, modifier, composer)
                    val rowScope = RowScope.INSTANCE
                    // Weight 1 with fill true gives the inner row all the width left over after
                    // the forward icon, so the icon keeps its own size at the far end.
                    val weightModifier = rowScope.weight(modifierCompanion, 1.0f, true)
                    // The inner row holds the avatar, the spacer and the text column, all aligned
                    // to its vertical centre.
                    val innerRowPolicy = BoxMeasurePolicyFactory.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
                    val keyHash2 = composerImpl.compoundKeyHash
                    val defaultDensity1: CompositionContext = composerImpl.currentCompositionLocalMap()
                    val modifier1 = ModifierHelper.materialize(weightModifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(setMeasurePolicy, innerRowPolicy, composer)
                    ComposerUpdater.set(setLocals, defaultDensity1, composer)
                    if (composerImpl.inserting || !(composerImpl.rememberedValue() == keyHash2)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash2, composerImpl, keyHash2, setKeyHash)
                    }
                    ComposerUpdater.set(setModifier, modifier1, composer)
                    // The avatar is a 44 square clipped to a circle first, so the card background
                    // and the border both follow the circle outline. The background gets a
                    // rectangle shape because the clip has already rounded the area.
                    val size = SizeKt.size(modifierCompanion, 44f)
                    val modifier4 = BorderFactory.clip(size, ShapeDefaults.circle)
                    // The border is 1 wide in the card border colour and uses the same circle
                    // shape as the clip, so the outline matches the clipped edge.
                    val modifier5 =
                        ModifierUtils.border(BackgroundKt.background(modifier4, AppColors.cardBackground, ColorFactory.rectangleShape), 1f, AppColors.cardBorder, ShapeDefaults.circle)
                    // The box centres its only child, the person icon.
                    val boxPolicy = BoxKt.measurePolicy(Alignment.Center, false);
                    val keyHash3 = composerImpl.compoundKeyHash
                    val defaultDensity2: CompositionContext = composerImpl.currentCompositionLocalMap()
                    val modifier2 = ModifierHelper.materialize(modifier5, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(setMeasurePolicy, boxPolicy, composer)
                    ComposerUpdater.set(setLocals, defaultDensity2, composer)
                    if (composerImpl.inserting || !(composerImpl.rememberedValue() == keyHash3)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash3, composerImpl, keyHash3, setKeyHash)
                    }
                    ComposerUpdater.set(setModifier, modifier2, composer)
                    // A 22 icon inside the 44 circle leaves 11 of free space on each side once
                    // centred.
                    Icon(OnboardingScreens.PersonIcon, "Companion", SizeKt.size(modifierCompanion, 22f), AppColors.accent, composer, 3504, 0)
                    // Closes the avatar box, so the spacer and column that follow become siblings
                    // in the inner row.
                    composerImpl.end(true)
                    // The 12 wide spacer separates the avatar from the text column.
                    SpacerKt.Spacer(SizeKt.width(modifierCompanion, 12f), composer)
                    // The column stacks the name row, Arabic name, title and origin from the top,
                    // aligned to the start.
                    val columnPolicy = ColumnHelper.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    val keyHash4 = composerImpl.compoundKeyHash
                    val defaultDensity3: CompositionContext = composerImpl.currentCompositionLocalMap()
                    val modifier3 = ModifierHelper.materialize(modifierCompanion, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(setMeasurePolicy, columnPolicy, composer)
                    ComposerUpdater.set(setLocals, defaultDensity3, composer)
                    if (composerImpl.inserting || !(composerImpl.rememberedValue() == keyHash4)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash4, composerImpl, keyHash4, setKeyHash)
                    }
                    ComposerUpdater.set(setModifier, modifier3, composer)
                    // The name row lays out its children horizontally, centred vertically. Only
                    // the name text is emitted into it.
                    val nameRowPolicy = BoxMeasurePolicyFactory.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
                    val keyHash5 = composerImpl.compoundKeyHash
                    val defaultDensity4: CompositionContext = composerImpl.currentCompositionLocalMap()
                    val modifier6 = ModifierHelper.materialize(modifierCompanion, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(setMeasurePolicy, nameRowPolicy, composer)
                    ComposerUpdater.set(setLocals, defaultDensity4, composer)
                    if (composerImpl.inserting || !(composerImpl.rememberedValue() == keyHash5)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash5, composerImpl, keyHash5, setKeyHash)
                    }
                    ComposerUpdater.set(setModifier, modifier6, composer)
                    // The name is bold at size 15 in the primary text colour. The text variable is
                    // reused for the Arabic name below.
                    var text = companion.name
                    val nameColor = AppColors.textPrimary
                    val nameSize = QuranScreensKt.packInt(15)
                    val boldWeight = FontWeight.Bold;
                    Text(
                        text, null, nameColor, nameSize, null, boldWeight, null, 0, null, null,
                        0, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    // Closes the name row right after the name. The Arabic name, title and origin
                    // that follow go straight into the column beneath it.
                    composerImpl.end(true)
                    // The Arabic name is shown bold but smaller (13) and in the highlight colour,
                    // directly under the name.
                    text = companion.arabicName
                    val arabicNameColor = AppColors.highlight
                    val arabicNameSize = QuranScreensKt.packInt(13)
                    Text(
                        text, null, arabicNameColor, arabicNameSize, null, boldWeight, null, 0, null, null,
                        0, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    // Title and origin pass null for weight and use sizes 11 and 10. This makes
                    // them the smallest lines in the card, in the accent and secondary colours.
                    val titleText = companion.title
                    val titleColor = AppColors.accent
                    val titleSize = QuranScreensKt.packInt(11)
                    Text(
                        titleText, null, titleColor, titleSize, null, null, null, 0, null, null,
                        0, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                    val originText = companion.origin
                    val originColor = AppColors.textSecondary
                    val originSize = QuranScreensKt.packInt(10)
                    Text(
                        originText, null, originColor, originSize, null, null, null, 0, null, null,
                        0, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                    // The first end closes the column, and the next closes the weighted inner row.
                    // After both, the next emission is a direct child of the outer row.
                    composerImpl.end(true)
                    composerImpl.end(true)
                    // The forward icon is 20 in the secondary colour. SpaceBetween on the outer
                    // row pushes it to the far end.
                    Icon(LayoutUtils.forwardIcon(), "View", SizeKt.size(modifierCompanion, 20f), AppColors.textSecondary, composer, 3504, 0)
                    // Closes the outer row, which balances the first startReusableNode of this
                    // branch.
                    composerImpl.end(true)
                } else {
                    // Skipping leaves every node emitted on an earlier pass in place without
                    // rebuilding any of them.
                    composerImpl.skipToGroupEnd()
                }
            }

            // Index 1 is the profile header. It emits four texts and opens no layout node of its
            // own, so the texts flow into whatever container the caller has opened, in this order.
            1 -> {
                val composerImpl10 = composer as ComposerImpl
                if ((changed and 0x11) != 0x10 || !composerImpl10.isSkipping()) {
                    var text = companion.arabicName
                    val arabicNameColor = AppColors.highlight
                    val arabicNameSize = QuranScreensKt.packInt(22)
                    // Only the Arabic name takes full width and the extra TextStyleProvider
                    // argument; the other three lines keep their natural width. At size 22 it is
                    // the largest text in the header.
                    Text(
                        text, SizeKt.FillWholeMaxWidth, arabicNameColor, arabicNameSize, null, FontWeight.Bold, null, 0, null, TextStyleProvider(2),
                        0, 0, false, 0, 0, null, null, composer, 200112, 0, 130512
                    )
                    // The name follows at size 20 with ExtraBold weight, the heaviest weight in
                    // this file.
                    text = companion.name
                    val nameColor = AppColors.textPrimary
                    val nameSize = QuranScreensKt.packInt(20)
                    Text(
                        text, null, nameColor, nameSize, null, FontWeight.ExtraBold, null, 0, null, null,
                        0, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    var categoryLabel = companion.category.label
                    // The title and category label are joined by a spaced bullet. For a title A
                    // and label B the line reads "A • B". An empty label still leaves the bullet
                    // and trailing space.
                    val titleLine = companion.title + " • " + categoryLabel
                    val titleColor = AppColors.accent
                    val titleSize = QuranScreensKt.packInt(13)
                    Text(
                        titleLine, null, titleColor, titleSize, null, FontWeight.SemiBold, null, 0, null, null,
                        0, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    // Origin and era use the same bullet written as an escape. An empty era still
                    // leaves the bullet at the end of the line.
                    text = companion.origin + " \u2022 " + companion.era;
                    Text(
                        text, null, AppColors.textSecondary, QuranScreensKt.packInt(11), null, null, null, 0, null, null,
                        0, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                    )
                } else {
                    composerImpl10.skipToGroupEnd()
                }
            }

            // Index 2 is a praise card. The full-width area is clipped to a 14 rounded shape,
            // filled with the card background, and bordered with the same radius. A padding of 14
            // is then applied inside the border.
            2 -> {
                val composerImpl11 = composer as ComposerImpl
                if ((changed and 0x11) != 0x10 || !composerImpl11.isSkipping()) {
                    val modifier = ModifierCompanion.INSTANCE;
                    val modifier17 = ModifierUtils.border(
                        BackgroundKt.background(
                            BorderFactory.clip(
                                SizeKt.FillWholeMaxWidth,
                                ShapeDefaults.rounded(14f)
                            ), AppColors.cardBackground, ColorFactory.rectangleShape
                        ), 1f, AppColors.cardBorder, ShapeDefaults.rounded(14f)
                    )
                    val padding = PaddingKt.padding(modifier17, 14f)
                    // The box aligns its single child, a column, to the top start corner.
                    val boxPolicy = BoxKt.measurePolicy(Alignment.TopStart, false);
                    val keyHash = composerImpl11.compoundKeyHash
                    val localCompositionContext: CompositionContext = composerImpl11.currentCompositionLocalMap()
                    val modifier7 = ModifierHelper.materialize(padding, composer)
                    val mutableCompositionProducers = ComposeNodeCompanion.Constructor
                    composerImpl11.startReusableNode()
                    if (composerImpl11.inserting) {
                        composerImpl11.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl11.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy
                    ComposerUpdater.set(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals
                    ComposerUpdater.set(setLocals, localCompositionContext, composer)
                    val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    if (composerImpl11.inserting || !(composerImpl11.rememberedValue() == keyHash)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash, composerImpl11, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.SetModifier
                    ComposerUpdater.set(setModifier, modifier7, composer)
                    // The column stacks the label, the spacer and the praise text from the top.
                    val columnPolicy = ColumnHelper.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    val keyHash2 = composerImpl11.compoundKeyHash
                    val defaultDensity1: CompositionContext = composerImpl11.currentCompositionLocalMap()
                    val modifier1 = ModifierHelper.materialize(modifier, composer)
                    composerImpl11.startReusableNode()
                    if (composerImpl11.inserting) {
                        composerImpl11.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl11.useNode()
                    }
                    ComposerUpdater.set(setMeasurePolicy, columnPolicy, composer)
                    ComposerUpdater.set(setLocals, defaultDensity1, composer)
                    if (composerImpl11.inserting || !(composerImpl11.rememberedValue() == keyHash2)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash2, composerImpl11, keyHash2, setKeyHash)
                    }
                    ComposerUpdater.set(setModifier, modifier1, composer)
                    // Fixed uppercase label in the accent colour at size 11, placed above the
                    // praise text.
                    Text(
                        "ÉLOGE DU PROPHÈTE ﷺ DANS LE HADITH", null, AppColors.accent, QuranScreensKt.packInt(11),
                        null, FontWeight.Bold, null, QuranScreensKt.packInt(1), null, null, 0, 0, false, 0, 0,
                        null, null, composer, 12782982, 0, 130898
                    )
                    // A 6 high spacer separates the label from the hadith praise.
                    val modifier8 = SizeKt.height(modifier, 6f)
                    SpacerKt.Spacer(modifier8, composer)
                    // The praise text is semibold in the highlight colour and passes an extra
                    // packed value of 19, which the biography and quote texts also do with their
                    // own values.
                    Text(
                        companion.hadithPraise, null, AppColors.highlight, QuranScreensKt.packInt(13), null, FontWeight.SemiBold,
                        null, 0, null, null, QuranScreensKt.packInt(19), 0, false, 0, 0, null, null,
                        composer, 200064, 6, 130002
                    )
                    // The first end closes the column and the second closes the card box, in
                    // reverse order of opening.
                    composerImpl11.end(true)
                    composerImpl11.end(true)
                } else {
                    composerImpl11.skipToGroupEnd()
                }
            }

            // Index 3 is the biography. Like index 1, it opens no node and emits a label, a 4 high
            // spacer and the biography text straight into the caller's container.
            3 -> {
                val composerImpl12 = composer as ComposerImpl
                if ((changed and 0x11) != 0x10 || !composerImpl12.isSkipping()) {
                    Text(
                        "BIOGRAPHIE & DÉVOUEMENT", null, AppColors.textSecondary, QuranScreensKt.packInt(11), null, FontWeight.Bold,
                        null, QuranScreensKt.packInt(1), null, null, 0, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898
                    )
                    val modifier11 = SizeKt.height(ModifierCompanion.INSTANCE, 4f)
                    SpacerKt.Spacer(modifier11, composer)
                    // The biography is in the primary colour at size 13 with a packed value of 20,
                    // while the label above uses the secondary colour.
                    Text(
                        companion.biography, null, AppColors.textPrimary, QuranScreensKt.packInt(13), null, null, null,
                        0, null, null, QuranScreensKt.packInt(20), 0, false, 0, 0, null, null, composer, 3456, 6, 130034
                    )
                } else {
                    composerImpl12.skipToGroupEnd()
                }
            }

            // Index 4 is the virtues list. It shows a label, a 6 high spacer, and a column with
            // one bullet row per virtue. The column spaces its rows 6 apart. When virtues is
            // empty, the label and spacer still appear above an empty column.
            4 -> {
                val composerImpl13 = composer as ComposerImpl
                if ((changed and 0x11) != 0x10 || !composerImpl13.isSkipping()) {
                    Text(
                        "VERTUS ÉMINENTES",
                        null,
                        AppColors.accent,
                        QuranScreensKt.packInt(11),
                        null,
                        FontWeight.Bold,
                        null,
                        QuranScreensKt.packInt(1),
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12782982,
                        0,
                        130898
                    )
                    val modifier16 = SizeKt.height(ModifierCompanion.INSTANCE, 6f);
                    SpacerKt.Spacer(modifier16, composer)
                    // spacedBy(6) adds a 6 gap only between rows, so a single virtue gets no extra
                    // gap.
                    val columnPolicy = ColumnHelper.measurePolicy(Arrangement.spacedBy(6f), Alignment.Start, composer, 6);
                    val keyHash = composerImpl13.compoundKeyHash
                    val localMap = composerImpl13.currentCompositionLocalMap()
                    val modifier14 = ModifierHelper.materialize(
                        ModifierCompanion.INSTANCE,
                        composer
                    )
                    val mutableCompositionProducers1 = ComposeNodeCompanion.Constructor
                    composerImpl13.startReusableNode()
                    if (composerImpl13.inserting) {
                        composerImpl13.createNode(mutableCompositionProducers1)
                    } else {
                        composerImpl13.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy
                    ComposerUpdater.set(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals
                    ComposerUpdater.set(setLocals, localMap, composer)
                    val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    if (composerImpl13.inserting || !(composerImpl13.rememberedValue() == keyHash)) {
                        ComposeHelper.updateCompoundKeyHash(
                            keyHash,
                            composerImpl13,
                            keyHash,
                            setKeyHash
                        )
                    }
                    val setModifier = ComposeNodeCompanion.SetModifier
                    ComposerUpdater.set(setModifier, modifier14, composer)
                    // The loop is wrapped in a replace group with a fixed key and closed by
                    // end(false) after the loop. This keeps a changing number of virtue rows
                    // inside one group.
                    composerImpl13.startReplaceGroup(-1904543982)
                    val iterator1 = companion.virtues.iterator();
                    while (iterator1.hasNext()) {
                        // Each element is cast to String, so an element of any other type throws
                        // ClassCastException here.
                        val virtue = iterator1.next() as String
                        // Each row aligns its children to the top, so the bullet lines up with the
                        // first line of a virtue that wraps.
                        val rowPolicy = BoxMeasurePolicyFactory.measurePolicy(
                            Arrangement.Start,
                            Alignment.Top,
                            composer,
                            48
                        );
                        val rowKeyHash = composerImpl13.compoundKeyHash
                        val localCompositionContext1 =
                            composerImpl13.currentCompositionLocalMap()
                        val modifierCompanion = ModifierCompanion.INSTANCE;
                        val modifier13 = ModifierHelper.materialize(
                            modifierCompanion,
                            composer
                        )
                        val mutableCompositionProducers2 = ComposeNodeCompanion.Constructor
                        composerImpl13.startReusableNode()
                        if (composerImpl13.inserting) {
                            composerImpl13.createNode(
                                mutableCompositionProducers2
                            )
                        } else {
                            composerImpl13.useNode()
                        }
                        val rowSetMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy
                        ComposerUpdater.set(rowSetMeasurePolicy, rowPolicy, composer)
                        val rowSetLocals = ComposeNodeCompanion.SetResolvedCompositionLocals
                        ComposerUpdater.set(rowSetLocals, localCompositionContext1, composer)
                        val rowSetKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                        if (composerImpl13.inserting || !(composerImpl13.rememberedValue() == rowKeyHash)) {
                            ComposeHelper.updateCompoundKeyHash(rowKeyHash, composerImpl13, rowKeyHash, rowSetKeyHash)
                        }
                        val rowSetModifier = ComposeNodeCompanion.SetModifier
                        ComposerUpdater.set(rowSetModifier, modifier13, composer)
                        // The bullet is bold in the highlight colour. It passes 0 where the other
                        // texts pass a packed size.
                        Text(
                            "• ",
                            null,
                            AppColors.highlight,
                            0,
                            null,
                            FontWeight.Bold,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            196998,
                            0,
                            131034
                        )
                        // The virtue text is in the secondary colour at size 13 with a packed
                        // value of 18.
                        Text(
                            virtue,
                            null,
                            AppColors.textSecondary,
                            QuranScreensKt.packInt(13),
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            QuranScreensKt.packInt(18),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3456,
                            6,
                            130034
                        )
                        // Closes the current virtue row inside the loop, so each iteration opens
                        // and closes exactly one node.
                        composerImpl13.end(true)
                    }
                    // end(false) closes the replace group opened before the loop, and end(true)
                    // then closes the column node.
                    composerImpl13.end(false)
                    composerImpl13.end(true);
                } else {
                    composerImpl13.skipToGroupEnd()
                }
            }

            // Index 5 is the quote card. It follows the same clip, background, border and padding
            // chain as index 2, using radius 12, padding 12 and the quote background and border
            // colours.
            5 -> {
                val composerImpl = composer as ComposerImpl
                if ((changed and 0x11) != 0x10 || !composerImpl.isSkipping()) {
                    val modifierCompanion = ModifierCompanion.INSTANCE;
                    val modifier7 = ModifierUtils.border(
                        BackgroundKt.background(
                            BorderFactory.clip(SizeKt.FillWholeMaxWidth, ShapeDefaults.rounded(12f)),
                            AppColors.quoteBackground,
                            ColorFactory.rectangleShape
                        ), 1f, AppColors.quoteBorder, ShapeDefaults.rounded(12f)
                    );
                    val paddingModifier = PaddingKt.padding(modifier7, 12f)
                    // The box aligns its only child, the column, to the top start corner.
                    val boxPolicy = BoxKt.measurePolicy(Alignment.TopStart, false);
                    val keyHash = composerImpl.compoundKeyHash
                    val localCompositionContext: CompositionContext = composerImpl.currentCompositionLocalMap()
                    val modifier = ModifierHelper.materialize(paddingModifier, composer)
                    val mutableCompositionProducers = ComposeNodeCompanion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy
                    ComposerUpdater.set(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals
                    ComposerUpdater.set(setLocals, localCompositionContext, composer)
                    val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || !(composerImpl.rememberedValue() == keyHash)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.SetModifier
                    ComposerUpdater.set(setModifier, modifier, composer)
                    val columnPolicy = ColumnHelper.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    val keyHash2 = composerImpl.compoundKeyHash
                    val defaultDensity1: CompositionContext = composerImpl.currentCompositionLocalMap()
                    val modifier1 = ModifierHelper.materialize(modifierCompanion, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(mutableCompositionProducers)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(setMeasurePolicy, columnPolicy, composer)
                    ComposerUpdater.set(setLocals, defaultDensity1, composer)
                    if (composerImpl.inserting || !(composerImpl.rememberedValue() == keyHash2)) {
                        ComposeHelper.updateCompoundKeyHash(keyHash2, composerImpl, keyHash2, setKeyHash)
                    }
                    ComposerUpdater.set(setModifier, modifier1, composer)
                    // The plain label in the secondary colour at size 11 sits above the quote,
                    // with a 2 high spacer between them.
                    Text(
                        "Parole mémorable :", null, AppColors.textSecondary, QuranScreensKt.packInt(11),
                        null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
                    )
                    val modifier6 = SizeKt.height(modifierCompanion, 2f)
                    SpacerKt.Spacer(modifier6, composer)
                    // The quote is wrapped in guillemets with a space on each side. An empty quote
                    // becomes the two marks with two spaces between them.
                    val quoteText = "\u00ab " + companion.quote + " \u00bb"
                    val quoteColor = AppColors.textPrimary
                    val quoteSize = QuranScreensKt.packInt(13)
                    // The quote is bold in the primary colour at size 13 with a packed value of
                    // 18.
                    Text(
                        quoteText, null, quoteColor, quoteSize, null, FontWeight.Bold, null, 0, null, null,
                        QuranScreensKt.packInt(18), 0, false, 0, 0, null, null, composer, 200064, 6, 130002
                    )
                    // The first end closes the column and the second closes the quote box.
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // The else branch renders the full companion section through CompanionSection and
                // passes 0 as its changed value. The skip test still applies to this call.
                val composerImpl1 = composer as ComposerImpl
                if ((changed and 0x11) != 0x10 || !composerImpl1.isSkipping()) {
                    IslamAppScreensKt.CompanionSection(companion, composer, 0)
                } else {
                    composerImpl1.skipToGroupEnd()
                }
            }
        }
        return
    }
}
