package eu.velrerio.capod.main.ui.overview.cards.pods;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity$$ExternalSyntheticLambda1;

import eu.velrerio.capod.R;
import eu.velrerio.capod.main.ui.overview.OverviewAdapter$BaseVH;
import eu.velrerio.capod.main.ui.overview.cards.PermissionCardVH$special$$inlined$binding$1;

import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.functions.Function3;

/**
 * View holder whose layout, binding and bind callback all follow classId. The three must stay in
 * step, so a change to one constructor branch needs the same change to the layout choice passed to
 * super.
 */
public final class DualPodsCardVH extends OverviewAdapter$BaseVH {
    // Selects the card variant: 1 = single pod, 2 = unknown device, anything else = dual pods
    public final int classId;
    public final Function3 onBindData;
    public final SynchronizedLazyImpl viewBinding;

    public DualPodsCardVH(ViewGroup parent, int classId) {
        // The layout is picked inline because super must run before any field is set. Here 1 maps
        // to single, 2 to unknown, and every other value to dual.
        super(classId != 1 ? classId != 2 ? R.layout.overview_pods_dual_item : R.layout.overview_pods_unknown_item : R.layout.overview_pods_single_item, parent, 1);
        this.classId = classId;
        switch (classId) {
            case 1:
                // The binding is lazy and synchronized, so it is built once on first access and
                // shared across threads.
                SynchronizedLazyImpl synchronizedLazyImpl = new SynchronizedLazyImpl(new ComponentActivity$$ExternalSyntheticLambda1(13, this));
                this.viewBinding = synchronizedLazyImpl;
                this.onBindData = new PermissionCardVH$special$$inlined$binding$1(this, 3);
                break;
            case 2:
                SynchronizedLazyImpl synchronizedLazyImpl2 = new SynchronizedLazyImpl(new ComponentActivity$$ExternalSyntheticLambda1(14, this));
                this.viewBinding = synchronizedLazyImpl2;
                this.onBindData = new PermissionCardVH$special$$inlined$binding$1(this, 4);
                break;
            default:
                SynchronizedLazyImpl synchronizedLazyImpl3 = new SynchronizedLazyImpl(new ComponentActivity$$ExternalSyntheticLambda1(12, this));
                this.viewBinding = synchronizedLazyImpl3;
                this.onBindData = new PermissionCardVH$special$$inlined$binding$1(this, 2);
                break;
        }
    }

    @Override
    public final Function3 getOnBindData() {
        return this.onBindData;
    }

    @Override
    public final SynchronizedLazyImpl getViewBinding() {
        return this.viewBinding;
    }
}
