/*
 * Mutable static state that lives while the class is loaded; nothing here persists it.
 */
package util;

/**
 * Settings shared between the scanner screens.
 */
public final class ScanModeSettings {
    public static String scanMode = "Single";
    public static int selectedId;
}
