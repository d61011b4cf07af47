/*
 * Offers one permission name, stored as a compile-time string constant, to this package.
 */
package com.google.vr.samples.commonexoplayer;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fibrum.westernvr.permission.C2D_MESSAGE";
    }
}
