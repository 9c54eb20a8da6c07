// Stand-in for Compose's DisposableEffectScope: keeps the onDispose blocks an effect registers.
package androidx.compose.runtime

class DisposableEffectScope {
    val disposers = mutableListOf<() -> Unit>()

    fun onDispose(onDisposeEffect: () -> Unit): Any {
        disposers += onDisposeEffect
        return onDisposeEffect
    }
}
