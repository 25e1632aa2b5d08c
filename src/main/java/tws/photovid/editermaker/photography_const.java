/*
 * Holds one mutable global AdMob switch, on by default.
 */
package tws.photovid.editermaker;

public class photography_const {
    public static boolean isActive_adMob = true;
}
