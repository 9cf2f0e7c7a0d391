/*
 * The seven calls a consumer endpoint accepts, each able to fail with JMSException. The example
 * and the tests implement all seven and print or log each call.
 */
package org.jboss.jms.server.endpoint;

import java.util.List;

import javax.jms.JMSException;

import org.jboss.jms.message.MessageProxy;

/**
 * The server side of a message consumer.
 */
public interface ConsumerEndpoint {
   void activate() throws JMSException;
   void cancelDelivery(long messageID) throws JMSException;
   /**
    * A raw List. The tests and the example pass boxed Long message IDs.
    */
   void cancelDeliveries(List messageIDs) throws JMSException;
   void close() throws JMSException;
   void closing() throws JMSException;
   long deactivate() throws JMSException;
   MessageProxy getMessageNow(boolean wait) throws JMSException;
}
