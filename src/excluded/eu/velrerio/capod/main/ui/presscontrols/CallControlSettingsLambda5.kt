/*
 * Provides three composable bodies in one function object, chosen by the classId each constructor
 * sets. Mode 0 forwards to CallControlOption. Mode 1 draws an outlined text field bound to a
 * MutableState, with an error flag and a keyboard done action. Mode 2 draws a widget preview
 * inside a padded, centered box, on a checkerboard backdrop when requested. The title, subtitle
 * and onSelect fields hold different types in each mode, and invoke casts them back. Because of
 * this, each classId must stay paired with the constructor whose field layout its branch expects.
 */
package eu.velrerio.capod.main.ui.presscontrols

import android.content.Context
import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.`AlertDialogKt$$ExternalSyntheticLambda4`
import androidx.compose.material3.CardKt
import androidx.compose.material3.`SegmentedButtonKt$$ExternalSyntheticLambda5`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTraversalKt
import androidx.compose.ui.node.ComposeUiNode
import eu.velrerio.capod.main.ui.devicesettings.dialogs.RenameDialogKt
import eu.velrerio.capod.main.ui.widget.`WidgetConfigurationScreenKt$$ExternalSyntheticLambda18`
import eu.velrerio.capod.main.ui.widget.WidgetDeviceKeyKt
import eu.velrerio.capod.main.ui.widget.WidgetTheme

// Holds three composable lambdas; classId selects which one runs and what the fields hold.
class CallControlSettingsLambda5 : Function2<Any?, Any?, Any> {
    /**
     * 0 comes from the six-argument constructor, 1 from the one taking a FocusRequester, and 2
     * from the one taking a Context.
     */
    val classId: Int
    /**
     * Holds a String in modes 0 and 2, and the submit callback in mode 1.
     */
    val title: Any?
    val subtitle: Any?
    val selected: Boolean
    /**
     * In mode 1 this flag gates submission. In modes 0 and 2 it is passed on to the callee.
     */
    val isConnected: Boolean
    /**
     * Holds the click callback in mode 0, the text state in mode 1 and the Context in mode 2.
     */
    val onSelect: Any?

    constructor(
        title: String,
        subtitle: String,
        selected: Boolean,
        isConnected: Boolean,
        onSelect: Function0<*>,
        changedFlags: Int
    ) {
        // changedFlags is not stored. Mode 0 passes Updater.updateChangedFlags(1) instead.
        this.classId = 0
        this.title = title
        this.subtitle = subtitle
        this.selected = selected
        this.isConnected = isConnected
        this.onSelect = onSelect
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val companion: Modifier.Companion = Modifier
        when (classId) {
            0 -> {
                val titleText = title as String
                val subtitleText = subtitle as String
                val onClick = onSelect as Function0<Unit>
                val composer = composerArg as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(1)
                PressMappingsCardKt.CallControlOption(
                    titleText,
                    subtitleText,
                    selected,
                    isConnected,
                    onClick,
                    composer,
                    updateChangedFlags
                )
            }
            1 -> {
                // Mode 1 reads the submit callback, the focus requester and the text state back
                // out of the generic fields.
                val onSubmit = title as Function1<Any?, Unit>
                val requester = subtitle as FocusRequester
                val state = onSelect as MutableState<Any?>
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The state must hold a String, or this cast fails.
                    val value = state.value as String
                    // In this mode, selected marks the field as in error. The supporting text is
                    // supplied only when the flag is set and is null otherwise.
                    val isError = selected
                    val supportingText = if (isError) RenameDialogKt.`lambda$863920848` else null
                    val options = KeyboardOptions(119)
                    val canSubmit = isConnected
                    // The done handler is keyed on canSubmit and onSubmit. It is rebuilt when
                    // either changes, or on first composition when the slot is still Empty.
                    val changedSubmit = composer.changed(canSubmit) or composer.changed(onSubmit)
                    var onDone = composer.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (changedSubmit || onDone === empty) {
                        onDone = `SegmentedButtonKt$$ExternalSyntheticLambda5`(3, onSubmit, state, canSubmit)
                        composer.updateRememberedValue(onDone)
                    }
                    val actions = KeyboardActions(onDone as Function1<Any?, Unit>, 62)
                    // The field fills the available width, and the requester lets the caller move
                    // focus into it.
                    val modifier = FocusTraversalKt.focusRequester(SizeKt.fillMaxWidth(companion, 1.0f), requester)
                    // Unlike the done handler, this one is checked only for Empty. It is created
                    // once and keeps the state object it captured on first composition.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        onValueChange = `BasicTextKt$$ExternalSyntheticLambda0`(state, 10)
                        composer.updateRememberedValue(onValueChange)
                    }
                    CardKt.OutlinedTextField(
                        value, onValueChange as Function1<Any?, Unit>, modifier, false, false, null,
                        RenameDialogKt.`lambda$82644962`, null, null, supportingText, isError, null, options, actions,
                        true, 0, 0, null, null, composer, 1572912, 12779520, 8146872
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Mode 2 reads the theme, the label and the Context back out of the generic
                // fields.
                val theme = subtitle as WidgetTheme
                val label = title as String
                val context = onSelect as Context
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Full width with 24-unit padding, and the box centers the preview.
                    val modifier = OffsetKt.padding_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 24.0f)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        `IntIntPair$$ExternalSyntheticOutline0`.m(hashCode, composer, hashCode, setKeyHash)
                    }
                    Updater.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                    // The preview lambda is remembered under a fixed key and captures isConnected,
                    // the theme, the label and the Context.
                    val preview = Expect_jvmKt.rememberComposableLambda(
                        -1711462227,
                        `WidgetConfigurationScreenKt$$ExternalSyntheticLambda18`(isConnected, theme, label, context, 0),
                        composer
                    )
                    // Draw the preview on a checkerboard backdrop when requested
                    if (selected) {
                        // Each branch uses its own replace-group key, so flipping selected
                        // replaces that slot content instead of trying to match one branch's slots
                        // against the other's.
                        composer.startReplaceGroup(-1941647858)
                        WidgetDeviceKeyKt.CheckerboardBackground(
                            null,
                            Expect_jvmKt.rememberComposableLambda(
                                334002407,
                                `AlertDialogKt$$ExternalSyntheticLambda4`(preview, 4),
                                composer
                            ),
                            composer,
                            48
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1941512357)
                        // Without the backdrop, the preview is invoked directly with the plain
                        // Modifier.
                        preview.invoke(companion, composer, 54)
                        composer.end(false)
                    }
                    // Closes the box node opened by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }

    /**
     * Mode 2 constructor. The theme goes into subtitle, the label into title and the Context into
     * onSelect.
     */
    constructor(selected: Boolean, isConnected: Boolean, theme: WidgetTheme, label: String, context: Context) {
        this.classId = 2
        this.selected = selected
        this.isConnected = isConnected
        this.subtitle = theme
        this.title = label
        this.onSelect = context
    }

    constructor(
        selected: Boolean,
        isConnected: Boolean,
        onSubmit: Function1<*, *>,
        requester: FocusRequester,
        state: MutableState<*>
    ) {
        // Mode 1 places the submit callback, the focus requester and the state into title,
        // subtitle and onSelect, in the order the mode 1 branch reads them.
        this.classId = 1
        this.selected = selected
        this.isConnected = isConnected
        this.title = onSubmit
        this.subtitle = requester
        this.onSelect = state
    }
}
