package org.jboss.aop.advice;

import org.jboss.aop.joinpoint.Invocation;

/**
 * Stand-in for the AOP framework: one link of an interceptor chain. It calls
 * invocation.invokeNext() to go on to the next link, or returns without doing so to stop the call.
 */
public interface Interceptor {
   Object invoke(Invocation invocation) throws Throwable;
}
