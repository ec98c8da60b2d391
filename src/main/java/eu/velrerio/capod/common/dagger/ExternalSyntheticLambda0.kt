package eu.velrerio.capod.common.dagger
