/*
 * Turns one Function1 into many different callbacks, with the branch chosen by the classId given
 * at construction. Most branches cast the argument to the type their case expects and pass it to
 * the wrapped function. Branches 0 and 1 return the function's result, and the others return Unit.
 * Branch 0 also records the new snapshot's id in the shared openSnapshots set while holding lock.
 * Branch 6 fills a lazy list, and branches 7 and the default rescale a 0 to 100 float before
 * passing it on.
 */
package androidx.compose.runtime.snapshots

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.velrerio.capod.main.ui.settings.acks.AcknowledgementsScreenKtExternalSyntheticLambda20
import eu.velrerio.capod.main.ui.settings.acks.lambda1096056424
import eu.velrerio.capod.main.ui.settings.acks._lambda_763277239
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting

// Shared lambda class: classId selects which lambda body runs.
class SnapshotKtExternalSyntheticLambda3(function: Function1<Any?, Any?>?, i: Int) : Function1<Any?, Any?> {
    /**
     * Fixed for the object's lifetime, so every call on one instance takes the same branch. Values
     * from 8 upward all reach the default branch.
     */
    val classId: Int = i
    /**
     * May be null. Branches 0 to 3, 7 and the default use the non-null assertion and throw
     * NullPointerException when it is null. Branches 4 and 5 skip the call instead.
     */
    val function: Function1<Any?, Any?>? = function

    override fun invoke(o: Any?): Any? {
        // An argument of the wrong type for the selected branch fails its cast with
        // ClassCastException before the wrapped function runs.
        val i = classId
        val function = function
        when (i) {
            0 -> {
                // The wrapped function builds the snapshot from the id set. Its id is registered
                // only after that call returns.
                val snapshot = function!!.invoke(o as SnapshotIdSet) as Snapshot
                // Updating openSnapshots under lock keeps concurrent snapshot creation from losing
                // another thread's id. The value returned by set replaces the field.
                synchronized(lock) {
                    openSnapshots = openSnapshots.set(snapshot.snapshotId)
                }
                return snapshot
            }
            1 -> {
                val l = o as Long
                return function!!.invoke(l)
            }
            2 -> {
                val integer = o as Int
                function!!.invoke(integer)
                return Unit
            }
            3 -> {
                val b = o as Boolean
                function!!.invoke(b)
                return Unit
            }
            4 -> {
                val value = o as AapSetting.AncMode.Value
                // A null function makes this branch a no-op that still returns Unit.
                if (function != null) {
                    function.invoke(value)
                }
                return Unit
            }
            5 -> {
                val value = o as AapSetting.AncMode.Value
                if (function != null) {
                    function.invoke(value)
                }
                return Unit
            }
            6 -> {
                val content = o as LazyListIntervalContent
                // Each item call appends in order, so this sequence sets the list's row order. It
                // adds eighteen rows: a fixed row, rows for ids 1 and 8 to 14, a second fixed row,
                // then ids 15, 16 and 2 to 7.
                content.item(content = lambda1096056424)
                val lambda = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 1)
                // Every wrapper captures the same function, and only the id passed to
                // AcknowledgementsScreenKtExternalSyntheticLambda20 differs between rows.
                content.item(content = ComposableLambdaImpl(2036988241, lambda, true))
                val lambda1 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 8)
                content.item(content = ComposableLambdaImpl(-460528592, lambda1, true))
                val lambda2 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 9)
                content.item(content = ComposableLambdaImpl(1336921871, lambda2, true))
                val lambda3 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 10)
                content.item(content = ComposableLambdaImpl(-1160594962, lambda3, true))
                val lambda4 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 11)
                content.item(content = ComposableLambdaImpl(636855501, lambda4, true))
                val lambda5 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 12)
                content.item(content = ComposableLambdaImpl(-1860661332, lambda5, true))
                val lambda6 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 13)
                content.item(content = ComposableLambdaImpl(-63210869, lambda6, true))
                val lambda7 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 14)
                content.item(content = ComposableLambdaImpl(1734239594, lambda7, true))
                content.item(content = _lambda_763277239)
                val lambda8 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 15)
                content.item(content = ComposableLambdaImpl(1819521487, lambda8, true))
                val lambda9 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 16)
                content.item(content = ComposableLambdaImpl(-677995346, lambda9, true))
                val lambda10 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 2)
                content.item(content = ComposableLambdaImpl(1119455117, lambda10, true))
                val lambda11 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 3)
                content.item(content = ComposableLambdaImpl(-1378061716, lambda11, true))
                val lambda12 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 4)
                content.item(content = ComposableLambdaImpl(419388747, lambda12, true))
                val lambda13 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 5)
                content.item(content = ComposableLambdaImpl(-2078128086, lambda13, true))
                val lambda14 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 6)
                content.item(content = ComposableLambdaImpl(-280677623, lambda14, true))
                val lambda15 = AcknowledgementsScreenKtExternalSyntheticLambda20(function, 7)
                content.item(content = ComposableLambdaImpl(1516772840, lambda15, true))
                return Unit
            }
            7 -> {
                // Maps 0 to 100 onto 255 down to 0. toInt truncates the product, so 40f gives
                // 102.0 and then 153, and 33f gives 84.15, then 84 and 171.
                function!!.invoke(255 - ((o as Float) / 100.0f * 255.0f).toInt())
                return Unit
            }
            else -> {
                // Scales a percentage to a fraction, so 40f becomes 0.4f. Values outside 0 to 100
                // are passed on without clamping.
                function!!.invoke((o as Float) / 100.0f)
                return Unit
            }
        }
    }
}
