// The location-settings request code PlacesActivity reads (the code its onActivityResult matches: 1).
package services;

public final class LocationConstants {
    public static int requestCode = 1;

    private LocationConstants() {
    }
}
