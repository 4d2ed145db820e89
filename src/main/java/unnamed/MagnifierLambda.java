package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of a {@link MagnifierNode}, chosen by the selector.
 *
 * <p>Selector 0 runs an update on the node, 1 returns the offset stored in the node,
 * and any other value returns the position in root of the node's layout coordinates,
 * or an unspecified offset when there are none.</p>
 */
public final class MagnifierLambda implements Function0 {
    public final int selector;
    public final MagnifierNode node;

    public MagnifierLambda(MagnifierNode node, int selector) {
        this.selector = selector;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 or 1, negatives included, takes the position-in-root branch.
        switch (this.selector) {
            case 0:
                this.node.c();
                return Unit.INSTANCE;
            case 1:
                return Offset.box_impl(this.node.E);
            default:
                // Null coordinates yield the unspecified offset instead of a position, so callers
                // must check for it.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.node.C.getValue();
                return Offset.box_impl(layoutCoordinates != null ? LayoutCoordinatesKt.positionInRoot(layoutCoordinates) : Offset.Companion.getUnspecified_F1C5BW0());
        }
    }
}
