package io.bidmachine.rendering.model.animation.effect;

/** An animation effect; canUseHardwareLayer() tells whether it can run on a hardware layer. */
public interface AnimationEffect {
    boolean canUseHardwareLayer();
}
