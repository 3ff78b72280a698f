package com.ibm.defaultapplication;

import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBHome;

/**
 * One Increment entity, the target of _EJSRemoteCMPIncrement_501bb55e_Tie. The ORB serves
 * requests on a pool of threads, so the counter is changed and read under the lock.
 */
public class EJSRemoteCMPIncrement_501bb55e extends EJSWrapper implements Increment {

    private int theValue = 0;

    public EJSRemoteCMPIncrement_501bb55e(EJBHome home, IncrementKey primaryKey) {
        super(home, primaryKey);
    }

    public synchronized int increment() {
        return ++theValue;
    }

    public synchronized int getTheValue() {
        return theValue;
    }
}
