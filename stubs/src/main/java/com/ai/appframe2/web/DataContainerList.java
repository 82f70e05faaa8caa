/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.web;

import com.ai.appframe2.common.DataContainerInterface;

/** The rows of one posted data set, as an array of the requested bean class. */
public class DataContainerList {
    private final DataContainerInterface[] rows;

    DataContainerList(DataContainerInterface[] rows) {
        this.rows = rows;
    }

    /** The rows; a posted data set has only the one column of rows, index 0. */
    public DataContainerInterface[] getColDataContainerInterface(int idx) {
        if (idx != 0) {
            throw new IndexOutOfBoundsException("data set column " + idx);
        }
        return rows;
    }
}
