/*
 * Each test binds interceptors to a ConsumerAdvised wrapping a RecordingEndpoint and compares the
 * endpoint's call log with the expected order and arguments. Class-advisor interceptors are shared
 * by every ConsumerAdvised object and stay bound for the rest of the JVM. For that reason the two
 * @Order(1) tests run before the unordered ones, which OrderAnnotation places after any explicit
 * order. The class interceptor in the class-then-instance test also filters by target object. A
 * stubbed invocation built by hand checks argument unpacking apart from any advisor.
 */
package org.jboss.jms.server.endpoint.advised;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.rmi.MarshalledObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.JMSException;

import org.jboss.aop.InstanceAdvisor;
import org.jboss.aop.advice.Interceptor;
import org.jboss.aop.joinpoint.MethodInvocation;
import org.jboss.jms.message.MessageProxy;
import org.jboss.jms.server.endpoint.ConsumerEndpoint;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Runs against both versions of ConsumerAdvised. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConsumerAdvisedTest {

   /**
    * JUnit makes a new test instance for each test method, so every test gets its own endpoint and
    * consumer, and the log starts empty.
    */
   final RecordingEndpoint endpoint = new RecordingEndpoint();
   final ConsumerAdvised consumer = new ConsumerAdvised(endpoint);

   // Order 1: the fast path is taken only until a class interceptor is bound, which lasts for the JVM.
   @Test
   @Order(1)
   void everyCallReachesTheEndpointOnTheFastPathAndThroughTheChain() throws Exception {
      callAll();
      AtomicInteger intercepted = new AtomicInteger();
      // Bound after the first round, so only the second round's seven calls pass through it.
      consumer._getInstanceAdvisor().addInterceptor(invocation -> {
         intercepted.incrementAndGet();
         return invocation.invokeNext();
      });
      callAll();
      // One interception per call in the second round. The first round added none.
      assertEquals(7, intercepted.get());
      List<String> once = List.of("activate", "cancelDelivery 7", "cancelDeliveries [1, 2]", "deactivate",
            "getMessageNow true", "closing", "close");
      List<String> twice = new ArrayList<>(once);
      twice.addAll(once);
      // The seven entries appear twice, once from the fast path and once through the chain, so
      // both routes reached the endpoint with the same arguments.
      assertEquals(twice, endpoint.log);
   }

   @Test
   @Order(1)
   void aJmsExceptionFromTheEndpointReachesTheCallerAsIs() throws Exception {
      endpoint.failure = new JMSException("endpoint down");
      assertSame(endpoint.failure, assertThrows(JMSException.class, consumer::close));
      consumer._getInstanceAdvisor().addInterceptor(invocation -> invocation.invokeNext());
      assertSame(endpoint.failure, assertThrows(JMSException.class, consumer::close));
   }

   @Test
   void classThenInstanceInterceptorsRunBeforeTheEndpoint() throws Exception {
      // The class advisor serves all ConsumerAdvised objects, including those of later tests. The
      // target check keeps other consumers' calls out of this log while still passing them on.
      consumer._getAdvisor().addInterceptor(invocation -> {
         if (invocation.targetObject == consumer) {
            endpoint.log.add("class");
         }
         return invocation.invokeNext();
      });
      consumer._getInstanceAdvisor().addInterceptor(invocation -> {
         endpoint.log.add("instance");
         return invocation.invokeNext();
      });
      consumer.closing();
      // Class interceptors come first, then instance interceptors, then the endpoint.
      assertEquals(List.of("class", "instance", "closing"), endpoint.log);
   }

   @Test
   void setArgumentsChangesWhatTheEndpointGets() throws Exception {
      consumer._getInstanceAdvisor().addInterceptor(invocation -> {
         MethodInvocation call = (MethodInvocation) invocation;
         Object argument = call.getArguments()[0];
         // A Long gains 1000 (7 to 1007), a Boolean is negated (true to false), and anything else,
         // here the list, becomes [3].
         Object changed = argument instanceof Long ? (Long) argument + 1000
               : argument instanceof Boolean ? !(Boolean) argument : List.of(3L);
         call.setArguments(new Object[] {changed});
         return invocation.invokeNext();
      });
      consumer.cancelDelivery(7);
      consumer.cancelDeliveries(List.of(1L, 2L));
      consumer.getMessageNow(true);
      assertEquals(List.of("cancelDelivery 1007", "cancelDeliveries [3]", "getMessageNow false"), endpoint.log);
   }

   @Test
   void aCopyResumesAtTheSameInterceptor() throws Exception {
      consumer._getInstanceAdvisor().addInterceptor(invocation -> {
         endpoint.log.add("first");
         // The copy resumes at this same interceptor, so its invokeNext runs "second" rather than
         // "first" again, and "first" is logged once.
         return invocation.copy().invokeNext();
      });
      consumer._getInstanceAdvisor().addInterceptor(invocation -> {
         endpoint.log.add("second");
         return invocation.invokeNext();
      });
      consumer.cancelDelivery(7);
      assertEquals(List.of("first", "second", "cancelDelivery 7"), endpoint.log);
   }

   @Test
   void marshalledArgumentsAreUnpackedIntoArg0() throws Throwable {
      // Built with an empty interceptor array, so invokeNext is expected to go straight to the
      // endpoint.
      ConsumerAdvised.cancelDelivery_5467857685097834952 invocation =
            new ConsumerAdvised.cancelDelivery_5467857685097834952(new Interceptor[0]);
      invocation.typedTargetObject = consumer;
      // MarshalledObject serializes the array when constructed. getArguments unpacks it into
      // arguments and clears marshalledArguments, so a second call does not unpack again.
      invocation.marshalledArguments = new MarshalledObject<>(new Object[] {9L});
      assertEquals(9L, invocation.getArguments()[0]);
      // The test also expects the typed field arg0 to hold the unpacked value after getArguments.
      assertEquals(9L, invocation.arg0);
      invocation.invokeNext();
      assertEquals(List.of("cancelDelivery 9"), endpoint.log);
   }

   @Test
   void theInstanceAdvisorIsCreatedOnceAndAgainAfterANullIsSet() {
      // No instance advisor exists until one is first asked for.
      assertNull(consumer._instanceAdvisor);
      InstanceAdvisor first = consumer._getInstanceAdvisor();
      assertNotNull(first);
      assertSame(first, consumer._getInstanceAdvisor());
      // Clearing it makes the next _getInstanceAdvisor build a new one rather than return the old
      // one.
      consumer._setInstanceAdvisor(null);
      InstanceAdvisor fresh = consumer._getInstanceAdvisor();
      assertNotNull(fresh);
      assertNotSame(first, fresh);
   }

   /**
    * Besides logging, this checks that return values pass through unchanged: 42 from deactivate,
    * and the endpoint's own proxy from getMessageNow.
    */
   void callAll() throws JMSException {
      consumer.activate();
      consumer.cancelDelivery(7);
      consumer.cancelDeliveries(List.of(1L, 2L));
      assertEquals(42, consumer.deactivate());
      assertSame(endpoint.proxy, consumer.getMessageNow(true));
      consumer.closing();
      consumer.close();
   }

   static class RecordingEndpoint implements ConsumerEndpoint {
      final List<String> log = new ArrayList<>();
      final MessageProxy proxy = new MessageProxy();
      /**
       * When set, every call throws this same object before logging, so a failed call leaves no
       * entry.
       */
      JMSException failure;

      void record(String call) throws JMSException {
         if (failure != null) {
            throw failure;
         }
         log.add(call);
      }

      public void activate() throws JMSException {
         record("activate");
      }

      public void cancelDelivery(long messageID) throws JMSException {
         record("cancelDelivery " + messageID);
      }

      public void cancelDeliveries(List messageIDs) throws JMSException {
         record("cancelDeliveries " + messageIDs);
      }

      public void close() throws JMSException {
         record("close");
      }

      public void closing() throws JMSException {
         record("closing");
      }

      public long deactivate() throws JMSException {
         record("deactivate");
         return 42;
      }

      public MessageProxy getMessageNow(boolean wait) throws JMSException {
         record("getMessageNow " + wait);
         return proxy;
      }
   }
}
