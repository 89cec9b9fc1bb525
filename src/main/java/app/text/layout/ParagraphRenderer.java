package app.text.layout;

import graphics.Brush;
import graphics.DrawCanvas;
import graphics.Shadow;

import android.text.TextPaint;

import paragraph.ParagraphInfo;
import paragraph.ParagraphLayout;

public abstract class ParagraphRenderer {
    public static final ConstantBoolean falseValue = new ConstantBoolean(false);

    /**
     * Paints the paragraphs top to bottom. Each one is drawn at the canvas origin left by the
     * previous translate.
     */
    public static final void drawParagraphs(ParagraphLayout paragraphLayout, DrawCanvas canvas, Brush brush, float alpha, Shadow shadow, decoration.TextDecoration textDecoration, drawing.DrawStyle drawStyle, int drawMode) {
        final int size = paragraphLayout.paragraphs.size();
        for (int index = 0; index < size; index++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphLayout.paragraphs.get(index);
            paragraphInfo.paragraph.paint(canvas, brush, alpha, shadow, textDecoration, drawStyle, drawMode);
            // The translations add up, so after the loop the canvas sits lower by the total
            // paragraph height. Nothing here moves it back.
            canvas.translate(0.0f, paragraphInfo.paragraph.getHeight());
        }
    }

    public static final void setTextAlpha(TextPaint textPaint, float alpha) {
        // A NaN alpha leaves the paint's current alpha untouched.
        if (Float.isNaN(alpha)) {
            return;
        }
        // The alpha is clamped to [0, 1] and then scaled to 0..255. For example, 0.5 gives
        // round(127.5) = 128, and 1.7 gives 255.
        float clamped = alpha < 0.0f ? 0.0f : (alpha > 1.0f ? 1.0f : alpha);
        textPaint.setAlpha(Math.round(clamped * 255));
    }
}
