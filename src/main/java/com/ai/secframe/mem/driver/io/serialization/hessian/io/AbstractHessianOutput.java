package com.ai.secframe.mem.driver.io.serialization.hessian.io;

/**
 * 抽象Hessian输出流
 */
public abstract class AbstractHessianOutput {

}
