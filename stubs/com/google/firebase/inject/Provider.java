// Stand-in for Firebase's component Provider: hands out an instance.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
