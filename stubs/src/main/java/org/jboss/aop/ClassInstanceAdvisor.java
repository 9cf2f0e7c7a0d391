package org.jboss.aop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jboss.aop.advice.Interceptor;

/**
 * Stand-in for the AOP framework: the interceptors of one advised object, which run after those
 * of its class.
 */
public class ClassInstanceAdvisor implements InstanceAdvisor {
   /** Set once an interceptor is bound; until then the advised object's calls take the fast path. */
   public boolean hasInstanceAspects;

   private final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

   /** The advised object is not needed by the chain itself. */
   public ClassInstanceAdvisor(Object advised) {
   }

   @Override
   public void addInterceptor(Interceptor interceptor) {
      interceptors.add(interceptor);
      hasInstanceAspects = true;
   }

   /** The class chain (which may be null) followed by this object's chain. */
   public Interceptor[] getInterceptors(Interceptor[] classInterceptors) {
      List<Interceptor> chain = new ArrayList<>();
      if (classInterceptors != null) {
         chain.addAll(Arrays.asList(classInterceptors));
      }
      chain.addAll(interceptors);
      return chain.toArray(new Interceptor[0]);
   }
}
