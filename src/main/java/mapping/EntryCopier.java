/*
 * Fills a Hutool Tree from a TreeNode. The four core fields are set first, and then each extra
 * property is added through putExtra.
 */
package mapping;

import java.util.Map;

import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.lang.tree.TreeNode;

import cn.hutool.core.map.MapUtil;

public class EntryCopier<T> implements Populator<TreeNode<T>, T> {
    @Override
    public void populate(TreeNode<T> entry, Tree<T> target) {
        // Values are set as given, so a null parent id or weight on the entry passes through
        // unchanged.
        target.setId(entry.getId());
        target.setParentId(entry.getParentId());
        target.setWeight(entry.getWeight());
        target.setName(entry.getName());
        Map<String, Object> prop = entry.getExtra();
        // Properties are copied key by key, and only when MapUtil.isNotEmpty accepts the map.
        if (MapUtil.isNotEmpty(prop)) {
            prop.forEach(target::putExtra);
        }
    }
}
