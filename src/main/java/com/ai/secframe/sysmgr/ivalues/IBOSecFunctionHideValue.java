/*
 * Describes one hidden-function row with four properties: FUNC_ID as a long and FUNC_NAME,
 * HIDE_URL and NOTES as strings, each with a getter, a setter and an S_ constant naming its
 * column.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IBOSecFunctionHideValue extends DataStructInterface {

    public static final String S_FuncName = "FUNC_NAME";
    public static final String S_FuncId = "FUNC_ID";
    public static final String S_HideUrl = "HIDE_URL";
    public static final String S_Notes = "NOTES";

    public String getFuncName();
    public long getFuncId();
    public String getHideUrl();
    public String getNotes();

    public void setFuncName(String value);
    public void setFuncId(long value);
    public void setHideUrl(String value);
    public void setNotes(String value);
}
