/*
 * Runs as a thread that opens a remote JNDI context on hostname port 4447, looks up a connection
 * factory, creates a JMS connection, waits a random time, then creates a transacted session and a
 * consumer on a fixed queue. Any setup exception is printed and not rethrown. In the finally block
 * the context is closed first, then the thread sleeps 60 s, then it closes the connection, so a
 * connection made during setup stays open for about a minute. The caller sets hostname and
 * threadName before start().
 */
package org.jboss.jms.client;

import java.util.Properties;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

class DoLookUp extends Thread{
    private String hostname = "localhost";
    /**
     * Used only as a label in the console output.
     */
    private String threadName = "";
    
    public void setHostname(String hostname){
        this.hostname = hostname;
    }
    
    @Override
    public void run(){
        
        Context context = null;
        Connection c = null;
        Queue queue = null;
        Session session = null;
        try{
            System.out.println("remote://"+hostname+":4447");
            final Properties env = new Properties();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jboss.naming.remote.client.InitialContextFactory");
            env.put(Context.PROVIDER_URL, "remote://"+hostname+":4447");
            System.out.println("Thread: "+threadName+" Create jndi context - start");
            context = new InitialContext(env);
            System.out.println("Thread: "+threadName+" Created jndi context - success");

            System.out.println("Thread: "+threadName+" Do jndi lookup - start");
            ConnectionFactory cf = (ConnectionFactory) context.lookup("jms/RemoteConnectionFactory");
            System.out.println("Thread: "+threadName+" Do jndi lookup - success");
            System.out.println("Thread: "+threadName+" Try to create connection from connection factory");
            c = cf.createConnection();
            System.out.println("Thread: "+threadName+" Create connection - success");
            Random r = new Random();
            // pick a random sleep time of under 3 s
            long timeout = r.nextInt(3000);
            Thread.sleep(timeout);
            System.out.println("Thread: "+threadName+" Create sessuib from connection");
            // The first argument true makes the session transacted, and JMS then ignores the
            // acknowledge mode argument.
            session = c.createSession(true, Session.SESSION_TRANSACTED);
            queue = (Queue) context.lookup("jms/queue/testQueue0");
            // The consumer is not kept in a variable; it is closed with the connection at the end.
            session.createConsumer(queue);
            System.out.println("Thread: "+threadName+" create session");

        }catch(Exception ex){
            ex.printStackTrace();
        }finally{
            
            if(context!= null){
                try {
                    context.close();
                } catch (NamingException ex) {
                    
                }
            }
            // Runs even when setup failed, so every thread waits the full minute before it ends.
            try {
                System.out.println("Thread: "+threadName+" Sleep for 60 s before closing connection");
                Thread.sleep(60000);
                System.out.println("Thread: "+threadName+" Sleep 60s - finished");
            } catch (InterruptedException ex) {
                // On interruption the sleep ends early, but the connection is still closed below.
                Logger.getLogger(DoLookUp.class.getName()).log(Level.SEVERE, null, ex);
            }
            // c stays null if the lookup or createConnection failed, and then there is nothing to
            // close.
            if(c != null){
                try{ 
                    System.out.println("Thread: "+threadName+" Try to close connection.");
                    c.close();
                    System.out.println("Thread: "+threadName+" Close connection - success");
                }catch(JMSException ex){
                    ex.printStackTrace();
                }
            }
            
        }
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }
}
