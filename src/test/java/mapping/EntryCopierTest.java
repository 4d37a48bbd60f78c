/*
 * Builds a hutool tree from three flat TreeNodes under root parent id 0, with EntryCopier.populate
 * as the node parser. It checks that names, parent ids and extra entries reach the Tree nodes. It
 * also checks that children come out ordered by weight, so "first" (weight 0) comes before "child"
 * (weight 5).
 */
package mapping;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.lang.tree.TreeNode;
import cn.hutool.core.lang.tree.TreeUtil;

public class EntryCopierTest {

    @Test
    public void buildsATreeFromFlatNodesWithWeightsAndExtras() {
        TreeNode<Integer> child = new TreeNode<>(2, 1, "child", 5);
        child.setExtra(Collections.singletonMap("icon", "leaf"));
        List<TreeNode<Integer>> nodes = Arrays.asList(new TreeNode<>(1, 0, "root", 1), child, new TreeNode<>(3, 1, "first", 0));

        List<Tree<Integer>> trees = TreeUtil.build(nodes, 0, new EntryCopier<Integer>()::populate);

        assertEquals(1, trees.size());
        Tree<Integer> root = trees.get(0);
        assertEquals("root", root.getName());
        assertEquals("first", root.getChildren().get(0).getName());
        Tree<Integer> leaf = root.getChildren().get(1);
        assertEquals(Integer.valueOf(1), leaf.getParentId());
        // The "icon" value is read from the node itself, so populate must copy the extra map's
        // entries onto it.
        assertEquals("leaf", leaf.get("icon"));
    }
}
