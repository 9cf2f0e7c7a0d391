package org.jboss.aop.joinpoint;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.MarshalledObject;

import org.jboss.aop.Advisor;
import org.jboss.aop.MethodInfo;
import org.jboss.aop.advice.Interceptor;

/**
 * Stand-in for the AOP framework: a method call on its way through an interceptor chain. Its
 * arguments may arrive marshalled; getArguments unpacks them.
 */
public abstract class MethodInvocation extends Invocation {
   public long methodHash;
   public Method advisedMethod;
   public Method unadvisedMethod;
   public Object[] arguments;
   public MarshalledObject<Object[]> marshalledArguments;

   public MethodInvocation(Interceptor[] interceptors, long methodHash, Method advisedMethod, Method unadvisedMethod,
         Advisor advisor) {
      this.interceptors = interceptors;
      this.methodHash = methodHash;
      this.advisedMethod = advisedMethod;
      this.unadvisedMethod = unadvisedMethod;
      this.advisor = advisor;
   }

   public MethodInvocation(MethodInfo info, Interceptor[] interceptors) {
      this(interceptors, info.getHash(), info.getAdvisedMethod(), info.getUnadvisedMethod(), info.getAdvisor());
   }

   public MethodInvocation(Interceptor[] interceptors) {
      this.interceptors = interceptors;
   }

   public MethodInvocation() {
   }

   public Object[] getArguments() {
      if (marshalledArguments != null) {
         try {
            arguments = marshalledArguments.get();
         } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot unmarshal the arguments", e);
         }
         marshalledArguments = null;
      }
      return arguments;
   }

   public void setArguments(Object[] arguments) {
      this.arguments = arguments;
   }
}
