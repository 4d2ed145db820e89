/*
 * Acts as a dialog button listener for two separate click actions. It carries the arguments each
 * action needs and passes them on with the dialog and the button index. Each constructor fixes the
 * selector, so the variant depends on which constructor is used. The untyped fields hold different
 * types in each variant.
 */
package unnamed;

import ads_mobile_sdk.cs1;
import ads_mobile_sdk.cy0;
import ads_mobile_sdk.eq1;
import ads_mobile_sdk.fq1;
import ads_mobile_sdk.zr1;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // 0 forwards the click to eq1, any other value to zr1.
    public final int selector;
    /**
     * Holds a cs1 in variant 1 and a Long in variant 0; onClick casts it back, so the value must
     * match the constructor that set it.
     */
    public final Object firstArg;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Object secondArg;
    public final Object thirdArg;

    public DialogClickHandler(cs1 firstArg, String firstText, String secondText, String thirdText, Activity activity, cy0 thirdArg) {
        this.selector = 1;
        this.firstArg = firstArg;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondArg = activity;
        this.thirdArg = thirdArg;
    }

    public DialogClickHandler(String firstText, String secondText, String thirdText, Long firstValue, Long secondValue, fq1 thirdArg) {
        // Selector 0 makes onClick cast firstArg and secondArg back to Long and thirdArg to fq1.
        this.selector = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstArg = firstValue;
        this.secondArg = secondValue;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.selector) {
            case 0:
                eq1.a(
                        this.firstText, this.secondText, this.thirdText, (Long) this.firstArg,
                        (Long) this.secondArg, (fq1) this.thirdArg, dialogInterface, which
                );
                return;
            default:
                zr1.a(
                        (cs1) this.firstArg, this.firstText, this.secondText, this.thirdText,
                        (Activity) this.secondArg, (cy0) this.thirdArg, dialogInterface, which
                );
        }
    }
}
