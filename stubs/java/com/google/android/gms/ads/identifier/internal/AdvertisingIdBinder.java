/*
 * Stand-in for Google Play services' advertising-id service (a device service, not rebuilt): a
 * Binder that answers the id (transaction 1) and the limit-ad-tracking flag (transaction 2).
 * Runs under Robolectric bind it in for the service's intent.
 */
package com.google.android.gms.ads.identifier.internal;

import android.os.Binder;
import android.os.Parcel;

public class AdvertisingIdBinder extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private final String id;
    private final boolean limited;

    public AdvertisingIdBinder(String id, boolean limited) {
        this.id = id;
        this.limited = limited;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
        } else {
            reply.writeInt(limited ? 1 : 0);
        }
        return true;
    }
}
