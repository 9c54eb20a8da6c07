package io.bidmachine;

/** Init info: n holds the app-set id (b). */
public class a2_2 {
    public final Ids n = new Ids();

    public static class Ids {
        public volatile Object b;
    }
}
