/*
 * Stand-in for the EJB container's wrapper base class; the container itself is not part of this
 * project. It holds an entity's home and primary key and answers the EJBObject operations.
 */
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSWrapper implements EJBObject {

    private final EJBHome home;

    private final Object primaryKey;

    public EJSWrapper(EJBHome home, Object primaryKey) {
        this.home = home;
        this.primaryKey = primaryKey;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    public Handle getHandle() {
        return new ContainerHandle(this, home);
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return primaryKey.equals(other.getPrimaryKey());
    }

    public void remove() throws RemoteException, RemoveException {
        home.remove(primaryKey);
    }
}
