/*
 * Builds an ad placement name by joining its parts with underscores: combine("home", "top") gives
 * "home_top".
 */
package naming;

public final class PlacementNames {
    private PlacementNames() {
    }

    /**
     * An ad placement's name from its parts, joined by "_".
     */
    public static String combine(String... parts) {
        return String.join("_", parts);
    }
}
