/*
 * Shares the tree-root parent ID, -1, both as a long and as text.
 */
package com.ai.secframe.common;

/**
 * 常量定义
 *
 */
public class Constants {
    /** 功能树、实体类树的根节点ID: 顶层节点的PARENT_ID */
    public static final long FUNC_ROOT_ID = -1L;

    public static final String STR_FUNC_ROOT_ID = String.valueOf(FUNC_ROOT_ID);
}
