/*
 * Holds one permission name as a compile-time string constant for this package.
 */
package com.galmera.utils;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fibrum.westernvr.permission.C2D_MESSAGE";
    }
}
