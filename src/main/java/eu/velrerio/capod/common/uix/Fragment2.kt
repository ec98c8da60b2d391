package eu.velrerio.capod.common.uix

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the view-based fragments: shows the given layout.
 */
abstract class Fragment2(@LayoutRes layoutRes: Int) : Fragment(layoutRes)
