package stubs;

import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Stand-in producer, so that a consumer has something to read: puts text messages with the string
 * properties count and color on a queue, through the same JNDI names the clients use.
 * Usage: SendMessages hostname jndi_name_of_the_queue number_of_messages
 */
public class SendMessages {

    private static final String[] COLORS = {"red", "green", "blue"};

    public static void send(String hostname, String queueJndiName, int messages) throws Exception {
        Properties env = new Properties();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jboss.naming.remote.client.InitialContextFactory");
        env.put(Context.PROVIDER_URL, "remote://" + hostname + ":4447");
        Context context = new InitialContext(env);
        ConnectionFactory cf = (ConnectionFactory) context.lookup("jms/RemoteConnectionFactory");
        Connection connection = cf.createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageProducer producer = session.createProducer((Queue) context.lookup(queueJndiName));
            for (int i = 1; i <= messages; i++) {
                TextMessage message = session.createTextMessage("message " + i);
                message.setStringProperty("count", String.valueOf(i));
                message.setStringProperty("color", COLORS[i % COLORS.length]);
                producer.send(message);
            }
        } finally {
            connection.close();
            context.close();
        }
    }

    public static void main(String[] args) throws Exception {
        send(args[0], args[1], Integer.parseInt(args[2]));
        System.out.println("Sent " + args[2] + " messages to " + args[1]);
    }
}
