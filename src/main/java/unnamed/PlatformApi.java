/*
 * Static one-line wrappers over Android framework calls: window rounded corners, blur and render
 * effects on nodes and views, and font building. They also cover shaping a single space to read
 * its font, scroll capture targets, expedited jobs and text classification requests. Each method
 * forwards its arguments to one framework call and adds no checks of its own.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.OutcomeReceiver;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;
import android.view.textclassifier.TextSelection;

public abstract class PlatformApi {
    /**
     * Position 0 is RoundedCorner.POSITION_TOP_LEFT; the result is null when that corner is not
     * rounded.
     */
    public static RoundedCorner topLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    /**
     * Position 1 is RoundedCorner.POSITION_TOP_RIGHT.
     */
    public static RoundedCorner topRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    /**
     * CLAMP edge treatment repeats the edge pixels wherever the blur samples outside the content
     * bounds.
     */
    public static RenderEffect blurEffect(float f, float f2, RenderEffect renderEffect) {
        return RenderEffect.createBlurEffect(f, f2, renderEffect, Shader.TileMode.CLAMP);
    }

    public static Font.Builder fontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * Reads the font of glyph 0, so the glyph run must not be empty.
     */
    public static Font firstFont(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the one-character run " " (range 0 to 1, context 0 to 1) at origin 0,0, left to
        // right, with the paint's settings. firstFont can then read the font chosen for it.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    /**
     * Unchecked cast that throws ClassCastException for any object that is not an OutcomeReceiver.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object object) {
        return (OutcomeReceiver)object;
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void makeExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * Passing null removes any render effect set earlier on the node.
     */
    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    /**
     * Passing null removes any render effect set earlier on the view.
     */
    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
