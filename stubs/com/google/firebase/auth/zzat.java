// Stand-in for Firebase Auth's regional tenant config: the tenant id and the storage key suffix.
package com.google.firebase.auth;

public final class zzat {
    private final String location;
    private final String tenantId;

    public zzat(String location, String tenantId) {
        this.location = location;
        this.tenantId = tenantId;
    }

    public String b() {
        return tenantId;
    }

    public String c() {
        return location + ":" + tenantId;
    }
}
