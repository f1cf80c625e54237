/*
 * Stores an array of doubles as their raw 64-bit patterns in an AtomicLongArray, converting on
 * every read and write so each slot can change atomically. Arithmetic updates loop on
 * compareAndSet until no other thread has changed the slot in between. Serialization writes the
 * length and then each double, and deserialization rebuilds the long array from them.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLongArray;

@GwtIncompatible
@J2ktIncompatible
public class AtomicDoubleArray implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * Transient because writeObject and readObject write the values by hand; every method reads
     * it, so readObject must assign it before the object is used.
     */
    private transient AtomicLongArray longs;

    public AtomicDoubleArray(int i) {
        this.longs = new AtomicLongArray(i);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // The count written by writeObject comes before the doubles, and each double is turned
        // back into its raw bits.
        int readInt = objectInputStream.readInt();
        com.google.common.primitives.ImmutableLongArray.Builder builder = com.google.common.primitives.ImmutableLongArray.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(Double.doubleToRawLongBits(objectInputStream.readDouble()));
        }
        this.longs = new AtomicLongArray(builder.build().toArray());
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        int length = length();
        objectOutputStream.writeInt(length);
        for (int i = 0; i < length; i++) {
            objectOutputStream.writeDouble(get(i));
        }
    }

    public final void set(int i, double d) {
        this.longs.set(i, Double.doubleToRawLongBits(d));
    }

    @CanIgnoreReturnValue
    public double addAndGet(int i, double d) {
        long j;
        double longBitsToDouble;
        long doubleToRawLongBits;
        // Retries when another thread changed the slot between the get and the compareAndSet, and
        // returns the new sum rather than the old value.
        do {
            j = this.longs.get(i);
            longBitsToDouble = Double.longBitsToDouble(j) + d;
            doubleToRawLongBits = Double.doubleToRawLongBits(longBitsToDouble);
        } while (!this.longs.compareAndSet(i, j, doubleToRawLongBits));
        return longBitsToDouble;
    }

    public final boolean compareAndSet(int i, double d, double d2) {
        // Matching is on raw bits, so 0.0 does not match -0.0, and a NaN matches only a NaN with
        // the same bit pattern.
        return this.longs.compareAndSet(i, Double.doubleToRawLongBits(d), Double.doubleToRawLongBits(d2));
    }

    public final double get(int i) {
        return Double.longBitsToDouble(this.longs.get(i));
    }

    @CanIgnoreReturnValue
    public final double getAndAdd(int i, double d) {
        long j;
        double longBitsToDouble;
        long doubleToRawLongBits;
        // Same retry loop as addAndGet, but it returns the value read before the add.
        do {
            j = this.longs.get(i);
            longBitsToDouble = Double.longBitsToDouble(j);
            doubleToRawLongBits = Double.doubleToRawLongBits(longBitsToDouble + d);
        } while (!this.longs.compareAndSet(i, j, doubleToRawLongBits));
        return longBitsToDouble;
    }

    public final void lazySet(int i, double d) {
        this.longs.lazySet(i, Double.doubleToRawLongBits(d));
    }

    public final double getAndSet(int i, double d) {
        return Double.longBitsToDouble(this.longs.getAndSet(i, Double.doubleToRawLongBits(d)));
    }

    public final int length() {
        return this.longs.length();
    }

    public final boolean weakCompareAndSet(int i, double d, double d2) {
        // Uses the same raw-bit matching as compareAndSet.
        return this.longs.weakCompareAndSet(i, Double.doubleToRawLongBits(d), Double.doubleToRawLongBits(d2));
    }

    @Override
    public String toString() {
        // length holds the last index, so -1 means the array is empty; for {1.0, 2.5} the last
        // index is 1 and the result is "[1.0, 2.5]".
        int length = length() - 1;
        if (length == -1) {
            return "[]";
        }
        // Capacity assumes about 19 characters per element.
        StringBuilder sb = new StringBuilder((length + 1) * 19);
        sb.append('[');
        int i = 0;
        while (true) {
            sb.append(Double.longBitsToDouble(this.longs.get(i)));
            if (i != length) {
                sb.append(',');
                sb.append(' ');
                i++;
            } else {
                sb.append(']');
                return sb.toString();
            }
        }
    }

    /**
     * Each element is stored as its raw bits in a new long array.
     */
    public AtomicDoubleArray(double[] dArr) {
        int length = dArr.length;
        long[] jArr = new long[length];
        for (int i = 0; i < length; i++) {
            jArr[i] = Double.doubleToRawLongBits(dArr[i]);
        }
        this.longs = new AtomicLongArray(jArr);
    }
}
