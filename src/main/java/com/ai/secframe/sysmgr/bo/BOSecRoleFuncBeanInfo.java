package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.util.ITreeNodeInfo;
import com.ai.secframe.common.Constants;

/**
 * Adapts a role's function grant row to ITreeNodeInfo. Node identity comes from ENT_ID (the
 * function id of an 'F' grant), and the parent link comes from PARENT_FUNC_ID.
 */
public class BOSecRoleFuncBeanInfo extends QBOSecRoleFuncBean implements ITreeNodeInfo {
	public BOSecRoleFuncBeanInfo() throws AIException{
	}

    public long getSortId(){
        return Constants.FUNC_ROOT_ID;
    }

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
        return getEntId();
    }
}
