package io.bidmachine.rendering.internal.controller;

/** A view listener that hands actions to its controller a. */
public class a_2 implements io.bidmachine.rendering.internal.view.m_2 {
    public final d a;

    public a_2(d controller) {
        this.a = controller;
    }
}
