package linkdata;

/**
 * STAND-IN for Firebase Dynamic Links' inner link record (not in the build): the deep link's url.
 */
public final class LinkData {
    public String url;
}
