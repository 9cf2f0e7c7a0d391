package org.jboss.aop.joinpoint;

import org.jboss.aop.Advisor;
import org.jboss.aop.advice.Interceptor;

/**
 * Stand-in for the AOP framework: one call on its way through an interceptor chain. Subclasses
 * run the chain from currentInterceptor on and call the target at its end.
 */
public abstract class Invocation {
   public Interceptor[] interceptors;
   public int currentInterceptor;
   public Advisor advisor;
   public Object targetObject;
   public Object metadata;
   public Object instanceResolver;

   public void setTargetObject(Object targetObject) {
      this.targetObject = targetObject;
   }

   public void setAdvisor(Advisor advisor) {
      this.advisor = advisor;
   }

   public abstract Object invokeNext() throws Throwable;

   /** A copy that resumes at the same interceptor. */
   public abstract Invocation copy();
}
