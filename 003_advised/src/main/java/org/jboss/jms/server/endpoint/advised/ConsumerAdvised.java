/*
 * Puts a ConsumerEndpoint behind JBoss AOP interception: each endpoint operation on this wrapper
 * either forwards straight to the wrapped endpoint or builds a per-method invocation object that
 * walks an interceptor chain before reaching it. Class-wide state is the class advisor, resolved
 * once in the static initializer, plus one static weak reference per operation to its MethodInfo.
 * Per-instance state is the wrapped endpoint and a lazily created instance advisor. Each public
 * operation pairs with a method whose name ends in $aop, which holds the plain delegation call and
 * is reached both from the direct path and from the end of the chain. Each nested invocation class
 * carries the typed target and argument, so the chain end calls the $aop method as an ordinary
 * method call.
 */
package org.jboss.jms.server.endpoint.advised;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

import javax.jms.JMSException;

import org.jboss.aop.Advised;
import org.jboss.aop.Advisor;
import org.jboss.aop.AspectManager;
import org.jboss.aop.ClassAdvisor;
import org.jboss.aop.ClassInstanceAdvisor;
import org.jboss.aop.InstanceAdvisor;
import org.jboss.aop.MethodInfo;
import org.jboss.aop.advice.Interceptor;
import org.jboss.aop.instrument.Untransformable;
import org.jboss.aop.joinpoint.Invocation;
import org.jboss.aop.joinpoint.MethodInvocation;
import org.jboss.jms.message.MessageProxy;
import org.jboss.jms.server.endpoint.ConsumerEndpoint;

/**
 * Implements both the endpoint interface and Advised, so callers can use it in place of the
 * endpoint while the AOP runtime reads its advisors through _getAdvisor and _getInstanceAdvisor.
 */
public class ConsumerAdvised extends AdvisedSupport implements ConsumerEndpoint, Advised {

   // Attributes ----------------------------------------------------
   
   protected ConsumerEndpoint endpoint;
   
   // Constructors --------------------------------------------------

   public ConsumerAdvised(ConsumerEndpoint endpoint)
   {
      // A null endpoint is accepted here, but equals, hashCode and every forwarded operation then
      // throw NullPointerException.
      this.endpoint = endpoint;
   }
   
   // Public --------------------------------------------------------
   
   public Object getEndpoint()
   {
      // Returns the wrapped endpoint typed as Object, so callers need a cast to use it as a
      // ConsumerEndpoint.
      return endpoint;
   }
   
   /**
    * obj is not unwrapped first, so comparing two wrappers asks the first endpoint whether it
    * equals the second wrapper, not the second endpoint.
    */
   public boolean equals(Object obj)
   {
      return endpoint.equals(obj);
   }

   /**
    * Using the endpoint's hash gives a wrapper the same hash code as the endpoint it holds.
    */
   public int hashCode()
   {
      return endpoint.hashCode();
   }
   
   public String toString()
   {
      return "ConsumerAdvised->" + endpoint;
   }
   
   /**
    * Returns the class-wide advisor resolved in the static initializer, the same object for every
    * instance.
    */
   public Advisor _getAdvisor() {
      return aop$classAdvisor$aop;
   }

   /**
    * Transient, so after deserialization it is null and gets recreated on the next call to
    * _getInstanceAdvisor.
    */
   protected transient ClassInstanceAdvisor _instanceAdvisor;

   public InstanceAdvisor _getInstanceAdvisor()
   {
      // Locking on this makes the lazy creation happen once per instance even when two threads
      // start operations together; since every operation calls this method, the field is non-null
      // after the first operation unless _setInstanceAdvisor later stores null.
      synchronized (this)
      {
         if (_instanceAdvisor == null)
            _instanceAdvisor = new ClassInstanceAdvisor(this);
         return _instanceAdvisor;
      }
   }

   public void _setInstanceAdvisor(InstanceAdvisor instanceAdvisor)
   {
      synchronized (this)
      {
         // Any InstanceAdvisor that is not a ClassInstanceAdvisor fails this cast with
         // ClassCastException; null is accepted and causes a fresh advisor on the next
         // _getInstanceAdvisor call.
         _instanceAdvisor = (ClassInstanceAdvisor)instanceAdvisor;
      }
   }

