/*
 * Handles a text-classification menu item click by passing the stored context and classification
 * to TextClassificationHelperApi28.sendLegacyIntent. The menu item argument is not examined, so
 * every click on an item with this listener does the same thing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class TextClassificationMenuListener implements MenuItem.OnMenuItemClickListener {
    public final TextClassification classification;
    public final Context context;

    public TextClassificationMenuListener(Context context2, TextClassification textClassification) {
        this.context = context2;
        this.classification = textClassification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextClassificationHelperApi28.INSTANCE.sendLegacyIntent(this.context, this.classification);
        // Returning true reports the click as handled, so Android does no further processing for
        // that item.
        return true;
    }
}
