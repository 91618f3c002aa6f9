package app.function;

import n9.a_2;

/**
 * Two-argument callback; the home click listener passes null as the second argument.
 */
public interface Function2<P1, P2, R> extends a_2<R> {
    R invoke(P1 p1, P2 p2);
}
