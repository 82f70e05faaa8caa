/*
 * Serves an operation-log query for a web page: refresh reads six filter parameters from the
 * request, asks the ISecLogSV service for matching operate-log records, and copies each record
 * into a DataContainer keyed by upper-case column names. Alongside the stored fields it adds
 * OP_CODE, which an entity built by EntityModelFactory for the current session user (type
 * "Operator") resolves.
 */
package com.ai.secframe.common.web;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;

import javax.servlet.http.HttpServletRequest;

public class SecLogAction extends BaseAction {
    /**
     * Returns one container per log record, in the service's order; a null result from the service
     * yields null, and an empty array yields an empty array.
     */
    public DataContainerInterface[] refresh(HttpServletRequest request) throws Exception {
        String staffCode =HttpUtil.getParameter(request, "staffCode");
        String orgID =HttpUtil.getParameter(request, "orgID");
        String operateType =HttpUtil.getParameter(request, "operateType");
        String operateLogType =HttpUtil.getParameter(request, "operateLogType");
        String startDate =HttpUtil.getParameter(request, "startDate");
        String endDate =HttpUtil.getParameter(request, "endDate");

        IBOSecOperateLogValue[] values =null;
        try {
         ISecLogSV sv =(ISecLogSV)ServiceFactory.getService(ISecLogSV.class);
         // The filter strings are passed through unchanged, and the last two arguments are -1
         // exactly as shown.
         values =sv.querySecOperateLog(staffCode,orgID,operateType,operateLogType,startDate,endDate,-1,-1);
        } catch (Exception e) {
         e.printStackTrace();
         // The stack trace is printed and the same exception is rethrown, so callers still see the
         // failure.
         throw e;
        }
        if (values!=null){
            DataContainerInterface[] dc = new DataContainer[values.length];
            // SessionManager must hold a logged-in user here; the entity is built once and reused
            // for every row's op-code lookup.
            long id =SessionManager.getUser().getID();
            IEntity ent= EntityModelFactory.getInstance().buildEntity(id,"Operator");
            String code =null;
           for (int i=0;i<values.length;i++){
               dc[i] = new DataContainer();
               // The code comes from whichever IEntity class is configured for "Operator"; with
               // EntityDefaultImpl it is always null.
               code=ent.getOpCodeByOpId(values[i].getOpId());
               dc[i].set("OPERATE_LOG_ID",values[i].getOperateLogId());
               dc[i].set("ORDER_ID",values[i].getOrderId());
               dc[i].set("ORG_ID",values[i].getOrgId());
               dc[i].set("OP_ID",values[i].getOpId());
               dc[i].set("OP_CODE",code);
               dc[i].set("CONTENT",values[i].getContent());
               dc[i].set("DONE_DATE",values[i].getDoneDate());
               dc[i].set("RECORD_ID",values[i].getRecordId());
               dc[i].set("CLUM_ID",values[i].getClumId());
               dc[i].set("OPERATE_TYPE",values[i].getOperateType());
               dc[i].set("TABLE_NAME_OP",values[i].getTableNameOp());
               dc[i].set("H_TABLE_NAME_OP",values[i].getHTableNameOp());
           }
           return dc;
        }else{
            return null;
        }
    }

}
