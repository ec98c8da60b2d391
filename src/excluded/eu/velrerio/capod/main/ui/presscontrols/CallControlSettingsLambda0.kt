/*
 * Renders one of two composable bodies, and the constructor used decides which by setting classId.
 * The three-argument constructor (classId 0) builds a padded column with a compound header, a
 * spacer and a selectable group of two CallControlOption rows. In that group the second row's
 * selection is the negation of the first, so exactly one row shows as selected. The two click
 * handlers are stored in composer slots and rebuilt only when the select callback changes. The
 * four-argument constructor (classId 1) makes invoke forward its fields to
 * SoundCardKt.NotConnectedCard. All fields are set once in a constructor and only read in invoke.
 */
package eu.velrerio.capod.main.ui.presscontrols

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.material.icons.twotone.MicKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.node.ComposeUiNode
import dagger.hilt.EntryPoints
import eu.velrerio.capod.R
import eu.velrerio.capod.main.ui.devicesettings.cards.SoundCardKt
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting

// Holds two composable lambdas; classId selects which one runs.
class CallControlSettingsLambda0 : Function2<Any?, Any?, Any> {
    /**
     * Set to 0 by the constructor taking a Function2 and to 1 by the one taking a Function0. Any
     * value other than 0 takes the else branch of invoke.
     */
    val classId: Int
    val isConnected: Boolean
    val isOptionA: Boolean
    /**
     * Typed loosely because it holds a Function2 in mode 0 and a Function0 in mode 1. The casts in
     * invoke hold only while each classId is paired with the matching constructor.
     */
    val onSelect: Function<*>

    /**
     * changedFlags is not stored. The else branch passes Updater.updateChangedFlags(1) instead.
     */
    constructor(isConnected: Boolean, isOptionA: Boolean, onSelect: Function0<*>, changedFlags: Int) {
        this.classId = 1
        this.isConnected = isConnected
        this.isOptionA = isOptionA
        this.onSelect = onSelect
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val function = onSelect
        when (classId) {
            0 -> {
                val select = function as Function2<AapSetting.EndCallMuteMic.MuteMicMode, AapSetting.EndCallMuteMic.EndCallMode, Unit>
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                // When the composer reports that the body can be skipped, the else branch calls
                // skipToGroupEnd so the slots from the previous composition stay in place.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val companion: Modifier.Companion = Modifier
                    // Outer column: header, spacer and the group of selectable options
                    val modifier = OffsetKt.padding_VpY3zN4(companion, 12.0f, 12.0f)
                    val top = OffsetKt.Top
                    val start = Alignment.Companion.Start
                    val policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    // The key hash, the current locals and the materialized modifier are read
                    // before startReusableNode, because they are written into the node right after
                    // it is created or reused.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on later compositions the
                    // existing node is reused. Each node opened here must be closed by one of the
                    // end(true) calls at the bottom.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Updater.set_impl(composer, policy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Updater.set_impl(composer, map, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        `IntIntPair$$ExternalSyntheticOutline0`.m(hashCode, composer, hashCode, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Updater.set_impl(composer, materialized, setModifier)
                    val touchApp = MicKt.getTouchApp()
                    val label = RectKt.stringResource(R.string.device_settings_end_call_mute_mic_label, composer)
                    val description = RectKt.stringResource(R.string.device_settings_end_call_mute_mic_description, composer)
                    // The connection flag enables the header and is also passed to both option
                    // rows.
                    val enabled = isConnected
                    EntryPoints.SettingsCompoundHeader(touchApp, label, description, enabled, composer, 0)
                    // The 12-unit spacer matches the 12-unit padding of the outer column.
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12.0f))
                    // Inner column holding the two options
                    val groupModifier = SelectableKt.selectableGroup(
                        OffsetKt.`padding_VpY3zN4$default`(companion, 12.0f, 0.0f, 2)
                    )
                    // The inner column uses the same top arrangement and start alignment as the
                    // outer one.
                    val groupPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    val groupHashCode = composer.compositeKeyHashCode.hashCode()
                    val groupMap = composer.currentCompositionLocalScope()
                    val groupMaterialized = AbsoluteAlignment.materializeModifier(composer, groupModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, groupPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, groupMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != groupHashCode) {
                        `IntIntPair$$ExternalSyntheticOutline0`.m(groupHashCode, composer, groupHashCode, setKeyHash)
                    }
                    Updater.set_impl(composer, groupMaterialized, setModifier)
                    val optionATitle = RectKt.stringResource(
                        R.string.device_settings_end_call_mute_mic_option_a_title,
                        composer
                    )
                    val optionASubtitle = RectKt.stringResource(
                        R.string.device_settings_end_call_mute_mic_option_a_subtitle,
                        composer
                    )
                    // changed(select) compares select with the previous composition, and
                    // rememberedValue reads the next slot. A new handler is stored when select
                    // differs or the slot is still Empty, so option A keeps the same handler
                    // object across recompositions while select stays the same.
                    val changedA = composer.changed(select)
                    var selectOptionA = composer.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (changedA || selectOptionA === empty) {
                        // Index 0 here and 1 for option B are the only difference between the two
                        // handlers.
                        selectOptionA = CallControlSettingsLambda2(0, select)
                        composer.updateRememberedValue(selectOptionA)
                    }
                    val onSelectA = selectOptionA as Function0<Unit>
                    val optionA = isOptionA
                    PressMappingsCardKt.CallControlOption(optionATitle, optionASubtitle, optionA, enabled, onSelectA, composer, 0)
                    val optionBTitle = RectKt.stringResource(
                        R.string.device_settings_end_call_mute_mic_option_b_title,
                        composer
                    )
                    val optionBSubtitle = RectKt.stringResource(
                        R.string.device_settings_end_call_mute_mic_option_b_subtitle,
                        composer
                    )
                    // Option B is shown as selected exactly when option A is not. For example,
                    // isOptionA false gives A unselected and B selected.
                    val optionB = !optionA
                    // This changed/remembered pair uses its own slot after option A's. The order
                    // of these slot reads must stay the same in every composition.
                    val changedB = composer.changed(select)
                    var selectOptionB = composer.rememberedValue()
                    if (changedB || selectOptionB === empty) {
                        selectOptionB = CallControlSettingsLambda2(1, select)
                        composer.updateRememberedValue(selectOptionB)
                    }
                    PressMappingsCardKt.CallControlOption(
                        optionBTitle,
                        optionBSubtitle,
                        optionB,
                        enabled,
                        selectOptionB as Function0<Unit>,
                        composer,
                        0
                    )
                    // Close the inner and the outer column nodes
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every classId other than 0 lands here, including the 1 set by the four-argument
                // constructor.
                val onClick = function as Function0<Unit>
                val composer = composerArg as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(1)
                SoundCardKt.NotConnectedCard(isConnected, isOptionA, onClick, composer, updateChangedFlags)
            }
        }
        // Both branches return Unit to satisfy the Any result of Function2.
        return Unit
    }

    /**
     * Mode 0 constructor. Its select callback receives a mute-mic mode and an end-call mode and is
     * reached only through the remembered option handlers.
     */
    constructor(
        isConnected: Boolean,
        isOptionA: Boolean,
        onSelect: Function2<AapSetting.EndCallMuteMic.MuteMicMode, AapSetting.EndCallMuteMic.EndCallMode, Unit>
    ) {
        this.classId = 0
        this.isConnected = isConnected
        this.isOptionA = isOptionA
        this.onSelect = onSelect
    }
}
