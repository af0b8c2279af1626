// Stand-in for the Compose runtime's updateChangedFlags under its shrunk name; the stand-in composer always runs
// bodies, so the bits are kept as they are.
package unnamed;

public final class k80 {
    private k80() {
    }

    public static int r(int flags) {
        return flags;
    }
}
