/*
 * Ids passed to the ad loaders in AdActivity; getAdAppId just returns APP_ID.
 */
package screen.movie.cast.ad;

/** The ad account's ids. */
public class AdConfig {
    public static final String APP_ID = "5000001";
    public static final String VIDEO_ID = "950000101";
    public static final String BANNER_ID = "950000102";

    public static String getAdAppId() {
        return APP_ID;
    }
}
