package com.calteto.overwall.data.model.delay

import io.nekohasekai.sagernet.database.ProxyEntity

/**
 * Go Fly 其中一个国家的服务器延时
 * @param lineId 服务器 ID
 * @param nodeLink 节点的链接
 * @param country 服务器所在国家
 * @param countryCode 服务器所在国家的代码，例如印尼（ID）
 * @param delay 延时
 */
data class GoFlyServerDelay(val lineId: String, val nodeLink: String?, val entity: ProxyEntity?, val country: String,
                            val countryCode: String, val delay: Int)
