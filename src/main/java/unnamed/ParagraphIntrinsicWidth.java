/*
 * Computes, as a Function0, the largest intrinsic width among the paragraphs in the list e of a
 * MultiParagraphIntrinsics. Mode 0 uses min intrinsic widths and any other mode uses max intrinsic
 * widths. Both branches scan the list once, keep the entry with the greatest width, then read that
 * width back from it. The result is 0 when the list is empty.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import androidx.compose.ui.text.ParagraphIntrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ParagraphIntrinsicWidth implements Function0 {
    /**
     * Chooses the min width (0) or the max width (any other value); fixed at construction.
     */
    public final int mode;
    public final MultiParagraphIntrinsics intrinsics;

    public ParagraphIntrinsicWidth(MultiParagraphIntrinsics multiParagraphIntrinsics, int n) {
        this.mode = n;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MultiParagraphIntrinsics intrinsics = this.intrinsics;
        // Returned unchanged when no entry is chosen.
        float width = 0.0f;
        switch (mode) {
            case 0: {
                // Largest min intrinsic width among the paragraphs.
                ArrayList infos = intrinsics.e;
                Object widest = null;
                // Seeds the running maximum with the first entry so the loop can start at index 1;
                // an empty list leaves widest null.
                if (!infos.isEmpty()) {
                    widest = infos.get(0);
                    float widestWidth = ((ParagraphIntrinsicInfo)widest).getIntrinsics().getMinIntrinsicWidth();
                    int lastIndex = CollectionsKt.getLastIndex(infos);
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = infos.get(index);
                        float candidateWidth = ((ParagraphIntrinsicInfo)candidate).getIntrinsics().getMinIntrinsicWidth();
                        // The strict comparison keeps the earlier entry on ties, and Float.compare
                        // ranks NaN above every number. Example: widths 12.0, 30.5, 30.5 select
                        // the second paragraph and return 30.5.
                        if (Float.compare(widestWidth, candidateWidth) < 0) {
                            widest = candidate;
                            widestWidth = candidateWidth;
                        }
                    }
                }
                ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo)widest;
                // The width is read again from the chosen entry; if no entry was chosen or its
                // intrinsics are null, width stays 0.
                if (info != null) {
                    ParagraphIntrinsics paragraphIntrinsics = info.getIntrinsics();
                    if (paragraphIntrinsics != null) {
                        width = paragraphIntrinsics.getMinIntrinsicWidth();
                    }
                }
                return width;
            }
            default: {
                // Largest max intrinsic width among the paragraphs.
                ArrayList infos = intrinsics.e;
                Object widest = null;
                if (!infos.isEmpty()) {
                    widest = infos.get(0);
                    float widestWidth = ((ParagraphIntrinsicInfo)widest).getIntrinsics().getMaxIntrinsicWidth();
                    int lastIndex = CollectionsKt.getLastIndex(infos);
                    // Same scan as mode 0 but over max intrinsic widths. Example: widths 80, 120,
                    // 95 select the second entry and return 120.
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = infos.get(index);
                        float candidateWidth = ((ParagraphIntrinsicInfo)candidate).getIntrinsics().getMaxIntrinsicWidth();
                        if (Float.compare(widestWidth, candidateWidth) < 0) {
                            widest = candidate;
                            widestWidth = candidateWidth;
                        }
                    }
                }
                ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo)widest;
                if (info != null) {
                    ParagraphIntrinsics paragraphIntrinsics = info.getIntrinsics();
                    if (paragraphIntrinsics != null) {
                        width = paragraphIntrinsics.getMaxIntrinsicWidth();
                    }
                }
                return width;
            }
        }
    }
}
