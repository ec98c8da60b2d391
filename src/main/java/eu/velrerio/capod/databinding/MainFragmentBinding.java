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

    public MainFragmentBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
        this.toolbar = materialToolbar;
    }

    /**
     * list and toolbar are both required. i records which id failed, for the exception message.
     */
    public static MainFragmentBinding bind(View view) {
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            i = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (materialToolbar != null) {
                // The given view must itself be a ConstraintLayout; otherwise the cast throws
                // ClassCastException.
                return new MainFragmentBinding((ConstraintLayout) view, recyclerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(view.getResources().getResourceName(i))));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
