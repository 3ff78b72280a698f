package com.ibm.defaultapplication;

import com.ibm.ejs.container.ContainerHandle;
import com.ibm.ejs.container.ContainerMetaData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

/**
 * Home of the Increment entity bean, the target of _EJSRemoteCMPIncrementHome_501bb55e_Tie. It
 * keeps the live entities by key; they last while the server runs.
 */
public class EJSRemoteCMPIncrementHome_501bb55e implements IncrementHome {

    private final Map<IncrementKey, EJSRemoteCMPIncrement_501bb55e> entities = new HashMap<>();

    public synchronized Increment create(String value) throws DuplicateKeyException {
        IncrementKey key = new IncrementKey(value);
        if (entities.containsKey(key))
            throw new DuplicateKeyException("Increment " + value + " exists already");
        EJSRemoteCMPIncrement_501bb55e bean = new EJSRemoteCMPIncrement_501bb55e(this, key);
        Util.registerTarget(new _EJSRemoteCMPIncrement_501bb55e_Tie(), bean);
        entities.put(key, bean);
        return bean;
    }

    public synchronized Increment findByPrimaryKey(IncrementKey key) throws ObjectNotFoundException {
        Increment bean = entities.get(key);
        if (bean == null)
            throw new ObjectNotFoundException("No Increment under that key");
        return bean;
    }

    public synchronized void remove(Object primaryKey) throws RemoteException, RemoveException {
        EJSRemoteCMPIncrement_501bb55e bean = entities.remove(primaryKey);
        if (bean == null)
            throw new RemoveException("No Increment under that key");
        // Deactivates the bean's Tie, so an old reference gets NoSuchObjectException.
        Util.unexportObject(bean);
    }

    // Asks the entity for its key before taking the lock, as that may be a remote call.
    public void remove(Handle handle) throws RemoteException, RemoveException {
        remove(handle.getEJBObject().getPrimaryKey());
    }

    public EJBMetaData getEJBMetaData() {
        return new ContainerMetaData(this, IncrementHome.class, Increment.class, IncrementKey.class);
    }

    public HomeHandle getHomeHandle() {
        return new ContainerHandle(null, this);
    }
}
