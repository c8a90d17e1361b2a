package com.alvolor;

/**
 * The data-binding variable ids of this module that its bindings switch on, as constants (the values of
 * DataBindingIds).
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int dialog = 4;
}
