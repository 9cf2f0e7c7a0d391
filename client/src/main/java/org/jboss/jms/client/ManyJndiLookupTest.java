/*
 * Starts args[1] DoLookUp threads against host args[0], named 0, 1, 2 and so on, and returns
 * without waiting for them.
 */
package org.jboss.jms.client;

public class ManyJndiLookupTest {
    public static void main(String[] args){
        
        DoLookUp doLookUp = null;
        for(int i = 0; i < Integer.valueOf(args[1]); i++){
            doLookUp = new DoLookUp();
            doLookUp.setHostname(args[0]);
            doLookUp.setThreadName(String.valueOf(i));
            doLookUp.start();
        }
        
    }
}
