/*
 * Acts as a composable lambda whose body is picked by kind: 0 draws SurahProfileHeader with three
 * remembered StateAction callbacks, and 1 draws a Button whose remembered UiAction is rebuilt when
 * the Context changes. Any other kind draws a column with an instruction text, an optional QR
 * surface, a bordered code box and a row of two clipboard buttons. The four Any? fields are cast
 * differently in each branch, so the caller must pass values that match the kind. Every branch
 * first checks whether composition may be skipped, and every startReplaceGroup or startNode is
 * closed by a matching end before the branch returns.
 */
package app.telralor.ui

import android.content.Context
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import app.islam.data.UserStats
import app.islam.screens.SurahProfileHeader
import app.islam.screens.packDouble
import app.islam.screens.packInt
import app.typeface.FontWeights
import app.ui.ClipboardCopyAction
import app.ui.ContentTokens
import app.ui.UiAction
import graphics.ColorConstants
import graphics.QrBitmap
import grouping.RememberHelper
import kotlin.jvm.functions.Function2
import lambdas.ComposableLambdaFactory
import layout.Arrangements
import layout.BoxMeasurePolicyFactory
import layout.ColumnHelper
import layout.PaddingSpec
import layout.RowHelper
import layout.SpacerHelper
import modifiers.ModifierUtils
import node.ComposeNodeCompanion
import theme.AppColors
import app.cache.ComposeEmptyKey
import app.cache.ComposerUpdater
import runtime.ObservableState
import runtime.UiComposer
import runtime.UiComposerImpl
import shape.RoundedShapes
import shared.NodeKeyHelper
import textstyle.TextAlignment
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierHelper

/**
 * Field roles by kind: for 0, primary is a UserStats and the other three are ObservableStates; for
 * 1, primary is a Context, quaternary a state, and secondary and tertiary two strings; otherwise
 * primary is a nullable QrBitmap, quaternary the code string, secondary a Context and tertiary the
 * link string. A value of the wrong type fails with ClassCastException at its cast.
 */
class CircleShareContent(val primary: Any?, val quaternary: Any?, val secondary: Any?, val tertiary: Any?, val kind: Int) : Function2<UiComposer, Int, Unit> {

    /**
     * Builds a kind 1 instance and reorders its arguments: (ctx, "a", "b", s) becomes primary =
     * ctx, quaternary = s, secondary = "a", tertiary = "b", which is the order the kind 1 branch
     * reads them back in.
     */
    constructor(context: Context, firstText: String, secondText: String, state: ObservableState<Any?>) : this(context, state, firstText, secondText, 1)

