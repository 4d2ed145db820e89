package com.calteto.overwall.core.model

enum class ProxySort {
    Default, Title, Delay
}
