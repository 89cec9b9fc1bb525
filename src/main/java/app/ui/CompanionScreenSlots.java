/*
 * Renders one fixed piece of the companion panel per instance, chosen by an index set at
 * construction. Nine shared instances, indexes 0 to 8, are created once as static fields for other
 * classes to wrap. On each call, invoke reads the Compose change flags. It either skips the group
 * or draws its piece: the handle bar, the titles, hint labels and example texts, or the remove and
 * reset icons. Every path returns Unit.
 */
package app.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.cache.Composer;
import app.cache.ComposerImpl;
import app.islam.screens.BackdropScaffoldSnapDirection;
import app.islam.screens.IslamicScreensKt;
import app.layout.ManifestoReader;
import app.modifier.ModifierCompanion;
import app.shape.CornerShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

/**
 * Composable content slots of the "Ajouter un Compagnon" panel, selected by {@link #slotIndex}.
 */
public final class CompanionScreenSlots implements Function2 {

    /**
     * Each instance is stateless apart from its index. That lets wrapper classes reference these
     * shared objects instead of creating new ones.
     */
    public static final CompanionScreenSlots dragHandleSlot = new CompanionScreenSlots(0);
    public static final CompanionScreenSlots addCompanionTitleSlot = new CompanionScreenSlots(1);
    public static final CompanionScreenSlots inviteCodeLabelSlot = new CompanionScreenSlots(2);
    public static final CompanionScreenSlots inviteCodeExampleSlot = new CompanionScreenSlots(3);
    public static final CompanionScreenSlots nameLabelSlot = new CompanionScreenSlots(4);
    public static final CompanionScreenSlots nameExampleSlot = new CompanionScreenSlots(5);
    public static final CompanionScreenSlots removeIconSlot = new CompanionScreenSlots(6);
    public static final CompanionScreenSlots qrCodeTitleSlot = new CompanionScreenSlots(7);
    public static final CompanionScreenSlots resetIconSlot = new CompanionScreenSlots(8);

    /**
     * Selects the switch branch. Any value other than 0 to 7 falls to the default branch.
     */
    public final int slotIndex;

    public CompanionScreenSlots(int index) {
        this.slotIndex = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // flagsObj must be a Number. A null or non-numeric argument fails here before anything is
        // drawn.
        int flags = ((Number) flagsObj).intValue();

        // Every case repeats the same skip check, then draws only its own content.
        switch (slotIndex) {

            // Small rounded bar (44 x 4) with vertical padding
            case 0:
            // Only when the two low flag bits equal 2 is the composer asked whether it is
            // skipping. For example, flags 2 with a skipping composer jumps to the group end,
            // while flags 3 or 0 always draws. Thanks to && short-circuiting, the ComposerImpl
            // cast runs only in that case.
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // The modifier nests from the inside out, starting from
                // ModifierCompanion.INSTANCE. The 12 is applied first, the 44 and 4 next, and
                // handleColor with the CornerShapes shape last.
                ManifestoReader.intercitySubAddButton(
                androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0F, 12, 1), 44, 4),
                AppColors.handleColor, CornerShapes.intercitySubRowCell(2)), composer, 0);
            }
            // Each case returns inside its own branch, so no case falls through into the next one.
            return Unit.INSTANCE;

            case 1:
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Cases 1 and 7 pass identical arguments apart from the string: primaryColor, size
                // 16, the bold weight and the trailing constants 199686, 0 and 131026. Keep them
                // aligned when editing either one.
                TextKt.Text__4IGK_g(
                "Ajouter un Compagnon", null,
                AppColors.primaryColor,
                BackdropScaffoldSnapDirection.EarlyUpdateAllocationRecorder(16),
                null,
                app.typeface.FontWeight.boldText, null,
                0L, null, null, 0L, 0,
                false, 0, 0,
                null, null, composer, 199686, 0, 131026);
            }
            return Unit.INSTANCE;

            case 2:
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Labels in cases 2 and 4 use hintColor at size 12. Each is followed by an example
                // line in errorColor, in cases 3 and 5.
                TextKt.Text__4IGK_g(
                "Code d'invite ou Lien de votre ami", null,
                AppColors.hintColor,
                BackdropScaffoldSnapDirection.EarlyUpdateAllocationRecorder(12),
                null, null, null,
                0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 3078, 0, 131058);
            }
            return Unit.INSTANCE;

            case 3:
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // The sample invite code is fixed text. This slot shows no user input.
                TextKt.Text__4IGK_g(
                "ex: IHD-A79B14", null,
                AppColors.errorColor,
                BackdropScaffoldSnapDirection.EarlyUpdateAllocationRecorder(12),
                null, null,
                null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                null, composer, 3078, 0, 131058);
            }
            return Unit.INSTANCE;

            case 4:
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Same style and trailing constants as case 2; only the string differs.
                TextKt.Text__4IGK_g(
                "Nom ou Surnom du proche (optionnel)",
                null, AppColors.hintColor,
                BackdropScaffoldSnapDirection.EarlyUpdateAllocationRecorder(12), null,
                null, null, 0L, null, null, 0L, 0,
                false, 0, 0,
                null, null, composer, 3078, 0, 131058);
            }
            return Unit.INSTANCE;

            case 5:
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Pairs with case 4 as the example under the name label.
                TextKt.Text__4IGK_g(
                "ex: Karim, Mon Frère...", null,
                AppColors.errorColor,
                BackdropScaffoldSnapDirection.EarlyUpdateAllocationRecorder(12), null,
                null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                null, composer, 3078, 0, 131058);
            }
            return Unit.INSTANCE;

            case 6:
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // The icon comes from auth.AuthScreenKt rather than a local source. "Retirer" is
                // passed as the content description.
                ImageVector imageVector = auth.AuthScreenKt.getRemoveIcon();
                IconKt.Icon_ww6aTOc(imageVector, "Retirer", androidx.compose.foundation.layout.c_2.n(ModifierCompanion.INSTANCE, 16), AppColors.errorColor, composer, 432, 0);
            }
            return Unit.INSTANCE;

            // Index 7 is the QR code heading, the bold twin of the title in case 1.
            case 7:
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                TextKt.Text__4IGK_g(
                "Mon Code QR d'Invitation", null,
                AppColors.primaryColor,
                BackdropScaffoldSnapDirection.EarlyUpdateAllocationRecorder(16),
                null,
                app.typeface.FontWeight.boldText, null, 0L, null, null,
                0L, 0,
                false, 0, 0, null, null, composer, 199686, 0,
                131026);
            }
            return Unit.INSTANCE;

            // Index 8 lands here, as does any out-of-range index. For example, a slot built with
            // 12 still draws the reset icon.
            default:
            if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Unlike the remove icon, this call passes a null modifier, and a different pair
                // of trailing constants, 3120 and 4.
                ImageVector imageVector = IslamicScreensKt.getRefreshIcon();
                IconKt.Icon_ww6aTOc(imageVector, "Reset", null,
                AppColors.hintColor, composer, 3120, 4);
            }
            return Unit.INSTANCE;
        }
    }
}
