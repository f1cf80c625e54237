/*
 * Static helpers for the Oooo0_2 interface: one wraps an owner and a Runnable into an OooOOOO_2
 * task and passes it to OooO0O0, and the other picks an implementation by count.
 */
package com.dortatia.sqflite;

public final class Oooo000_2 {
    public static void OooO00o(Oooo0_2 instance, final OooOOO0_2 owner, final Runnable runnable) {
        instance.OooO0O0(
                new OooOOOO_2(owner == null ? null : new OooOOO_2() {
                    @Override
                    public int OooO00o() {
                        return owner.OooO0OO;
                    }

                    @Override
                    public boolean OooO0O0() {
                        return owner.Oooo00O();
                    }
                }, runnable));
    }

    public static Oooo0_2 OooO0O0(String name, int count, int value) {
        // Only a count of exactly 1 selects o00O0O_2, which takes no count; any other value,
        // including 0 or a negative one, goes to o0OoOo0_2.
        if (count == 1) {
            return new o00O0O_2(name, value);
        }
        return new o0OoOo0_2(name, count, value);
    }
}
