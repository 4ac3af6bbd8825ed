/*
 * Fixed int ids for binding variables, passed to setVariable and bind.
 */
package com.a2a.bsombanking;

/**
 * Ids of the data-binding variables the app sets by name. The numbers are the ones the binding
 * classes compare against in setVariable.
 */
public class BR {
    /**
     * 0 is the data-binding id that means every variable.
     */
    public static final int _all = 0;

    /**
     * A binding compares these numbers in setVariable, so changing one stops that variable from
     * being set.
     */
    public static final int item = 27;

    public static final int obj = 30;
}
