package eu.velrerio.capod.pods.core.unknown

import javax.inject.Inject

/**
 * Makes a device for an advertisement no other factory knows.
 */
class UnknownDeviceFactory @Inject constructor()
