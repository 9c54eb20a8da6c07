package gms;

import android.os.DeadObjectException;

/** Holds a service connection; asking for the service while disconnected fails. */
public final class ServiceClient {
    private volatile ServiceInterface service;

    public void setService(ServiceInterface service) {
        this.service = service;
    }

    public ServiceInterface getService() throws DeadObjectException {
        ServiceInterface current = service;
        if (current == null) {
            throw new DeadObjectException();
        }
        return current;
    }
}
