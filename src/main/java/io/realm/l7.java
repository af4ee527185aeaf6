/*
 * Declares three int getter-setter pairs, each getter followed by its setter.
 */
package io.realm;

public interface l7 {

    int Qa();
    void G3(int value);

    int V9();
    void T2(int value);

    int g5();
    void W7(int value);
}
