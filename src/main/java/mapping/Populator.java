/*
 * Fills a Hutool Tree of E from one source entry of type T.
 */
package mapping;

import cn.hutool.core.lang.tree.Tree;

@FunctionalInterface
public interface Populator<T, E> {
    void populate(T entry, Tree<E> target);
}
