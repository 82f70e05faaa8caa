/*
 * Handles the requests behind the role authorization pages: listing grantable roles, listing
 * granted roles, and saving, updating or revoking grants. Handlers read request parameters and map
 * object ids of a given type to authorization entity ids through ISecAuthorEntitySV. The role work
 * itself goes to ISecAuthorSV. Query handlers return role rows as DataContainerInterface arrays,
 * or null when there is nothing to show. Writing handlers send a retVal property in a finally
 * block, so a reply goes out even on failure. An admin check on an IEntity from EntityModelFactory
 * decides whether all roles or a narrower set are listed.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecAuthorableRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecAuthoredRoleBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IQBOAuthoredRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecAuthorAction extends BaseAction
{
    private static transient Log log = LogFactory.getLog(SecAuthorAction.class);

    
    /**
     * 刷新可授角色页面
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshAuthorableRole(HttpServletRequest request)
            throws Exception
    {
    	// Both auEntId and curAuEntId must be non-blank. Otherwise the service is never called and
    	// the method returns null.
    	String auEntId = HttpUtil.getParameter(request, "auEntId");
    	String curAuEntId = HttpUtil.getParameter(request, "curAuEntId");
    	//操作员ID
    	long objectId = HttpUtil.getAsLong(request, "objectId");
    	//操作员类型
        String type = HttpUtil.getParameter(request, "type");
        //角色名称
        String roleName = HttpUtil.getParameter(request, "roleName");
        // Blank or whitespace-only filters are normalized to null. A non-blank value keeps its
        // surrounding spaces, e.g. " admin" is passed on unchanged.
        roleName = (null != roleName)&&(0 != roleName.trim().length()) ? roleName : null;
    	//角色类型
        String strRoleType = HttpUtil.getParameter(request, "roleType");
        strRoleType = (null != strRoleType)&&(0 != strRoleType.trim().length()) ? strRoleType : null;
        // A non-numeric roleType such as "abc" throws NumberFormatException here. This is before
        // the try block, so the exception leaves the method without being logged.
        Long roleType = (null == strRoleType) ? null : Long.parseLong(strRoleType);
        //地域编码
        String regionCode = HttpUtil.getParameter(request, "regionCode");
        regionCode = (null != regionCode)&&(0 != regionCode.trim().length()) ? regionCode : null;
        
        IQBOSecAuthorableRoleValue values[] = null;

        // A user must be in the session. Its id is the one checked for admin status below.
        long opId = SessionManager.getUser().getID();
    	
        // 如果当前操作员是管理员，显示所有的应用角色；如果当前操作员不是管理员，只显示能授的角色
    	if (StringUtils.isNotBlank(auEntId) && StringUtils.isNotBlank(curAuEntId))
    	  {
          try
          {          
          	 ISecAuthorSV sv = (ISecAuthorSV)ServiceFactory.getService(ISecAuthorSV.class);
          	 // isAdmin is asked about the session user opId, on an entity built from the request's
          	 // objectId and type.
          	 IEntity entity = EntityModelFactory.getInstance().buildEntity(objectId, type);
          	 
          	 if (entity.isAdmin(opId))
          	    {
          		   // The admin path lists every role for auEntId and does not use curAuEntId.
          		   values = sv.getAllRoles(Long.parseLong(auEntId.trim()), roleName, roleType, regionCode);
          	    }
          	 else
          	    {
          	     // The non-admin path passes curAuEntId first and auEntId second, with the same
          	     // filters.
          	     values = sv.getAuthorableRoles(Long.parseLong(curAuEntId.trim()), Long.parseLong(auEntId.trim()), roleName, roleType, regionCode);
          	    }
          	  
          }
          catch (Exception e)
          {
            SecAuthorAction.log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.authoraction.refreshAuthorableRole.err"), e);
            // The exception is rethrown after logging, so the caller sees the failure instead of
            // an empty result.
            throw e;
          }
    	  }
    	
        // Rows are copied one by one into a DataContainerInterface array, and a null row stays
        // null. A null or empty service result gives null, not an empty array.
        if (null != values && values.length > 0)
        {
            DataContainerInterface[] result = new DataContainerInterface[values.length];

            for (int i = 0; i < values.length; i++)
            {
               if (null != values[i])
               {
                result[i] = (DataContainerInterface)values[i];
               }
            }
           return result;
         }

        return null;
    }
    
    /**
     * Works like refreshAuthorableRole, but objectId may list several comma-separated ids of one
     * type, and roles are fetched for all of them in one call. Service failures are logged and not
     * rethrown here, which leaves values null and the method returns null.
     */
    public DataContainerInterface[] refreshAllAuthorableRole(HttpServletRequest request)
	throws Exception
	{
		//操作员ID
    	long operId = SessionManager.getUser().getID();
    	String objectStr = HttpUtil.getParameter(request, "objectId");
    	//操作员类型
        String type = HttpUtil.getParameter(request, "type");
        //角色名称
        String roleName = HttpUtil.getParameter(request, "roleName");
        roleName = (null != roleName)&&(0 != roleName.trim().length()) ? roleName : null;
    	//角色类型
        String strRoleType = HttpUtil.getParameter(request, "roleType");
        strRoleType = (null != strRoleType)&&(0 != strRoleType.trim().length()) ? strRoleType : null;
        Long roleType = (null == strRoleType) ? null : Long.parseLong(strRoleType);
        //地域编码
        String regionCode = HttpUtil.getParameter(request, "regionCode");
        regionCode = (null != regionCode)&&(0 != regionCode.trim().length()) ? regionCode : null;
    	
    	IQBOSecAuthorableRoleValue values[] = null;

        long opId = SessionManager.getUser().getID();
    	
        // 如果当前操作员是管理员，显示所有的应用角色；如果当前操作员不是管理员，只显示能授的角色
    	if (StringUtils.isNotBlank(objectStr)&&operId!=0)
    	  {
    		// For example, "12,15" gives two ids. Each must parse as a long; the loop is outside
    		// the try, so a bad id throws straight out of the method.
    		String[] objectIds = objectStr.split(",");
    		//第一步，将所有的操作员的ID转化为自有ID
    		long[] authoredId = new long[objectIds.length];
    		ISecAuthorEntitySV entSV = (ISecAuthorEntitySV)ServiceFactory.getService(ISecAuthorEntitySV.class);
    		for(int i = 0;i<objectIds.length;i++)
    		{
    			IBOSecAuthorEntityValue  value = entSV.getAuthorEntityByObjIdAndType(Long.parseLong(objectIds[i]), type);
    			// An object without an authorization entity leaves 0 in its slot. authoredId
    			// therefore keeps one entry per input id, e.g. [301, 0].
    			if(value != null)
    			{
    				authoredId[i] = value.getAuthorEntityId();
    			}
    		}
          try
          {          
          	 ISecAuthorSV sv = (ISecAuthorSV)ServiceFactory.getService(ISecAuthorSV.class);
          	 // Admin status is checked on an Operator entity built for the session user itself,
          	 // not on the targets.
          	 IEntity entity = EntityModelFactory.getInstance().buildEntity(opId, "Operator");
             
          	 if (entity.isAdmin(opId))
          	    {
          		   values = sv.getAllRoles(authoredId, roleName, roleType, regionCode);
          	    }
          	 else
          	    {
          		 // For non-admins, the user's own authorization entity ids are passed along with
          		 // the targets to limit which roles are returned.
          		 List auEntitys = entity.getAuthorEntitys();
          		 long[] auEntId= null;
          		 if(auEntitys!=null && auEntitys.size() != 0)
          		 {
          			 auEntId = new long[auEntitys.size()];
          			 for(int i = 0;i<auEntitys.size();i++)
          			 {
          				 auEntId[i] = ((IBOSecAuthorEntityValue)auEntitys.get(i)).getAuthorEntityId();
          			 }
          		 }
          		 else
          		 {
          			// A user with no own entities sends a single id of 0 instead of a null or
          			// empty array.
          			auEntId = new long[1];
          			auEntId[0] = 0;
          		 }
          	     values = sv.getRolesByOper(auEntId,authoredId, roleName, roleType, regionCode);
          	    }
          }
          catch (Exception e)
          {
            SecAuthorAction.log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.authoraction.refreshAuthorableRole.err"), e);
          }
    	  }
    	
        if (null != values && values.length > 0)
        {
            DataContainerInterface[] result = new DataContainerInterface[values.length];

            for (int i = 0; i < values.length; i++)
            {
               if (null != values[i])
               {
                result[i] = (DataContainerInterface)values[i];
               }
            }
           return result;
         }

        return null;
	}
   
    /**
     * 刷新授予角色页面
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshAuthoredRoles(HttpServletRequest request)
             throws Exception
    {
    	//操作员ID
    	String objectStr = HttpUtil.getParameter(request, "objectId");
    	//操作员类型
        String type = HttpUtil.getParameter(request, "type");
        //角色名称
        String roleName = HttpUtil.getParameter(request, "roleName");
        roleName = (null != roleName)&&(0 != roleName.trim().length()) ? roleName : null;
    	//角色类型
        String strRoleType = HttpUtil.getParameter(request, "roleType");
        strRoleType = (null != strRoleType)&&(0 != strRoleType.trim().length()) ? strRoleType : null;
        Long roleType = (null == strRoleType) ? null : Long.parseLong(strRoleType);
        //地域编码
        String regionCode = HttpUtil.getParameter(request, "regionCode");
        regionCode = (null != regionCode)&&(0 != regionCode.trim().length()) ? regionCode : null;
        
        long opId = SessionManager.getUser().getID();
        // This runs only for a non-blank comma-separated objectId list; otherwise the method
        // returns null.
        if(StringUtils.isNotBlank(objectStr))
        {
        	IQBOAuthoredRoleValue values[] = null;
        	String[] objectIds = objectStr.split(",");
        	//第一步，将所有的操作员的ID转化为自有ID
        	long[] authoredId = new long[objectIds.length];
        	ISecAuthorEntitySV entSV = (ISecAuthorEntitySV)ServiceFactory.getService(ISecAuthorEntitySV.class);
        	for(int i = 0;i<objectIds.length;i++)
        	{
        		IBOSecAuthorEntityValue  value = entSV.getAuthorEntityByObjIdAndType(Long.parseLong(objectIds[i]), type);
        		if(value != null)
        		{
        			authoredId[i] = value.getAuthorEntityId();
        		}
        	}
        	try
            {    
            	 ISecAuthorSV sv = (ISecAuthorSV)ServiceFactory.getService(ISecAuthorSV.class);
            	 IEntity entity = EntityModelFactory.getInstance().buildEntity(opId, "Operator");
            	 if (entity.isAdmin(opId))
            	    {
            		   // Admins see every role granted to any of the target entities.
            		   values = sv.getAuthoredRolesByAuthorEntId(authoredId,roleName,roleType,regionCode);
            	    }
            	 else
            	    {
            		 //获取操作员的自有ID的列表
            		 List<IBOSecAuthorEntityValue> list = entity.getAuthorEntitys();
            		 // Non-admins see grants limited by their own entity ids. A user with no
            		 // entities gets no rows, so the method returns null.
            		 if(list!=null && list.size() >0)
            		 {
            			 long[] auEntIds = new long[list.size()];
            			 for(int i = 0;i<list.size();i++)
            			 {
            				 auEntIds[i] = list.get(i).getAuthorEntityId();
            			 }
            			 values = sv.getAuthoredRolesByAuthorEntId(auEntIds,authoredId,roleName,roleType,regionCode);
            		 }
            		 else
            		 {
            			 values = null;
            		 }
            	    }
            	  
            }
            catch (Exception e)
            {
              SecAuthorAction.log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.authoraction.refreshAuthoredRoles.err"), e);
              // Rethrown after logging, so a service failure reaches the caller.
              throw e;
            }
            
            if (null != values && values.length > 0)
            {
               // The array is cast as a whole, not copied. Its runtime type must be assignable to
               // DataContainerInterface[], or a ClassCastException is thrown.
               return (DataContainerInterface[])values;
            }
        }
        return null;
    }
    
    /**
     * 保存授权关系
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveAuthor(HttpServletRequest request, HttpServletResponse response)
           throws Exception
    {
         // retVal starts as failure and becomes "1" only if the try block completes. On failure
         // the exception message is also sent as retMsg.
         String retVal = "0";  // 失败
         CustomProperty cp = CustomProperty.getInstance();

         try
         {
         	String auEntId = HttpUtil.getParameter(request, "auEntId");
         	String objId = HttpUtil.getParameter(request, "objId");
         	String type = HttpUtil.getParameter(request, "type");
         	// The request body is parsed into containers of the grantable role bean type.
         	DataContainerList[] dcList = HttpUtil.getDataContainerLists(
                     request.getInputStream(),new Class[]{QBOSecAuthorableRoleBean.class});
         	if ( StringUtils.isNotBlank(auEntId) && (dcList != null) && (dcList.length > 0))
         	{
         		// auEntId may list several comma-separated target entity ids, and each gets the
         		// same role rows.
         		String[] ids = auEntId.split(",");
         		IQBOSecAuthorableRoleValue[] roleValues = null;
         		for (int i = 0; i < dcList.length; i++)
         	    {
         		     Object[] objArray = dcList[i].getColDataContainerInterface(0);

         		     // If more than one list matches, the last one's rows are used.
         		     if (objArray instanceof IQBOSecAuthorableRoleValue[])
                     {
                       roleValues = (IQBOSecAuthorableRoleValue[])objArray;
                     }
                }

                if ( (roleValues != null) && ( roleValues.length > 0))
                {
                	ISecAuthorSV sv = (ISecAuthorSV)ServiceFactory
                      .getService(ISecAuthorSV.class);
                    ISecAuthorEntitySV entSV = (ISecAuthorEntitySV)ServiceFactory
                    .getService(ISecAuthorEntitySV.class);
                    // The granting entity is resolved from objId and type. If none is found, the
                    // chained call throws and the reply is "0" plus the message.
                    long curAuEntId= entSV.getAuthorEntityByObjIdAndType(Long.parseLong(objId),type).getAuthorEntityId();
                    for(int i = 0;i<ids.length;i++){
                    	sv.saveAuthorities(curAuEntId,Long.parseLong(ids[i]), roleValues,false);
                    }
                }
         		
           }
        
           // This is also reached when nothing was saved, e.g. a blank auEntId or no matching
           // rows. So "1" means only that no exception occurred.
           retVal = "1";
         }
         catch (Exception e)
         {
            retVal = "0";
            cp.set("retMsg", e.getMessage());

            SecAuthorAction.log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.authoraction.saveAuthor.err"), e);
         }
         finally
         {
             cp.set("retVal", retVal);
             HttpUtil.showInfo(response, cp);
         }
    }
    
    /**
     * 保存授权修改关系
     * @param request
     * @param response
     * @throws Exception
     */
    public void updateAuthorities(HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        // Starts as success and only an exception sets "0". A request with no matching rows
        // therefore also reports "1".
        String retVal = "1"; // 成功
        CustomProperty cp = CustomProperty.getInstance();

        try
        {
        	String auEntIdStr = HttpUtil.getParameter(request, "auEntId");

             DataContainerList[] dcList = HttpUtil.getDataContainerLists(
                 request.getInputStream(),new Class[]{QBOSecAuthoredRoleBean.class});
             if (StringUtils.isNotBlank(auEntIdStr) && (dcList != null) && (dcList.length > 0))
             {
            	 // Only one entity id is accepted. A comma-separated value fails to parse here and
            	 // the reply is "0".
            	 long auEntId = Long.parseLong(auEntIdStr.trim());
                 IQBOSecAuthoredRoleValue[] roleValues = null;

                 for (int i = 0; i < dcList.length; i++)
                 {
                     Object[] objArray = dcList[i].getColDataContainerInterface(0);

                     // If more than one list matches, the last one's rows are used.
                     if (objArray instanceof IQBOSecAuthoredRoleValue[])
                     {
                          roleValues = (IQBOSecAuthoredRoleValue[])objArray;
                     }
                 }

                 if ((roleValues != null) && (roleValues.length > 0))
                 {
                    ISecAuthorSV sv = (ISecAuthorSV)ServiceFactory
                           .getService(ISecAuthorSV.class);
                    sv.updateAuthorities(auEntId,roleValues);
                 }
             }
         }
         catch (Exception e)
         {
            retVal = "0";

            SecAuthorAction.log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.authoraction.updateAuthorities.err"), e);
         }
         finally
         {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
          }
    }
    
    /**
     * 撤销授权关系
     * @param request
     * @param response
     * @throws Exception
     */
    public void delAuthor(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        String retVal ="1";
        CustomProperty cp = CustomProperty.getInstance();
        try
        {
			String auEntIdStr = HttpUtil.getParameter(request, "auEntId");
			String roleIdStr =  HttpUtil.getParameter(request, "roleIdStr");
            if(StringUtils.isNotBlank(roleIdStr)&&StringUtils.isNotBlank(auEntIdStr))
            {
            	// Both parameters are comma-separated strings, split into string arrays before
            	// they go to the service.
            	String[] auEntId = auEntIdStr.split(",");
            	String[] roleIdStrs = roleIdStr.split(",");
            	if ( (roleIdStrs!=null) && (roleIdStrs.length>0) )
	            {
                 ISecAuthorSV sv = (ISecAuthorSV)ServiceFactory.getService(ISecAuthorSV.class);
                 for(int j = 0;j<auEntId.length;j++)
                 {
                	 sv.delAuthor(auEntId,roleIdStrs);
                 }
                 
                }
               
             }
            }
            catch (Exception e)
            {
                retVal = "0";
                SecAuthorAction.log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.authoraction.delAuthor.err"), e);
            } finally {
                cp.set("retVal", retVal);
                HttpUtil.showInfo(response, cp);
            }
    }
    /**
     * 根据对象id和类型获取被授权主体id
     * @param request
     * @param response
     * @throws Exception
     */
    public void getAuthorEntityId(HttpServletRequest request, HttpServletResponse response)
       throws Exception
    {
        // Reply codes: "-1" for a missing or zero objectId or any error; "0" when the object has
        // no authorization entity; otherwise the entity id, e.g. "305".
        String retVal = "-1";
        CustomProperty cp = CustomProperty.getInstance();
        try
        {
        	String objId = HttpUtil.getParameter(request, "objectId");
        	String type = HttpUtil.getParameter(request, "type");
        	//操作员ID
        	long objectId = 0;
        	// An empty string leaves objectId at 0, which skips the lookup. A non-numeric value
        	// throws and is answered with "-1".
        	if(objId != null && !objId.equalsIgnoreCase(""))
        	{
        		objectId = Long.parseLong(objId);
        	}
        	if(objectId != 0)
        	{
        		ISecAuthorEntitySV entSV = (ISecAuthorEntitySV)ServiceFactory.getService(ISecAuthorEntitySV.class);
        		IBOSecAuthorEntityValue value = entSV.getAuthorEntityByObjIdAndType(objectId, type);
        		if(value != null)
        		{
        			retVal = String.valueOf(value.getAuthorEntityId());
        		}
        		else
        		{
        			retVal = "0";
        		}
        	}
        }
        catch (Exception e)
        {
            retVal = "-1";
            SecAuthorAction.log.error("", e);
        } finally {
           cp.set("retVal", retVal);
           HttpUtil.showInfo(response, cp);
        }
    }
    /**
     * 获取对象对应的被授权主体id，不存在时新增，结果以逗号分隔返回
     * @param request
     * @param response
     * @throws Exception
     */
   public void addAuthorEntity(HttpServletRequest request, HttpServletResponse response)
   throws Exception
   {
	   // Replies "0" for a blank objectId or on any error. Otherwise it sends the entity ids,
	   // comma-separated, in input order.
	   String retVal = "0";
	   CustomProperty cp = CustomProperty.getInstance();
	   try
	   {
		   String objectId = HttpUtil.getAsString(request, "objectId");
		   String type = HttpUtil.getAsString(request, "type");
		   ISecAuthorEntitySV entSV = (ISecAuthorEntitySV)ServiceFactory.getService(ISecAuthorEntitySV.class);
		   String auEntId= "";
		   if(StringUtils.isNotBlank(objectId))
		   {
			   String[] ids = objectId.split(",");
			   for(int i = 0;i<ids.length;i++)
			   {
				   IBOSecAuthorEntityValue value = entSV.getAuthorEntityByObjIdAndType(Long.parseLong(ids[i]), type);
				   // A missing entity, or one whose id is not positive, is created as new. It is
				   // then read back by object id and type to get the id assigned on save.
				   if (value == null || !(value.getAuthorEntityId() > 0))
					{
					  value = new BOSecAuthorEntityBean();
					  value.setStsToNew();
					  value.setObjId(Long.parseLong(ids[i]));
					  value.setObjType(type);
					  entSV.saveAuthority(value);
					  auEntId+=entSV.getAuthorEntityByObjIdAndType(Long.parseLong(ids[i]), type).getAuthorEntityId();
					  // A comma goes after every id except the last, e.g. input "7,8" can give
					  // "401,402".
					  if(i!=ids.length-1)
					  {
						  auEntId+=",";
					  }
					  
	        	    } 
				   else
				    {
			           auEntId+=value.getAuthorEntityId();
				       if(i!=ids.length-1)
			           {
				         auEntId+=",";
			           }
			         }
				   // retVal holds the ids collected so far. An exception on any later id sets the
				   // reply to "0" in the catch, so partial lists are never sent.
				   retVal =auEntId;  
			   }
		   }
	   }
       catch (Exception e)
       {
           retVal = "0";
           SecAuthorAction.log.error("", e);
       } finally {
          cp.set("retVal", retVal);
          HttpUtil.showInfo(response, cp);
       }
   }
   /**
    * 功能描述:保存选中记录信息 
    * @param request
	* @param response
    * @throws Exception
    */
   public void save(HttpServletRequest request, HttpServletResponse response)
          throws Exception

   {
        // Starts as success and only an exception sets "0". A body with no matching rows also
        // reports "1".
        String retVal = "1"; // 成功
        CustomProperty cp = CustomProperty.getInstance();
        IBOSecAuthorValue[] values = null;
        
        try
        {

            DataContainerList[] dcList = HttpUtil.getDataContainerLists(
                   request.getInputStream(),new Class[]{BOSecAuthorBean.class});

            if (dcList != null && dcList.length > 0)
            {
                for (int i = 0; i < dcList.length; i++)
                {
                   Object[] objArray = dcList[i].getColDataContainerInterface(0);

                   // If more than one list matches, the last one's rows are saved.
                   if (objArray instanceof IBOSecAuthorValue[])
                   {
                        values = (IBOSecAuthorValue[])objArray;
                   }
                }

                if ((values != null) && (values.length > 0))
                {
                   ISecAuthorSV sv = (ISecAuthorSV)ServiceFactory.getService(ISecAuthorSV.class);
                   sv.save(values);
                }
            }
        }
        catch (Exception e)
        {
            retVal = "0";
            SecAuthorAction.log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.authoraction.updateAuthorities.err"), e);
        }finally {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }
   /**
    * 功能描述:根据被授权主体id查询出已授予的应用角色
    * @param request
    * @return
    * @throws Exception
    */
   public DataContainerInterface[] refreshAllAuthoredRoles(HttpServletRequest request)
          throws Exception
   {
   	// Lists all roles granted to one entity, without the admin and operator filtering done in
   	// refreshAuthoredRoles.
   	String auEntId = HttpUtil.getParameter(request, "auEntId");
   	String objId = HttpUtil.getParameter(request, "objId");
   	String type = HttpUtil.getParameter(request, "type"); 
   	
       long opId = SessionManager.getUser().getID();
       if (StringUtils.isNotBlank(auEntId))
       {
      	 IQBOSecAuthoredRoleValue values[] = null;

           try
           {          
        	 ISecAuthorSV sv = (ISecAuthorSV)ServiceFactory.getService(ISecAuthorSV.class);
             // objId must be present and numeric. A null or non-numeric objId throws inside the
             // try, which is logged, and the method returns null.
             IEntity entity = EntityModelFactory.getInstance().buildEntity(Long.parseLong(objId.trim()), type);
             // auEntId is not trimmed, so surrounding spaces make the parse throw. That leads to
             // the same logged, null result.
             values = sv.getAuthoredRolesByAuthorEntId(Long.parseLong(auEntId));
           }
           catch (Exception e)
           {
        	   SecAuthorAction.log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.authoraction.refreshAuthoredRoles.err"), e);
           }

           if (null != values && values.length > 0)
           {
               // The array is cast whole, so its runtime type must be assignable to
               // DataContainerInterface[].
               return (DataContainerInterface[])values;
           }
       }
       return null;
	   
   }
  
}
