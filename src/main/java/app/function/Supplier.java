package app.function;

import n9.a_2;

/**
 * Takes no argument; get() alone produces the value.
 */
public interface Supplier<R> extends a_2<R> {
    R get();
}
