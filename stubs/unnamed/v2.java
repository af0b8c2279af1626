// Stand-in for the shrinker's outlined string concatenation: j joins three strings.
package unnamed;

public final class v2 {
    private v2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
