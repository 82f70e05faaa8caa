/*
 * Keeps four values set by the constructor in package-private fields with no accessors, so only
 * code in this package can read or change them.
 */
package com.ai.secframe.sysmgr.service.impl;

/**
 * 文档变量: 变量名, 在值对象中的属性名(shortName), 描述, 是否为简单变量
 */
public class VarElement {
    String name;
    String shortName;
    String description;
    boolean isSimpleDataType;

    /**
     * Stores the arguments as given, with no checks, so null strings are kept as null.
     */
    public VarElement(String name, String shortName, String description, boolean isSimpleDataType) {
        this.name = name;
        this.shortName = shortName;
        this.description = description;
        this.isSimpleDataType = isSimpleDataType;
    }
}
