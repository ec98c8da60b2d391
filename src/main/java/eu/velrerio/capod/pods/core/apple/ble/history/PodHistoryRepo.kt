/*
 * Hands out a stable random identifier and a first-seen time for each key, kept only in memory.
 */
package eu.velrerio.capod.pods.core.apple.ble.history

import eu.velrerio.capod.pods.core.apple.ble.protocol.RPAChecker
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import java.time.Instant
import java.util.UUID
import javax.inject.Inject

/**
 * What was seen of each device before: its identifier and when it was first seen, kept under its
 * profile's id, so that they outlast the pod's changing addresses, or under its address.
 */
class PodHistoryRepo @Inject constructor(
    private val profilesRepo: DeviceProfilesRepo,
    private val rpaChecker: RPAChecker,
) {
    /**
     * Maps a key to the identifier and instant from its first identify call; nothing here ever
     * removes an entry.
     */
    private val firstSeen = mutableMapOf<String, Pair<UUID, Instant>>()

    /**
     * Synchronized so two threads asking for a new key at once get the same pair; the first call's
     * now is kept and later calls' now is ignored.
     */
    @Synchronized
    fun identify(key: String, now: Instant): Pair<UUID, Instant> = firstSeen.getOrPut(key) { UUID.randomUUID() to now }
}
