/*
 * Menu click handler that, each time its item is clicked, sends the PendingIntent of the stored
 * RemoteAction through TextClassificationHelperApi28.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

// Java Lambda class for MenuItem.OnMenuItemClickListener
public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction remoteAction;

    // Constructor
    public RemoteActionClickListener(RemoteAction action) {
        this.remoteAction = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextClassificationHelperApi28.INSTANCE.sendPendingIntent(this.remoteAction.getActionIntent());
        // Returning true marks the click as handled, so the menu does not process it further.
        return true;
    }
}
