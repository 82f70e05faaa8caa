/*
 * Typed workbench record exposing only its integer VIEW_ID, the key that getSecViewById looks up.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IBOSecWebViewValue extends DataStructInterface {

    public static final String S_ViewId = "VIEW_ID";

    public int getViewId();

    public void setViewId(int value);
}
