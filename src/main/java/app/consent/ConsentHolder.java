package app.consent;

/** Hands a ConsentTask the consent manager it works on. */
public final class ConsentHolder {
    public final ConsentManager manager;

    public ConsentHolder(ConsentManager manager) {
        this.manager = manager;
    }
}
