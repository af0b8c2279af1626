package unnamed;

/** Joins a number into a label, as the progress labels are written. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String join(String prefix, int number) {
        return prefix + number;
    }
}
