/*
 * Command-line consumer that connects through remote JNDI at hostname:4447, looks up the
 * connection factory and the queue named by the second argument, and receives in a
 * CLIENT_ACKNOWLEDGE session until one receive waits receiveTimeOut with no message. Each message
 * is acknowledged at once except every ackAfter-th one, which is only printed. The next
 * acknowledge covers it, because a client acknowledge acknowledges all messages the session has
 * consumed so far. Receive and acknowledge each retry on JMSException, and the session, connection
 * and context are closed in finally.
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
import javax.jms.TransactionRolledBackException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class TestConsumer {

    /**
     * Limit on failed attempts within one receive or acknowledge call.
     */
    int maxRetries = 30;
    /**
     * Milliseconds each receive waits; a null result after it ends the consume loop.
     */
    long receiveTimeOut = 3000;
    /**
     * Count of received messages, also used in log lines and wound back when an acknowledge is
     * rolled back.
     */
    int counter = 0;
    int ackAfter = 10;
    String hostname = "localhost";
    String queueJndiName = "";

    public static void main(String[] args) throws Exception{
        // Exactly two arguments are required; any other count exits with status 1.
        if(args.length != 2){
            System.out.println("Set parameters \"hostname\" and \"jndi_name_of_the_queue\"");
            System.exit(1);
        }
        TestConsumer consumer = new TestConsumer(args[0], args[1]);
        consumer.startClient();
    }
    
    public TestConsumer(String hostname, String queueJndiName){
        this.hostname = hostname;
        this.queueJndiName = queueJndiName;
    }
    
    void startClient() throws Exception{
        
        Context context = null;
        Connection con1 = null;
        Session session = null;
        try{       
            final Properties env = new Properties();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jboss.naming.remote.client.InitialContextFactory");
            env.put(Context.PROVIDER_URL, "remote://"+hostname+":4447");
            context = new InitialContext(env);
            ConnectionFactory cf = (ConnectionFactory) context.lookup("jms/RemoteConnectionFactory");

            con1 = cf.createConnection();
            // Without start() the connection delivers no messages, and every receive would time
            // out with null.
            con1.start();
            
            session = con1.createSession(false, Session.CLIENT_ACKNOWLEDGE);
            
            Queue queue = (Queue)context.lookup(queueJndiName);
            
            MessageConsumer consumer = session.createConsumer(queue);
            Message message = null;
            Message lastMessage = null;
            // receiveMessage returns null on a timeout with no message, which ends the loop.
            while ( (message = receiveMessage(consumer)) != null) {
                counter++;
                // With ackAfter 10, messages 1 to 9 are acknowledged, message 10 is not, and
                // acknowledging 11 also covers 10.
                if(counter % ackAfter != 0){
                    acknowledgeMessage(message);
                    System.out.println(counter + ". got message id = " + message.getJMSMessageID() + " message - ACKED");
                }else{
                   System.out.println(counter + ". got message id = " + message.getJMSMessageID() 
                       +  " message counter: " + message.getStringProperty("count") + ", color: " +  message.getStringProperty("color") );
                }
                Thread.sleep(10);
                lastMessage = message;
            }
            // Acknowledges the last message, which covers a final unacknowledged one, for example
            // when the run stops at message 20.
            if(lastMessage != null) acknowledgeMessage(lastMessage);
            System.out.println("Receiver ended - number of messages " + counter);
        } finally {
            // Each close catches its own JMSException or NamingException, so a failure does not
            // stop the later closes.
            if(session != null){
                try{
                    session.close();
                }catch(JMSException e){
                    e.printStackTrace();
                }
            }
            if(con1 != null){
                try{
                    con1.close();
                }catch(JMSException e){
                    e.printStackTrace();
                }
            }
            if(context != null){
                try {
                    context.close();
                } catch (NamingException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Returns whatever receive returns, including null on timeout. Each JMSException uses up one
     * retry, and after maxRetries failures in one call an Exception is thrown. Exceptions of other
     * types propagate at once.
     */
    public Message receiveMessage(MessageConsumer consumer) throws Exception{
        int numberOfRetries = 0;
        while (numberOfRetries < maxRetries) {
            try {
                return consumer.receive(receiveTimeOut);
           } catch (JMSException ex) {
               numberOfRetries++;
               System.out.println("RETRY receive for host: " + hostname + ", Trying to receive message with count: " + counter);
           }
        }
        throw new Exception("FAILURE - MaxRetry reached for receiver for node: " + hostname);
    }

    
   /**
    * Only a plain JMSException uses up a retry, and after maxRetries of them an Exception is
    * thrown.
    */
   public void acknowledgeMessage(Message message) throws Exception{
       int numberOfRetries = 0; 
       while(numberOfRetries < maxRetries){
         // TransactionRolledBackException extends JMSException, so it has to be caught first to be
         // handled apart from the general case.
         try{
           message.acknowledge();
           return;
         } catch(TransactionRolledBackException ex){
           System.out.println("TransactionRolledBackException thrown during acknowledge. Receiver for node: " 
                   + hostname + ". Received message - count: " + counter + ", messageId:" + message.getJMSMessageID());
           // Winds the count back by ackAfter, for example from 25 to 15, and the loop then tries
           // the acknowledge again.
           counter = counter - ackAfter ;
           ex.printStackTrace();
         } catch(JMSException ex){
           System.out.println("JMSException thrown during acknowledge. Receiver for node: " 
                   + hostname + ". Received message - count: " + counter + ", messageId:" + message.getJMSMessageID());
           ex.printStackTrace();
           numberOfRetries++;
         }
       }
       throw new Exception("FAILURE - MaxRetry reached for acknowledge for node: " + hostname);
    }
}
