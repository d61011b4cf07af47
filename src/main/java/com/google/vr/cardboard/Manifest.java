/*
 * Keeps one permission name string as a compile-time constant, nested under permission.
 */
package com.google.vr.cardboard;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fibrum.westernvr.permission.C2D_MESSAGE";
    }
}
