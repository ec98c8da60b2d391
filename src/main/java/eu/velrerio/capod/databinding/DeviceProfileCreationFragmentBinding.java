/*
 * Binds the profile creation form. bind() runs sixteen child lookups under a ConstraintLayout
 * root: device and model pickers, name, identity key and encryption key inputs with their layouts,
 * two guide buttons, a scroll view, a signal quality slider with its status text, and a toolbar.
 * It then builds one object that holds them. The lookups run in a fixed nested order, and the
 * first null ends the chain with NullPointerException. The device_input_layout and
 * model_input_layout views must exist but are not stored. Callers then read the public final
 * fields instead of searching the view tree again.
 */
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

public final class DeviceProfileCreationFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind(), cast to ConstraintLayout. getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * An AutoCompleteTextView, so it can offer a dropdown of choices. Its surrounding layout is
     * only checked for presence by bind().
     */
    public final AutoCompleteTextView deviceInput;
    /**
     * Stored separately from the key input it sits next to, so its click handling can be set
     * directly.
     */
    public final MaterialButton encryptionKeyGuideButton;
    public final TextInputEditText encryptionKeyInput;
    /**
     * Unlike the device and model layouts, this layout is stored, so its error or hint state can
     * be changed without a lookup.
     */
    public final TextInputLayout encryptionKeyInputLayout;
    public final MaterialButton identityKeyGuideButton;
    public final TextInputEditText identityKeyInput;
    public final TextInputLayout identityKeyInputLayout;
    /**
     * A second AutoCompleteTextView. Like deviceInput, its layout is required by bind() but not
     * kept.
     */
    public final AutoCompleteTextView modelInput;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameInputLayout;
    /**
     * When built by bind(), this is the same object as rootView.
     */
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    /**
     * A Material Slider. signalQualityStatus is a separate text view, and nothing in this class
     * links the two.
     */
    public final Slider signalQualitySlider;
    public final MaterialTextView signalQualityStatus;
    public final MaterialToolbar toolbar;

    /**
     * Stores the arguments as given, with no checks. bind() is the path that makes sure every view
     * exists.
     */
    public DeviceProfileCreationFragmentBinding(ConstraintLayout rootView, AutoCompleteTextView deviceInput, MaterialButton encryptionKeyGuideButton, TextInputEditText encryptionKeyInput, TextInputLayout encryptionKeyInputLayout, MaterialButton identityKeyGuideButton, TextInputEditText identityKeyInput, TextInputLayout identityKeyInputLayout, AutoCompleteTextView modelInput, TextInputEditText nameInput, TextInputLayout nameInputLayout, ConstraintLayout root, NestedScrollView scrollView, Slider signalQualitySlider, MaterialTextView signalQualityStatus, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.deviceInput = deviceInput;
        this.encryptionKeyGuideButton = encryptionKeyGuideButton;
        this.encryptionKeyInput = encryptionKeyInput;
        this.encryptionKeyInputLayout = encryptionKeyInputLayout;
        this.identityKeyGuideButton = identityKeyGuideButton;
        this.identityKeyInput = identityKeyInput;
        this.identityKeyInputLayout = identityKeyInputLayout;
        this.modelInput = modelInput;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.root = root;
        this.scrollView = scrollView;
        this.signalQualitySlider = signalQualitySlider;
        this.signalQualityStatus = signalQualityStatus;
        this.toolbar = toolbar;
    }

    /**
     * Every lookup must succeed or binding fails. id is set before each lookup, so the exception
     * reports the first id that was not found.
     */
    public static DeviceProfileCreationFragmentBinding bind(View view) {
        // This starting value covers a failure on the very first lookup.
        int id = R.id.device_input;
        AutoCompleteTextView deviceInput = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.device_input);
        if (deviceInput != null) {
            id = R.id.device_input_layout;
            // The result is used only as a null check and then discarded, yet a missing layout
            // still stops the bind here.
            if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.device_input_layout)) != null) {
                id = R.id.encryption_key_guide_button;
                MaterialButton encryptionKeyGuideButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.encryption_key_guide_button);
                if (encryptionKeyGuideButton != null) {
                    id = R.id.encryption_key_input;
                    TextInputEditText encryptionKeyInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.encryption_key_input);
                    if (encryptionKeyInput != null) {
                        id = R.id.encryption_key_input_layout;
                        TextInputLayout encryptionKeyInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.encryption_key_input_layout);
                        if (encryptionKeyInputLayout != null) {
                            id = R.id.identity_key_guide_button;
                            MaterialButton identityKeyGuideButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.identity_key_guide_button);
                            if (identityKeyGuideButton != null) {
                                id = R.id.identity_key_input;
                                TextInputEditText identityKeyInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.identity_key_input);
                                if (identityKeyInput != null) {
                                    id = R.id.identity_key_input_layout;
                                    TextInputLayout identityKeyInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.identity_key_input_layout);
                                    if (identityKeyInputLayout != null) {
                                        id = R.id.model_input;
                                        AutoCompleteTextView modelInput = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.model_input);
                                        if (modelInput != null) {
                                            id = R.id.model_input_layout;
                                            // Same presence-only check as for device_input_layout:
                                            // the view must exist but is not passed to the
                                            // constructor.
                                            if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.model_input_layout)) != null) {
                                                id = R.id.name_input;
                                                TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.name_input);
                                                if (nameInput != null) {
                                                    id = R.id.name_input_layout;
                                                    TextInputLayout nameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.name_input_layout);
                                                    if (nameInputLayout != null) {
                                                        // This cast runs only after the first twelve lookups
                                                        // succeed. A root that is not a ConstraintLayout
                                                        // therefore throws ClassCastException, and only when
                                                        // all those views exist.
                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                        id = R.id.scroll_view;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                        if (scrollView != null) {
                                                            // Worked case: if signal_quality_slider is absent,
                                                            // id was last set here. The exception ends with that
                                                            // resource name, and signal_quality_status and
                                                            // toolbar are never queried.
                                                            id = R.id.signal_quality_slider;
                                                            Slider signalQualitySlider = (Slider) ViewBindings.findChildViewById(view, R.id.signal_quality_slider);
                                                            if (signalQualitySlider != null) {
                                                                id = R.id.signal_quality_status;
                                                                MaterialTextView signalQualityStatus = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.signal_quality_status);
                                                                if (signalQualityStatus != null) {
                                                                    id = R.id.toolbar;
                                                                    // This is the final lookup. Only when it succeeds
                                                                    // does bind() return instead of throwing.
                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        // rootView fills both the rootView and the
                                                                        // root parameter.
                                                                        return new DeviceProfileCreationFragmentBinding(rootView, deviceInput, encryptionKeyGuideButton, encryptionKeyInput, encryptionKeyInputLayout, identityKeyGuideButton, identityKeyInput, identityKeyInputLayout, modelInput, nameInput, nameInputLayout, rootView, scrollView, signalQualitySlider, signalQualityStatus, toolbar);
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
        // Reached only when a lookup returned null. The resource name of the id last looked up
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(id))));
    }

    /**
     * Returns the root stored at construction, which is the view bind() was given.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
