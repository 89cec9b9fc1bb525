/*
 * Text span that paints characters with a shader brush at a fixed alpha. On every updateDrawState
 * call it applies the alpha through ParagraphRenderer.setTextAlpha. It then reads the shader from
 * shaderState instead of caching it in a field.
 */
package app.text2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.cache.ComposeEmptyKey;
import app.cache.ComposerUpdater;
import app.cache.DerivedState;
import app.cache.MutableState2;
import app.compose.geometry.ColorValue;
import app.compose.graphics.ShaderBrush;
import app.compose.lambdas.IndexedLambda;
import app.text.layout.ParagraphRenderer;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final MutableState2 valueState;
    public final DerivedState shaderState;

    public BrushSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // The colour state starts from a fixed ColorValue.
        this.valueState = ComposerUpdater.createState(new ColorValue(9205357640488583168L), ComposeEmptyKey.DEFAULT);
        this.shaderState = ComposerUpdater.createDerivedState(new IndexedLambda(11, this));
    }

    @Override
    public final void updateDrawState(TextPaint p) {
        ParagraphRenderer.setTextAlpha(p, alpha);
        // Whatever shaderState holds is cast to Shader, and a null value clears the paint's
        // shader.
        p.setShader((Shader) shaderState.getValue());
    }
}
