package io.bidmachine.rendering.internal.view;

/** Listener of a rendering view. */
public interface m_2 {
}
