/*
 * Binds the device manager screen. bind() finds the floating action button, the list and the
 * toolbar under a ConstraintLayout root, then wraps them together with that root in one object. If
 * any of them is absent, it throws NullPointerException naming the first missing id.
 */
package eu.velrerio.capod.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import eu.velrerio.capod.R;

public final class DeviceManagerFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton fab;
    public final RecyclerView list;
    /**
     * When built by bind(), this is the same object as rootView.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    public DeviceManagerFragmentBinding(ConstraintLayout rootView, FloatingActionButton fab, RecyclerView list,
            ConstraintLayout root, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.list = list;
        this.root = root;
        this.toolbar = toolbar;
    }

    /**
     * Each required child is looked up in turn. id always holds the id being looked up, so the
     * exception names the first view that is missing.
     */
    public static DeviceManagerFragmentBinding bind(View view) {
        int id = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
        if (fab != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (list != null) {
                // The cast runs only after fab and list are found. A root of another type
                // therefore fails with ClassCastException, not the missing-view message.
                ConstraintLayout rootView = (ConstraintLayout) view;
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new DeviceManagerFragmentBinding(rootView, fab, list, rootView, toolbar);
                }
            }
        }
        // For example, if fab is found but list is not, id holds R.id.list, and its resource name
        // ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(id))));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
