/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

/** A row of data that the grid writers accept. */
public interface AIDataBase {
}
