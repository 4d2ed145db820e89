/*
 * Runs a connection test for a proxy profile against a test URL read once from DataStore when this
 * object is built, creating a fresh TestInstance for every call.
 */
package io.nekohasekai.sagernet.bg.proto;

import io.nekohasekai.sagernet.database.DataStore;
import io.nekohasekai.sagernet.database.ProxyEntity;

import kotlin.coroutines.Continuation;

public final class UrlTest {
    private final String link = DataStore.INSTANCE.getConnectionTestURL();
    private final int timeout = 5000;

    public final Object doTest(ProxyEntity profile, Continuation<? super Integer> continuation) {
        return new TestInstance(profile, link, timeout).doTest(continuation);
    }

    public final String getLink() {
        return link;
    }

    public final int getTimeout() {
        return timeout;
    }
}
