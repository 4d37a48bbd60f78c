package mapping;

import l6.d_2;

/**
 * Copies data from one entry into a target. Having a single method, it can be given as a lambda.
 */
@FunctionalInterface
public interface Populator<T, E> {
    void populate(T entry, d_2<E> target);
}
