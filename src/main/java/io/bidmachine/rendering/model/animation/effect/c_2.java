package io.bidmachine.rendering.model.animation.effect;

/** An animation effect; a() tells whether it can run on a hardware layer. */
public interface c_2 {
    boolean a();
}
