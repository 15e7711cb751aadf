/*
 * Stand-in for the download engine's listener (outside code that can't be had): the four status
 * callbacks, all on the main thread.
 */
package download.engine.core.listener;

import c.a.a.g.p;
import c.a.a.h_2;

public interface DownloadListener {
    /** The download started. */
    void a(h_2 info);

    /** Some bytes arrived: speed in bytes a second, the time left in seconds. */
    void a(h_2 info, float speed, long remainingTime);

    /** The download failed. */
    void a(String url, h_2 info, p failure);

    /** The download completed. */
    void b(h_2 info);
}
