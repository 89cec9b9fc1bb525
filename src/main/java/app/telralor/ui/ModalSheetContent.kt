/*
 * Supplies a three-argument composable lambda that draws CompanionsScreen and ignores the scope.
 * When the 0x11 bits of changed equal 0x10 and the composer may skip, it skips to the group end
 * instead.
 */
package app.telralor.ui

import app.islam.screens.CompanionsScreen
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.ColumnScope as CardScope
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.ui.CompanionsScreen
import app.ui.skipping

object ModalSheetContent : Function3<CardScope, UiComposer, Int, Unit> {
    override fun invoke(scope: CardScope, composer: UiComposer, changed: Int) {
        if ((changed and 0x11) == 0x10 && (composer as UiComposerImpl).skipping()) {
            composer.skipToGroupEnd()
            return
        }
        CompanionsScreen(composer, 0)
    }
}
