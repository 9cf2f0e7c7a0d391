/*
 * Builds one JMS message with the given session; any failure propagates.
 */
package org.jboss.jms.client;

import javax.jms.Message;
import javax.jms.Session;

public interface MessageBuilder {
   Message createMessage(Session session) throws Exception;
}
