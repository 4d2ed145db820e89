package com.calteto.overwall.core.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json

object KtorClient {
    val client by lazy {
        HttpClient(OkHttp) {
            engine {
                config {
                    connectTimeout(18000L, TimeUnit.MILLISECONDS)
                    readTimeout(18000L, TimeUnit.MILLISECONDS)
                    writeTimeout(18000L, TimeUnit.MILLISECONDS)
                }
            }
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true; prettyPrint = true; isLenient = true })
            }
            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) = Unit
                }
                level = LogLevel.NONE
            }
        }
    }
}
