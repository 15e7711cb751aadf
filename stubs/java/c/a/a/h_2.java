/*
 * Stand-in for the download engine's file info (outside code that can't be had).
 */
package c.a.a;

public class h_2 {
    /** Bytes downloaded so far. */
    public long b;
    /** Bytes in all. */
    public long e;
    private final String path;

    public h_2(String path) {
        this.path = path;
    }

    /** The downloaded file's path. */
    public String c() {
        return path;
    }
}
