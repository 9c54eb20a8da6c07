// Stand-in for Firebase's inject Provider: hands out one value.
package com.google.firebase.inject;

public interface Provider<T> {
	T get();
}
