/*
 * Kotlin-compatible function type taking no arguments, returning a result from get.
 */
package app.function;

import kotlin.Function;

public interface Supplier<R> extends Function<R> {
    R get();
}
