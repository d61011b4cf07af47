/*
 * Defines one compile-time string constant naming a permission for this package's code.
 */
package vr.gvr.platform.unity;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fibrum.westernvr.permission.C2D_MESSAGE";
    }
}
