/*
 * Integer LinkedList whose add rejects a value already present: add(Integer) unboxes into
 * add(int), which checks contains before appending. The Object-typed contains, indexOf,
 * lastIndexOf and remove answer not-found for arguments that are not Integers.
 */
package com.a2a.core.ui.swipelist;

import java.util.LinkedList;

public final class SwipeHelper$1 extends LinkedList<Integer> {
    @Override
    public boolean add(Integer num) {
        // A null argument throws NullPointerException when unboxed.
        return add(num.intValue());
    }

    public boolean contains(Integer num) {
        return super.contains(num);
    }

    public int indexOf(Integer num) {
        return super.indexOf(num);
    }

    public int lastIndexOf(Integer num) {
        return super.lastIndexOf(num);
    }

    public boolean remove(Integer num) {
        return super.remove(num);
    }

    @Override
    public final boolean contains(Object obj) {
        // For example, contains("3") is false without a search, since a String is not an Integer.
        return !(obj instanceof Integer) ? false : contains((Integer) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof Integer) ? -1 : indexOf((Integer) obj);
    }

    public final Integer removeIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof Integer) ? -1 : lastIndexOf((Integer) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // A null argument is let through and searched for as a null element.
        return (obj != null && !(obj instanceof Integer)) ? false : remove((Integer) obj);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public int getSize() {
        return super.size();
    }

    public Integer removeAt(int i) {
        return (Integer) super.remove(i);
    }

    // Adds the value only when it is not in the list yet.
    public boolean add(int i) {
        // Example: add(5) on an empty list returns true, a second add(5) returns false, and the
        // list stays [5].
        return contains((Object) Integer.valueOf(i)) ? false : super.add(Integer.valueOf(i));
    }
}
