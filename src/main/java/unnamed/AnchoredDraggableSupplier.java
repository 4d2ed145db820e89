/*
 * Computes one of five values from an AnchoredDraggableState each time it is invoked, and
 * caseIndex, fixed at construction, picks which. Cases 0 and 1 return the state's m value when it
 * is non-null. Otherwise they derive a value from the current offset and the anchors. Case 2
 * derives a 0–1 fraction of the way from the current anchor to the closest anchor. Case 3 returns
 * the anchors, and every other index returns an (anchors, target value) pair.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableSupplier implements Function0 {
    /**
     * Values 0 to 3 select their own branch, and any other value, negative ones included, falls to
     * the pair branch.
     */
    public final int caseIndex;
    public final AnchoredDraggableState state;

    public AnchoredDraggableSupplier(AnchoredDraggableState anchoredDraggableState, int i) {
        this.caseIndex = i;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        AnchoredDraggableState anchoredDraggableState = this.state;
        switch (i) {
            case 0:
                // A non-null m value is returned unchanged. A NaN offset skips the calculation and
                // returns the current value.
                Object obj = anchoredDraggableState.m.getValue();
                if (obj == null) {
                    float offset = anchoredDraggableState.getOffset();
                    if (!Float.isNaN(offset)) {
                        return anchoredDraggableState.a(offset, 0.0f, anchoredDraggableState.getCurrentValue());
                    }
                    return anchoredDraggableState.getCurrentValue();
                }
                return obj;
            case 1:
                Object obj2 = anchoredDraggableState.m.getValue();
                if (obj2 == null) {
                    float offset2 = anchoredDraggableState.getOffset();
                    if (!Float.isNaN(offset2)) {
                        Object currentValue = anchoredDraggableState.getCurrentValue();
                        DraggableAnchors anchors = anchoredDraggableState.getAnchors();
                        float positionOf = anchors.positionOf(currentValue);
                        // Between anchors: head for the closest anchor in the drag direction
                        if (positionOf != offset2 && !Float.isNaN(positionOf)) {
                            // When the current anchor lies below the offset, the search runs with
                            // true, otherwise with false. A null search result drops through to
                            // the current value.
                            if (positionOf < offset2) {
                                Object closestAnchor = anchors.closestAnchor(offset2, true);
                                if (closestAnchor != null) {
                                    return closestAnchor;
                                }
                            } else {
                                Object closestAnchor2 = anchors.closestAnchor(offset2, false);
                                if (closestAnchor2 != null) {
                                    return closestAnchor2;
                                }
                            }
                        }
                        // Reached when the offset sits exactly on the current anchor, when that
                        // anchor's position is NaN, or when no anchor was found in that direction.
                        obj2 = currentValue;
                    } else {
                        obj2 = anchoredDraggableState.getCurrentValue();
                    }
                }
                return obj2;
            case 2:
                AnchoredDraggableState.Companion companion = AnchoredDraggableState.Companion;
                float positionOf2 = anchoredDraggableState.getAnchors().positionOf(anchoredDraggableState.getCurrentValue());
                // This is the signed distance from the current anchor to the closest anchor. It is
                // the denominator of the fraction below.
                float positionOf3 = anchoredDraggableState.getAnchors().positionOf(anchoredDraggableState.getClosestValue$material3()) - positionOf2;
                float abs = Math.abs(positionOf3);
                // A distance that is NaN or no larger than 1e-6 counts as already arrived and
                // returns 1. This also avoids dividing by zero.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // Example: current anchor at 0, closest anchor at 100, offset 25 gives 0.25.
                    // requireOffset is used here, so an unset offset is not turned into NaN.
                    float requireOffset = (anchoredDraggableState.requireOffset() - positionOf2) / positionOf3;
                    // Results within 1e-6 of either end snap to exactly 0 or 1. For example, an
                    // offset of 99.99999 gives 0.9999999, which returns 1.
                    if (requireOffset < 1.0E-6f) {
                        return Float.valueOf(0.0f);
                    }
                    if (requireOffset > 0.999999f) {
                        return Float.valueOf(1.0f);
                    }
                    return Float.valueOf(requireOffset);
                }
                return Float.valueOf(1.0f);
            case 3:
                return anchoredDraggableState.getAnchors();
            default:
                return TuplesKt.to(anchoredDraggableState.getAnchors(), anchoredDraggableState.getTargetValue());
        }
    }
}
