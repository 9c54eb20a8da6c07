// Stand-in for the Facebook SDK's ProfilePictureView: shows a profile picture; a() takes the downloaded image.
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows a profile picture; a() takes the downloaded image.
 */
public class ProfilePictureView {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(ProfilePictureView view, ImageResponse response) {
        calls.add(new Object[] {"a", view, response});
    }
}
