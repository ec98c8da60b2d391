package eu.velrerio.capod.common.upgrade.core

import javax.inject.Inject

/**
 * Upgrade diagnostics for debug recordings of the FOSS build.
 */
class UpgradeDiagnosticsFoss @Inject constructor()
