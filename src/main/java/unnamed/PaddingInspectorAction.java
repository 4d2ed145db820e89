/*
 * Fills in Compose inspector info for a padding modifier: it names the entry "padding" and records
 * start, top, end and bottom as Dp properties.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingInspectorAction implements Function1 {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    /**
     * Arguments arrive in start, top, end, bottom order, which is not the order the fields are
     * declared in.
     */
    public PaddingInspectorAction(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InspectorInfo inspectorInfo = (InspectorInfo) obj;
        inspectorInfo.setName("padding");
        ValueElementSequence properties = inspectorInfo.getProperties();
        float f = this.start;
        // Each helper call returns the sequence that the next call uses, so the properties chain
        // in order, and bottom is set directly on the last sequence.
        ValueElementSequence withStart = GeneralUtils.addDpInspectorProperty(f, properties, "start", inspectorInfo);
        ValueElementSequence withTop = GeneralUtils.addDpInspectorProperty(this.top, withStart, "top", inspectorInfo);
        GeneralUtils.addDpInspectorProperty(this.end, withTop, "end", inspectorInfo).set("bottom", Dp.box_impl(this.bottom));
        return Unit.INSTANCE;
    }
}
