package eu.velrerio.capod.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import eu.velrerio.capod.R;

/**
 * Binding for the profile creation screen. root and rootView are always the same ConstraintLayout,
 * since bind passes that view twice.
 */
public final class DeviceProfileCreationFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AutoCompleteTextView deviceInput;
    public final MaterialButton encryptionKeyGuideButton;
    public final TextInputEditText encryptionKeyInput;
    public final TextInputLayout encryptionKeyInputLayout;
    public final MaterialButton identityKeyGuideButton;
    public final TextInputEditText identityKeyInput;
    public final TextInputLayout identityKeyInputLayout;
    public final AutoCompleteTextView modelInput;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameInputLayout;
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final Slider signalQualitySlider;
    public final MaterialTextView signalQualityStatus;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are assigned in field order, so callers must keep this exact positional order. Two
     * arguments share each of the types AutoCompleteTextView, MaterialButton and ConstraintLayout,
     * and three share each of TextInputEditText and TextInputLayout, so the compiler cannot catch
     * swapped arguments.
     */
    public DeviceProfileCreationFragmentBinding(ConstraintLayout constraintLayout, AutoCompleteTextView autoCompleteTextView, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialButton materialButton2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, AutoCompleteTextView autoCompleteTextView2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, ConstraintLayout constraintLayout2, NestedScrollView nestedScrollView, Slider slider, MaterialTextView materialTextView, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.deviceInput = autoCompleteTextView;
        this.encryptionKeyGuideButton = materialButton;
        this.encryptionKeyInput = textInputEditText;
        this.encryptionKeyInputLayout = textInputLayout;
        this.identityKeyGuideButton = materialButton2;
        this.identityKeyInput = textInputEditText2;
        this.identityKeyInputLayout = textInputLayout2;
        this.modelInput = autoCompleteTextView2;
        this.nameInput = textInputEditText3;
        this.nameInputLayout = textInputLayout3;
        this.root = constraintLayout2;
        this.scrollView = nestedScrollView;
        this.signalQualitySlider = slider;
        this.signalQualityStatus = materialTextView;
        this.toolbar = materialToolbar;
    }

    /**
     * Every lookup must succeed or binding fails. i is set before each lookup, so the exception
     * reports the first id that was not found.
     */
    public static DeviceProfileCreationFragmentBinding bind(View view) {
        int i = R.id.device_input;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.device_input);
        if (autoCompleteTextView != null) {
            i = R.id.device_input_layout;
            // device_input_layout must exist but is not stored. It is only checked for presence.
            if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.device_input_layout)) != null) {
                i = R.id.encryption_key_guide_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.encryption_key_guide_button);
                if (materialButton != null) {
                    i = R.id.encryption_key_input;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.encryption_key_input);
                    if (textInputEditText != null) {
                        i = R.id.encryption_key_input_layout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.encryption_key_input_layout);
                        if (textInputLayout != null) {
                            i = R.id.identity_key_guide_button;
                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.identity_key_guide_button);
                            if (materialButton2 != null) {
                                i = R.id.identity_key_input;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.identity_key_input);
                                if (textInputEditText2 != null) {
                                    i = R.id.identity_key_input_layout;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.identity_key_input_layout);
                                    if (textInputLayout2 != null) {
                                        i = R.id.model_input;
                                        AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.model_input);
                                        if (autoCompleteTextView2 != null) {
                                            i = R.id.model_input_layout;
                                            // model_input_layout is checked in the same way and is
                                            // also not kept.
                                            if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.model_input_layout)) != null) {
                                                i = R.id.name_input;
                                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.name_input);
                                                if (textInputEditText3 != null) {
                                                    i = R.id.name_input_layout;
                                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.name_input_layout);
                                                    if (textInputLayout3 != null) {
                                                        // The cast happens before the remaining lookups. A
                                                        // root that is not a ConstraintLayout fails with
                                                        // ClassCastException, not with the missing-view
                                                        // message.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        i = R.id.scroll_view;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                        if (nestedScrollView != null) {
                                                            i = R.id.signal_quality_slider;
                                                            Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.signal_quality_slider);
                                                            if (slider != null) {
                                                                i = R.id.signal_quality_status;
                                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.signal_quality_status);
                                                                if (materialTextView != null) {
                                                                    i = R.id.toolbar;
                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                    if (materialToolbar != null) {
                                                                        // constraintLayout fills both the rootView and the
                                                                        // root parameter.
                                                                        return new DeviceProfileCreationFragmentBinding(constraintLayout, autoCompleteTextView, materialButton, textInputEditText, textInputLayout, materialButton2, textInputEditText2, textInputLayout2, autoCompleteTextView2, textInputEditText3, textInputLayout3, constraintLayout, nestedScrollView, slider, materialTextView, materialToolbar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the last id assigned to i
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(i))));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
