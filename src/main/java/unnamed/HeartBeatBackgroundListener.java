/*
 * Turns background-state changes into heartbeat registration: only a false value, meaning the
 * foreground, registers a heartbeat.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

/** Registers a heartbeat when the app leaves the background. */
public final class HeartBeatBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {

  public final FirebaseApp app;

  public HeartBeatBackgroundListener(FirebaseApp app) {
    this.app = app;
  }

  @Override public void onBackgroundStateChanged(boolean background) {
    // Each foreground change reads app.h again and casts its value to DefaultHeartBeatController.
    if (!background) {
      ((DefaultHeartBeatController) app.h.get()).registerHeartBeat();
      return;
    }
    Object lock = FirebaseApp.k;
  }
}
