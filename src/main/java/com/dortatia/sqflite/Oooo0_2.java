/*
 * Declares four operations; OooO0O0 takes a task, and OooO0OO takes an owner and a Runnable.
 */
package com.dortatia.sqflite;

public interface Oooo0_2 {
    void OooO00o();

    void OooO0O0(OooOOOO_2 task);

    void OooO0OO(OooOOO0_2 owner, Runnable runnable);

    void start();
}
