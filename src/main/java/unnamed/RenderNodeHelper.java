/*
 * Groups static one-line wrappers around android.graphics.RenderNode setters and two TextPaint
 * cursor lookups. Each setter forwards its argument unchanged to the node, and nothing is stored
 * between calls. RenderNode is a platform class that needs API level 29 or later.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;

public abstract class RenderNodeHelper {
    public static void applyScaleX(RenderNode renderNode, float value) {
        renderNode.setScaleX(value);
    }

    public static void applyScaleY(RenderNode renderNode, float value) {
        renderNode.setScaleY(value);
    }

    public static void applyAlpha(RenderNode renderNode, float value) {
        renderNode.setAlpha(value);
    }

    public static void applyTranslationY(RenderNode renderNode, float value) {
        renderNode.setTranslationY(value);
    }

    public static void applyElevation(RenderNode renderNode, float value) {
        renderNode.setElevation(value);
    }

    public static void applyRotationX(RenderNode renderNode, float value) {
        renderNode.setRotationX(value);
    }

    public static void applyPivotY(RenderNode renderNode, float value) {
        renderNode.setPivotY(value);
    }

    public static void applyCameraDistance(RenderNode renderNode, float value) {
        renderNode.setCameraDistance(value);
    }

    /**
     * Clears any pivot set through applyPivotX or applyPivotY, so the node's pivot returns to its
     * center.
     */
    public static void resetRenderNodePivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void applyOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static RenderNode createGraphicsLayer() {
        // The string is the node's debug name, and each call returns a new node.
        return new RenderNode("graphicsLayer");
    }

    /**
     * Gives the node an offscreen layer, with the paint applied when that layer is drawn;
     * disableCompositingLayer turns the layer off with the same signature.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    /**
     * The color is a packed ARGB int.
     */
    public static void applySpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void applyClipToBounds(RenderNode renderNode, boolean clip) {
        renderNode.setClipToBounds(clip);
    }

    public static void applyPivotX(RenderNode renderNode, float value) {
        renderNode.setPivotX(value);
    }

    public static void applyClipToOutline(RenderNode renderNode, boolean clip) {
        renderNode.setClipToOutline(clip);
    }

    public static int getTextRunCursorAfter(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // Cursor option 0 is Paint.CURSOR_AFTER. With the context running from 0 to contextEnd in
        // left-to-right direction, offset 3 in plain ASCII text gives 4.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    public static int getTextRunCursorBefore(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // Option 2 is Paint.CURSOR_BEFORE, so the same offset 3 gives 2. Both helpers treat the
        // run as left-to-right starting at 0.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
    }

    /**
     * Has the same effect as applyClipToBounds with false.
     */
    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }
}
