/*
 * Runs one playback or visibility action on a target object when a task executor calls doRun.
 * ControlActionCoroutine builds it only after checking that the target implements the interface
 * the action code needs.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.PlaybackControl;
import io.bidmachine.rendering.internal.Repeatable;
import io.bidmachine.rendering.internal.RunnableTask;
import io.bidmachine.rendering.internal.adform.BaseAdForm;
import io.bidmachine.rendering.utils.VisibilityLockable;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunnable implements RunnableTask {
    public final int actionType;
    public final Object target;
    public final CoroutineScope scope;

    public ActionRunnable(Object obj, CoroutineScope scope, int actionType) {
        this.actionType = actionType;
        this.target = obj;
        this.scope = scope;
    }

    @Override
    public final void doRun() {
        // Codes 0, 1 and 2 call pause, play and repeat. Every other code clears the visibility
        // lock and reapplies the stored visibility state.
        switch (this.actionType) {
            case 0:
                ((PlaybackControl) this.target).pause();
                return;
            case 1:
                ((PlaybackControl) this.target).play();
                return;
            case 2:
                ((Repeatable) this.target).repeat();
                return;
            default:
                // The target must be a BaseAdForm as well as a VisibilityLockable, or this cast
                // throws ClassCastException.
                BaseAdForm adForm = (BaseAdForm) ((VisibilityLockable) this.target);
                adForm.visibilityLocked = false;
                adForm.applyVisibility(adForm.visibilityState);
                return;
        }
    }
}
