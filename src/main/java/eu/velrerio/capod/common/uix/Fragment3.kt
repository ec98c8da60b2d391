package eu.velrerio.capod.common.uix

import androidx.annotation.LayoutRes

/**
 * Base of the view-based screens of the main flow.
 */
abstract class Fragment3(@LayoutRes layoutRes: Int) : Fragment2(layoutRes)
