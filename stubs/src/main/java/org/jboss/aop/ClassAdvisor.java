package org.jboss.aop;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jboss.aop.advice.Interceptor;

/**
 * Stand-in for the AOP framework: the advisor of one advised class. An advised class reads the
 * MethodInfo of each advised method from a static WeakReference field named
 * aop$MethodInfo_&lt;method&gt;&lt;hash&gt; (a negative hash written _N_&lt;digits&gt;); this advisor fills
 * those fields and keeps the MethodInfos reachable.
 */
public class ClassAdvisor extends Advisor {
   private static final Pattern METHOD_INFO_FIELD = Pattern.compile("aop\\$MethodInfo_(.+?)(_N_)?(\\d+)");

   private final List<MethodInfo> methodInfos = new ArrayList<>();

   public ClassAdvisor(Class<?> clazz) {
      String unadvisedPrefix = clazz.getName().replace('.', '$') + "$";
      try {
         for (Field field : clazz.getDeclaredFields()) {
            Matcher name = METHOD_INFO_FIELD.matcher(field.getName());
            if (!name.matches()) {
               continue;
            }
            long hash = Long.parseLong((name.group(2) == null ? "" : "-") + name.group(3));
            for (Method method : clazz.getDeclaredMethods()) {
               if (method.getName().equals(name.group(1))) {
                  Method unadvised = clazz.getDeclaredMethod(unadvisedPrefix + method.getName() + "$aop",
                        method.getParameterTypes());
                  MethodInfo info = new MethodInfo(method, unadvised, hash, this);
                  methodInfos.add(info);
                  field.setAccessible(true);
                  field.set(null, new WeakReference<>(info));
               }
            }
         }
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("cannot advise " + clazz.getName(), e);
      }
   }

   @Override
   public void addInterceptor(Interceptor interceptor) {
      for (MethodInfo info : methodInfos) {
         info.addInterceptor(interceptor);
      }
   }
}
