package com.midelia.theme;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;

/**
 * Reads the advertising id from Google Play services' advertising-id service. It blocks until the
 * service connects, so it runs off the main thread.
 */
public final class AdvertisingIdHelper {
    static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    public static String advertisingId;

    /** Returns the id as name and the limit-ad-tracking flag as enabled. */
    static TaggedFlag getAdvertisingIdInfo(Context context) throws Exception {
        // Throws NameNotFoundException when Google Play services is not installed, before any bind
        // is tried.
        context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        BinderConnection connection = new BinderConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play services not available");
        }
        try {
            // take waits for the connection to deliver the binder. Service callbacks arrive on the
            // main thread, so calling this there would wait forever.
            IBinder binder = connection.binders.take();
            String id = transact(binder, 1).readString();
            boolean limited = transact(binder, 2).readInt() != 0;
            return new TaggedFlag(id, limited);
        } finally {
            // Unbinding in finally releases the service even when a transaction throws.
            context.unbindService(connection);
        }
    }

    // Transaction 1 asks for the id; 2, with the argument 1, for the limit flag.
    private static Parcel transact(IBinder binder, int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        if (code == 2) {
            data.writeInt(1);
        }
        binder.transact(code, data, reply, 0);
        // Rethrows an exception the service wrote into the reply, before any value is read.
        reply.readException();
        // The reply is returned unrecycled for the caller to read.
        data.recycle();
        return reply;
    }
}
