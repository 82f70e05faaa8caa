/*
 * Builds a log-info string of KEY=value pairs joined by '&', first from attributes of the session
 * user returned by SessionManager.getUser(), then from the caller's map. All eleven keys are
 * always written, in a fixed order. A default is used when the user or map is null, lacks the key,
 * or holds null for it.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.secframe.common.service.interfaces.ISecLogExtSV;

import java.rmi.RemoteException;
import java.util.Map;

public class SecLogExtSVImpl implements ISecLogExtSV {
	
	public SecLogExtSVImpl (){
		
	}
	

    public String setLogInfo(Map map) throws Exception, RemoteException {
    	StringBuffer sb=new StringBuffer();
    	UserInfoInterface user = SessionManager.getUser();
    	if(user!=null){
    		//用户账户名称
    		if(user.getAttrs().containsKey("MAIN_ACCOUNT_NAME")){
        		// Presence is tested on the getAttrs() map but the value is read through user.get,
        		// so both must agree on the key. A missing key and a null value produce the same
        		// default.
        		if(user.get("MAIN_ACCOUNT_NAME")!=null){
        			sb.append("MAIN_ACCOUNT_NAME=").append(user.get("MAIN_ACCOUNT_NAME")).append("&");
        		}else{
        			sb.append("MAIN_ACCOUNT_NAME=-1&");
        		}
    		}else{
    			sb.append("MAIN_ACCOUNT_NAME=-1&");
    		}
    		
    		//客户浏览器端网络地址
    		if(user.getAttrs().containsKey("CLIENT_NETWORK_ADDRESS")){
        		if(user.get("CLIENT_NETWORK_ADDRESS")!=null){
        			sb.append("CLIENT_NETWORK_ADDRESS=").append(user.get("CLIENT_NETWORK_ADDRESS")).append("&");
        		}else{
        			sb.append("CLIENT_NETWORK_ADDRESS=0.0.0.0&");
        		}
    		}else{
    			sb.append("CLIENT_NETWORK_ADDRESS=0.0.0.0&");
    		}
    		
    		//客户浏览器物理端口,在WEB应用环境中代表IP地址
    		if(user.getAttrs().containsKey("CLIENT_ADDRESS")){
        		if(user.get("CLIENT_ADDRESS")!=null){
        			sb.append("CLIENT_ADDRESS=").append(user.get("CLIENT_ADDRESS")).append("&");
        		}else{
        			sb.append("CLIENT_ADDRESS=0.0.0.0&");
        		}
    		}else{
    			sb.append("CLIENT_ADDRESS=0.0.0.0&");
    		}
    		
    		//客户端MAC地址
    		if(user.getAttrs().containsKey("CLIENT_MAC")){
        		if(user.get("CLIENT_MAC")!=null){
        			sb.append("CLIENT_MAC=").append(user.get("CLIENT_MAC")).append("&");
        		}else{
        			sb.append("CLIENT_MAC=00-00-00-00-00-00&");
        		}
    		}else{
    			sb.append("CLIENT_MAC=00-00-00-00-00-00&");
    		}
    		
    		//客户端CPU ID
    		if(user.getAttrs().containsKey("CLIENT_CPU_SERIAL")){
        		if(user.get("CLIENT_CPU_SERIAL")!=null){
        			sb.append("CLIENT_CPU_SERIAL=").append(user.get("CLIENT_CPU_SERIAL")).append("&");
        		}else{
        			sb.append("CLIENT_CPU_SERIAL=UNDEFINED&");
        		}
    		}else{
    			sb.append("CLIENT_CPU_SERIAL=UNDEFINED&");
    		}
    		
    		//服务器的物理地址
    		if(user.getAttrs().containsKey("SERVER_ADDRESS")){
        		if(user.get("SERVER_ADDRESS")!=null){
        			sb.append("SERVER_ADDRESS=").append(user.get("SERVER_ADDRESS")).append("&");
        		}else{
        			sb.append("SERVER_ADDRESS=0.0.0.0&");
        		}
    		}else{
    			sb.append("SERVER_ADDRESS=0.0.0.0&");
    		}
    		
    		//服务器的物理端口
    		if(user.getAttrs().containsKey("SERVER_PORT")){
        		if(user.get("SERVER_PORT")!=null){
        			sb.append("SERVER_PORT=").append(user.get("SERVER_PORT")).append("&");
        		}else{
        			sb.append("SERVER_PORT=80&");
        		}
    		}else{
    			sb.append("SERVER_PORT=80&");
    		}
    		
    	}else{
    		// These defaults must match the per-key fallbacks above, so that a null user yields
    		// the same text as a user with none of the keys set.
    		sb.append("MAIN_ACCOUNT_NAME=-1&CLIENT_NETWORK_ADDRESS=0.0.0.0&CLIENT_ADDRESS=0.0.0.0&")
    			.append("CLIENT_MAC=00-00-00-00-00-00&CLIENT_CPU_SERIAL=UNDEFINED&SERVER_ADDRESS=0.0.0.0&SERVER_PORT=80&");
    	}
   	    	
    	// Map values are appended through their toString, so any object type is accepted.
    	if(map!=null){
    		//操作类型ID
    		if(map.containsKey("OP_TYPE_ID")){
        		if(map.get("OP_TYPE_ID")!=null){
        			sb.append("OP_TYPE_ID=").append(map.get("OP_TYPE_ID")).append("&");
        		}else{
        			sb.append("OP_TYPE_ID=10000&");
        		}
    		}else{
    			sb.append("OP_TYPE_ID=10000&");
    		}
    		
    		//操作类型名称
    		if(map.containsKey("OP_TYPE_NAME")){
        		if(map.get("OP_TYPE_NAME")!=null){
        			sb.append("OP_TYPE_NAME=").append(map.get("OP_TYPE_NAME")).append("&");
        		}else{
        			sb.append("OP_TYPE_NAME=&");
        		}
    		}else{
    			sb.append("OP_TYPE_NAME=&");
    		}
    		///模块ID
    		if(map.containsKey("MODULE_ID")){
        		if(map.get("MODULE_ID")!=null){
        			sb.append("MODULE_ID=").append(map.get("MODULE_ID")).append("&");
        		}else{
        			sb.append("MODULE_ID=10001&");
        		}
    		}else{
    			sb.append("MODULE_ID=10001&");
    		}
    		
    		///模块名称
    		if(map.containsKey("MODULE_NAME")){
        		if(map.get("MODULE_NAME")!=null){
        			// MODULE_NAME is the last pair and gets no trailing '&', so the string closes
        			// with the module name value rather than a separator. A key added after it
        			// must add the '&' here first.
        			sb.append("MODULE_NAME=").append(map.get("MODULE_NAME")).append("");
        		}else{
        			sb.append("MODULE_NAME=");
        		}
    		}else{
    			sb.append("MODULE_NAME=");
    		}
    		
    	}else{
    		// Same tail as the per-key defaults, again without a trailing '&'.
    		sb.append("OP_TYPE_ID=10000&OP_TYPE_NAME=&MODULE_ID=10001&MODULE_NAME=");
    	}
    	
    	
		// Example with a map holding only OP_TYPE_ID=5: the tail reads
		// OP_TYPE_ID=5&OP_TYPE_NAME=&MODULE_ID=10001&MODULE_NAME= .
		return sb.toString();
	}
    
}
