/*
 * Declares the remote calls that create an Increment counter under a string key and find one again
 * by that key.
 */
package com.ibm.defaultapplication;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Increment entity bean.
 */
public interface IncrementHome extends EJBHome {

    Increment create(String value) throws CreateException, RemoteException;

    Increment findByPrimaryKey(IncrementKey key) throws FinderException, RemoteException;
}
