// Stand-in for Firebase's ComponentFactory: builds a component from the container it can read others from.
package components;

import com.google.android.gms.internal.consent_sdk.m_2;

public interface ComponentFactory {
    Object create(m_2 container);
}
