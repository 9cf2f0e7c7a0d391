/*
 * Drains a JNDI-found JMS queue, printing each message's id and "count" property until none
 * arrives for three seconds, acknowledges in client mode, then closes the session, connection and
 * naming context.
 */
package org.jboss.jms.client;

import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class TestConsumerSimple {
	public static void main(String[] args) throws Exception {
		Context context = null;
		Connection con = null;
		Session session = null;
		try {
            Properties env = new Properties();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jboss.naming.remote.client.InitialContextFactory");
            // Setting the java.naming.provider.url system property overrides the default server
            // URL.
            env.put(Context.PROVIDER_URL, System.getProperty(Context.PROVIDER_URL, "remote://203.0.113.10:4447"));
            context = new InitialContext(env);

            ConnectionFactory cf = (ConnectionFactory) context.lookup("jms/RemoteConnectionFactory");

            con = cf.createConnection();
            con.start();
            session = con.createSession(false, Session.CLIENT_ACKNOWLEDGE);

            Queue queue = (Queue) context.lookup("jms/queue/testQueue0");
		    MessageConsumer consumer = session.createConsumer(queue);

			int counter = 0;
			Message message = null;
			Message lastMessage = null;
			// receive returns null after 3000 ms with no message, which ends the loop.
			while ((message = consumer.receive(3000)) != null) {
				counter++;
				System.out.println(counter + ". got message id = " + message.getJMSMessageID() + " message counter: " + message.getStringProperty("count"));

				// every tenth message is left unacknowledged here
				if (counter % 10 != 0) {
					try {
						message.acknowledge();						
					} catch (JMSException ex) {
						// One retry after five seconds; a second failure propagates and only the
						// finally block runs.
						Thread.sleep(5000L);								
						message.acknowledge();
						ex.printStackTrace();
					}
				}
					Thread.sleep(10L);	
				lastMessage = message;
			}
			// This covers trailing messages left unacknowledged, such as when the count ends on a
			// multiple of ten.
			if (lastMessage != null) {
				lastMessage.acknowledge();
			}
			System.out.println("Receiver ended - number of messages " + counter);
		} finally {
			// Each close catches its own exception so later resources still get closed.
			if(session != null) {
				try {
					session.close();
				} catch (JMSException e) {
					e.printStackTrace();
				}
			}
			if(con != null) {
				try {
					con.close();
				} catch (JMSException e) {
					e.printStackTrace();
				}
			}
			if(context != null) {
				try {
					context.close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
