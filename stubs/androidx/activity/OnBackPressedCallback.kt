// Stand-in for androidx.activity's back-press callback: an enabled flag and the back handler.
package androidx.activity

abstract class OnBackPressedCallback(var isEnabled: Boolean) {
    abstract fun handleOnBackPressed()
}
