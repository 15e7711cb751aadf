/*
 * Puts each binder delivered on connection into a blocking queue, so another thread can wait for
 * it and take it. Disconnection does nothing here, and bound is not touched by this code.
 */
package com.midelia.theme;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

final class BinderConnection implements ServiceConnection {
    boolean bound = false;
    final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // The queue has no set capacity, so put waits only if the queue is full at
            // Integer.MAX_VALUE entries.
            binders.put(iBinder);
        }
        catch (InterruptedException e) {
            // If the thread is interrupted, the binder is not queued and only a stack trace is
            // printed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
