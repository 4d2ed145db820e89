/*
 * Sets a ContentLoadingProgressBar's visibility from a fixed kind, so each run repeats the same
 * change.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

/** Hides or shows a ContentLoadingProgressBar. Kinds: 0 hide, any other show */
public final class ProgressBarVisibilityTask implements Runnable {
  public final int kind;
  public final ContentLoadingProgressBar bar;

  public ProgressBarVisibilityTask(ContentLoadingProgressBar bar, int kind) {
    this.kind = kind;
    this.bar = bar;
  }

  @Override public void run() {
    switch (kind) {
      case 0:
        // GONE removes the bar from layout rather than only hiding it.
        bar.setVisibility(View.GONE);
        break;
      default:
        System.currentTimeMillis();
        // Kinds other than 0 all make the bar visible.
        bar.setVisibility(View.VISIBLE);
        break;
    }
  }
}
