/*
 * Gathers the semantics nodes of a SemanticsOwner's tree, starting from either the merged or the
 * unmerged root. The result is a map keyed by node id, or a list of that map's values.
 * addSemanticsNodesTo walks the tree depth-first, putting each node before its children. The
 * $default methods apply Kotlin default arguments: mask bit 1 sets the unmerged flag to false, and
 * mask bit 2 sets the skip-deactivated flag to true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nSemanticsOwner.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SemanticsOwner.kt\nandroidx/compose/ui/semantics/SemanticsOwnerKt\n+ 2 ListUtils.kt\nandroidx/compose/ui/util/ListUtilsKt\n*L\n1#1,100:1\n33#2,6:101\n*S KotlinDebug\n*F\n+ 1 SemanticsOwner.kt\nandroidx/compose/ui/semantics/SemanticsOwnerKt\n*L\n90#1:101,6\n*E\n"})
public final class SemanticsOwnerKt {
    @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Use a new overload instead")
    public static final List getAllSemanticsNodes(SemanticsOwner semanticsOwner, boolean z) {
        // The hidden overload keeps the old two-argument signature and always skips deactivated
        // nodes.
        return getAllSemanticsNodesList(semanticsOwner, z, true);
    }

    public static List getAllSemanticsNodesList$default(SemanticsOwner semanticsOwner, boolean z, boolean z2, int i, Object obj) {
        if ((i & 2) != 0) {
            z2 = true;
        }
        return getAllSemanticsNodesList(semanticsOwner, z, z2);
    }

    @NotNull
    public static final List<SemanticsNode> getAllSemanticsNodesList(@NotNull SemanticsOwner semanticsOwner, boolean z, boolean z2) {
        // Here z means "use merged nodes", so it is inverted for collectSemanticsNodesMap, whose
        // flag selects the unmerged root.
        return CollectionsKt___CollectionsKt.toList(SemanticsOwnerKt.collectSemanticsNodesMap(semanticsOwner, !z, z2).values());
    }

    public static Map collectSemanticsNodesMap$default(SemanticsOwner semanticsOwner, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = true;
        }
        return SemanticsOwnerKt.collectSemanticsNodesMap(semanticsOwner, z, z2);
    }

    @NotNull
    public static final Map<Integer, SemanticsNode> collectSemanticsNodesMap(@NotNull SemanticsOwner semanticsOwner, boolean z, boolean z2) {
        // LinkedHashMap keeps insertion order, so the list built from values() follows the
        // pre-order walk. A repeated id replaces the node but keeps the first position.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        SemanticsOwnerKt.addSemanticsNodesTo(z2, linkedHashMap, z ? semanticsOwner.getUnmergedRootSemanticsNode() : semanticsOwner.getRootSemanticsNode());
        return linkedHashMap;
    }

    public static final void addSemanticsNodesTo(boolean z, Map<Integer, SemanticsNode> map, SemanticsNode semanticsNode) {
        // With z set, a deactivated node is left out together with its whole subtree, and this
        // applies to the root too.
        if (z && semanticsNode.getLayoutInfo().isDeactivated()) {
            return;
        }
        map.put(Integer.valueOf(semanticsNode.getId()), semanticsNode);
        List<SemanticsNode> children = semanticsNode.getChildren();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            // Each child gets the same skip flag, so pruning applies at every depth.
            SemanticsOwnerKt.addSemanticsNodesTo(z, map, children.get(i));
        }
    }
}
