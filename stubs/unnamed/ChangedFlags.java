// Stand-in for the Compose runtime's updateChangedFlags; the stand-in composer always runs
// bodies, so the bits are kept as they are.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
