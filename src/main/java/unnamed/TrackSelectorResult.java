/*
 * Immutable result of a track selection, pairing per-renderer entries with their selections, an
 * info object and an optional tag. isEquivalentTo compares two results index by index through
 * isRendererEquivalent, which needs both the renderer entry and the selection at that index to
 * match.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TrackSelectorResult {
    public final com.google.android.exoplayer2.d3[] renderers;
    public final TrackSelection[] selections;
    public final com.google.android.exoplayer2.l3 info;
    @Nullable
    public final Object tag;
    public final int rendererCount;

    public TrackSelectorResult(com.google.android.exoplayer2.d3[] renderers, TrackSelection[] selections, com.google.android.exoplayer2.l3 info, @Nullable Object tag) {
        this.renderers = renderers;
        // Only the selections array is cloned, so later changes to the caller's array do not reach
        // this result. The renderers array is stored as passed.
        this.selections = selections.clone();
        this.info = info;
        this.tag = tag;
        // Fixed from renderers at construction; the selections array is not checked against it.
        this.rendererCount = renderers.length;
    }

    public boolean isRendererEnabled(int index) {
        // A null renderer entry at an index marks that renderer as disabled.
        return this.renderers[index] != null;
    }

    public boolean isEquivalentTo(@Nullable TrackSelectorResult other) {
        // Only the selections lengths are compared, but the loop also indexes renderers, so both
        // results need renderer arrays at least that long.
        if (other == null || other.selections.length != this.selections.length) {
            return false;
        }
        for (int i = 0; i < this.selections.length; i++) {
            if (!isRendererEquivalent(other, i)) {
                return false;
            }
        }
        return true;
    }

    public boolean isRendererEquivalent(@Nullable TrackSelectorResult other, int index) {
        boolean z = false;
        if (other == null) {
            return false;
        }
        // Returns true only when both the renderer entries and the selections at this index pass
        // the same pairwise check; a null other always gives false.
        return com.google.android.exoplayer2.util.l0.a(this.renderers[index], other.renderers[index])
                && com.google.android.exoplayer2.util.l0.a(this.selections[index], other.selections[index]) ? true : z;
    }
}
