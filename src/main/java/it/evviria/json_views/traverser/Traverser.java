/*
 * Hands a visitor each object reachable from a root through lists, array elements, map values and
 * the fields of this package's classes, parent before children. Containers themselves are walked
 * through but never given to the visitor, and map keys are skipped.
 */
package it.evviria.json_views.traverser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Walks a tree of JSON screen objects depth first: hands each node to the visitor, then goes into its
 * fields (those its own classes declare), lists, arrays and maps. Each object is visited once.
 */
public final class Traverser {

    public interface Visitor {
        void process(Object o);
    }

    private Traverser() {
    }

    public static void traverse(Object root, Visitor visitor) {
        traverse(root, visitor, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    private static void traverse(Object o, Visitor visitor, Set<Object> seen) {
        // Identity, not equals, decides what was seen: equal but distinct nodes are each visited,
        // and a cycle ends at the node met a second time.
        if (o == null || !seen.add(o)) {
            return;
        }
        if (o instanceof Iterable) {
            for (Object item : (Iterable<?>) o) traverse(item, visitor, seen);
        } else if (o instanceof Map) {
            for (Object item : ((Map<?, ?>) o).values()) traverse(item, visitor, seen);
        } else if (o instanceof Object[]) {
            for (Object item : (Object[]) o) traverse(item, visitor, seen);
        } else {
            visitor.process(o);
            // Fields are read only while the class name starts with the package prefix, so a
            // String reaches the visitor but is not opened.
            for (Class<?> c = o.getClass(); c != null && c.getName().startsWith("it.evviria.json_views."); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Boxed values and primitive arrays still reach the visitor.
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) continue;
                    field.setAccessible(true);
                    try {
                        traverse(field.get(o), visitor, seen);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
