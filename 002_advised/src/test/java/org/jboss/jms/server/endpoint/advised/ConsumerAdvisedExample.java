/*
 * Runs the same seven calls twice so the printed lines can be compared round by round. Endpoint
 * lines are indented by two spaces and interceptor lines are not, so in the second round each
 * "interceptor:" line sits just above the endpoint line it leads to. The interceptor changes only
 * cancelDelivery's argument, so the endpoint sees 7 in the first round and 1007 in the second,
 * while every other call prints the same in both.
 */
package org.jboss.jms.server.endpoint.advised;

import java.util.Arrays;
import java.util.List;

import javax.jms.JMSException;

import org.jboss.aop.joinpoint.MethodInvocation;
import org.jboss.jms.message.MessageProxy;
import org.jboss.jms.server.endpoint.ConsumerEndpoint;

/**
 * Example: wraps an endpoint, calls its seven methods on the fast path, then binds an interceptor
 * that prints each call and adds 1000 to cancelDelivery's argument, and calls them again through
 * the chain.
 */
public class ConsumerAdvisedExample {

   static class PrintingEndpoint implements ConsumerEndpoint {
      public void activate() {
         System.out.println("  endpoint: activate");
      }

      public void cancelDelivery(long messageID) {
         System.out.println("  endpoint: cancelDelivery " + messageID);
      }

      public void cancelDeliveries(List messageIDs) {
         System.out.println("  endpoint: cancelDeliveries " + messageIDs);
      }

      public void close() {
         System.out.println("  endpoint: close");
      }

      public void closing() {
         System.out.println("  endpoint: closing");
      }

      public long deactivate() {
         System.out.println("  endpoint: deactivate");
         // A fixed value, so the "deactivate returned" line shows whether the result comes back
         // unchanged through the chain.
         return 42;
      }

      public MessageProxy getMessageNow(boolean wait) {
         System.out.println("  endpoint: getMessageNow " + wait);
         // A new object on each call, printed with the default toString, so the two rounds print
         // different identities.
         return new MessageProxy();
      }
   }

   public static void main(String[] args) throws JMSException {
      ConsumerAdvised consumer = new ConsumerAdvised(new PrintingEndpoint());
      System.out.println("Fast path, no interceptor bound:");
      callAll(consumer);

      // Bound on this consumer's instance advisor and never removed, so every call after this line
      // passes through it.
      consumer._getInstanceAdvisor().addInterceptor(invocation -> {
         MethodInvocation call = (MethodInvocation) invocation;
         Object[] arguments = call.getArguments();
         System.out.println("interceptor: " + call.advisedMethod.getName() + " "
               + (arguments == null ? "[]" : Arrays.toString(arguments)));
         if (call.advisedMethod.getName().equals("cancelDelivery")) {
            // The one argument arrives as a boxed Long. For 7 the sum is 1007, and the new array
            // replaces the old one before invokeNext passes it on.
            call.setArguments(new Object[] {(Long) arguments[0] + 1000});
         }
         // Returns whatever the rest of the chain gives back, so deactivate still prints 42 in the
         // second round.
         return invocation.invokeNext();
      });
      System.out.println("Through the interceptor chain:");
      callAll(consumer);
   }

   static void callAll(ConsumerAdvised consumer) throws JMSException {
      consumer.activate();
      consumer.cancelDelivery(7);
      // Boxed Longs print as [8, 9] through List's toString.
      consumer.cancelDeliveries(List.of(8L, 9L));
      System.out.println("  deactivate returned " + consumer.deactivate());
      System.out.println("  getMessageNow returned " + consumer.getMessageNow(true));
      consumer.closing();
      consumer.close();
   }
}
