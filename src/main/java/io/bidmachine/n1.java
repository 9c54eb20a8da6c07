package io.bidmachine;

/** Holds a resource of an ad (a) until J() releases it. */
public class n1 {
    public volatile Object a;
    public volatile boolean released;

    public void J() {
        released = true;
        a = null;
    }
}
