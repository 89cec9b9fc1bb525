package app.prayer.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.components.SheetDragHandle;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

/**
 * Composable body for two shared singletons. kind picks the branch, and both branches draw the
 * same drag handle.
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
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SheetDragHandle.draw(AppColors.placeholder, composer, 0);
                }
                break;
            default:
                // Same skip test as kind 0. When it fails, the handle is drawn again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SheetDragHandle.draw(AppColors.placeholder, composer, 0);
                }
                break;
        }
        // Always returns Unit. The drawing is the only effect.
        return Unit.INSTANCE;
    }
}
