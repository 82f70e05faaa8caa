/*
 * Exposes a QBOSecFuncByRoleGrantBean row as an ITreeNodeInfo node. The node id and parent id are
 * read from the function id columns of the inherited row. Level, child count and child row indexes
 * are plain fields that stay unset until their setters are called.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.util.ITreeNodeInfo;
import com.ai.secframe.common.Constants;

public class BOSecFuncByRoleGrantBeanInfo extends QBOSecFuncByRoleGrantBean implements ITreeNodeInfo {
	public BOSecFuncByRoleGrantBeanInfo() throws AIException{
	}

    public long getSortId(){
        // Returns the same constant for every node, whatever its row holds.
        return Constants.FUNC_ROOT_ID;
    }

	/**
	 * -1 marks a level not yet assigned; the child count below uses the same marker.
	 */
	protected int m_level = -1;

	protected int m_childCount = -1;

    protected String m_childRowIndexs = "";

    public int getChildCount(){
        return m_childCount;
    }

    public void setChildCount(int count){
        m_childCount = count;
    }

    public int getLevel(){
        return m_level;
    }

    public void setLevel(int level){
        m_level = level;
    }

    public String getChildRowIndexs(){
        return m_childRowIndexs;
    }

    public void setChildRowIndexs(String rows){
        m_childRowIndexs = rows;
    }

    public long getParentId(){
        return getParentFuncId();
    }

    public long getId(){
        return getFuncId();
    }
}
