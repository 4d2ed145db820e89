/*
 * Carries one of two payloads and acts on it in one of two ways. Built from two strings and
 * StaticSessionData, it serves as a Deferred handler: once the CrashlyticsNativeComponent provider
 * is available, handle asks it to prepare a native session. Built from an Uploader, events and a
 * TransportContext, it serves as a SynchronizationGuard critical section: execute marks the events
 * as failed and moves the context's next call time. Each method casts the fields to its own
 * constructor's types, so calling the other one throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
   // Holds either (Uploader, Iterable, TransportContext) or (String, String, StaticSessionData)
   public final Object first;
   public final Object second;
   public final Object third;
   public final long time;

   public DeferredSessionTask(String first, String second, long time, StaticSessionData third) {
      this.first = first;
      this.second = second;
      this.time = time;
      this.third = third;
   }

   public DeferredSessionTask(Uploader first, Iterable second, TransportContext third, long time) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.time = time;
   }

   @Override
   public void handle(Provider provider) {
      String sessionId = (String) this.first;
      String generator = (String) this.second;
      StaticSessionData sessionData = (StaticSessionData) this.third;
      ((CrashlyticsNativeComponent) provider.get()).prepareNativeSession(sessionId, generator, this.time, sessionData);
   }

   @Override
   public Object execute() {
      Uploader uploader = (Uploader) this.first;
      Iterable events = (Iterable) this.second;
      TransportContext transportContext = (TransportContext) this.third;
      EventStore eventStore = uploader.c;
      eventStore.recordFailure(events);
      // The next call time is uploader.g.getTime() plus time, e.g. 5000 + 30000 = 35000; the
      // events are marked failed first, and both writes run inside the critical section.
      eventStore.recordNextCallTime(transportContext, uploader.g.getTime() + this.time);
      return null;
   }
}
