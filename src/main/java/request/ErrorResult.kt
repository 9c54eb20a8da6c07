package request

import android.graphics.drawable.Drawable

/** A load that failed, with the drawable to show instead. */
class ErrorResult(val drawable: Drawable?, val request: LoadRequest, val throwable: Throwable)
