// Stand-in for Compose's ComposableLambdaImpl: a composable block called with (composer, changed) through e, or
// with (receiver, composer, changed) through c.
package unnamed;

public final class TextConfig implements pu {
    public final int key;
    public final boolean tracked;
    public Object block;

    public TextConfig(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return ((ContentLambda) block).invoke(composer, changed);
    }

    public Object c(Object receiver, Object composer, Object changed) {
        return ((ThreeArgLambda) block).invoke(receiver, composer, changed);
    }
}
