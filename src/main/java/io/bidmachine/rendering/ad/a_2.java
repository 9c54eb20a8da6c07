package io.bidmachine.rendering.ad;

/** Listener of a rendered ad view: area events (F) and value changes (m). */
public interface a_2 {
    void F(io.bidmachine.rendering.ad.view.i view, io.bidmachine.util.viewabilitytracker.model.a_2 area,
           io.bidmachine.util.ErrorMessage error);

    void m(io.bidmachine.rendering.ad.view.i view, io.bidmachine.util.n_2 value,
           io.bidmachine.rendering.model.q_2 model);
}
