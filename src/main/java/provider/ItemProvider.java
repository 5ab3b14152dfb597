/*
 * Abstracts an item count plus lookup of a T by integer position.
 */
package provider;

public interface ItemProvider<T> {
    int size();

    T getItem(int position);
}
