/*
 * Defers a call to FirebaseInstallations.a with a boolean fixed at construction, as a Runnable so
 * it can be posted to an executor; the instance and flag are captured when the task is built and
 * used only when run executes.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationTask implements Runnable {
    public final FirebaseInstallations installations;
    public final boolean flag;

    public FirebaseInstallationTask(FirebaseInstallations firebaseInstallations, boolean z) {
        this.installations = firebaseInstallations;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirebaseInstallations firebaseInstallations = this.installations;
        boolean z = this.flag;
        Object obj = FirebaseInstallations.m;
        firebaseInstallations.a(z);
    }
}
