/*
 * The name of the app's C2D_MESSAGE permission is kept here as a compile-time string constant.
 */
package tws.photovid.editermaker;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "tws.photovid.editermaker.permission.C2D_MESSAGE";
    }
}
