package com.calteto.overwall.service.model

/**
 * Which apps the tunnel takes: every app, or every app but the selected packages.
 */
enum class AccessControlMode {
    AcceptAll, DenySelected
}
