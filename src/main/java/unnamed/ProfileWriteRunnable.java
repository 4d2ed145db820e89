/*
 * Kind 0 moves the profile write off the calling thread: it submits a kind-1 copy of itself to a
 * new executor, and that copy calls ProfileInstaller.writeProfile with the same context.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileWriteRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileWriteRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Zero core threads, at most one worker and zero keep-alive: the single worker is
                // not kept once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileWriteRunnable(this.context, 1));
                return;
            default:
                ProfileInstaller.writeProfile(this.context);
                return;
        }
    }
}
