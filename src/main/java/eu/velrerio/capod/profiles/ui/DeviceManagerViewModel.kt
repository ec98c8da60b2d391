/*
 * Maps the repository's profile flow to list items and builds a new list on every emission.
 */
package eu.velrerio.capod.profiles.ui

import eu.velrerio.capod.common.coroutine.DefaultDispatcherProvider
import eu.velrerio.capod.common.navigation.Nav
import eu.velrerio.capod.common.uix.ViewModel4
import eu.velrerio.capod.main.ui.overview.`OverviewAdapter$Item`
import eu.velrerio.capod.profiles.core.DeviceProfilesRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The view model of the DeviceManager screen: a card per profile, the no-profiles card while there
 * is none, and the priority hint once there are two or more.
 */
class DeviceManagerViewModel @Inject constructor(
    dispatcherProvider: DefaultDispatcherProvider,
    private val profilesRepo: DeviceProfilesRepo,
) : ViewModel4(dispatcherProvider) {

    /**
     * Each collector first gets the list for the current profiles, then one list per change.
     */
    val items: Flow<List<`OverviewAdapter$Item`>> = profilesRepo.profiles.map { profiles ->
        when {
            // Example: no profiles gives only the no-profiles card; one profile gives one card;
            // three profiles give three cards followed by the hint.
            profiles.isEmpty() -> listOf(NoProfilesCardVH.Item(onAddProfile = ::addProfile))
            else -> profiles.map { profile ->
                ProfileCardVH.Item(profile) { navTo(Nav.Main.DeviceProfileCreation(it.id)) }
            } + listOfNotNull(PriorityHintCardVH.Item.takeIf { profiles.size >= 2 })
        }
    }

    /**
     * Passes no id, so the creation screen starts a new profile.
     */
    fun addProfile() = navTo(Nav.Main.DeviceProfileCreation())
}
