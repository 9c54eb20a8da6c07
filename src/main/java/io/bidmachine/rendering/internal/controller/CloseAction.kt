package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.ad.view.AdView

/**
 * Mode 0 marks the controller as closing and closes the attached view,
 * mode 1 releases the controller and detaches it from the presenter.
 * [onComplete] runs afterwards in both modes, even if a step throws.
 */
internal class CloseAction private constructor(
    private val mode: Int,
    private val controller: AdController?,
    private val presenter: AdPresenter,
    private val onComplete: (() -> Unit)?,
) : () -> Unit {

    /**
     * Mode 0 accepts a null controller; then only the attached view is closed.
     */
    constructor(
        controller: AdController?,
        presenter: AdPresenter,
        onComplete: (() -> Unit)?,
    ) : this(0, controller, presenter, onComplete)

    /**
     * The swapped parameter order keeps this overload distinct. Mode 1 needs a non-null
     * controller, which the later !! relies on.
     */
    constructor(
        presenter: AdPresenter,
        controller: AdController,
        onComplete: (() -> Unit)?,
    ) : this(1, controller, presenter, onComplete)

    override fun invoke() {
        when (mode) {
            0 -> try {
                controller?.setClosing(true)
                presenter.viewHolder.viewRef.get()?.also { AdView.close(it) }
            } finally {
                onComplete?.invoke()
            }
            else -> try {
                // Release runs before detach. If release throws, detach is skipped but onComplete
                // still runs.
                controller!!.release()
                presenter.detach(controller)
            } finally {
                onComplete?.invoke()
            }
        }
    }
}
