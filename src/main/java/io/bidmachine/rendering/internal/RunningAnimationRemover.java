package io.bidmachine.rendering.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.Map;

/** Drops a view's entry from the running animations once its animation set ends. */
public final class RunningAnimationRemover extends AnimatorListenerAdapter {
    private final View view;
    private final Map<View, ?> running;

    public RunningAnimationRemover(View view, Map<View, ?> running) {
        this.view = view;
        this.running = running;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        running.remove(view, animation);
    }
}
