/*
 * Declares a single long read, r, and a single long write, h0.
 */
package io.realm;

public interface y3 {
    void h0(long value);

    long r();
}
