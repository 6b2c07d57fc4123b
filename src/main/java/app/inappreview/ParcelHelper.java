package app.inappreview;

/**
 * Parcel helper of the review proxy; reading initMarker only makes sure the class is set up.
 */
public abstract class ParcelHelper {
    public static int initMarker;
}
