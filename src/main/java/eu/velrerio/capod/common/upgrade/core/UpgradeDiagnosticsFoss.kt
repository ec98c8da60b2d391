/*
 * Supplies a fixed one-line upgrade description, the same on every call, whether or not an upgrade
 * was recorded.
 */
package eu.velrerio.capod.common.upgrade.core

import javax.inject.Inject

/**
 * Upgrade diagnostics for debug recordings of the FOSS build: the lines a recording's header gets.
 */
class UpgradeDiagnosticsFoss @Inject constructor() {
    fun lines(): List<String> = listOf("Upgrade: FOSS build, upgraded through the project's page")
}