   // Each endpoint method runs through the AOP interceptor chain, or calls the
   // endpoint directly when neither class nor instance interceptors apply.
   public void activate() throws JMSException
   {
      try {
         // The weak reference is dereferenced on every call; the cast and info.getInterceptors()
         // both rely on it still holding a MethodInfo.
         MethodInfo info = (MethodInfo) aop$MethodInfo_activate191707267406792988.get();
         ClassInstanceAdvisor advisor = (ClassInstanceAdvisor) _getInstanceAdvisor();
         Interceptor[] interceptors = info.getInterceptors();
         // The direct path needs a null class chain and no instance aspects, and avoids allocating
         // an invocation object. An empty array is not null, so it takes the chain path, where
         // invokeNext finds index 0 equal to length 0 and calls the target at once.
         if ((interceptors == null) && ((advisor == null) || !advisor.hasInstanceAspects))
         {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$activate$aop();
         }
         else
         {
            if (advisor != null)
            {
               // Merges the class-level interceptors with this object's instance-level ones,
               // giving the chain the invocation will walk.
               interceptors = advisor.getInterceptors(interceptors);
            }
            activate_191707267406792988 invocation = new activate_191707267406792988(info, interceptors);
            // Both target fields point at this wrapper: the generic one is what interceptors see,
            // the typed one lets invokeNext reach the $aop method at the chain end.
            invocation.setTargetObject(this);
            invocation.typedTargetObject = this;
            // The invocation gets the class advisor, not the instance advisor, even when instance
            // interceptors were merged in.
            invocation.setAdvisor(aop$classAdvisor$aop);
            invocation.invokeNext();
         }
      } catch (Throwable throwable) {
         // Any throwable from an interceptor, including checked exceptions other than
         // JMSException, escapes as itself, because rethrow$ bypasses the throws clause.
         throw rethrow$(throwable);
      }

   }

