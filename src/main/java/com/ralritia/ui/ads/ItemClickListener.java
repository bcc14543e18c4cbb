/*
 * Item callbacks where only onItemClick must be implemented; the others are no-ops.
 */
package com.ralritia.ui.ads;

public interface ItemClickListener<T> {

    void onItemClick(T t);

    default void onDeleteClick(T t) {
    }

    default void onToggleChecked(T t, int pos) {
    }
}
