// Stand-in for the Compose runtime's Composer: positional memory in a tree of groups keyed by (key, occurrence)
// with remembered slots, restart scopes, nodes and composition locals. It recomposes whole: every body runs.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class Composer {
    static Composer composing;
    private static final int NODE = 125;
    private static final int DEFAULTS = -127;

    public boolean inserting;
    public long compoundKeyHash;
    Runnable onInvalidate;
    List<NodeLayoutDelegate> nodes = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocalMap locals;
    private final Group root = new Group(0);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Runnable> forgotten = new ArrayList<>();
    private final ArrayList<Runnable> effects = new ArrayList<>();
    private Frame top;
    private boolean pending;
    private boolean disposed;
    private boolean composed;
    private boolean rootReads;
    private boolean passing;
    private int scopeDepth;

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<RememberObserver> observers = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        NodeLayoutDelegate node;
        ScopeRecord scope;
        Object aux;
        int size = 1;

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final ArrayList<Group> old;
        final boolean inserting;
        final long hash;
        int slot;
        int location;
        boolean skipped;

        Frame(Group group, ArrayList<Group> old, boolean inserting, long hash) {
            this.group = group;
            this.old = old;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    public Composer(Context context) {
        locals = new LocalMap(context);
    }

    /**
     * One pass: re-runs the outermost restart scopes' blocks when every root group has one and the last pass read
     * no state outside them; else the whole content.
     */
    public void compose(Function2 content) {
        pending = false;
        ArrayList<Group> roots = new ArrayList<>(root.children);
        boolean viaScopes = !roots.isEmpty() && !rootReads;
        rootReads = false;
        composing = this;
        passing = true;
        scopeDepth = 0;
        stack.clear();
        for (Group group : roots) {
            viaScopes &= group.scope != null && group.scope.block != null;
        }
        providers.g = 0;
        push(root, !composed);
        composed = true;
        if (viaScopes) {
            for (Group group : roots) {
                group.scope.block.invoke(this, 1);
            }
        } else {
            content.invoke(this, 0);
        }
        endGroup(false);
        passing = false;
        ArrayList<NodeLayoutDelegate> out = new ArrayList<>();
        collect(root, null, out);
        nodes = out;
    }

    /** Runs what the last pass left to do: forgotten objects and released nodes first, then effects. */
    public void runEffects() {
        ArrayList<Runnable> run = new ArrayList<>(forgotten);
        run.addAll(effects);
        forgotten.clear();
        effects.clear();
        for (Runnable action : run) {
            action.run();
        }
    }

    void afterPass(Runnable action) {
        effects.add(action);
    }

    /** Leaves the composition: every remembered object is told and every node released. */
    public void dispose() {
        for (Group group : root.children) {
            dispose(group);
        }
        root.children = new ArrayList<>();
        nodes = new ArrayList<>();
        disposed = true;
        runEffects();
    }

    /** A state was read for this composition; read in a pass outside every restart scope, it makes the next pass
     * run the whole content. */
    void noteRead() {
        if (passing && scopeDepth == 0) {
            rootReads = true;
        }
    }

    /** A state this composition read changed: one recomposition is posted to the main looper. */
    void invalidate() {
        if (!pending && !disposed && onInvalidate != null) {
            pending = true;
            handler.post(onInvalidate);
        }
    }

    private static void collect(Group group, NodeLayoutDelegate parent, List<NodeLayoutDelegate> out) {
        for (Group child : group.children) {
            if (child.node == null) {
                collect(child, parent, out);
                continue;
            }
            ArrayList<NodeLayoutDelegate> kids = new ArrayList<>();
            collect(child, child.node, kids);
            child.node.setChildren(parent, kids);
            out.add(child.node);
        }
    }

    private void push(Group group, boolean fresh) {
        Frame frame = new Frame(group, fresh ? new ArrayList<>() : group.children, fresh, compoundKeyHash);
        group.children = new ArrayList<>();
        stack.add(frame);
        top = frame;
        frame.location = providers.i = providers.g++;
        providers.h = frame.location + group.size;
        inserting = fresh;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ group.key;
    }

    private void startGroup(int key) {
        Group found = null;
        for (int index = 0; index < top.old.size(); index++) {
            if (top.old.get(index).key == key) {
                found = top.old.remove(index);
                break;
            }
        }
        Group group = found != null ? found : new Group(key);
        top.group.children.add(group);
        push(group, found == null);
    }

    private void dispose(Group group) {
        for (Group child : group.children) {
            dispose(child);
        }
        for (RememberObserver observer : group.observers) {
            forgotten.add(observer::onForgotten);
        }
        if (group.node != null) {
            forgotten.add(group.node::release);
        }
    }

    public void start(int key, Object objectKey, int kind, Object data) {
        startGroup(key);
        top.group.aux = data;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        scopeDepth++;
        if (top.group.scope == null) {
            top.group.scope = new ScopeRecord();
        }
        return this;
    }

    public ScopeRecord endRestartGroup() {
        ScopeRecord scope = top.group.scope;
        scopeDepth--;
        endGroup(false);
        return scope;
    }

    public void startDefaults() {
        startGroup(DEFAULTS);
    }

    public void endDefaults() {
        endGroup(false);
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** Keeps the current group's content from the last pass as it was. */
    public void skipToGroupEnd() {
        top.skipped = true;
        top.slot = top.group.slots.size();
    }

    public void endGroup(boolean isNode) {
        Frame frame = stack.remove(stack.size() - 1);
        Group group = frame.group;
        if (frame.skipped) {
            group.children = frame.old;
            providers.g = frame.location + group.size;
        } else {
            group.size = providers.g - frame.location;
            for (Group gone : frame.old) {
                dispose(gone);
            }
            while (group.slots.size() > frame.slot) {
                forget(group, group.slots.remove(group.slots.size() - 1));
            }
        }
        compoundKeyHash = frame.hash;
        top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        inserting = top != null && top.inserting;
        providers.i = top == null ? -1 : top.location;
        providers.h = top == null ? providers.g : top.location + top.group.size;
    }

    public Object rememberedValue() {
        if (top.inserting) {
            return ComposerState.EMPTY;
        }
        Object value = top.slot < top.group.slots.size() ? top.group.slots.get(top.slot) : ComposerState.EMPTY;
        top.slot++;
        return value;
    }

    public void updateRememberedValue(Object value) {
        if (store(value) && value instanceof RememberObserver) {
            top.group.observers.add((RememberObserver) value);
            effects.add(((RememberObserver) value)::onRemembered);
        }
    }

    /** Writes the slot just read (or appends while inserting); true when it now holds another object. */
    private boolean store(Object value) {
        ArrayList<Object> slots = top.group.slots;
        if (top.inserting) {
            slots.add(value);
            top.slot++;
            return true;
        }
        int index = top.slot - 1;
        while (slots.size() <= index) {
            slots.add(ComposerState.EMPTY);
        }
        Object old = slots.set(index, value);
        if (old == value) {
            return false;
        }
        forget(top.group, old);
        return true;
    }

    private void forget(Group group, Object old) {
        if (old instanceof RememberObserver && group.observers.remove(old)) {
            forgotten.add(((RememberObserver) old)::onForgotten);
        }
    }

    public boolean changed(Object value) {
        if (!top.inserting && Objects.equals(rememberedValue(), value)) {
            return false;
        }
        store(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (!top.inserting && rememberedValue() == value) {
            return false;
        }
        store(value);
        return true;
    }

    public void startReusableNode() {
        startGroup(NODE);
    }

    public void createNode(NodeFactory factory) {
        top.group.node = factory.create();
    }

    public void useNode() {
    }

    public void applyUpdate(NodeSetter setter, Object value) {
        setter.invoke(top.group.node, value);
    }

    /** Emits a node with this policy and modifier; its children follow, then endGroup(true) closes it. */
    public void startNode(Object policy, Modifier2 modifier) {
        startReusableNode();
        if (inserting) {
            createNode(NodeLayoutDelegate.factory);
        } else {
            useNode();
        }
        NodeUpdates.set(NodeKeys.setMeasurePolicy, this, policy);
        NodeUpdates.set(NodeKeys.setModifier, this, modifier);
    }

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    // The slot reader, the change list, node counts and invalidations.
    // Groups are numbered in pre-order each pass; the reader's g is the next group, h the end of the current one.
    public final ChangeListWriter changeListWriter = new ChangeListWriter();
    public ProviderMap providers = new ProviderMap(this);
    public int[] nodeCounts;
    public IntMap nodeCountOverrides;
    /** Pending invalidations, each the Integer location of the group to recompose. */
    public final List<Object> s = new ArrayList<>();
    /** Nodes emitted so far in the current group: a group starts with none, and the stand-in's nodes sit in groups of
     * their own. */
    public int l;
    /** The location of a reusable group whose value changed, while its content is being reused; else -1. */
    public int z = -1;
    public boolean y;

    /** The next group at the reader, if the last pass had one here. */
    Group nextGroup() {
        return top == null || top.old.isEmpty() ? null : top.old.get(0);
    }

    /** Skips the reader over the current group: its content stays as the last pass left it. */
    public void P() {
        skipToGroupEnd();
    }

    /** Composes movable content (a (parameter, composer, changed) lambda) at this position. */
    public void composeContent(Object content, Object parameter) {
        if (content != null) {
            ((Function3) content).invoke(parameter, this, 0);
        }
    }

    /** Composes content in a group of its own and returns the top nodes it emitted (a SubcomposeLayout's
     * measurables); they stay where they were emitted, under the current node. */
    List<NodeLayoutDelegate> subcompose(Function2 content) {
        startGroup(SUBCOMPOSE);
        Group group = top.group;
        content.invoke(this, 0);
        endGroup(false);
        ArrayList<NodeLayoutDelegate> out = new ArrayList<>();
        collect(group, null, out);
        return out;
    }

    private static final int SUBCOMPOSE = -1229496017;
}
