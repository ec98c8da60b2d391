package eu.velrerio.capod.pods.core.apple

import androidx.annotation.DrawableRes
import eu.velrerio.capod.R

/**
 * The models a device profile can name, one per model factory. [modelId] holds the two bytes that
 * follow the prefix of the model's proximity-pairing advertisement.
 */
enum class PodModel(
    val label: String,
    val kind: Kind,
    val modelId: Int,
) {
    // The models of the BeatsX$Factory classIds 0 to 29, in classId order.
    AIRPODS_GEN1("AirPods (1st gen)", Kind.DUAL, 0x0220),
    AIRPODS_GEN2("AirPods (2nd gen)", Kind.DUAL, 0x0F20),
    AIRPODS_GEN3("AirPods (3rd gen)", Kind.DUAL, 0x1320),
    AIRPODS_GEN4("AirPods 4", Kind.DUAL, 0x1920),
    AIRPODS_GEN4_ANC("AirPods 4 (ANC)", Kind.DUAL, 0x1B20),
    AIRPODS_PRO("AirPods Pro", Kind.DUAL, 0x0E20),
    AIRPODS_PRO2("AirPods Pro 2", Kind.DUAL, 0x1420),
    AIRPODS_PRO2_USBC("AirPods Pro 2 (USB-C)", Kind.DUAL, 0x2420),
    AIRPODS_PRO3("AirPods Pro 3", Kind.DUAL, 0x2720),
    AIRPODS_MAX("AirPods Max", Kind.SINGLE, 0x0A20),
    AIRPODS_MAX_USBC("AirPods Max (USB-C)", Kind.SINGLE, 0x1F20),
    POWERBEATS_3("Powerbeats 3", Kind.SINGLE, 0x0320),
    POWERBEATS_4("Powerbeats 4", Kind.SINGLE, 0x0D20),
    POWERBEATS_PRO("Powerbeats Pro", Kind.DUAL, 0x0B20),
    POWERBEATS_PRO2("Powerbeats Pro 2", Kind.DUAL, 0x1D20),
    BEATS_X("BeatsX", Kind.SINGLE, 0x0520),
    BEATS_FLEX("Beats Flex", Kind.SINGLE, 0x1020),
    BEATS_SOLO_3("Beats Solo 3", Kind.SINGLE, 0x0620),
    BEATS_SOLO_PRO("Beats Solo Pro", Kind.SINGLE, 0x0C20),
    BEATS_SOLO_4("Beats Solo 4", Kind.SINGLE, 0x2520),
    BEATS_SOLO_BUDS("Beats Solo Buds", Kind.DUAL, 0x2620),
    BEATS_STUDIO_3("Beats Studio 3", Kind.SINGLE, 0x0920),
    BEATS_STUDIO_PRO("Beats Studio Pro", Kind.SINGLE, 0x1720),
    BEATS_STUDIO_BUDS("Beats Studio Buds", Kind.DUAL, 0x1120),
    BEATS_STUDIO_BUDS_PLUS("Beats Studio Buds+", Kind.DUAL, 0x1620),
    BEATS_FIT_PRO("Beats Fit Pro", Kind.DUAL, 0x1220),
    BEATS_POWERBEATS_FIT("Powerbeats Fit", Kind.DUAL, 0x2820),
    BEATS_EP("Beats EP", Kind.SINGLE, 0x0420),
    BEATS_SOLO_2("Beats Solo 2", Kind.SINGLE, 0x0720),
    BEATS_STUDIO_2("Beats Studio 2", Kind.SINGLE, 0x0820),

    // The models of the FakeAirPodsPro$Factory classIds 0 to 5; 5 is the fallback.
    FAKE_AIRPODS_GEN1("AirPods (1st gen) clone", Kind.DUAL, 0x0220),
    FAKE_AIRPODS_GEN2("AirPods (2nd gen) clone", Kind.DUAL, 0x0F20),
    FAKE_AIRPODS_GEN3("AirPods (3rd gen) clone", Kind.DUAL, 0x1320),
    FAKE_AIRPODS_PRO("AirPods Pro clone", Kind.DUAL, 0x0E20),
    FAKE_AIRPODS_PRO2("AirPods Pro 2 clone", Kind.DUAL, 0x1420),
    UNKNOWN("Unknown model", Kind.UNKNOWN, 0x0000),
    ;

    /**
     * A device with two pods and a case, a single device, or one whose shape is not known.
     */
    enum class Kind(@DrawableRes val iconRes: Int) {
        DUAL(R.drawable.ic_pod_dual),
        SINGLE(R.drawable.ic_pod_single),
        UNKNOWN(R.drawable.ic_pod_unknown),
    }

    @get:DrawableRes
    val iconRes: Int get() = kind.iconRes
}
