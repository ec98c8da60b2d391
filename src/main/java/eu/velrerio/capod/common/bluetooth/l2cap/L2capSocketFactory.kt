package eu.velrerio.capod.common.bluetooth.l2cap

import javax.inject.Inject

/**
 * Opens L2CAP sockets.
 */
class L2capSocketFactory @Inject constructor()
