package org.jboss.aop;

import org.jboss.aop.advice.Interceptor;

/**
 * Stand-in for the AOP framework: holds the interceptors of a class.
 */
public abstract class Advisor {
   /** Binds the interceptor to every advised method of the class, after those already bound. */
   public abstract void addInterceptor(Interceptor interceptor);
}
