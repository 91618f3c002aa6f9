package app.function;

import n9.a_2;

/**
 * One-argument callback; the click listeners here pass it the clicked row's item.
 */
public interface Function1<P1, R> extends a_2<R> {
    R invoke(P1 p1);
}
