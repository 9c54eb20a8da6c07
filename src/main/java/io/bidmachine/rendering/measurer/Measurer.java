package io.bidmachine.rendering.measurer;

import android.view.View;

import io.bidmachine.util.ErrorMessage;

/** Measures how an ad form is shown. */
public interface Measurer {

    void onStart(View view);

    void onError(ErrorMessage errorMessage);
}
