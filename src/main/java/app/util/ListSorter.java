/*
 * Sorts the list in place with Collections.sort, comparing elements by calling the named public
 * getter through reflection on every comparison.
 */
package app.util;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Sorts a list in place by the value a named getter returns.
 */
public class ListSorter<T> {
    /**
     * @param getter     name of a no-argument method returning a Comparable value
     * @param descending true for largest first
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sort(List<T> list, String getter, boolean descending) {
        Collections.sort(list, (a, b) -> {
            try {
                // The method is looked up on the first element's class at every comparison and
                // invoked on both elements. A missing getter becomes an IllegalArgumentException
                // carrying its name.
                Method method = a.getClass().getMethod(getter);
                int order = ((Comparable) method.invoke(a)).compareTo(method.invoke(b));
                // Negating the order reverses it: values 3 and 5 compare as -1, so descending
                // returns 1 and puts 5 first. The sort is stable, so equal values keep their
                // order.
                return descending ? -order : order;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(getter, e);
            }
        });
    }
}
