/*
 * Text span that applies an alpha and a shader held in Compose snapshot state. On each draw-state
 * update it sets the alpha through TextPaintHelper, then installs the shader read from a derived
 * state built from a ThunkDispatcher given this span. The span also owns a size state that starts
 * at a fixed packed value.
 */
package app.drawing;

import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.sync2.CheckResult;
import app.sync2.MutableState2;

import app.lambda.SelectionInfo;

import app.text.TextPaintHelper;

import app.geometry.PackedSize;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final SelectionInfo brushSpec;
    public final float alpha;
    public final MutableState2 sizeState;
    public final CheckResult shader;

    public GradientTextStyle(SelectionInfo brushSpec, float alpha) {
        this.brushSpec = brushSpec;
        this.alpha = alpha;
        // Structural equality means that writing a size equal to the current one does not count as
        // a change, so readers of this state are not invalidated.
        this.sizeState = SnapshotStateKt.mutableStateOf(new PackedSize(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        // derivedStateOf caches its result and recomputes it only when a snapshot state read
        // during the calculation changes.
        this.shader = SnapshotStateKt.derivedStateOf(new ThunkDispatcher(0, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        TextPaintHelper.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
