/*
 * Binds the main screen. bind() requires a list and a toolbar under the given view, treats that
 * view as the ConstraintLayout root and stores all three. If a view is missing, it throws
 * NullPointerException naming the first missing id.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

import eu.velrerio.capod.R;

public final class MainFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    public MainFragmentBinding(ConstraintLayout rootView, RecyclerView list, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * list and toolbar are both required. id records which one failed, for the exception message.
     */
    public static MainFragmentBinding bind(View view) {
        // Set before the first lookup, so a missing list is reported under R.id.list.
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                // The cast runs only once both children exist, so a wrong root type surfaces as
                // ClassCastException rather than the missing-view message.
                return new MainFragmentBinding((ConstraintLayout) view, list, toolbar);
            }
        }
        // For example, if the list is found but the toolbar is absent, id is R.id.toolbar, and
        // getResourceName turns it into the full package:type/name string in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(id))));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
