// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-measurement, the app-metadata parcel); only the members the project's code calls.
package app.record;

import java.util.List;

public final class ExtendedMapOptions {
    public final String noteLeftRight;
    public final String noteRightLeft;
    public final String priorityDisplay;
    public final String qc;
    public final long showCityState;
    public final long cellId;
    public final String district;
    public final boolean showTimes;
    public final boolean compact;
    public final long timeZones;
    public final String street;
    public final long lac;
    public final long result;
    public final int labelPosition;
    public final boolean showDate;
    public final boolean reverseGeocode;
    public final String formattedAddress;
    public final Boolean unclosed;
    public final long year;
    public final List reasons;
    public final String openingHours;
    public final String name;
    public final String icon;
    public final String imei;

    public ExtendedMapOptions(String noteLeftRight, String noteRightLeft, String priorityDisplay, String qc, long showCityState, long cellId, String district, boolean showTimes, boolean compact, long timeZones, String street, long lac, long result, int labelPosition, boolean showDate, boolean reverseGeocode, String formattedAddress, Boolean unclosed, long year, List reasons, String openingHours, String name, String icon, String imei) {
        this.noteLeftRight = noteLeftRight;
        this.noteRightLeft = noteRightLeft;
        this.priorityDisplay = priorityDisplay;
        this.qc = qc;
        this.showCityState = showCityState;
        this.cellId = cellId;
        this.district = district;
        this.showTimes = showTimes;
        this.compact = compact;
        this.timeZones = timeZones;
        this.street = street;
        this.lac = lac;
        this.result = result;
        this.labelPosition = labelPosition;
        this.showDate = showDate;
        this.reverseGeocode = reverseGeocode;
        this.formattedAddress = formattedAddress;
        this.unclosed = unclosed;
        this.year = year;
        this.reasons = reasons;
        this.openingHours = openingHours;
        this.name = name;
        this.icon = icon;
        this.imei = imei;
    }
}
