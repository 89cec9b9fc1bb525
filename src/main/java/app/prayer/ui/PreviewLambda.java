package app.prayer.ui;

import app.base.Unit;
import app.cache.Composer;
import app.cache.ComposerImpl;
import app.components.PlaceholderBox;
import app.compose.modifier.ModifierCompanion;
import app.compose.shape.RoundedShapes;
import app.functions.Function2;
import theme.AppColors;

/**
 * Composable body for two shared singletons. kind picks the branch, and both branches draw the
 * same placeholder box.
 */
public final class PreviewLambda implements Function2 {
    public static final PreviewLambda primary = new PreviewLambda(0);
    public static final PreviewLambda secondary = new PreviewLambda(1);
    public final int kind;

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // changed arrives boxed as a Number. Only its low two bits are tested.
        int changed = ((Number) changedObject).intValue();
        switch (this.kind) {
            case 0:
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    PlaceholderBox.draw(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0F, 12, 1), 44, 4), AppColors.placeholder, RoundedShapes.rounded(2)), composer, 0);
                }
                break;
            default:
                // Same skip test as kind 0. When it fails, the placeholder is drawn again.
                if ((changed & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    PlaceholderBox.draw(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0F, 12, 1), 44, 4), AppColors.placeholder, RoundedShapes.rounded(2)), composer, 0);
                }
                break;
        }
        // Always returns Unit. The drawing is the only effect.
        return Unit.INSTANCE;
    }
}
