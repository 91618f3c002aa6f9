/*
 * Kotlin-compatible function type taking one argument and returning a result.
 */
package app.function;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
