package gms;

import android.os.IInterface;

/** A connected service's interface. */
public interface ServiceInterface extends IInterface {
}
