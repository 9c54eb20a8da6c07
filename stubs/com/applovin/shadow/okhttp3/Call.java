// Stand-in for the AppLovin SDK's shaded OkHttp Call interface: only passed along.
package com.applovin.shadow.okhttp3;

public interface Call {
}