    override fun invoke(composer: UiComposer, changed: Int): Unit {
        when (kind) {
            0 -> {
                // Skips the whole body when the low two bits of changed equal 2 and the composer
                // reports it may skip; any other bit pattern runs the body.
                if ((changed and 3) == 2 && (composer as UiComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as UiComposerImpl
                    // Keeps the three remembered callbacks in one group so their slots stay
                    // together; the group is closed by end(false) before the header is drawn.
                    impl.startReplaceGroup(327612910)
                    var firstAction = impl.rememberedValue()
                    val empty = ComposeEmptyKey.value
                    // The action is built only while the slot still holds the empty sentinel, and
                    // there is no changed() check, so the callback from the first composition is
                    // reused even if quaternary later refers to another state.
                    if (firstAction === empty) {
                        val state = quaternary as ObservableState<Any?>
                        firstAction = StateAction(state, 4)
                        impl.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    // Each following slot is fetched through RememberHelper with its own key and
                    // filled the same way, from secondary with variant 5 here and from tertiary
                    // with variant 6 below.
                    var secondAction = RememberHelper.nextRememberedValue(impl, false, 327614796)
                    if (secondAction === empty) {
                        val state = secondary as ObservableState<Any?>
                        secondAction = StateAction(state, 5)
                        impl.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    var thirdAction = RememberHelper.nextRememberedValue(impl, false, 327616653)
                    if (thirdAction === empty) {
                        val state = tertiary as ObservableState<Any?>
                        thirdAction = StateAction(state, 6)
                        impl.updateRememberedValue(thirdAction)
                    }
                    val onThird = thirdAction as () -> Unit
                    impl.end(false)
                    // The header receives the three callbacks in the order they were built above.
                    SurahProfileHeader(primary as UserStats, onFirst, onSecond, onThird, impl, 3504)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The container color comes from AppColors.accent, and the button gets a shape
                    // rounded by 10.
                    val colors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(AppColors.accent, 0L, 0L, 0L, composer,
                        ButtonDefaults.`$stable` shl 12, 14)
                    val shape = RoundedShapes.rounded(10f)
                    val impl = composer as UiComposerImpl
                    impl.startReplaceGroup(1488566380)
                    val context = primary as Context
                    // changed(context) uses its own slot before rememberedValue reads the next
                    // one, so these two calls must stay in this order.
                    val contextChanged = impl.changed(context)
                    var action = impl.rememberedValue()
                    // Only a new Context or an empty slot rebuilds the action; a changed state or
                    // text alone keeps the UiAction built earlier.
                    if (contextChanged || action === ComposeEmptyKey.value) {
                        val state = quaternary as ObservableState<Any?>
                        val firstText = secondary as String
                        val secondText = tertiary as String
                        action = UiAction(firstText, secondText, context, state, 4)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    impl.end(false)
                    ButtonKt.Button(onClick, null, false, shape, colors, null, null, null, null, ContentTokens.switchThumb,
                        impl, 805306368, 486)
                }
            }
            else -> {
                // Reached for any kind other than 0 and 1.
                if ((changed and 3) == 2 && (composer as UiComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer column: instructions, QR code, circle code and copy buttons
                    val horizontal = Alignments.centerHorizontally
                    val modifier = ModifierCompanion.instance
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val columnPolicy = ColumnHelper.columnMeasurePolicy(Arrangements.top, horizontal, composer, 48)
                    val impl = composer as UiComposerImpl
                    val columnKey = impl.compoundKeyHash
                    val columnLocals = impl.currentLocalMap()
                    val columnModifier = ModifierHelper.materialize(fillWidth, composer)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    // Emits the column's layout node: a new node is created while inserting,
                    // otherwise the existing one is reused, and then its measure policy, locals,
                    // key hash and modifier are set. The node stays open until the final
                    // end(true), so every child below is placed inside it.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    ComposerUpdater.set(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap = ComposeNodeCompanion.setLocalMap
                    ComposerUpdater.set(setLocalMap, columnLocals, composer)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, which avoids a redundant update on recomposition.
                    if (impl.inserting || impl.rememberedValue() != columnKey) {
                        NodeKeyHelper.applyKeyHash(columnKey, impl, columnKey, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    ComposerUpdater.set(setModifier, columnModifier, composer)
                    TextKt.Text__4IGK_g("Faites scanner ce code QR par votre ami avec son t\u00e9l\u00e9phone pour rejoindre votre cercle :",
                        null, AppColors.hintText, packInt(11), null, null, null, 0L, null, TextAlignment(3), 0L, 0, false,
                        0, 0, null, null, composer, 3078, 0, 130546)
                    val gap = 12f
                    SpacerHelper.spacer(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
                    // Wrapping the optional QR surface in its own replace group keeps the later
                    // slots aligned whether or not primary is null.
                    impl.startReplaceGroup(-1494123307)
                    val bitmap = primary as QrBitmap?
                    if (bitmap != null) {
                        // With a null bitmap the surface is left out, and only the two spacers
                        // separate the text from the code box.
                        val surfaceShape = RoundedShapes.rounded(gap)
                        val surfaceColor = ColorConstants.surfaceColor
                        // The shape reuses gap for a 12-unit corner, and the content is
                        // QrBitmapContent(2, bitmap) wrapped in a composable lambda that the
                        // composer remembers.
                        SurfaceKt.Surface_T9BRK9s(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.n(modifier,
                            170f), 4f), surfaceShape, surfaceColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.remember(1778887895, QrBitmapContent(2, bitmap), composer), composer,
                            12583302, 120)
                    }
                    impl.end(false)
                    val padding = 10f
                    SpacerHelper.spacer(androidx.compose.foundation.layout.c_2.e(modifier, padding), composer)

                    // Bordered box showing the circle code
                    val codeBoxModifier = androidx.compose.foundation.layout.a_2.j(ModifierUtils.border(androidx.compose.foundation.a_2.b(modifier,
                        AppColors.codeBackground, RoundedShapes.rounded(padding)), 1f, AppColors.accent, RoundedShapes.rounded(padding)), 16f, 6f)
                    // The box modifier wraps modifier with codeBackground and a shape rounded by
                    // padding (10), adds a 1-unit accent border with the same radius, and hands
                    // the result, with 16 and 6, to another helper. The box node follows the
                    // column's emit pattern and is closed by end(true) right after the code text.
                    val boxPolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKey = impl.compoundKeyHash
                    val boxLocals = impl.currentLocalMap()
                    val boxModifier = ModifierHelper.materialize(codeBoxModifier, composer)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposerUpdater.set(setMeasurePolicy, boxPolicy, composer)
                    ComposerUpdater.set(setLocalMap, boxLocals, composer)
                    if (impl.inserting || impl.rememberedValue() != boxKey) {
                        NodeKeyHelper.applyKeyHash(boxKey, impl, boxKey, setKeyHash)
                    }
                    ComposerUpdater.set(setModifier, boxModifier, composer)
                    val codeColor = AppColors.codeText
                    val codeSize = packInt(18)
                    val weight = FontWeights.bold
                    val spacing = packDouble(1.5)
                    // The code string is read once here and reused by the copy-code action below.
                    val code = quaternary as String
                    TextKt.Text__4IGK_g(code, null, codeColor, codeSize, null, weight, null, spacing, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 12782598, 0, 130898)
                    impl.end(true)
                    val rowGap = 8f
                    SpacerHelper.spacer(androidx.compose.foundation.layout.c_2.e(modifier, rowGap), composer)

                    // Row with the two copy buttons
                    val rowPolicy = RowHelper.rowMeasurePolicy(Arrangements.spacedBy(rowGap), Alignments.centerVertically, composer, 6)
                    val rowKey = impl.compoundKeyHash
                    val rowLocals = impl.currentLocalMap()
                    val rowModifier = ModifierHelper.materialize(modifier, composer)
                    // The row node spaces the two buttons rowGap (8) apart and centers them
                    // vertically; it is closed by the first of the two final end(true) calls.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposerUpdater.set(setMeasurePolicy, rowPolicy, composer)
                    ComposerUpdater.set(setLocalMap, rowLocals, composer)
                    if (impl.inserting || impl.rememberedValue() != rowKey) {
                        NodeKeyHelper.applyKeyHash(rowKey, impl, rowKey, setKeyHash)
                    }
                    ComposerUpdater.set(setModifier, rowModifier, composer)
                    val defaults = ButtonDefaults.INSTANCE
                    val buttonColor = AppColors.buttonSecondary
                    val stableFlags = ButtonDefaults.`$stable` shl 12
                    // Each button builds its own colors from the same secondary button color and
                    // uses a shape rounded by 8 and a PaddingSpec of (10, 4, 10, 4).
                    val codeColors = defaults.buttonColors_ro_MJ88(buttonColor, 0L, 0L, 0L, composer, stableFlags, 14)
                    val codeShape = RoundedShapes.rounded(rowGap)
                    val vertical = 4f
                    val codePadding = PaddingSpec(padding, vertical, padding, vertical)
                    // Follows the same remember pattern as kind 1: changed(context) comes before
                    // rememberedValue, and only a new Context or an empty slot rebuilds the
                    // action, so a new code string alone does not.
                    impl.startReplaceGroup(1422136932)
                    val context = secondary as Context
                    val contextChanged = impl.changed(context)
                    var copyCode = impl.rememberedValue()
                    val empty = ComposeEmptyKey.value
                    if (contextChanged || copyCode === empty) {
                        // Variant 0 of ClipboardCopyAction receives the code; the link button
                        // below uses variant 1 with tertiary.
                        copyCode = ClipboardCopyAction(context, code, 0)
                        impl.updateRememberedValue(copyCode)
                    }
                    val onCopyCode = copyCode as () -> Unit
                    impl.end(false)
                    ButtonKt.Button(onCopyCode, null, false, codeShape, codeColors, null, null, codePadding, null,
                        ContentTokens.copyCodeContent, composer, 817889280, 358)
                    val linkColors = defaults.buttonColors_ro_MJ88(buttonColor, 0L, 0L, 0L, composer, stableFlags, 14)
                    val linkShape = RoundedShapes.rounded(rowGap)
                    val linkPadding = PaddingSpec(padding, vertical, padding, vertical)
                    impl.startReplaceGroup(1422171182)
                    val linkContextChanged = impl.changed(context)
                    var copyLink = impl.rememberedValue()
                    if (linkContextChanged || copyLink === empty) {
                        val link = tertiary as String
                        copyLink = ClipboardCopyAction(context, link, 1)
                        impl.updateRememberedValue(copyLink)
                    }
                    val onCopyLink = copyLink as () -> Unit
                    impl.end(false)
                    ButtonKt.Button(onCopyLink, null, false, linkShape, linkColors, null, null, linkPadding, null,
                        ContentTokens.copyLinkContent, composer, 817889280, 358)
                    // Closes the row node first, then the column node opened at the start of this
                    // branch.
                    impl.end(true)
                    impl.end(true)
                }
            }
        }
    }
}
