// Stand-in for a library-internal class that the first commit names but doesn't hold (a play-services parcel holding one string); only the members the project's code calls.
package app.parcel;

public final class recentOrdersAdapter {
    public final String value;

    public recentOrdersAdapter(String value) {
        this.value = value;
    }
}
