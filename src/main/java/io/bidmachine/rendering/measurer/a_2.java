package io.bidmachine.rendering.measurer;

import java.util.ArrayList;
import java.util.List;

/** A measurer's pending views a. */
public class a_2 {
    public final List<Object> a = new ArrayList<>();
}
