/*
 * Gives code in this package one permission name as a compile-time string constant.
 */
package com.google.gvr.permissionsupport;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fibrum.westernvr.permission.C2D_MESSAGE";
    }
}
