/*
 * Builds the nodes of a function tree for role authorization. init reads the loadAll and roleId
 * request parameters, caches every function once, and maps the selected role's granted function
 * IDs. The tree methods then build nodes from that cache, finding children by scanning for a
 * matching parent ID and adding them breadth-first down to a requested depth. A node is checked
 * when the role holds its function. init must run before getRootNode or getChildren, because node
 * building iterates the cached function array.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecRoleFunctionTreeModel implements DBTreeNewDataModelInterface {

    private static transient Log log = LogFactory.getLog(SecRoleFunctionTreeModel.class);

    // 树的根节点ID
    private static final String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;

    // 角色ID的KEY
    private static final String ROLE_ID_KEY = "roleId";

    // 是否加载全部功能的KEY
    private static final String LOAD_ALL_KEY = "loadAll";

    // 加载全部功能的Value
    private static final String LOAD_ALL_VALUE = "loadAll";

    // 树的最大深度暂定为10
    private static final int MAX_TREE_DEEP = 10;

    // 用户选定的角色Id
    private long roleId = 0;

    // 是否加载全部功能标志
    private String loadAll = null;

    // 存储所有的功能信息
    private IBOSecFunctionValue[] funcs = null;

    // 存储角色和功能映射关系
    private Map roleFuncMap = new HashMap();

    // 获取根节点，默认只加载第一层无孩子节点
    public AIDBTreeNodeInterface getRootNode() {
        // If loadAll equals "loadAll" in any case, the root comes back with the tree attached up
        // to MAX_TREE_DEEP levels; otherwise it has no children yet. getChildsByDeep parses the
        // root value with Long.parseLong, so STR_ROOT_ID must be numeric text.
        AIDBTreeNode rootNode = new AIDBTreeNode();
        rootNode.setValue(STR_ROOT_ID);
        rootNode.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                "secrolefunctiontreemodel.funlist"));
        rootNode.setFoldOpenPicUrl("/webframe/images/icon/mini086.gif");
        rootNode.setFoldClosePicUrl("/webframe/images/icon/mini086.gif");
        // 是否在树实例加载时加载全部功能节点
        if (LOAD_ALL_VALUE.equalsIgnoreCase(loadAll)) {
            this.loadAllFunctions(rootNode);
        }
        return rootNode;
    }

    // 参数初始化
    public void init(ServletRequest req) throws Exception {
        // 首先查看请求中的参数
        loadAll = HttpUtil.getParameter(req, LOAD_ALL_KEY);
        // With no role given, an already loaded function cache makes init return at once, keeping
        // the previous roleId and checked functions. On the first load, roleId becomes 0 and the
        // role map stays empty.
        String selRoleId = HttpUtil.getParameter(req, ROLE_ID_KEY);
        // 如果角色Id参数为空可能是第一次加载或者根据需求全加载
        if (StringUtils.isBlank(selRoleId)) {
            // 不指定角色则无法获取角色拥有的功能
            if (null != funcs)
                return;
            roleId = 0;
            // 获取服务
            ISecFunctionSV service = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
            // 获取所有的功能
            funcs = service.getAllSecFunctions();
        }
        else {
            // A selected role always needs the function cache, so it is loaded here if the blank
            // branch never ran.
            if (null == funcs)
                funcs = ((ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class)).getAllSecFunctions();
            // 如果选定角色和上次相同直接返回不加载
            if (null != roleFuncMap && String.valueOf(roleId).equals(selRoleId))
                return;
            // Reached only for a role different from the last one; roleFuncMap is never null, so
            // the test above reduces to comparing IDs. A non-numeric roleId makes parseLong throw
            // out of init.
            roleId = Long.parseLong(selRoleId);
            // 获取角色拥有的功能信息
            ISecRoleSV roleService = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
            IBOSecRoleGrantValue[] rolefunc = roleService.getRoleFuncValue(roleId);
            // 将角色拥有的功能信息存储到Map结构中
            roleFuncMap.clear();
            // Keys are function IDs as strings. When a role has several grants for one function,
            // the first is kept.
            for (int i = 0; i < rolefunc.length; i++) {
                String tmpFuncId = String.valueOf(rolefunc[i].getEntId());
                if (!roleFuncMap.containsKey(tmpFuncId))
                    roleFuncMap.put(tmpFuncId, rolefunc[i]);
            }
        }
    }

    // 按指定深度获取节点下的孩子节点信息
    public void getChildren(AIDBTreeNodeInterface pParentNode, int deep) throws Exception {
        // Exceptions are logged and swallowed, so a failure leaves the parent with whatever
        // children were attached before it.
        try {
            getChildsByDeep(pParentNode, deep);
        }
        catch (Exception ex) {
            log.error("", ex);
        }
    }

    /**
     * 根据树加载当前深度对应的功能信息
     * 
     * @param parentNode
     * @param deep
     * @throws Exception
     */
    private void getChildsByDeep(AIDBTreeNodeInterface parentNode, int deep) throws Exception {
        // 第一层的深度标志
        int tempDeep = 1;
        // 该节点下所有的直接孩子
        List childList = getChilds(parentNode, Long.parseLong(parentNode.getValue().trim()), tempDeep);
        // 用列表存储上层节点和上层节点的孩子，进行层次遍历
        LinkedList tempList = new LinkedList();
        // Breadth-first walk: direct children are queued at level 1, and a node at level d queues
        // its children at level d+1 only while d < deep. With deep 2, level-1 and level-2 nodes
        // are attached, but children of level-2 nodes are only counted. A level-2 node with
        // children is therefore marked non-leaf and can be expanded by a later call.
        tempList.addAll(childList);
        // 当前功能实体
        IBOSecFunctionValue funcValue = null;
        // 上层节点对象对应的信息
        ParentChildsObject childObject = null;
        // 列表内元素为空表示遍历结束，否则给树添加节点
        while (tempList.size() > 0) {
            // 取出上层节点对象，获取实体信息
            childObject = (ParentChildsObject) tempList.removeFirst();
            funcValue = childObject.getChildFuncValue();
            // 生成树节点对象
            AIDBTreeNode node = new AIDBTreeNode();
            // 节点ID和节点显示名称
            node.setValue(String.valueOf(funcValue.getFuncId()));
            node.setLabel(funcValue.getName());
            // 节点携带功能代码信息
            node.setUserObj(funcValue.getFuncCode());
            // 将生成的节点加到父亲节点
            childObject.getParentNode().addChild(node);
            // 获取上层节点的深度信息，直接孩子在其基础上加1
            tempDeep = childObject.getDeep();
            // 该节点对应的所有直接孩子
            childList = getChilds(node, funcValue.getFuncId(), tempDeep + 1);
            // 该节点是否有孩子信息
            node.setLeaf(0 >= childList.size());
            // 如果能获取选定角色的功能相应节点选中
            if (roleFuncMap.containsKey(String.valueOf(funcValue.getFuncId())))
                node.setChecked(true);
            // 当前节点下的直接孩子添加到列表中，若列为空则不再添加
            if (tempDeep < deep) {
                if (null != childList && 0 < childList.size()) {
                    tempList.addAll(childList);
                }
            } // end if
        } // end while
    }

    /**
     * 遍历所有的功能，比较是否有当前节点的孩子，将结果封装到对象放入链表并返回
     * 
     * @param parentNode
     * @param parentFuncId
     * @param deep
     * @return
     */
    private List getChilds(AIDBTreeNodeInterface parentNode, long parentFuncId, int deep) {
        // Scans every cached function for each parent, so building n nodes costs n full passes
        // over funcs. Siblings keep the order of the funcs array.
        List childList = new ArrayList();
        // 遍历所有的功能，获取该功能点的所有孩子
        for (int i = 0; i < funcs.length; i++) {
            // 若功能点的父节点等于当前功能点
            if (parentFuncId == funcs[i].getParentId()) {
                childList.add(new ParentChildsObject(parentNode, funcs[i], deep));
            }
        }
        return childList;
    }

    // 加载全部功能时，按最大深度加载根节点下的功能
    private void loadAllFunctions(AIDBTreeNodeInterface rootNode) {
        // Functions more than MAX_TREE_DEEP levels below the root are not attached, although their
        // parents on the last level are marked non-leaf. Errors are dropped so the root is still
        // returned.
        try {
            getChildsByDeep(rootNode, MAX_TREE_DEEP);
        }
        catch (Exception e) {
            // 如果出现异常只能记录日志
        	log.error("", e);
            // 记录日志后丢弃异常
        }
    }

    /**
     * 上层节点对象，包括父节点和该节点对应的孩子记录
     */
    private class ParentChildsObject {

        // 上层节点数据对象信息
        AIDBTreeNodeInterface parentNode = null;
        // 子功能实体对象
        IBOSecFunctionValue childFuncValue = null;
        // 深度信息，即从根到达该节点的路径长度
        int deep = -1;

        /**
         * 构造函数
         * 
         * @param parentNode
         * @param childFuncValue
         * @param deep
         */
        public ParentChildsObject(AIDBTreeNodeInterface parentNode, IBOSecFunctionValue childFuncValue, int deep) {
            // deep is the level the child will occupy; getChildsByDeep compares it with the
            // requested depth to decide whether to queue the child's own children.
            this.parentNode = parentNode;
            this.childFuncValue = childFuncValue;
            this.deep = deep;
        }

        public AIDBTreeNodeInterface getParentNode() {
            return parentNode;
        }

        public IBOSecFunctionValue getChildFuncValue() {
            return childFuncValue;
        }

        public int getDeep() {
            return deep;
        }
    }

}
