/*
 * Declares a verifier that is given lists of sent and received JMS messages, returns them again,
 * and checks them in verifyMessages.
 */
package org.jboss.jms.client;

import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;

public interface FinalTestMessageVerifier {
   void addSendMessages(List<Message> messages);
   void addReceivedMessages(List<Message> messages);
   boolean verifyMessages() throws JMSException;
   List<Message> getSentMessages();
   List<Message> getReceivedMessages();
}
