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
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    public DeviceManagerFragmentBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, RecyclerView recyclerView,
            ConstraintLayout constraintLayout2, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.fab = floatingActionButton;
        this.list = recyclerView;
        this.root = constraintLayout2;
        this.toolbar = materialToolbar;
    }

    /**
     * Each required child is looked up in turn. i always holds the id being looked up, so the
     * exception names the first view that is missing.
     */
    public static DeviceManagerFragmentBinding bind(View view) {
        int i = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
        if (floatingActionButton != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                // The given view itself must be a ConstraintLayout, or the cast throws
                // ClassCastException. It is stored as both rootView and root.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (materialToolbar != null) {
                    return new DeviceManagerFragmentBinding(constraintLayout, floatingActionButton, recyclerView, constraintLayout, materialToolbar);
                }
            }
        }
        // Reached only when a required child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(i))));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
