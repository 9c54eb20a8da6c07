package io.bidmachine.rendering.internal.view;

/** A rendering view and its listener d. */
public class n_2 {
    public m_2 d;
}
