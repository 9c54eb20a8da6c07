package io.bidmachine.media3.exoplayer.audio;

/**
 * An audio renderer event posted to its listener; kind 8 is an audio sink error.
 */
public final class d implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public d(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
            default:
                dispatcher.b.onAudioSinkError(error);
                break;
        }
    }
}