   /**
    * Unadvised body of activate, called from both the direct path and the chain end; it is the
    * only place endpoint.activate is reached.
    */
   public void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$activate$aop() throws JMSException
   {
      endpoint.activate();
   }
   public void cancelDelivery(long messageID) throws JMSException
   {
      try {
         MethodInfo info = (MethodInfo) aop$MethodInfo_cancelDelivery5467857685097834952.get();
         ClassInstanceAdvisor advisor = (ClassInstanceAdvisor) _getInstanceAdvisor();
         Interceptor[] interceptors = info.getInterceptors();
         if ((interceptors == null) && ((advisor == null) || !advisor.hasInstanceAspects))
         {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDelivery$aop(messageID);
         }
         else
         {
            if (advisor != null)
            {
               interceptors = advisor.getInterceptors(interceptors);
            }
            cancelDelivery_5467857685097834952 invocation = new cancelDelivery_5467857685097834952(info, interceptors);
            invocation.setTargetObject(this);
            invocation.typedTargetObject = this;
            invocation.setAdvisor(aop$classAdvisor$aop);
            // The primitive is kept in a typed field for the final call; interceptors that ask for
            // getArguments receive it boxed on demand.
            invocation.arg0 = messageID;
            invocation.invokeNext();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }

   }

   /**
    * Unadvised body of cancelDelivery; the messageID arrives either from the caller or from the
    * invocation's arg0 after interceptors ran.
    */
   public void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDelivery$aop(long messageID) throws JMSException
   {
      endpoint.cancelDelivery(messageID);
   }
   public void cancelDeliveries(List messageIDs) throws JMSException
   {
      try {
         MethodInfo info = (MethodInfo) aop$MethodInfo_cancelDeliveries6592991528584912127.get();
         ClassInstanceAdvisor advisor = (ClassInstanceAdvisor) _getInstanceAdvisor();
         Interceptor[] interceptors = info.getInterceptors();
         if ((interceptors == null) && ((advisor == null) || !advisor.hasInstanceAspects))
         {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDeliveries$aop(messageIDs);
         }
         else
         {
            if (advisor != null)
            {
               interceptors = advisor.getInterceptors(interceptors);
            }
            cancelDeliveries_6592991528584912127 invocation = new cancelDeliveries_6592991528584912127(info, interceptors);
            invocation.setTargetObject(this);
            invocation.typedTargetObject = this;
            invocation.setAdvisor(aop$classAdvisor$aop);
            // The list is stored by reference, so interceptors and the endpoint all work on the
            // same list object the caller passed.
            invocation.arg0 = messageIDs;
            invocation.invokeNext();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }

   }

   public void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDeliveries$aop(List messageIDs) throws JMSException
   {
      endpoint.cancelDeliveries(messageIDs);
   }
   public void close() throws JMSException
   {
      try {
         MethodInfo info = (MethodInfo) aop$MethodInfo_close_N_4742752445160157748.get();
         ClassInstanceAdvisor advisor = (ClassInstanceAdvisor) _getInstanceAdvisor();
         Interceptor[] interceptors = info.getInterceptors();
         if ((interceptors == null) && ((advisor == null) || !advisor.hasInstanceAspects))
         {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$close$aop();
         }
         else
         {
            if (advisor != null)
            {
               interceptors = advisor.getInterceptors(interceptors);
            }
            // Builds the close invocation with the merged chain; no argument fields are set
            // because close takes none.
            close_N4742752445160157748 invocation = new close_N4742752445160157748(info, interceptors);
            invocation.setTargetObject(this);
            invocation.typedTargetObject = this;
            invocation.setAdvisor(aop$classAdvisor$aop);
            invocation.invokeNext();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }

   }

   public void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$close$aop() throws JMSException
   {
      endpoint.close();
   }
   public void closing() throws JMSException
   {
      try {
         MethodInfo info = (MethodInfo) aop$MethodInfo_closing4945873952494833124.get();
         ClassInstanceAdvisor advisor = (ClassInstanceAdvisor) _getInstanceAdvisor();
         Interceptor[] interceptors = info.getInterceptors();
         if ((interceptors == null) && ((advisor == null) || !advisor.hasInstanceAspects))
         {
            // With no interceptors at all, closing forwards straight to the endpoint on the
            // caller's thread.
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$closing$aop();
         }
         else
         {
            if (advisor != null)
            {
               interceptors = advisor.getInterceptors(interceptors);
            }
            closing_4945873952494833124 invocation = new closing_4945873952494833124(info, interceptors);
            invocation.setTargetObject(this);
            invocation.typedTargetObject = this;
            invocation.setAdvisor(aop$classAdvisor$aop);
            invocation.invokeNext();
         }
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }

   }

   public void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$closing$aop() throws JMSException
   {
      endpoint.closing();
   }
   public long deactivate() throws JMSException
   {
      try {
         MethodInfo info = (MethodInfo) aop$MethodInfo_deactivate_N_7218407904690838070.get();
         ClassInstanceAdvisor advisor = (ClassInstanceAdvisor) _getInstanceAdvisor();
         Interceptor[] interceptors = info.getInterceptors();
         if ((interceptors == null) && ((advisor == null) || !advisor.hasInstanceAspects))
         {
            // The direct path returns the endpoint's long without any boxing.
            return org$jboss$jms$server$endpoint$advised$ConsumerAdvised$deactivate$aop();
         }
         if (advisor != null)
         {
            interceptors = advisor.getInterceptors(interceptors);
         }
         deactivate_N7218407904690838070 invocation = new deactivate_N7218407904690838070(info, interceptors);
         invocation.setTargetObject(this);
         invocation.typedTargetObject = this;
         invocation.setAdvisor(aop$classAdvisor$aop);
         // The chain result is unboxed from Long: an interceptor returning null causes
         // NullPointerException and one returning another type causes ClassCastException, both
         // rethrown by the catch below.
         return ((Long) invocation.invokeNext()).longValue();
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }

   }

   public long org$jboss$jms$server$endpoint$advised$ConsumerAdvised$deactivate$aop() throws JMSException
   {
      return endpoint.deactivate();
   }
   public MessageProxy getMessageNow(boolean wait) throws JMSException
   {
      try {
         MethodInfo info = (MethodInfo) aop$MethodInfo_getMessageNow5405025797982928611.get();
         ClassInstanceAdvisor advisor = (ClassInstanceAdvisor) _getInstanceAdvisor();
         Interceptor[] interceptors = info.getInterceptors();
         if ((interceptors == null) && ((advisor == null) || !advisor.hasInstanceAspects))
         {
            return org$jboss$jms$server$endpoint$advised$ConsumerAdvised$getMessageNow$aop(wait);
         }
         if (advisor != null)
         {
            interceptors = advisor.getInterceptors(interceptors);
         }
         getMessageNow_5405025797982928611 invocation = new getMessageNow_5405025797982928611(info, interceptors);
         invocation.setTargetObject(this);
         invocation.typedTargetObject = this;
         invocation.setAdvisor(aop$classAdvisor$aop);
         invocation.arg0 = wait;
         // A null from the chain passes through the cast as a null MessageProxy.
         return (MessageProxy) invocation.invokeNext();
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }

   }

   /**
    * Unadvised body of getMessageNow; the wait flag comes from arg0 when called through the chain.
    */
   public MessageProxy org$jboss$jms$server$endpoint$advised$ConsumerAdvised$getMessageNow$aop(boolean wait) throws JMSException
   {
      return endpoint.getMessageNow(wait);
   }
   /**
    * Assigned only in the static initializer and shared by every instance and every invocation
    * object.
    */
   private static ClassAdvisor aop$classAdvisor$aop;
      
   /**
    * Held weakly, so this reference alone does not keep the MethodInfo reachable.
    */
   private static WeakReference aop$MethodInfo_activate191707267406792988;
   /**
    * One instance per intercepted activate call, carrying the merged chain and the typed target.
    */
   public static class activate_191707267406792988 extends MethodInvocation
      implements Untransformable
   {

      /**
       * Set by activate before the chain starts; invokeNext calls through it without casting
       * targetObject.
       */
      public ConsumerAdvised typedTargetObject;
   	
      public activate_191707267406792988(MethodInfo info, Interceptor[] interceptors) {
         super(info, interceptors);
      }
      public activate_191707267406792988(Interceptor[] interceptors, long hash, Method advisedMethod, Method unadvisedMethod, Advisor advisor) {super(interceptors, hash, advisedMethod, unadvisedMethod, advisor); }
      public activate_191707267406792988(Interceptor[] interceptors) {
         super(interceptors);
      }
      public activate_191707267406792988() {
         super();
      }

      public Object invokeNext() throws Throwable{
         // With two interceptors the index goes 0 to 1 to 2 as each calls invokeNext; at 2 the
         // target is called, then the finally blocks step it back to 1 and 0.
         if (currentInterceptor < interceptors.length){
            try {
               return interceptors[currentInterceptor++].invoke(this);
            } finally {
               // Restoring the index on return or throw lets an interceptor call invokeNext again,
               // for example to retry, and resume from the interceptor after itself.
               currentInterceptor--;
            }
         }
         typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$activate$aop();
         // activate is void, so null travels back up the chain.
         return null;
      }
      
      public Invocation copy() {
         // The copy shares the chain, the arguments array and the metadata with the original
         // rather than duplicating them.
         activate_191707267406792988 ic = new activate_191707267406792988(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
         ic.arguments = arguments;
         ic.metadata = metadata;
         // Copying the index makes the copy resume at the same position in the chain.
         ic.currentInterceptor = currentInterceptor;
         ic.instanceResolver = instanceResolver;
		 ic.typedTargetObject = typedTargetObject;
		 ic.targetObject = targetObject;	
         return ic;
      }
   	
   }
   private static WeakReference aop$MethodInfo_cancelDelivery5467857685097834952;
   public static class cancelDelivery_5467857685097834952 extends MethodInvocation
      implements Untransformable
   {

      public ConsumerAdvised typedTargetObject;
      /**
       * The id passed on to the endpoint at the chain end; an interceptor that calls setArguments
       * replaces it.
       */
      public long arg0;
   	
      public cancelDelivery_5467857685097834952(MethodInfo info, Interceptor[] interceptors) {
         super(info, interceptors);
      }
      public cancelDelivery_5467857685097834952(Interceptor[] interceptors, long hash, Method advisedMethod, Method unadvisedMethod, Advisor advisor) {super(interceptors, hash, advisedMethod, unadvisedMethod, advisor); }
      public cancelDelivery_5467857685097834952(Interceptor[] interceptors) {
         super(interceptors);
      }
      public cancelDelivery_5467857685097834952() {
         super();
      }

      public Object invokeNext() throws Throwable{
         if (currentInterceptor < interceptors.length){
            try {
               return interceptors[currentInterceptor++].invoke(this);
            } finally {
               currentInterceptor--;
            }
         }
         typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDelivery$aop(arg0);
         return null;
      }
      
      public void setArguments(Object[] val)
      {
         arguments = val;
         // Keeps the array and the typed field in step; val[0] must be a Long, and null or another
         // type throws.
         this.arg0 = ((Long) val[0]).longValue();
      }

      public Object[] getArguments()
      {
         if (marshalledArguments != null)
         {
            // Marshalled arguments are decoded by the superclass, then setArguments copies the
            // decoded id into arg0 so the target receives it.
            Object[] ret = super.getArguments();
            setArguments(ret);
            return ret;
         }
         if (this.arguments != null)
         {
            return this.arguments;
         }
         // The boxed array is built once and cached, so later direct writes to arg0 are not
         // reflected in it.
         this.arguments = new Object[1];
         this.arguments[0] =  new Long(arg0);
         return this.arguments;
      }
      public Invocation copy() {
         cancelDelivery_5467857685097834952 ic = new cancelDelivery_5467857685097834952(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
         ic.arguments = arguments;
         ic.metadata = metadata;
         ic.currentInterceptor = currentInterceptor;
         ic.instanceResolver = instanceResolver;
		 ic.typedTargetObject = typedTargetObject;
		 ic.targetObject = targetObject;	
		 // arg0 is copied on its own because the arguments array may not have been built yet.
		 ic.arg0 = arg0;
         return ic;
      }
   	
   }
   private static WeakReference aop$MethodInfo_cancelDeliveries6592991528584912127;
   public static class cancelDeliveries_6592991528584912127 extends MethodInvocation
      implements Untransformable
   {

      public ConsumerAdvised typedTargetObject;
      /**
       * Typed argument field; null is allowed here and is passed to the endpoint unchanged.
       */
      public List arg0;
   	
      public cancelDeliveries_6592991528584912127(MethodInfo info, Interceptor[] interceptors) {
         super(info, interceptors);
      }
      public cancelDeliveries_6592991528584912127(Interceptor[] interceptors, long hash, Method advisedMethod, Method unadvisedMethod, Advisor advisor) {super(interceptors, hash, advisedMethod, unadvisedMethod, advisor); }
      public cancelDeliveries_6592991528584912127(Interceptor[] interceptors) {
         super(interceptors);
      }
      public cancelDeliveries_6592991528584912127() {
         super();
      }

      public Object invokeNext() throws Throwable{
         if (currentInterceptor < interceptors.length){
            try {
               return interceptors[currentInterceptor++].invoke(this);
            } finally {
               currentInterceptor--;
            }
         }
         // Calls the endpoint through the wrapper's $aop method with whatever list arg0 holds at
         // that moment.
         typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDeliveries$aop(arg0);
         return null;
      }
      
      public void setArguments(Object[] val)
      {
         arguments = val;
         // The cast accepts null; a non-List in val[0] throws ClassCastException.
         this.arg0 = (List) val[0];
      }

      public Object[] getArguments()
      {
         if (marshalledArguments != null)
         {
            Object[] ret = super.getArguments();
            setArguments(ret);
            return ret;
         }
         if (this.arguments != null)
         {
            return this.arguments;
         }
         this.arguments = new Object[1];
         // Wraps the same list reference, so an interceptor editing the list also changes what the
         // endpoint sees.
         this.arguments[0] =   arg0;
         return this.arguments;
      }
      public Invocation copy() {
         cancelDeliveries_6592991528584912127 ic = new cancelDeliveries_6592991528584912127(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
         ic.arguments = arguments;
         ic.metadata = metadata;
         ic.currentInterceptor = currentInterceptor;
         ic.instanceResolver = instanceResolver;
		 ic.typedTargetObject = typedTargetObject;
		 ic.targetObject = targetObject;	
		 ic.arg0 = arg0;
         return ic;
      }
   	
   }
   private static WeakReference aop$MethodInfo_close_N_4742752445160157748;
   public static class close_N4742752445160157748 extends MethodInvocation
      implements Untransformable
   {

      /**
       * Set by close before the chain starts, always to the wrapper whose close was called.
       */
      public ConsumerAdvised typedTargetObject;
   	
      public close_N4742752445160157748(MethodInfo info, Interceptor[] interceptors) {
         super(info, interceptors);
      }
      public close_N4742752445160157748(Interceptor[] interceptors, long hash, Method advisedMethod, Method unadvisedMethod, Advisor advisor) {super(interceptors, hash, advisedMethod, unadvisedMethod, advisor); }
      public close_N4742752445160157748(Interceptor[] interceptors) {
         super(interceptors);
      }
      public close_N4742752445160157748() {
         super();
      }

      public Object invokeNext() throws Throwable{
         if (currentInterceptor < interceptors.length){
            try {
               return interceptors[currentInterceptor++].invoke(this);
            } finally {
               currentInterceptor--;
            }
         }
         // close is void, so this branch always yields null to the interceptors above it.
         typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$close$aop();
         return null;
      }
      
      public Invocation copy() {
         close_N4742752445160157748 ic = new close_N4742752445160157748(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
         ic.arguments = arguments;
         ic.metadata = metadata;
         ic.currentInterceptor = currentInterceptor;
         ic.instanceResolver = instanceResolver;
		 ic.typedTargetObject = typedTargetObject;
		 ic.targetObject = targetObject;	
         return ic;
      }
   	
   }
   private static WeakReference aop$MethodInfo_closing4945873952494833124;
   public static class closing_4945873952494833124 extends MethodInvocation
      implements Untransformable
   {

      /**
       * Typed target used at the chain end of closing.
       */
      public ConsumerAdvised typedTargetObject;
   	
      public closing_4945873952494833124(MethodInfo info, Interceptor[] interceptors) {
         super(info, interceptors);
      }
      public closing_4945873952494833124(Interceptor[] interceptors, long hash, Method advisedMethod, Method unadvisedMethod, Advisor advisor) {super(interceptors, hash, advisedMethod, unadvisedMethod, advisor); }
      public closing_4945873952494833124(Interceptor[] interceptors) {
         super(interceptors);
      }
      public closing_4945873952494833124() {
         super();
      }

      public Object invokeNext() throws Throwable{
         if (currentInterceptor < interceptors.length){
            try {
               return interceptors[currentInterceptor++].invoke(this);
            } finally {
               currentInterceptor--;
            }
         }
         // closing is void, so null is returned up through each interceptor.
         typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$closing$aop();
         return null;
      }
      
      public Invocation copy() {
         closing_4945873952494833124 ic = new closing_4945873952494833124(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
         ic.arguments = arguments;
         ic.metadata = metadata;
         ic.currentInterceptor = currentInterceptor;
         ic.instanceResolver = instanceResolver;
		 ic.typedTargetObject = typedTargetObject;
		 ic.targetObject = targetObject;	
         return ic;
      }
   	
   }
   private static WeakReference aop$MethodInfo_deactivate_N_7218407904690838070;
   public static class deactivate_N7218407904690838070 extends MethodInvocation
      implements Untransformable
   {

      /**
       * Typed target used at the chain end of deactivate.
       */
      public ConsumerAdvised typedTargetObject;
   	
      public deactivate_N7218407904690838070(MethodInfo info, Interceptor[] interceptors) {
         super(info, interceptors);
      }
      public deactivate_N7218407904690838070(Interceptor[] interceptors, long hash, Method advisedMethod, Method unadvisedMethod, Advisor advisor) {super(interceptors, hash, advisedMethod, unadvisedMethod, advisor); }
      public deactivate_N7218407904690838070(Interceptor[] interceptors) {
         super(interceptors);
      }
      public deactivate_N7218407904690838070() {
         super();
      }

      public Object invokeNext() throws Throwable{
         if (currentInterceptor < interceptors.length){
            try {
               return interceptors[currentInterceptor++].invoke(this);
            } finally {
               currentInterceptor--;
            }
         }
         // The long is boxed so it can travel back up through the interceptors as an Object;
         // deactivate unboxes it again.
         return new Long(typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$deactivate$aop());
      }
      
      public Invocation copy() {
         deactivate_N7218407904690838070 ic = new deactivate_N7218407904690838070(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
         ic.arguments = arguments;
         ic.metadata = metadata;
         ic.currentInterceptor = currentInterceptor;
         ic.instanceResolver = instanceResolver;
		 ic.typedTargetObject = typedTargetObject;
		 ic.targetObject = targetObject;	
         return ic;
      }
   	
   }
   private static WeakReference aop$MethodInfo_getMessageNow5405025797982928611;
   public static class getMessageNow_5405025797982928611 extends MethodInvocation
      implements Untransformable
   {

      public ConsumerAdvised typedTargetObject;
      /**
       * The wait flag as a primitive, passed unchanged to the endpoint at the chain end.
       */
      public boolean arg0;
   	
      public getMessageNow_5405025797982928611(MethodInfo info, Interceptor[] interceptors) {
         super(info, interceptors);
      }
      public getMessageNow_5405025797982928611(Interceptor[] interceptors, long hash, Method advisedMethod, Method unadvisedMethod, Advisor advisor) {super(interceptors, hash, advisedMethod, unadvisedMethod, advisor); }
      public getMessageNow_5405025797982928611(Interceptor[] interceptors) {
         super(interceptors);
      }
      public getMessageNow_5405025797982928611() {
         super();
      }

      public Object invokeNext() throws Throwable{
         if (currentInterceptor < interceptors.length){
            try {
               return interceptors[currentInterceptor++].invoke(this);
            } finally {
               currentInterceptor--;
            }
         }
         // The endpoint's MessageProxy, possibly null, is returned up the chain without change.
         return typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$getMessageNow$aop(arg0);
      }
      
      public void setArguments(Object[] val)
      {
         arguments = val;
         // val[0] must be a Boolean; null or another type throws.
         this.arg0 = ((Boolean) val[0]).booleanValue();
      }

      public Object[] getArguments()
      {
         if (marshalledArguments != null)
         {
            Object[] ret = super.getArguments();
            setArguments(ret);
            return ret;
         }
         if (this.arguments != null)
         {
            return this.arguments;
         }
         this.arguments = new Object[1];
         // Boxed lazily only when an interceptor asks for the arguments.
         this.arguments[0] =  new Boolean(arg0);
         return this.arguments;
      }
      public Invocation copy() {
         getMessageNow_5405025797982928611 ic = new getMessageNow_5405025797982928611(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
         ic.arguments = arguments;
         ic.metadata = metadata;
         ic.currentInterceptor = currentInterceptor;
         ic.instanceResolver = instanceResolver;
		 ic.typedTargetObject = typedTargetObject;
		 ic.targetObject = targetObject;	
		 // arg0 is copied on its own because the arguments array may not have been built yet.
		 ic.arg0 = arg0;
         return ic;
      }
   	
   }

   // Rethrows any throwable unchecked, keeping its original type.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
   {
      // The cast to T is unchecked and erased, so no cast happens at run time; the declared return
      // type lets callers write throw rethrow$(...) so the compiler treats that path as ending,
      // though the method never returns.
      throw (T) thrown;
   }

   static
   {
      try {
         // Looks the class up by its name string, which must match this class's fully qualified
         // name; any failure is rethrown, so class initialization fails and no instance can be
         // created.
         aop$classAdvisor$aop = AspectManager.instance().getAdvisor(Class.forName("org.jboss.jms.server.endpoint.advised.ConsumerAdvised"));
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }

   }
}
