/*
 * View holder for a pod overview card whose layout, lazily created view binding and bind function
 * are all picked from classId, so all three match one variant. The parent constructor inflates the
 * layout chosen here. The lazy binding looks up views in that inflated itemView only when first
 * used.
 */
package eu.velrerio.capod.main.ui.overview.cards.pods;

import android.view.ViewGroup;

import eu.velrerio.capod.R;
import eu.velrerio.capod.main.ui.overview.OverviewAdapter$BaseVH;
import eu.velrerio.capod.main.ui.overview.cards.OverviewCardBindingsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;

public final class DualPodsCardVH extends OverviewAdapter$BaseVH {
    // Selects the card variant: 1 = single pod, 2 = unknown device, anything else = dual pods
    public final int classId;
    public final Function3 onBindData;
    public final Lazy viewBinding;

    public DualPodsCardVH(ViewGroup parent, int classId) {
        // This layout choice must agree with the switch below, because each binding looks for
        // views of its own layout in itemView; for example classId 5 falls to the dual layout here
        // and to the default case there.
        super(classId != 1 ? classId != 2 ? R.layout.overview_pods_dual_item : R.layout.overview_pods_unknown_item : R.layout.overview_pods_single_item, parent);
        this.classId = classId;
        switch (classId) {
            case 1:
                this.viewBinding = LazyKt.lazy(() -> OverviewCardBindingsKt.overviewPodsSingleBinding(itemView));
                this.onBindData = PodCardsKt.getBindSinglePod();
                break;
            case 2:
                this.viewBinding = LazyKt.lazy(() -> OverviewCardBindingsKt.overviewPodsUnknownBinding(itemView));
                this.onBindData = PodCardsKt.getBindUnknownDevice();
                break;
            default:
                this.viewBinding = LazyKt.lazy(() -> OverviewCardBindingsKt.overviewPodsDualBinding(itemView));
                this.onBindData = PodCardsKt.getBindDualPods();
                break;
        }
    }

    @Override
    public final Function3 getOnBindData() {
        return this.onBindData;
    }

    @Override
    public final Lazy getViewBinding() {
        return this.viewBinding;
    }
}
