/*
 * Immutable value holding a pair of navigation ints, from and to, with equality, hashing and a
 * readable string that all use both fields.
 */
package com.dranenor.mobile4.screens.main.tools;

import com.dranenor.mobile4.screens.main.tools.event.ToolsContainerEvent;

final class AutoValue_ToolsAction extends ToolsAction {
    private final int from;

    private final int to;

    AutoValue_ToolsAction(
            @ToolsContainerEvent.Nav final int from,
            final int to
    ) {
        this.from = from;
        this.to = to;
    }

    @ToolsContainerEvent.Nav
    @Override
    int from() {
        return from;
    }

    @ToolsContainerEvent.Nav
    @Override
    int to() {
        return to;
    }

    @Override
    public String toString() {
        return "ToolsAction{from=" + from + ", to=" + to + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through the ToolsAction accessors, so it works against any ToolsAction,
        // not only this class.
        if (o instanceof ToolsAction) {
            ToolsAction that = (ToolsAction) o;
            return (this.from == that.from())
                    && (this.to == that.to());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by a multiply and then an XOR, and int overflow wraps silently.
        // For from=1 the first step gives 1*1000003 XOR 1 = 1000002, and then to is folded in the
        // same way.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= from;
        h$ *= 1000003;
        h$ ^= to;
        return h$;
    }

}
