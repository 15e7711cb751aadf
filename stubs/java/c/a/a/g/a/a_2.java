/*
 * Stand-in for the download engine's listener adapter (outside code that can't be had): every
 * callback does nothing until overridden.
 */
package c.a.a.g.a;

import c.a.a.g.p;
import c.a.a.h_2;
import download.engine.core.listener.DownloadListener;

public class a_2 implements DownloadListener {
    @Override
    public void a(h_2 info) {
    }

    @Override
    public void a(h_2 info, float speed, long remainingTime) {
    }

    @Override
    public void a(String url, h_2 info, p failure) {
    }

    @Override
    public void b(h_2 info) {
    }
}
