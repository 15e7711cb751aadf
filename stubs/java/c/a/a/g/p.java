/*
 * Stand-in for the download engine's failure reason (outside code that can't be had).
 */
package c.a.a.g;

public class p extends Exception {
    public p(Throwable cause) {
        super(cause);
    }
}
