/*
 * Declares a map from type tokens to instances of B, with typed get and put methods that take
 * either a Class or a TypeToken so callers need no casts. Every method here may return null, and
 * putInstance also accepts a null value.
 */
package com.google.common.reflect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.jspecify.annotations.NullMarked;

@DoNotMock("Use ImmutableTypeToInstanceMap or MutableTypeToInstanceMap")
@NullMarked
public interface TypeToInstanceMap<B> extends Map<TypeToken<? extends B>, B> {
    @NullableDecl
    @CanIgnoreReturnValue
    <T extends B> T putInstance(Class<T> type, @NullableDecl T t);

    @NullableDecl
    <T extends B> T getInstance(Class<T> type);

    @NullableDecl
    <T extends B> T getInstance(TypeToken<T> type);

    /**
     * The returned previous value may be ignored by callers.
     */
    @NullableDecl
    @CanIgnoreReturnValue
    <T extends B> T putInstance(TypeToken<T> type, @NullableDecl T t);
}
