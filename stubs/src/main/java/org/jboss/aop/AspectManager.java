package org.jboss.aop;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AOP framework: hands out the one advisor of each advised class.
 */
public class AspectManager {
   private static final AspectManager INSTANCE = new AspectManager();

   private final Map<Class<?>, ClassAdvisor> advisors = new HashMap<>();

   public static AspectManager instance() {
      return INSTANCE;
   }

   public synchronized ClassAdvisor getAdvisor(Class<?> clazz) {
      return advisors.computeIfAbsent(clazz, ClassAdvisor::new);
   }
}
