/*
 * Feeds a database-backed tree widget with the entity classes visible to the logged-in operator,
 * and saves or deletes an entity class from that page. Admins see every class, other operators
 * only the classes for their author entity ids, and an operator with no author entities sees none.
 * getChildren reads the list cached in allEntClass and attaches the classes whose parent id equals
 * the expanded node's value, starting from a fixed root. save and delete write their outcome to
 * the response as a CustomProperty.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNode;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.secframe.common.Constants;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;

import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EntityClassByOpModel extends BaseAction implements DBTreeNewDataModelInterface {
    private static transient Log log = LogFactory.getLog(EntityClassByOpModel.class);

    /**
     * getChildren parses node values with Long.parseLong, so this root value must be a numeric
     * string and top-level classes must carry that number as their parent id.
     */
    private static final String STR_ROOT_ID = Constants.STR_FUNC_ROOT_ID;
    
    /**
     * Filled by init and read by each getChildren call on this instance; if init has not filled
     * it, or the operator has no author entities, it stays null and nothing is added under any
     * node.
     */
    private IBOSecEntityClassValue[] allEntClass = null;

    public void init(ServletRequest req) throws Exception {
        ISecEntitySV Service = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);

        // The session user's id is used both to build the operator entity and to test admin
        // status.
        long opId =SessionManager.getUser().getID();
        IEntity entitys = EntityModelFactory.getInstance().buildEntity(opId, "Operator");

        if (entitys.isAdmin(opId)) {
            allEntClass = Service.getAllEntityClass();
        } else {
            List auEntitys = entitys.getAuthorEntitys();
            
            // No author entities: the cache is set to null so getChildren returns at once.
            if(auEntitys == null || auEntitys.size() == 0) {
                allEntClass = null;
                return;
            }
            
            // Collects the author entity ids into a long array; each list element is cast to
            // IBOSecAuthorEntityValue, so any other element type throws ClassCastException.
            long[] auEntIds = new long[auEntitys.size()];
            
            for(int i=0; i<auEntitys.size(); i++) {
                auEntIds[i] = ((IBOSecAuthorEntityValue)auEntitys.get(i)).getAuthorEntityId();
            }
            
            allEntClass = Service.getEntityClass(auEntIds);
        }
    }

    /**
     * 得到树控件的根结点
     */
    public AIDBTreeNodeInterface getRootNode() {
        AIDBTreeNode node = new AIDBTreeNode();

        node.setValue(STR_ROOT_ID);
        node.setLabel(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.entityclassdatamodel.entityclasslist"));
        node.setFoldOpenPicUrl("/webframe/images/icon/mini086.gif");
        node.setFoldClosePicUrl("/webframe/images/icon/mini086.gif");

        return node;
    }


    public void getChildren(AIDBTreeNodeInterface pParentNode, int level) throws Exception {
        if (null == allEntClass || 0 == allEntClass.length) {
            return;
        }

        try {

            ISecEntitySV Service = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);

            IBOSecEntityClassValue[] secEntClassBeans = null;
            IBOSecEntityClassValue secEntClassBean = null;
            long selEntClassId = 0;
            // Scans the whole cached list on each expansion; for example, expanding a node valued
            // 5 adds every cached class with parentId 5, in cached order.
            for (int i=0; i<allEntClass.length; i++) {
                secEntClassBean = allEntClass[i];

                selEntClassId = Long.parseLong(pParentNode.getValue());

                if (selEntClassId == secEntClassBean.getParentId()) {
                    AIDBTreeNode node = new AIDBTreeNode();
                    node.setValue(Long.toString(secEntClassBean.getEntClassId()));
                    node.setLabel(secEntClassBean.getName());

                    // Leaf status comes from a service call per matching child, not from
                    // allEntClass; a null or empty result marks the node as a leaf.
                    secEntClassBeans = Service.getSubEntityClass(secEntClassBean.getEntClassId());
                    if (null == secEntClassBeans || 0 == secEntClassBeans.length) {
                        node.setLeaf(true);
                    }

                    // Children take the parent's checked state, so expanding a checked branch
                    // keeps it checked.
                    if (pParentNode.isChecked()) {
                        node.setChecked(true);
                    }

                    pParentNode.addChild(node);
                }
            }

        } catch (Exception ex) {
            log.error(ex);
            // Logged and then rethrown, so the caller still sees the failure.
            throw ex;
        }


    }


    public void save(HttpServletRequest request, HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();

        try {
            // Decodes the posted request body into data containers whose rows are
            // BOSecEntityClassBean.
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(), new Class[] { BOSecEntityClassBean.class });

            BOSecEntityClassBean secEntClassValue = null;

            // With nothing posted the method returns without writing any reply.
            if (dcLists.length < 1) {
                return;
            }

            // Only the first row of the first container is saved; any other rows are ignored.
            secEntClassValue = (BOSecEntityClassBean) dcLists[0].getColDataContainerInterface(0)[0];

            ISecEntitySV service =  (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
            
            // A new bean or one without a positive id is inserted under the class named by the
            // curid parameter; a missing or non-numeric curid makes parseLong throw, and that
            // message becomes the reply.
            if (secEntClassValue.isNew() || secEntClassValue.getEntClassId() <= 0) {
                String curid = request.getParameter("curid");
                
                secEntClassValue.setParentId(Long.parseLong(curid));
                service.add(secEntClassValue);
            } else {
                // An existing row is written only if modified, yet an unmodified row still gets
                // the OK reply.
                if (secEntClassValue.isModified()) {
                    service.update(secEntClassValue);
                }
            }

            cp.set("reVal", "OK");
            HttpUtil.showInfo(response, cp);

        } catch (Exception e) {
            log.error(e);
            // Errors are returned to the page in the same reVal property instead of propagating.
            cp.set("reVal", e.getMessage());
            HttpUtil.showInfo(response, cp);
        }
    }

    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {

        CustomProperty cp = CustomProperty.getInstance();

        try {

            String curid = request.getParameter("curid");

            ISecEntitySV service =  (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);

            // curid must parse as a long; a parse or service error is caught and its message is
            // sent instead of OK.
            service.delete(Long.parseLong(curid));

            cp.set("rtnval", "OK");

        } catch (Exception e) {
            log.error(e);
            cp.set("rtnval", e.getMessage());


        }finally{
            // The reply is written in finally for both outcomes, under the key rtnval rather than
            // the reVal used by save.
            HttpUtil.showInfo(response, cp);
        }
    }
}
