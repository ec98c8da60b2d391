/*
 * Holds one recorded upgrade: the instant it happened and which of two donation reasons applied.
 */
package eu.velrerio.capod.common.upgrade.core

import java.time.Instant

/**
 * A recorded upgrade of the FOSS build: when, and why.
 */
data class FossUpgrade(
    @JvmField val upgradedAt: Instant,
    @JvmField val reason: Reason,
) {
    enum class Reason {
        DONATED,
        ALREADY_DONATED,
    }
}
