/*
 * Applies a typeface to the collapsed text of the CollapsingTextHelper held in
 * applyFont.contributions: the retrieved typeface on success, or fallbackFont on failure. Once
 * cancelled is true, both callbacks do nothing.
 */
package com.google.android.material.resources;

import android.graphics.Typeface;

import androidx.core.os.BundleKt;

import com.google.android.material.internal.CollapsingTextHelper;

import dagger.internal.SetBuilder;

public final class CancelableFontCallback extends BundleKt {
    public final SetBuilder applyFont;
    public final Typeface fallbackFont;
    /**
     * While this is true, neither callback touches the helper, so a late font result is dropped.
     */
    public boolean cancelled;

    public CancelableFontCallback(SetBuilder applyFont, Typeface fallbackFont) {
        this.fallbackFont = fallbackFont;
        this.applyFont = applyFont;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!cancelled) {
            // applyFont.contributions must hold a CollapsingTextHelper, or this cast throws
            // ClassCastException.
            CollapsingTextHelper helper = (CollapsingTextHelper) applyFont.contributions;
            // recalculate(false) runs only when setCollapsedTypefaceInternal returns true; a false
            // return skips it.
            if (helper.setCollapsedTypefaceInternal(fallbackFont)) {
                helper.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        if (!cancelled) {
            CollapsingTextHelper helper = (CollapsingTextHelper) applyFont.contributions;
            if (helper.setCollapsedTypefaceInternal(typeface)) {
                helper.recalculate(false);
            }
        }
    }
}
