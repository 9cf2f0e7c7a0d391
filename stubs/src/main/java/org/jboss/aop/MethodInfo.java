package org.jboss.aop;

import java.lang.reflect.Method;

/**
 * Stand-in for the AOP framework: one advised method, with the unadvised method that ends its
 * interceptor chain, its hash and its advisor.
 */
public class MethodInfo extends JoinPointInfo {
   private final Method advisedMethod;
   private final Method unadvisedMethod;
   private final long hash;
   private final Advisor advisor;

   public MethodInfo(Method advisedMethod, Method unadvisedMethod, long hash, Advisor advisor) {
      this.advisedMethod = advisedMethod;
      this.unadvisedMethod = unadvisedMethod;
      this.hash = hash;
      this.advisor = advisor;
   }

   public Method getAdvisedMethod() {
      return advisedMethod;
   }

   public Method getUnadvisedMethod() {
      return unadvisedMethod;
   }

   public long getHash() {
      return hash;
   }

   public Advisor getAdvisor() {
      return advisor;
   }
}
