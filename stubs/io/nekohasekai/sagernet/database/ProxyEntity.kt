// Stand-in for the SagerNet engine's proxy profile entity, which can't be had here.
// data/model/delay/GoFlyServerDelay only holds one; no member of it is called.
package io.nekohasekai.sagernet.database

class ProxyEntity
