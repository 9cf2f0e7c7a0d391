package org.jboss.aop;

import org.jboss.aop.advice.Interceptor;

/**
 * Stand-in for the AOP framework: holds the interceptors of one advised object.
 */
public interface InstanceAdvisor {
   /** Binds the interceptor to every advised method of this object, after those already bound. */
   void addInterceptor(Interceptor interceptor);
}
