/*
 * Wraps a consumer endpoint so that each ConsumerEndpoint call can pass through a chain of AOP
 * interceptors before it reaches the endpoint. Each public endpoint method fetches its MethodInfo
 * and merges the class interceptors with this instance's aspects. When there is nothing to run, it
 * calls the matching $aop method directly; otherwise it builds an invocation object for that
 * method, whose invokeNext walks the chain and then calls the same $aop method. The class advisor
 * is set once at class load and shared by all instances, while each wrapper creates its own
 * instance advisor lazily under its own monitor.
 */
package org.jboss.jms.server.endpoint.advised;

import java.lang.reflect.Method;
import java.util.List;

import javax.jms.JMSException;

import org.jboss.aop.Advisor;
import org.jboss.aop.AspectManager;
import org.jboss.aop.ClassAdvisor;
import org.jboss.aop.ClassInstanceAdvisor;
import org.jboss.aop.MethodInfo;
import org.jboss.aop.advice.Interceptor;
import org.jboss.aop.instrument.Untransformable;
import org.jboss.aop.joinpoint.Invocation;
import org.jboss.aop.joinpoint.MethodInvocation;
import org.jboss.jms.message.MessageProxy;

public class ConsumerAdvised
   extends AdvisedSupport
   implements  org.jboss.jms.server.endpoint.ConsumerEndpoint, org.jboss.aop.Advised
{
   // Attributes -----------------------------------------------------------------------------------

   protected org.jboss.jms.server.endpoint.ConsumerEndpoint endpoint;

   /**
    * Advisor for this class, looked up once in the static block, returned by _getAdvisor and set
    * on every invocation object the endpoint methods build.
    */
   private static ClassAdvisor classAdvisor;
   
   /**
    * Per-instance advisor, created on first use by _getInstanceAdvisor. Because it is transient,
    * it is left out when the object is serialized and is recreated lazily on the next access.
    */
   protected transient ClassInstanceAdvisor _instanceAdvisor;
   
   /**
    * One weak reference per advised method, each expected to hold that method's MethodInfo. The
    * endpoint method with the same name reads it with get() on every call. Being weak, a reference
    * does not by itself keep its MethodInfo alive.
    */
   private static java.lang.ref.WeakReference aop$MethodInfo_activate191707267406792988;
   private static java.lang.ref.WeakReference aop$MethodInfo_cancelDelivery5467857685097834952;
   private static java.lang.ref.WeakReference aop$MethodInfo_cancelDeliveries6592991528584912127;
   private static java.lang.ref.WeakReference aop$MethodInfo_close_N_4742752445160157748;
   private static java.lang.ref.WeakReference aop$MethodInfo_closing4945873952494833124;
   private static java.lang.ref.WeakReference aop$MethodInfo_deactivate_N_7218407904690838070;
   private static java.lang.ref.WeakReference aop$MethodInfo_getMessageNow5405025797982928611;
   
   // Static ---------------------------------------------------------------------------------------

   static
   {
      try
      {
         // Resolves the advisor by class name through the global AspectManager. Any failure is
         // passed on unwrapped through rethrow, so the class fails to initialize.
         classAdvisor = AspectManager.instance().getAdvisor(Class.forName("org.jboss.jms.server.endpoint.advised.ConsumerAdvised"));
         
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }
   
   // Constructors ---------------------------------------------------------------------------------

   public ConsumerAdvised(org.jboss.jms.server.endpoint.ConsumerEndpoint endpoint)
   {
      // There is no null check here: a null endpoint is stored as it is and fails only when a
      // delegating method is called.
      this.endpoint = endpoint;
   }

   // ConsumerEndpoint interface -------------------------------------------------------------------

   
   public  void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$activate$aop()
      throws JMSException
   {
      // Unadvised body of activate. It is reached either from activate's fast path or from the
      // invocation object after its last interceptor, and only forwards to the endpoint.
      endpoint.activate();
   }
   
   public  void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDelivery$aop(long messageID)
      throws JMSException
   {
      // Unadvised body of cancelDelivery, reached the same two ways; the message ID is passed
      // through unchanged.
      endpoint.cancelDelivery(messageID);
   }
   
   public  void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDeliveries$aop(List messageIDs)
      throws JMSException
   {
      // Unadvised body of cancelDeliveries. The list reference is passed on as it is, without
      // copying.
      endpoint.cancelDeliveries(messageIDs);
   }
   
   public  void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$close$aop()
      throws JMSException
   {
      // Unadvised body of close, reached from close's fast path or from the end of its chain.
      endpoint.close();
   }
   
   public  void org$jboss$jms$server$endpoint$advised$ConsumerAdvised$closing$aop()
      throws JMSException
   {
      // Unadvised body of closing, reached from closing's fast path or from the end of its chain.
      endpoint.closing();
   }
   
   public  long org$jboss$jms$server$endpoint$advised$ConsumerAdvised$deactivate$aop()
      throws JMSException
   {
      // Returns the endpoint's long unchanged. On the advised path this value is boxed into a Long
      // by the invocation, and deactivate unboxes it again.
      return endpoint.deactivate();
   }
   
   public  MessageProxy org$jboss$jms$server$endpoint$advised$ConsumerAdvised$getMessageNow$aop(boolean wait)
      throws JMSException
   {
      // Passes wait straight through and returns the endpoint's result, which may be replaced by
      // interceptors on the advised path.
      return endpoint.getMessageNow(wait);
   }
   
   public Object getEndpoint()
   {
      // Returns the raw endpoint, so calls made on it directly skip every interceptor.
      return this.endpoint;
   }

   public boolean equals(Object obj)
   {
      // Delegates to the endpoint's equals with obj unchanged. Together with hashCode below, this
      // makes the wrapper hash like its endpoint.
      return endpoint.equals(obj);
   }

   public int hashCode()
   {
      return endpoint.hashCode();
   }

   public String toString()
   {
      // Prefixes the endpoint's own text: an endpoint that prints as X gives ConsumerAdvised->X.
      return "ConsumerAdvised->" + endpoint;
   }


   public org.jboss.aop.Advisor _getAdvisor()
   {
      // Returns the same class-wide advisor for every instance.
      return classAdvisor;
   }

   public org.jboss.aop.InstanceAdvisor _getInstanceAdvisor()
   {
      // Locks this wrapper so that the null check and the creation run as one step. Two threads
      // making their first call at the same time therefore get the same instance advisor.
      synchronized(this)
      {
         if (_instanceAdvisor == null)
         {
            _instanceAdvisor = new ClassInstanceAdvisor(this);
         }
         return _instanceAdvisor;
      }
   }

   public void _setInstanceAdvisor(org.jboss.aop.InstanceAdvisor advisor)
   {
      synchronized(this)
      {
         // The cast requires a ClassInstanceAdvisor, so any other InstanceAdvisor fails with
         // ClassCastException. Setting null makes the next _getInstanceAdvisor create a fresh one.
         this._instanceAdvisor = (ClassInstanceAdvisor)advisor;
      }
   }

   /**
    * Advised entry point for activate. The other six endpoint methods below follow the same steps
    * and differ only in their arguments and in how they return a result.
    */
   public  void activate()
      throws JMSException
   {

      MethodInfo methodInfo = null;
      try
      {

         // Looks up this method's interceptor metadata for the current call.
         methodInfo = (MethodInfo)aop$MethodInfo_activate191707267406792988.get();

         // Fetched before the path is chosen, so the first call to any advised method creates the
         // instance advisor.
         ClassInstanceAdvisor ia = (ClassInstanceAdvisor)_getInstanceAdvisor();

         Interceptor[] interceptors = methodInfo.getInterceptors();

      // Fast path: with no class interceptors and no instance aspects there is nothing to run, so
      // the body is called directly and no invocation object is allocated.
      if (interceptors == null && (ia == null || !ia.hasInstanceAspects))
      {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$activate$aop();
            return;
         }

         if (ia != null)
         {
            // Merges the class-level interceptors with this instance's aspects into the chain the
            // invocation will walk.
            interceptors = ia.getInterceptors(interceptors);
         }
         
         // The invocation carries the chain and its position. Setting typedTargetObject lets
         // invokeNext call the $aop body directly rather than through reflection.
         activate_191707267406792988 invocation = new activate_191707267406792988(methodInfo, interceptors);
         invocation.setTargetObject(this);
         
         invocation.typedTargetObject = this;
         
         invocation.setAdvisor(classAdvisor);
         // Starts the chain at its first interceptor; the body runs when the chain reaches its
         // end.
         invocation.invokeNext();
      }
      catch (Throwable t)
      {
         // Any throwable, including a JMSException from the endpoint or from an interceptor,
         // leaves unwrapped. rethrow never returns; writing throw here only tells the compiler
         // that the method ends.
         throw rethrow(t);
      }
   }
      
   /**
    * Same steps as activate, with messageID carried in the invocation's arg0 field.
    */
   public  void cancelDelivery(long messageID)
      throws JMSException
   {

      MethodInfo methodInfo = null;
      try
      {

         methodInfo = (MethodInfo)aop$MethodInfo_cancelDelivery5467857685097834952.get();

         ClassInstanceAdvisor ia = (ClassInstanceAdvisor)_getInstanceAdvisor();

         Interceptor[] interceptors = methodInfo.getInterceptors();

      if (interceptors == null && (ia == null || !ia.hasInstanceAspects))
      {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDelivery$aop(messageID);
            return;
         }

         if (ia != null)
         {
            interceptors = ia.getInterceptors(interceptors);
         }
         
         cancelDelivery_5467857685097834952 invocation = new cancelDelivery_5467857685097834952(methodInfo, interceptors);
         // The primitive is stored in the typed field; getArguments boxes it only if an
         // interceptor asks for the argument array.
         invocation.arg0 = messageID;
         invocation.setTargetObject(this);
         
         invocation.typedTargetObject = this;
         
         invocation.setAdvisor(classAdvisor);
         invocation.invokeNext();
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }
      
   /**
    * Same steps as activate. The list is passed by reference, so interceptors and the endpoint see
    * the caller's list, not a copy.
    */
   public  void cancelDeliveries(List messageIDs)
      throws JMSException
   {

      MethodInfo methodInfo = null;
      try
      {

         methodInfo = (MethodInfo)aop$MethodInfo_cancelDeliveries6592991528584912127.get();

         ClassInstanceAdvisor ia = (ClassInstanceAdvisor)_getInstanceAdvisor();

         Interceptor[] interceptors = methodInfo.getInterceptors();

      if (interceptors == null && (ia == null || !ia.hasInstanceAspects))
      {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDeliveries$aop(messageIDs);
            return;
         }

         if (ia != null)
         {
            interceptors = ia.getInterceptors(interceptors);
         }
         
         cancelDeliveries_6592991528584912127 invocation = new cancelDeliveries_6592991528584912127(methodInfo, interceptors);
         invocation.arg0 = messageIDs;
         invocation.setTargetObject(this);
         
         invocation.typedTargetObject = this;
         
         invocation.setAdvisor(classAdvisor);
         invocation.invokeNext();
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }
      
   /**
    * Same steps as activate, with no arguments and no result.
    */
   public  void close()
      throws JMSException
   {

      MethodInfo methodInfo = null;
      try
      {

         methodInfo = (MethodInfo)aop$MethodInfo_close_N_4742752445160157748.get();

         ClassInstanceAdvisor ia = (ClassInstanceAdvisor)_getInstanceAdvisor();

         Interceptor[] interceptors = methodInfo.getInterceptors();

      if (interceptors == null && (ia == null || !ia.hasInstanceAspects))
      {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$close$aop();
            return;
         }

         if (ia != null)
         {
            interceptors = ia.getInterceptors(interceptors);
         }
         
         close_N4742752445160157748 invocation = new close_N4742752445160157748(methodInfo, interceptors);
         invocation.setTargetObject(this);
         
         invocation.typedTargetObject = this;
         
         invocation.setAdvisor(classAdvisor);
         invocation.invokeNext();
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }
      
   /**
    * Same steps as activate, with no arguments and no result.
    */
   public  void closing()
      throws JMSException
   {

      MethodInfo methodInfo = null;
      try
      {

         methodInfo = (MethodInfo)aop$MethodInfo_closing4945873952494833124.get();

         ClassInstanceAdvisor ia = (ClassInstanceAdvisor)_getInstanceAdvisor();

         Interceptor[] interceptors = methodInfo.getInterceptors();

      if (interceptors == null && (ia == null || !ia.hasInstanceAspects))
      {
            org$jboss$jms$server$endpoint$advised$ConsumerAdvised$closing$aop();
            return;
         }

         if (ia != null)
         {
            interceptors = ia.getInterceptors(interceptors);
         }
         
         closing_4945873952494833124 invocation = new closing_4945873952494833124(methodInfo, interceptors);
         invocation.setTargetObject(this);
         
         invocation.typedTargetObject = this;
         
         invocation.setAdvisor(classAdvisor);
         invocation.invokeNext();
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }
      
   /**
    * Same steps as activate, but a long result must come back. The fast path returns it directly,
    * and the advised path unboxes the Long returned by the chain.
    */
   public  long deactivate()
      throws JMSException
   {

      MethodInfo methodInfo = null;
      try
      {

         methodInfo = (MethodInfo)aop$MethodInfo_deactivate_N_7218407904690838070.get();

         ClassInstanceAdvisor ia = (ClassInstanceAdvisor)_getInstanceAdvisor();

         Interceptor[] interceptors = methodInfo.getInterceptors();

      if (interceptors == null && (ia == null || !ia.hasInstanceAspects))
      {
            return org$jboss$jms$server$endpoint$advised$ConsumerAdvised$deactivate$aop();
         }

         if (ia != null)
         {
            interceptors = ia.getInterceptors(interceptors);
         }
         
         deactivate_N7218407904690838070 invocation = new deactivate_N7218407904690838070(methodInfo, interceptors);
         invocation.setTargetObject(this);
         
         invocation.typedTargetObject = this;
         
         invocation.setAdvisor(classAdvisor);
         // The chain's result is cast to Long and unboxed. If an interceptor returns another type
         // or null, this throws, and rethrow passes that exception up.
         return ((Long)invocation.invokeNext()).longValue();
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }
      
   /**
    * Same steps as activate; wait travels in arg0, and the chain's result is cast to MessageProxy.
    */
   public  MessageProxy getMessageNow(boolean wait)
      throws JMSException
   {

      MethodInfo methodInfo = null;
      try
      {

         methodInfo = (MethodInfo)aop$MethodInfo_getMessageNow5405025797982928611.get();

         ClassInstanceAdvisor ia = (ClassInstanceAdvisor)_getInstanceAdvisor();

         Interceptor[] interceptors = methodInfo.getInterceptors();

      if (interceptors == null && (ia == null || !ia.hasInstanceAspects))
      {
            return org$jboss$jms$server$endpoint$advised$ConsumerAdvised$getMessageNow$aop(wait);
         }

         if (ia != null)
         {
            interceptors = ia.getInterceptors(interceptors);
         }
         
         getMessageNow_5405025797982928611 invocation = new getMessageNow_5405025797982928611(methodInfo, interceptors);
         invocation.arg0 = wait;
         invocation.setTargetObject(this);
         
         invocation.typedTargetObject = this;
         
         invocation.setAdvisor(classAdvisor);
         // Whatever the chain returns is cast, so an interceptor may replace the message but must
         // return a MessageProxy or null.
         return (MessageProxy)invocation.invokeNext();
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }
      
   
      

   // Private --------------------------------------------------------------------------------------
   
   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // The cast to T is erased, so no check happens at run time. At each call site T is inferred
      // as RuntimeException, which lets checked exceptions pass through methods that do not
      // declare them. The RuntimeException return type lets callers write throw rethrow(t), even
      // though the method never returns.
      throw (T)t;
   }

   // Inner classes --------------------------------------------------------------------------------
   
   public static class activate_191707267406792988
      extends MethodInvocation
      implements Untransformable
   {
      /**
       * Set by activate alongside targetObject; invokeNext calls the body through this field.
       */
      public ConsumerAdvised typedTargetObject;
      
      /**
       * All four constructors only forward to MethodInvocation. activate uses the MethodInfo form
       * and copy uses this full form.
       */
      public activate_191707267406792988(Interceptor[] interceptors, long methodHash, Method advisedMethod, Method unadvisedMethod, Advisor advisor)
      {
         super(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
      }
      
      public activate_191707267406792988(MethodInfo info, Interceptor[] interceptors)
      {
         super(info, interceptors);
      }
            
      public activate_191707267406792988(Interceptor[] interceptors)
      {
         super(interceptors);
      }
      
      public activate_191707267406792988()
      {
         super();
      }
            
      public Object invokeNext()
      throws Throwable
      {
         // currentInterceptor is advanced before the call, so an interceptor that calls invokeNext
         // reaches the next one. It is restored in finally, so the position is the same after the
         // interceptor returns or throws. With two interceptors: index 0 runs the first with the
         // index at 1, its invokeNext runs the second with the index at 2, and that one's
         // invokeNext finds 2 not below 2 and calls the body; unwinding brings the index back to
         // 0.
         if (currentInterceptor < interceptors.length)
         {
            try
            {
               return interceptors[currentInterceptor++].invoke(this);
            }
            finally
            {
               currentInterceptor--;
            }
         }
         else typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$activate$aop();
         
         // activate has no result, so the chain yields null once the body has run.
         return null;
      }

      public Invocation copy()
      {
         // Makes a shallow copy: the argument array and metadata are shared with this invocation,
         // and the interceptor position is carried over so the copy resumes from the same point in
         // the chain.
         activate_191707267406792988 result = new activate_191707267406792988(interceptors, methodHash, advisedMethod, unadvisedMethod,
               advisor);
         result.arguments = this.arguments;
         result.metadata = this.metadata;
         result.currentInterceptor = this.currentInterceptor;
         result.instanceResolver = this.instanceResolver;
         
         // Both targets are copied, but invokeNext uses only the typed one.
         result.typedTargetObject = this.typedTargetObject;
         result.targetObject = this.targetObject;
         return result;
      }
      

   }
      
   public static class cancelDelivery_5467857685097834952
      extends MethodInvocation
      implements Untransformable
   {
      /**
       * Primitive argument used by invokeNext; setArguments keeps it in step with the arguments
       * array.
       */
      public long arg0;
      public ConsumerAdvised typedTargetObject;
      
      public cancelDelivery_5467857685097834952(Interceptor[] interceptors, long methodHash, Method advisedMethod, Method unadvisedMethod, Advisor advisor)
      {
         super(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
      }
      
      public cancelDelivery_5467857685097834952(MethodInfo info, Interceptor[] interceptors)
      {
         super(info, interceptors);
      }
            
      public cancelDelivery_5467857685097834952(Interceptor[] interceptors)
      {
         super(interceptors);
      }
      
      public cancelDelivery_5467857685097834952()
      {
         super();
      }
            
      public Object invokeNext()
      throws Throwable
      {
         // Same chain walk as in activate's invocation, ending in the body called with arg0.
         if (currentInterceptor < interceptors.length)
         {
            try
            {
               return interceptors[currentInterceptor++].invoke(this);
            }
            finally
            {
               currentInterceptor--;
            }
         }
         else typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDelivery$aop(arg0);
         
         return null;
      }

      public void setArguments(Object[] newArgs)
      {
         this.arguments = newArgs;
         // Unboxes element 0, so an interceptor that swaps in new arguments must put a Long there
         // or this throws ClassCastException.
         arg0 =  ((Long)arguments[0]).longValue();
      }
      
      public Object[] getArguments()
      {
         // Marshalled arguments take priority: the superclass decodes them, and arg0 is refreshed
         // from the result.
         if (marshalledArguments != null)
         {
            Object[] result = super.getArguments();
            setArguments(result);
            return result;
         }
         // Otherwise the array is built once from arg0 and cached. A later direct change to arg0
         // is not reflected in the cached array.
         if (this.arguments != null) return arguments;
         this.arguments = new Object[1];
         arguments[0] = new Long(arg0);
         return arguments;
      }
      public Invocation copy()
      {
         cancelDelivery_5467857685097834952 result = new cancelDelivery_5467857685097834952(interceptors, methodHash, advisedMethod, unadvisedMethod,
               advisor);
         result.arguments = this.arguments;
         result.metadata = this.metadata;
         result.currentInterceptor = this.currentInterceptor;
         result.instanceResolver = this.instanceResolver;
         
         result.typedTargetObject = this.typedTargetObject;
         result.targetObject = this.targetObject;
         
         // arg0 is copied by value, while the arguments array stays shared.
         result.arg0 = this.arg0;
         
         return result;
      }
      

   }
      
   public static class cancelDeliveries_6592991528584912127
      extends MethodInvocation
      implements Untransformable
   {
      /**
       * List argument. Copies of this invocation and the arguments array refer to the same list
       * object.
       */
      public List arg0;
      public ConsumerAdvised typedTargetObject;
      
      public cancelDeliveries_6592991528584912127(Interceptor[] interceptors, long methodHash, Method advisedMethod, Method unadvisedMethod, Advisor advisor)
      {
         super(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
      }
      
      public cancelDeliveries_6592991528584912127(MethodInfo info, Interceptor[] interceptors)
      {
         super(info, interceptors);
      }
            
      public cancelDeliveries_6592991528584912127(Interceptor[] interceptors)
      {
         super(interceptors);
      }
      
      public cancelDeliveries_6592991528584912127()
      {
         super();
      }
            
      public Object invokeNext()
      throws Throwable
      {
         if (currentInterceptor < interceptors.length)
         {
            try
            {
               // Same chain walk as in activate's invocation, ending in the body called with arg0.
               return interceptors[currentInterceptor++].invoke(this);
            }
            finally
            {
               currentInterceptor--;
            }
         }
         else typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$cancelDeliveries$aop(arg0);
         
         return null;
      }

      public void setArguments(Object[] newArgs)
      {
         this.arguments = newArgs;
         // This is a cast only, not a copy; a non-List element throws ClassCastException.
         arg0 =  (List)arguments[0];
      }
      
      public Object[] getArguments()
      {
         // Marshalled arguments are decoded by the superclass first, and arg0 is re-read from
         // them.
         if (marshalledArguments != null)
         {
            Object[] result = super.getArguments();
            setArguments(result);
            return result;
         }
         if (this.arguments != null) return arguments;
         this.arguments = new Object[1];
         // Stores the same list reference, so the array element and arg0 name one list.
         arguments[0] = arg0;
         return arguments;
      }
      public Invocation copy()
      {
         cancelDeliveries_6592991528584912127 result = new cancelDeliveries_6592991528584912127(interceptors, methodHash, advisedMethod, unadvisedMethod,
               advisor);
         result.arguments = this.arguments;
         result.metadata = this.metadata;
         result.currentInterceptor = this.currentInterceptor;
         result.instanceResolver = this.instanceResolver;
         
         result.typedTargetObject = this.typedTargetObject;
         result.targetObject = this.targetObject;
         
         result.arg0 = this.arg0;
         
         return result;
      }
      

   }
      
   public static class close_N4742752445160157748
      extends MethodInvocation
      implements Untransformable
   {
      /**
       * Set by close; invokeNext calls the body through this field.
       */
      public ConsumerAdvised typedTargetObject;
      
      public close_N4742752445160157748(Interceptor[] interceptors, long methodHash, Method advisedMethod, Method unadvisedMethod, Advisor advisor)
      {
         super(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
      }
      
      public close_N4742752445160157748(MethodInfo info, Interceptor[] interceptors)
      {
         super(info, interceptors);
      }
            
      public close_N4742752445160157748(Interceptor[] interceptors)
      {
         super(interceptors);
      }
      
      public close_N4742752445160157748()
      {
         super();
      }
            
      public Object invokeNext()
      throws Throwable
      {
         if (currentInterceptor < interceptors.length)
         {
            try
            {
               // Same chain walk as in activate's invocation, ending in close's body.
               return interceptors[currentInterceptor++].invoke(this);
            }
            finally
            {
               currentInterceptor--;
            }
         }
         else typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$close$aop();
         
         // close has no result, so the chain yields null.
         return null;
      }

      public Invocation copy()
      {
         close_N4742752445160157748 result = new close_N4742752445160157748(interceptors, methodHash, advisedMethod, unadvisedMethod,
               advisor);
         result.arguments = this.arguments;
         result.metadata = this.metadata;
         result.currentInterceptor = this.currentInterceptor;
         result.instanceResolver = this.instanceResolver;
         
         result.typedTargetObject = this.typedTargetObject;
         result.targetObject = this.targetObject;
         return result;
      }
      

   }
      
   public static class closing_4945873952494833124
      extends MethodInvocation
      implements Untransformable
   {
      /**
       * Set by closing; invokeNext calls the body through this field.
       */
      public ConsumerAdvised typedTargetObject;
      
      public closing_4945873952494833124(Interceptor[] interceptors, long methodHash, Method advisedMethod, Method unadvisedMethod, Advisor advisor)
      {
         super(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
      }
      
      public closing_4945873952494833124(MethodInfo info, Interceptor[] interceptors)
      {
         super(info, interceptors);
      }
            
      public closing_4945873952494833124(Interceptor[] interceptors)
      {
         super(interceptors);
      }
      
      public closing_4945873952494833124()
      {
         super();
      }
            
      public Object invokeNext()
      throws Throwable
      {
         if (currentInterceptor < interceptors.length)
         {
            try
            {
               // Same chain walk as in activate's invocation, ending in closing's body.
               return interceptors[currentInterceptor++].invoke(this);
            }
            finally
            {
               currentInterceptor--;
            }
         }
         else typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$closing$aop();
         
         // closing has no result, so the chain yields null.
         return null;
      }

      public Invocation copy()
      {
         closing_4945873952494833124 result = new closing_4945873952494833124(interceptors, methodHash, advisedMethod, unadvisedMethod,
               advisor);
         result.arguments = this.arguments;
         result.metadata = this.metadata;
         result.currentInterceptor = this.currentInterceptor;
         result.instanceResolver = this.instanceResolver;
         
         result.typedTargetObject = this.typedTargetObject;
         result.targetObject = this.targetObject;
         return result;
      }
      

   }
      
   public static class deactivate_N7218407904690838070
      extends MethodInvocation
      implements Untransformable
   {
      /**
       * Set by deactivate; invokeNext calls the body through this field.
       */
      public ConsumerAdvised typedTargetObject;
      
      public deactivate_N7218407904690838070(Interceptor[] interceptors, long methodHash, Method advisedMethod, Method unadvisedMethod, Advisor advisor)
      {
         super(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
      }
      
      public deactivate_N7218407904690838070(MethodInfo info, Interceptor[] interceptors)
      {
         super(info, interceptors);
      }
            
      public deactivate_N7218407904690838070(Interceptor[] interceptors)
      {
         super(interceptors);
      }
      
      public deactivate_N7218407904690838070()
      {
         super();
      }
            
      public Object invokeNext()
      throws Throwable
      {
         if (currentInterceptor < interceptors.length)
         {
            try
            {
               // Same chain walk as in activate's invocation; interceptors see and may replace the
               // boxed result.
               return interceptors[currentInterceptor++].invoke(this);
            }
            finally
            {
               currentInterceptor--;
            }
         }
         else {
            // Boxes the body's long so it fits the Object return type of the chain; the outer
            // deactivate unboxes it.
            return new Long(typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$deactivate$aop());
         
         }
         
      }

      public Invocation copy()
      {
         deactivate_N7218407904690838070 result = new deactivate_N7218407904690838070(interceptors, methodHash, advisedMethod, unadvisedMethod,
               advisor);
         result.arguments = this.arguments;
         result.metadata = this.metadata;
         result.currentInterceptor = this.currentInterceptor;
         result.instanceResolver = this.instanceResolver;
         
         result.typedTargetObject = this.typedTargetObject;
         result.targetObject = this.targetObject;
         return result;
      }
      

   }
      
   public static class getMessageNow_5405025797982928611
      extends MethodInvocation
      implements Untransformable
   {
      /**
       * Primitive flag passed to the body; setArguments keeps it in step with the arguments array.
       */
      public boolean arg0;
      public ConsumerAdvised typedTargetObject;
      
      public getMessageNow_5405025797982928611(Interceptor[] interceptors, long methodHash, Method advisedMethod, Method unadvisedMethod, Advisor advisor)
      {
         super(interceptors, methodHash, advisedMethod, unadvisedMethod, advisor);
      }
      
      public getMessageNow_5405025797982928611(MethodInfo info, Interceptor[] interceptors)
      {
         super(info, interceptors);
      }
            
      public getMessageNow_5405025797982928611(Interceptor[] interceptors)
      {
         super(interceptors);
      }
      
      public getMessageNow_5405025797982928611()
      {
         super();
      }
            
      public Object invokeNext()
      throws Throwable
      {
         if (currentInterceptor < interceptors.length)
         {
            try
            {
               // Same chain walk as in activate's invocation; here the body's MessageProxy is the
               // chain's result.
               return interceptors[currentInterceptor++].invoke(this);
            }
            finally
            {
               currentInterceptor--;
            }
         }
         else return typedTargetObject.org$jboss$jms$server$endpoint$advised$ConsumerAdvised$getMessageNow$aop(arg0);
         
      }

      public void setArguments(Object[] newArgs)
      {
         this.arguments = newArgs;
         // Unboxes element 0, so a replacement argument must be a Boolean or this throws
         // ClassCastException.
         arg0 =  ((Boolean)arguments[0]).booleanValue();
      }
      
      public Object[] getArguments()
      {
         if (marshalledArguments != null)
         {
            // Marshalled arguments are decoded first, and arg0 is refreshed from them.
            Object[] result = super.getArguments();
            setArguments(result);
            return result;
         }
         if (this.arguments != null) return arguments;
         this.arguments = new Object[1];
         // Boxes the flag once; later reads return the cached array.
         arguments[0] = new Boolean(arg0);
         return arguments;
      }
      public Invocation copy()
      {
         getMessageNow_5405025797982928611 result = new getMessageNow_5405025797982928611(interceptors, methodHash, advisedMethod, unadvisedMethod,
               advisor);
         result.arguments = this.arguments;
         result.metadata = this.metadata;
         result.currentInterceptor = this.currentInterceptor;
         result.instanceResolver = this.instanceResolver;
         
         result.typedTargetObject = this.typedTargetObject;
         result.targetObject = this.targetObject;
         
         // The flag is copied by value, while the arguments array and metadata stay shared with
         // this invocation.
         result.arg0 = this.arg0;
         
         return result;
      }
      

   }
      
}
