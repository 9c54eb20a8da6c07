package util

import android.widget.ImageView

import request.LoadRequest

object Requests {
    /** Whether the image may come out a little off the target size. */
    @JvmStatic
    fun allowsInexactSize(request: LoadRequest): Boolean = when (request.precision) {
        1 -> false
        2 -> true
        else -> request.target is ImageView
    }
}
