package io.bidmachine.iab.vast.tags;

import java.util.List;

/** A VAST ad tag; f holds its error URLs. */
public class a_2 {
    public List<String> f;

    public a_2(List<String> errorUrls) {
        this.f = errorUrls;
    }
}
