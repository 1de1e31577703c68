package app.constant;

/** Default values the app's option sets start from. */
public final class Constants {

    public static final int DEFAULT_THEME = 0;
    public static final int DEFAULT_ANIMATION = 0;

    private Constants() {
    }
}
