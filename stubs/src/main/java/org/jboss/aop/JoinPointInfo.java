package org.jboss.aop;

import java.util.Arrays;

import org.jboss.aop.advice.Interceptor;

/**
 * Stand-in for the AOP framework: the class interceptors bound to one join point.
 */
public class JoinPointInfo {
   private volatile Interceptor[] interceptors;

   /** The bound interceptors in order, or null when none is bound. */
   public Interceptor[] getInterceptors() {
      return interceptors;
   }

   synchronized void addInterceptor(Interceptor interceptor) {
      Interceptor[] chain = interceptors == null ? new Interceptor[0] : interceptors;
      chain = Arrays.copyOf(chain, chain.length + 1);
      chain[chain.length - 1] = interceptor;
      interceptors = chain;
   }
}
