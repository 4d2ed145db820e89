/*
 * Rebuilds a ProxyGroup from a database cursor row, starting from a default-constructed group and
 * overwriting each field from the column of the same name.
 */
package io.nekohasekai.sagernet.database;

import android.database.Cursor;

import io.nekohasekai.sagernet.fmt.KryoConverters;

public final class ProxyGroupKt {
    /**
     * The cursor is read at its current position and is not moved here.
     */
    static final ProxyGroup toProxyGroup(Cursor cursor) {
        ProxyGroup proxyGroup = new ProxyGroup(0, 0, false, null, 0, null, 0, false, 0, 0, 1023, null);
        proxyGroup.setId(SQLiteExtensionsKt.getLongValue(cursor, "id"));
        proxyGroup.setUserOrder(SQLiteExtensionsKt.getLongValue(cursor, "userOrder"));
        proxyGroup.setUngrouped(SQLiteExtensionsKt.getBooleanValue(cursor, "ungrouped"));
        proxyGroup.setName(SQLiteExtensionsKt.getStringOrNull(cursor, "name"));
        proxyGroup.setType(SQLiteExtensionsKt.getIntValue(cursor, "type"));
        byte[] blobOrNull = SQLiteExtensionsKt.getBlobOrNull(cursor, "subscription");
        // A null subscription column stays null, and only a present blob goes through Kryo
        // deserialization, so groups without a subscription don't fail here.
        proxyGroup.setSubscription(blobOrNull == null ? null : KryoConverters.subscriptionDeserialize(blobOrNull));
        proxyGroup.setOrder(SQLiteExtensionsKt.getIntValue(cursor, "order"));
        proxyGroup.setSelector(SQLiteExtensionsKt.getBooleanValue(cursor, "isSelector"));
        proxyGroup.setFrontProxy(SQLiteExtensionsKt.getLongValue(cursor, "frontProxy"));
        proxyGroup.setLandingProxy(SQLiteExtensionsKt.getLongValue(cursor, "landingProxy"));
        return proxyGroup;
    }
}
